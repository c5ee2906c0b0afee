/*
 * Adapter that shows one delete-icon row per Int item using item_maintenance_item_delete. Binding
 * does nothing with the value, so only the item count and positions matter.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R

class DeleteItemAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_maintenance_item_delete) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        convertItem(holder, item)
    }

    private fun convertItem(holder: BaseViewHolder, item: Int) {

    }

}
