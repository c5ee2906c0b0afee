/*
 * Shows a list of plain strings, one row per string, in tvValueText. VehiclePricingRulesAdapter
 * creates it with the per-column cell texts of one pricing rule.
 */
package com.zalterix.vehicle.ui.usecar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R

/**
 * 可选规则Adapter
 *
 */
class PricingRulesTabHeaderAdapter(dataList: MutableList<String>? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vehicle_pricingrules_tabheader,dataList) {


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvValueText,item)
    }
}
