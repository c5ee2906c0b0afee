/*
 * Binds each maintenance item to a table row showing its serial number, name, price, count,
 * amounts and discount label. convert reads editMode on every bind to show the delete icon and
 * recolour the name, so rows reflect a change once they are rebound.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view

import androidx.annotation.ColorRes
import app.session2.DictCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.MaintainItem

class MaintenanceItemAdapter : BaseQuickAdapter<MaintainItem, BaseViewHolder>(
    R.layout.item_maintenance_item_table_rv, null
) {

    var editMode = false

    @ColorRes
    var colorRes: Int? = null
    override fun convert(helper: BaseViewHolder, item: MaintainItem) {
        // The serial number is one-based, so adapter position 0 shows 1.
        val pos = helper.adapterPosition
        helper.setText(R.id.tvSerialNumber, (pos + 1).toString())
            .setText(R.id.tvWbItemName, item.maintainItemName)

        if (editMode) {
            helper.setVisible(R.id.ivDelete, true)
                .setTextColorRes(R.id.tvWbItemName,com.zalterix.vehicle.R.color.color_1689ff)
        } else {
            // setGone hides the icon without keeping its space.
            helper.setGone(R.id.ivDelete, true)
                .setTextColorRes(R.id.tvWbItemName,com.zalterix.vehicle.R.color.color_333333)
        }

        // A missing price, count or total falls back to zero text.
        helper.setText(R.id.tvUnitPrice, item.unitPrice ?: "0.00")
            .setText(R.id.tvCount, item.number ?: "0")
            .setText(R.id.tvTotalAmount, item.thinkMoy ?: "0.00")

        /** 修改优惠方式显示汉字 **/
        //优惠方式为空时按“2”处理
        val discountsMode = item.discountsMode.let {
            if (!it.isNullOrEmpty()) it
            else
                "2"
        }

        val discountModeList = DictCache.getMaintainDiscountsMode()
        // The first dictionary entry whose value equals the mode supplies labelZhCh; a missing
        // dictionary or no match leaves the label null.
        val maintainDiscountMode = discountModeList?.firstOrNull { it.value == discountsMode }
        val discountLabel = maintainDiscountMode?.labelZhCh

        helper.setText(R.id.tvPreferentialMethod, discountLabel)

        if (!item.thinkMoy.isNullOrEmpty()) {
            helper.setText(R.id.tvTotalAmount, item.thinkMoy)
        }

        //优惠信息
        helper.setText(R.id.tvPreferentialInfo, item.discount ?: "0")
        //实际金额，为空时显示“0”
        helper.setText(R.id.tvRealMoney, item.realMoy ?: "0")
    }
}
