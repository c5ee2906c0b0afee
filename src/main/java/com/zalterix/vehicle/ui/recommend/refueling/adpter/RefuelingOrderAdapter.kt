/*
 * Binds each refueling order row with the plate number and plate color, a type tag, station,
 * liters, fuel type, amount, payment method and a colored status. orderType chooses both the tag
 * (1 against any other value) and whether the status is fixed as completed (2) or taken from
 * orderStatusText with a color picked by the orderStatusShow code. A missing station, volume or
 * amount appears as "-" inside its formatted string.
 */
package com.zalterix.vehicle.ui.recommend.refueling.adpter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderItemBean
import com.zalterix.vehicle.view.VehicleNumColorLayout

class RefuelingOrderAdapter : BaseQuickAdapter<RefuelingOrderItemBean, BaseViewHolder>(R.layout.item_refueling_order_list_rv) {

    override fun convert(holder: BaseViewHolder, item: RefuelingOrderItemBean) {
        holder.setText(R.id.tvVehicleNum, item.vehicleNum)
        val vehicleColorLayout: VehicleNumColorLayout = holder.getView(R.id.tvVehicleColor)
        vehicleColorLayout.setPlateNumColor(item.vehiclePlateColor)
        // Set on every bind, after the plate color, because the holder may be reused from another
        // row.
        vehicleColorLayout.hideCarType = true
        val tvOrderType = holder.getView<AppCompatTextView>(R.id.tvOrderType)
        // Any orderType other than 1, including values besides 2, gets the registration tag in
        // color_15b67e.
        if (item.orderType == 1){
            tvOrderType.setTextColor(ContextCompat.getColor(context,R.color.color_ff8720))
            tvOrderType.setBackgroundResource(R.drawable.shape_0dff8720_round_2dp)
            tvOrderType.setText(R.string.apply)
        } else {
            tvOrderType.setTextColor(ContextCompat.getColor(context,R.color.color_15b67e))
            tvOrderType.setBackgroundResource(R.drawable.shape_15b67e_round_2dp)
            tvOrderType.setText(R.string.registration)
        }

        holder.setText(R.id.tvRefuelingStation, context.getString(R.string.refueling_station_x, item.oilStation?:"-"))
        holder.setText(R.id.tvRefuelLiters, context.getString(R.string.refueling_liters_x, item.oilVolume?:"-"))
        holder.setText(R.id.tvFuelType, item.fuelTypeStr)
        // fuelTypeStr and paymentMethodStr have no fallback and are passed as they are.
        holder.setText(R.id.tvRefuelAmount, context.getString(R.string.refueling_amount_x, item.oilPrice?:"-"))
        holder.setText(R.id.tvZentaDorType, item.paymentMethodStr)
        val tvOrderStatus = holder.getView<AppCompatTextView>(R.id.tvOrderStatus)
        // Type 2 ignores both orderStatusText and orderStatusShow. Example: orderType 1 with
        // orderStatusShow "-4" shows orderStatusText in color_999999 under an apply tag.
        if (item.orderType == 2){
            tvOrderStatus.text = context.getString(R.string.has_complete)
            tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_15b67e))
        } else {
            tvOrderStatus.text = item.orderStatusText
            // Unlisted codes, null included, fall to color_ff8720, the same color as the apply
            // tag.
            val statusColor = when(item.orderStatusShow){
                "300"->{
                    R.color.color_15b67e
                }

                "-3", "20-1" ->{
                    R.color.color_ff604c
                }

                "-2", "-4" , "-5"->{
                    R.color.color_999999
                }
                else ->{
                    R.color.color_ff8720
                }
            }
            tvOrderStatus.setTextColor(ContextCompat.getColor(context, statusColor))
        }
    }
}
