/*
 * Binds each area search result to a row, showing its text plain when the keyword is null or blank
 * and otherwise passing the text, keyword and primary color to KeywordHighlighter.
 */
package com.zalterix.vehicle.ui.comm.dialog

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.area.AreaSearchResultBean
import app.util.KeywordHighlighter
import app.vehicle.utils.ResourceUtils

/**
 * 区域搜索结果适配器
 */
class AreaSearchAdapter : BaseQuickAdapter<AreaSearchResultBean, BaseViewHolder>(
    R.layout.item_area_search_result, null
) {

    /** 搜索关键字，用于高亮匹配文字 */
    var keyword: String? = null

    override fun convert(holder: BaseViewHolder, item: AreaSearchResultBean) {
        val tvText: TextView = holder.getView<AppCompatTextView>(R.id.tvText)
        // Read once into a local so the blank check smart-casts kw to a non-null String for the
        // highlighter call.
        val kw = keyword
        if (kw.isNullOrBlank()) {
            tvText.text = item.showText
        } else {
            tvText.text = KeywordHighlighter.highlightKeyword(ResourceUtils.getColor(R.color.colorPrimary), item.showText, kw)
        }
    }
}
