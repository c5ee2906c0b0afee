/*
 * Fills one row per ChargingStandardBean. Vehicle model and power type codes are matched against
 * DictCache lists to get Chinese labels, and prices are shown as they are, with "-" when null. A
 * two-option SelectionView is rebuilt on each bind and marked with the option whose id equals
 * charteredDriver.
 */
package com.zalterix.vehicle.ui.usecar.adapter

import androidx.appcompat.widget.AppCompatTextView
import app.session2.DictCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.usecar.ChargingStandardBean
import com.zalterix.vehicle.widget.selection.SelectionView
import model.ItemInfo

/**
 * 用车计费标准Adapter
 *
 */
class ChargingStandardAdapter :
    BaseQuickAdapter<ChargingStandardBean, BaseViewHolder>(R.layout.item_charging_standard_rv) {

    /**
     * These are the ids of the two ItemInfo options built in convert. Each option's onlyId() is
     * compared with item.charteredDriver to choose the selected entry.
     */
    companion object {

        /** 携带司机 */
        const val DRIVER_INCLUDING = 1

        /** 不携带司机 */
        const val DRIVER_NOT_INCLUDED = 2

    }

    override fun convert(holder: BaseViewHolder, item: ChargingStandardBean) {
        // lineA is hidden only on the first row, so dividers appear between rows and never above
        // the top one.
        holder.setGone(R.id.lineA, holder.absoluteAdapterPosition == 0)

        // A null dictionary or an unmatched vehicleModel gives null, and then the label shows
        // "-".
        val vehicleType = DictCache.getVehicleType()?.firstOrNull { it.value == item.vehicleModel }

        if (vehicleType != null) {
            holder.setText(R.id.tvCarModeKeyValue, vehicleType.labelZhCh)
        } else {
            holder.setText(R.id.tvCarModeKeyValue, "-")
        }

        // This uses the same lookup as the vehicle type: an unmatched or missing dictionary entry
        // falls back to "-".
        val vehiclePowerType =
            DictCache.getVehiclePowerType()?.firstOrNull { it.value == item.vehiclePowerType }
        val tvPowerTypeValue = holder.getView<AppCompatTextView>(R.id.tvPowerTypeValue)
        if (vehiclePowerType != null) {
            tvPowerTypeValue.text = vehiclePowerType.labelZhCh
        } else {
            tvPowerTypeValue.text = "-"
        }

        holder.setText(R.id.tvSelfDrivingDayPrice, item.selfDriverDayLimitPrice ?: "-")
        holder.setText(R.id.tvSelfDrivingMonthPrice, item.selfDriverMonthLimitPrice ?: "-")


        // Views are recycled, so the option list and the selection are set again on every bind
        // rather than kept from an earlier row.
        val svIncludeDriverType = holder.getView<SelectionView<ItemInfo>>(R.id.svIncludeDriverType)

        val dataList = ArrayList<ItemInfo>()
        dataList.add(
            ItemInfo(
                DRIVER_INCLUDING, svIncludeDriverType.context.getString(R.string.driver_including)
            )
        )

        dataList.add(
            ItemInfo(
                DRIVER_NOT_INCLUDED,
                svIncludeDriverType.context.getString(R.string.driver_not_included)
            )
        )

        holder.setText(R.id.tvCharteredCarDayPriceValue, item.charteredDayLimitPrice ?: "-")
        holder.setText(R.id.tvCharteredCarMonthPriceValue, item.charteredMonthLimitPrice ?: "-")

        // The selection is set before setList. If charteredDriver is null or is neither 1 nor 2,
        // no option matches and setSelectData is not called for this row.
        dataList.firstOrNull { it.onlyId() == item.charteredDriver }?.let {
            svIncludeDriverType.setSelectData(it)
        }
        svIncludeDriverType.setList(dataList)
        // Selection is turned off after both the list and the selected item have been set.
        svIncludeDriverType.enableSelection = false

        // The key label is a format string that takes superkilometerExceedDay as its argument.
        // When that value is null, "-" is put into the sentence.
        holder.setText(
            R.id.tvOverKilometreCostKey,
            svIncludeDriverType.context.getString(
                R.string.over_kilometer_day_max_price, item.superkilometerExceedDay ?: "-"
            )
        )
        holder.setText(R.id.tvOverKilometreCostValue, item.superkilometerLimitPrice ?: "-")
    }


}
