/*
 * Shows each stored search record as one row of the history list, binding only its saved keyword
 * text to the tvText view.
 */
package com.zalterix.vehicle.ui.recommend.charging.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import app.db.entity.SearchRecordEntity

class SearchRecordsAdapter : BaseQuickAdapter<SearchRecordEntity, BaseViewHolder>(R.layout.item_user_search_records) {

    override fun convert(holder: BaseViewHolder, item: SearchRecordEntity) {
        holder.setText(R.id.tvText, item.contentText)
    }
}
