/*
 * Filters the candidate reviewers as the name field changes. It gives the adapter a new list of
 * matches, or restores the full candidate list when the field is empty.
 */
package com.zalterix.vehicle.ui.order

import android.text.Editable
import android.text.TextWatcher
import com.zalterix.vehicle.adapter.ReviewerAdapter
import com.zalterix.vehicle.databinding.FragmentVehicleReviewerBinding
import com.zalterix.vehicle.model.bean.CandidateUser

class ReviewerSearchWatcher(
    private val binding: FragmentVehicleReviewerBinding,
    private val candidates: List<CandidateUser>?,
    private val adapter: ReviewerAdapter<CandidateUser>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The query comes from nameEdit rather than the callback's text, so results follow that
        // field whichever view the watcher is attached to.
        val searchText: String = binding.nameEdit.text.toString()
        if (searchText.isNotEmpty()) {
            val filteredList = ArrayList<CandidateUser>()
            candidates?.forEach {
                // Matches both ways: the name contains the query, or the query contains the name.
                // A null or empty name matches no query.
                if ((it.name?.contains(searchText) == true)
                    || (!it.name.isNullOrEmpty() && searchText.contains(it.name!!))
                ) {
                    filteredList.add(it)
                }
            }
            adapter.setList(filteredList)
        } else {
            // candidates may be null, and it is passed to the adapter unchanged.
            adapter.setList(candidates)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
