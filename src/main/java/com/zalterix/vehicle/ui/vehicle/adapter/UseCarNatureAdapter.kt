/*
 * Binds each Option as a text row showing its labelZhCh. The one row whose adapter position equals
 * selectedPosition gets white text and the view's selected state.
 */
package com.zalterix.vehicle.ui.vehicle.adapter

import androidx.appcompat.widget.AppCompatTextView
import app.vehicle.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.Option

class UseCarNatureAdapter(list: MutableList<Option>?) :
        BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_use_car_nature_rv, list) {

    // 选中位置记录
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Option) {
        val tvText = holder.getView<AppCompatTextView>(R.id.tvText)
        tvText.text = item.labelZhCh

        // 判断是否选中
        val isSelected = selectedPosition == holder.adapterPosition

        // 设置选中状态和样式
        if (isSelected) {
            tvText.setTextColor(ResourceUtils.ColorResolver.getColor(R.color.white))
        } else {
            tvText.setTextColor(ResourceUtils.ColorResolver.getColor(R.color.color_666666))
        }
        tvText.isSelected = isSelected
    }
}
