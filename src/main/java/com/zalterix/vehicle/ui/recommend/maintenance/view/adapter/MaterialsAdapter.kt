/*
 * Binds one MaintainItem per table row: a serial number, the name, unit price, count, amounts and
 * a discount-mode label resolved through DictCache. The highlighted flag set on the adapter
 * decides the name color for every row at bind time.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.MaintainItem
import app.session2.DictCache

class MaterialsAdapter : BaseQuickAdapter<MaintainItem, BaseViewHolder>(R.layout.item_wb_materials_items_table_rv) {

    /**
     * Takes effect on visible rows only after they are rebound, because convert is the only
     * reader.
     */
    var highlighted = false


    override fun convert(holder: BaseViewHolder, item: MaintainItem) {
        val position = holder.absoluteAdapterPosition
        holder.setText(R.id.tvSerialNumber, (position + 1).toString())
        holder.setText(R.id.tvWbItemName, item.maintainItemName)
        if (highlighted) {
            holder.setTextColorRes(R.id.tvWbItemName, R.color.color_1689ff)
        } else {
            holder.setTextColorRes(R.id.tvWbItemName, R.color.color_333333)
        }
        // The fallbacks below replace null only, so an empty string is shown as it is.
        holder.setText(R.id.tvUnitPrice, item.unitPrice?:"0.00")
        holder.setText(R.id.tvCount, item.number?:"0")
        holder.setText(R.id.tvTotalAmount, item.thinkMoy?: "0.00")
        // An empty or null mode is treated as "2" for the dictionary match. Example: discountsMode
        // "" finds the entry whose value is "2".
        val discountsMode = if (item.discountsMode.isNullOrEmpty()){
            "2"
        } else {
            item.discountsMode
        }
        val discountLabel = DictCache.getMaintainDiscountsMode()?.firstOrNull { keyCode->
            keyCode.value == discountsMode
        }?.labelZhCh
        holder.setText(R.id.tvPreferentialMethod, discountLabel)
        holder.setText(R.id.tvPreferentialInfo, item.discount?:"0")
        holder.setText(R.id.tvRealMoney, item.realMoy?:"0")
    }
}
