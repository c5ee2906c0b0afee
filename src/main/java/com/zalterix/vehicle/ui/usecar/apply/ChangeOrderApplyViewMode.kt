/*
 * View model that takes a change-order repository through its constructor and extends the shared
 * base view model.
 */
package com.zalterix.vehicle.ui.usecar.apply

import com.zalterix.vehicle.base.BaseViewModel
import app.usecar.order.ChangeOrderRepository

class ChangeOrderApplyViewMode(
    private val changeOrderRepo: ChangeOrderRepository,
) : BaseViewModel() {

    fun initLists() {
        val formList: MutableList<Any> = ArrayList()
    }
}
