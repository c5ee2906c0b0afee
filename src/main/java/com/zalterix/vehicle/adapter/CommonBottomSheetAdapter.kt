/*
 * Lists CommonSelectBean rows with their selected state and filters them by a text query through
 * Android's Filter. allItems keeps the first non-empty list given to setNewInstance as the full
 * source. Each filter run builds a list from that source, and publishResults feeds it back through
 * setNewInstance, which then leaves allItems as it is. An empty query restores the full list and
 * carries over the selection made in the filtered view.
 */
package com.zalterix.vehicle.adapter

import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.CommonSelectBean

class CommonBottomSheetAdapter : BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.item_selected_text_layout),
    Filterable {

    private var allItems: MutableList<CommonSelectBean>? = mutableListOf()

    private var filteredItems: MutableList<CommonSelectBean>? = mutableListOf()

    override fun convert(baseViewHolder: BaseViewHolder, commonSelectBean: CommonSelectBean) {
        baseViewHolder.setText(R.id.text, commonSelectBean.name)
        baseViewHolder.getView<TextView>(R.id.text).setSelected(commonSelectBean.isSelected)
    }

    override fun setNewInstance(list: MutableList<CommonSelectBean>?) {
        super.setNewInstance(list)
        // Only a null or empty field is replaced, so later lists, including filter results, leave
        // the full source untouched.
        if (allItems.isNullOrEmpty()) {
            allItems = list
        }
        if (filteredItems.isNullOrEmpty()) {
            filteredItems = list
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(queryText: CharSequence): FilterResults {
                val pattern = queryText.toString()
                if (pattern.isEmpty()) {
                    // The selected item is matched by value in allItems. For example, if the
                    // filtered row with value 7 is selected, every full-list item is cleared and
                    // only the one with value 7 is set.
                    val selectItem: CommonSelectBean? = filteredItems?.firstOrNull { item -> item.isSelected }
                    if (selectItem != null) {
                        allItems?.forEach {  item ->
                            item.isSelected = false
                            if (selectItem.value == item.value) {
                                item.isSelected = true
                            }
                        }
                    }
                    filteredItems = allItems
                } else {
                    val filteredList: MutableList<CommonSelectBean> = ArrayList()
                    val sourceList: List<CommonSelectBean> = allItems ?: emptyList()
                    for (text in sourceList) {
                        // Case-sensitive substring match: the query "ab" keeps the names "abc" and
                        // "xab" but not "AB".
                        if (text.name.contains(pattern)) {
                            filteredList.add(text)
                        }
                    }
                    filteredItems = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = filteredItems
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                setNewInstance(results.values as MutableList<CommonSelectBean>?)
            }
        }
    }
}
