package com.zalterix.vehicle.ui.recommend.file

import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.SearchHistoryBean

/**
 * description：SearchHistoryAdapter
 */
class SearchHistoryAdapter(val variableId: Int) :
    BaseBindAdapter<SearchHistoryBean>(R.layout.item_search_history, variableId) {
}
