/*
 * Filters the reviewer list as the user types. After each edit the full text goes to filterByName,
 * and the other two callbacks do nothing.
 */
package com.zalterix.vehicle.ui.vehicle

import android.text.Editable
import android.text.TextWatcher
import com.zalterix.vehicle.adapter.ReviewerAdapter

class ReviewerSearchWatcher(
    private val adapter: ReviewerAdapter<*>,
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as the string "null".
        adapter.filterByName(s.toString())
    }
}
