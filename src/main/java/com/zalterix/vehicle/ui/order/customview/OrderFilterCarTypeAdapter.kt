/*
 * Binds car-type options to rows whose label is marked selected when the option's value is in
 * selectedValues.
 */
package com.zalterix.vehicle.ui.order.customview

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.hainan.R.id as HainanViewIds
import com.zalterix.vehicle.model.bean.KeyCode

class OrderFilterCarTypeAdapter(list: List<KeyCode>) :
    BaseQuickAdapter<KeyCode, BaseViewHolder>(R.layout.item_order_filter_car_type, list.toMutableList()) {

    var selectedValues = mutableListOf<String>()

    override fun convert(holder: BaseViewHolder, item: KeyCode) {
        holder.getView<AppCompatTextView>(HainanViewIds.tvName).apply {
            text = item.labelZhCh
            // convert reads selectedValues only when a row is bound, so changing it alone does not
            // redraw rows.
            isSelected = selectedValues.contains(item.value)
        }
    }
}
