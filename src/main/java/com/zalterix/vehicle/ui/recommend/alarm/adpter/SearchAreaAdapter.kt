/*
 * Binds each area search result to a list row by writing the item's name into the row's text view,
 * with no selection or click state.
 */
package com.zalterix.vehicle.ui.recommend.alarm.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.AreaSearchBean

class SearchAreaAdapter : BaseQuickAdapter<AreaSearchBean, BaseViewHolder>(R.layout.item_area_search_rv) {
    override fun convert(holder: BaseViewHolder, item: AreaSearchBean) {
        holder.setText(R.id.tvText, item.name)
    }
}
