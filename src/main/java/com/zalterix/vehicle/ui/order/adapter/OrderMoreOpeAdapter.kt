/*
 * Shows a list of OrderMoreActionBean entries, one item_order_more_opt_rv row each, writing only
 * the entry's text into that row's tvText view.
 */
package com.zalterix.vehicle.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.order.OrderMoreActionBean

class OrderMoreOpeAdapter : BaseQuickAdapter<OrderMoreActionBean, BaseViewHolder>(R.layout.item_order_more_opt_rv)  {
    override fun convert(holder: BaseViewHolder, item: OrderMoreActionBean) {
        holder.apply {
            setText(R.id.tvText, item.text)
        }
    }
}
