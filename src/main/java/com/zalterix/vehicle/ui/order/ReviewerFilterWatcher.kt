/*
 * Sends every text change to the reviewer adapter's Filter, so the list is filtered by the current
 * text; the before and after callbacks do nothing.
 */
package com.zalterix.vehicle.ui.order

import android.text.Editable
import android.text.TextWatcher
import com.zalterix.vehicle.adapter.ReviewerAdapter

class ReviewerFilterWatcher(
    private val adapter: ReviewerAdapter<*>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        adapter.filter.filter(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
