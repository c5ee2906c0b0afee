/*
 * Binds each dimension row to its name and a rating bar. Star changes are written back into the
 * DimensionalityBody, so the activity reads the current scores straight from adapter.data when
 * submitting.
 */
package com.zalterix.vehicle.ui.order.evaluation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.hainan.R.id as HainanViewIds
import com.zalterix.vehicle.model.order.DimensionalityBody
import com.zalterix.vehicle.view.HiRatingBar

class OrderEvaluationAdapter :
    BaseQuickAdapter<DimensionalityBody, BaseViewHolder>(R.layout.item_order_evaluation_rv) {

    override fun convert(holder: BaseViewHolder, item: DimensionalityBody) {
        val stars = item.evaluationScore ?: 5F
        holder.setText(HainanViewIds.tvName, item.dimensionalityName)
            .getView<HiRatingBar>(R.id.ratingBar).onRatingChangeListener = {
            updateScore(item, it)
        }
        holder.getView<HiRatingBar>(R.id.ratingBar).setStar(stars)
        // Once a row is bound, an unrated item keeps the default of 5 rather than null.
        item.evaluationScore = stars
    }

    private fun updateScore(item: DimensionalityBody, score: Float) {
        item.evaluationScore = score
    }

}
