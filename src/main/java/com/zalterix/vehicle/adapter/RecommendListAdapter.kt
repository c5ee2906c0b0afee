package com.zalterix.vehicle.adapter

import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.ui.recommend.RecommendItemViewModel

/**
 * The home page's groups, one row each, bound through variableId to their RecommendItemViewModel,
 * with the empty view of BaseBindAdapter.
 */
class RecommendListAdapter(layoutResId: Int, variableId: Int) :
    BaseBindAdapter<RecommendItemViewModel>(layoutResId, variableId)
