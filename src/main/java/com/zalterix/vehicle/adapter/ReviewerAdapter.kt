/*
 * Lists candidate reviewers with a name and a selected checkbox, and narrows the list by name
 * through an Android Filter. Loading a list through setNewInstance or setList also keeps a copy in
 * allItems. Filtering always searches that copy and shows its result through the base setList, so
 * filtering never shrinks the copy.
 */
package com.zalterix.vehicle.adapter

import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.ICandidateUser

/**
 * Candidate reviewers: name and selected mark per row. The filter keeps the rows whose name
 * contains the text; an empty text shows every row given by setNewInstance or setList.
 */
open class ReviewerAdapter<T : ICandidateUser> :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.ui_item_reviewer), Filterable {

    /**
     * The whole list, the source of every filter result, replaced only when new data is loaded.
     */
    private var allItems: List<T> = emptyList()

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tvReviewerName, item.name())
        holder.getView<CheckBox>(R.id.cbReviewerSelected).isChecked = item.isSelected
    }

    override fun setNewInstance(list: MutableList<T>?) {
        super.setNewInstance(list)
        // A copy of data, so later changes to the shown list do not reach the copy.
        allItems = data.toList()
    }

    override fun setList(list: Collection<T>?) {
        super.setList(list)
        allItems = data.toList()
    }

    fun filterByName(name: String) {
        filter.filter(name)
    }

    private fun showFiltered(list: List<T>) {
        // Calls the base setList on purpose: the override would replace allItems with the filtered
        // rows, and a later, wider search would find nothing more.
        super.setList(list)
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString().orEmpty()
            // The match is case sensitive and can be anywhere in the name. With names "Driver A"
            // and "Clerk B", the text "Dri" keeps only the first, and empty text brings back all
            // rows.
            val found = if (text.isEmpty()) allItems else allItems.filter { it.name().contains(text) }
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Filter computes results off the main thread and delivers them here on it. Missing
            // results show the whole list.
            showFiltered(results?.values as? List<T> ?: allItems)
        }
    }
}
