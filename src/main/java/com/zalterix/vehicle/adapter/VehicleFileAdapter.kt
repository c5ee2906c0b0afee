/*
 * Shows vehicle file rows through the base binding adapter, with a load-more module for paging.
 */
package com.zalterix.vehicle.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.VehicleFileData

/**
 * Vehicle file rows, bound through variableId, with paging.
 */
class VehicleFileAdapter(layoutResId: Int, variableId: Int) :
	BaseBindAdapter<VehicleFileData>(layoutResId, variableId),
	LoadMoreModule {

	/**
	 * Java code calls this showEmptyView(boolean), clear of the setter that Kotlin would generate
	 * for an isShowEmpty-style property.
	 */
	@JvmName("showEmptyView")
	fun setShowEmpty(show: Boolean) {
		isShowEmpty = show
	}
}
