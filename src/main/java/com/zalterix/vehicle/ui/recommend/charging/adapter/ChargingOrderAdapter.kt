/*
 * Fills each charging-order row of the list: plate number and plate colour with the car type
 * hidden, order-type badge, station, charged degree, amount, payment method and status text.
 * Colours and badge styles are set in both branches of each choice, because a recycled view would
 * otherwise keep the previous row's styling.
 */
package com.zalterix.vehicle.ui.recommend.charging.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.charge.ChargingOrderItemBean
import com.zalterix.vehicle.view.VehicleNumColorLayout

/**
 * 充电单适配器
 */
class ChargingOrderAdapter :
    BaseQuickAdapter<ChargingOrderItemBean, BaseViewHolder>(R.layout.item_charging_order_rv) {
    override fun convert(holder: BaseViewHolder, item: ChargingOrderItemBean) {
        holder.setText(R.id.tvVehicleNum, item.vehicleNum)
        holder.getView<VehicleNumColorLayout>(R.id.tvVehicleColor).apply {
            setPlateNumColor(item.vehiclePlateColor)
            hideCarType = true
        }
        holder.getView<AppCompatTextView>(R.id.tvOrderType).apply {
            // myOrderType 1 shows the apply badge in the ff8720 colour. Any other value shows the
            // registration badge in 15b67e.
            if (item.myOrderType == 1) {
                setTextColor(ContextCompat.getColor(this@ChargingOrderAdapter.context, R.color.color_ff8720))
                setBackgroundResource(R.drawable.shape_0dff8720_round_2dp)
                setText(R.string.apply)
            } else {
                setTextColor(ContextCompat.getColor(this@ChargingOrderAdapter.context, R.color.color_15b67e))
                setBackgroundResource(R.drawable.shape_15b67e_round_2dp)
                setText(R.string.registration)
            }
        }
        // A null station, degree or amount is shown as "-" inside the formatted string. The
        // vehicle number and payment text are set as given.
        holder.setText(R.id.tvChargingStation, context.getString(R.string.charging_station_x, item.chargeStationName ?: "-"))
        holder.setText(R.id.tvChargingDegree, context.getString(R.string.charging_liters_x, item.chargeDegree ?: "-"))
        holder.setText(R.id.tvChargingAmount, context.getString(R.string.charging_amount_x, item.chargeAmount ?: "-"))
        holder.setText(R.id.tvPaymentMethod, item.paymentMethodStr)
        holder.getView<AppCompatTextView>(R.id.tvOrderStatus).apply {
            text = item.orderStatusText
            // Only status "200" is drawn in 15b67e; every other status uses ff8720.
            if (item.orderStatus == "200") {
                setTextColor(ContextCompat.getColor(this@ChargingOrderAdapter.context, R.color.color_15b67e))
            } else setTextColor(ContextCompat.getColor(this@ChargingOrderAdapter.context, R.color.color_ff8720))
        }

    }
}
