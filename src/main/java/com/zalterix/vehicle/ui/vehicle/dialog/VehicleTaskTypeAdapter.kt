/*
 * Shows each UseCarTab's tabName in a row. A row is selected when its name equals selectedTabName,
 * which gives it one text colour; all other rows are grey.
 */
package com.zalterix.vehicle.ui.vehicle.dialog

import androidx.appcompat.widget.AppCompatTextView
import app.vehicle.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.entity.UseCarTab

class VehicleTaskTypeAdapter : BaseQuickAdapter<UseCarTab, BaseViewHolder>(R.layout.item_vehicle_task_type) {
    /**
     * Selection is matched by name rather than by position, so every tab that shares the chosen
     * name is highlighted. Rows only restyle when they are rebound.
     */
    var selectedTabName: String = ""

    override fun convert(holder: BaseViewHolder, item: UseCarTab) {
        val tvName = holder.getView<AppCompatTextView>(com.zalterix.vehicle.hainan.R.id.tvName)
        tvName.text = item.tabName

        // 根据 tabName 判断是否选中
        if (selectedTabName == item.tabName) {
            tvName.isSelected = true
            // 选中时的字体颜色
            tvName.setTextColor(ResourceUtils.ColorResolver.getColor(R.color.color_1689ff))
        } else {
            tvName.isSelected = false
            // 恢复默认字体颜色
            tvName.setTextColor(ResourceUtils.ColorResolver.getColor(R.color.color_666666)) // 设为灰色
        }
    }
}
