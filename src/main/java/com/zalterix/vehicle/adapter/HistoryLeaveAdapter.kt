package com.zalterix.vehicle.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.LeaveBean

/**
 * Leave history rows, bound through variableId, with paging and the empty and error views of
 * BaseBindAdapter.
 */
class HistoryLeaveAdapter(layoutResId: Int, variableId: Int) :
	BaseBindAdapter<LeaveBean>(layoutResId, variableId),
	LoadMoreModule {

	fun updateEmptyView(show: Boolean) {
		isShowEmpty = show
	}

	fun showEmpty(show: Boolean) {
		isShowEmpty = show
	}

	fun setLoadError(error: Boolean) {
		isShowError = error
	}

	fun showError(error: Boolean) {
		isShowError = error
	}
}
