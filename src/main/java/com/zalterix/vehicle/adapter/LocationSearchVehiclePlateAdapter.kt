/*
 * Binds search-history entries through BaseBindAdapter and, when the search text is not blank,
 * sets tvFirst to the entry name with that text highlighted in the primary colour.
 */
package com.zalterix.vehicle.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.util.KeywordHighlighter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.SearchHistoryBean

class LocationSearchVehiclePlateAdapter(
	val variableId: Int,
	private var searchText: String
) : BaseBindAdapter<SearchHistoryBean>(R.layout.item_location_search_vehicle_plate, variableId) {

	override fun convert(
		holder: BaseDataBindingHolder<ViewDataBinding>,
		item: SearchHistoryBean
	) {
		super.convert(holder, item)
		if (!searchText.isBlank()) {
			holder.setText(
				R.id.tvFirst,
				KeywordHighlighter.highlightKeyword(ContextCompat.getColor(context, R.color.colorPrimary), item.name, searchText)
			)
		}
	}

	/**
	 * Only stores the text; rows already bound keep their old highlight until they are rebound.
	 */
	fun setSearchText(searchText: String) {
		this.searchText = searchText
	}
}
