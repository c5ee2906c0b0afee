/*
 * Fills the shared evaluation row layout for display only: the dimension name and the stored
 * grade, with the rating bar's clickable flag turned off.
 */
package com.zalterix.vehicle.ui.order.evaluation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.hainan.R.id as HainanViewIds
import com.zalterix.vehicle.model.bean.OrderEvaluationItemInfoBody
import com.zalterix.vehicle.view.HiRatingBar

class OrderEvaluationInfoAdapter :
    BaseQuickAdapter<OrderEvaluationItemInfoBody, BaseViewHolder>(R.layout.item_order_evaluation_rv) {

    override fun convert(holder: BaseViewHolder, item: OrderEvaluationItemInfoBody) {
        holder.setText(HainanViewIds.tvName, item.dimensionalityName).getView<HiRatingBar>(R.id.ratingBar)
            .apply {
                // Set before setStar, so the bar is already non-clickable when the grade is drawn.
                isClickable = false
            }
            .setStar(item.grade)
    }

}
