/*
 * Binds each area entity to a row showing its name, in colorPrimary when its adCode() equals
 * selectedAdCode and in color_333333 otherwise.
 */
package com.zalterix.vehicle.ui.comm.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.hainan.R as HainanR
import com.zalterix.vehicle.model.bean.area.IAreaEntity

class AreaListAdapter : BaseQuickAdapter<IAreaEntity, BaseViewHolder>(R.layout.item_area_selection_rv, null) {

    var selectedAdCode: String? = null

    override fun convert(holder: BaseViewHolder, item: IAreaEntity) {
        holder.setText(HainanR.id.tvName, item.areaName())
        // Both branches set the color because a recycled row would otherwise keep its previous
        // one.
        if (selectedAdCode == item.adCode()) {
            holder.setTextColorRes(HainanR.id.tvName, R.color.colorPrimary)
        } else {
            holder.setTextColorRes(HainanR.id.tvName, R.color.color_333333)
        }
    }
}
