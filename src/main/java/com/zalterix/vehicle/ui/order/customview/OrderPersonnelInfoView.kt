/*
 * Shows the people on an order: the applicant, an optional leader row and one inflated row per
 * rider. The binding is created in the property initializer, so it exists before any call; setData
 * pushes the bean into the layout's data variable and then builds the rider rows by hand.
 */
package com.zalterix.vehicle.ui.order.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.setPhoneLink
import com.zalterix.vehicle.databinding.ViewOrderPersonnelInfoBinding
import com.zalterix.vehicle.model.bean.DispatchPassenger
import com.zalterix.vehicle.model.bean.OrderDetailsBean

/**
 * 订单人员信息
 */
class OrderPersonnelInfoView : LinearLayout {
    val binding: ViewOrderPersonnelInfoBinding = ViewOrderPersonnelInfoBinding.inflateViewAttached(
        LayoutInflater.from(context), this, true)

    /**
     * Only this constructor is declared, so the view needs an AttributeSet, as during XML
     * inflation.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    @SuppressLint("SetTextI18n")
    fun setData(orderDetailsBean: OrderDetailsBean) {
        // BR.orderDetailsBean 为布局数据变量的 BR id
        binding.setVariable(BR.orderDetailsBean, orderDetailsBean)

        // Order type 4 takes riders from passengerList, every other type from
        // dispatchPassengerList.
        val riderList: List<DispatchPassenger>? = if (orderDetailsBean.intOrderType == 4){
            orderDetailsBean.passengerList
        }else{
            orderDetailsBean.dispatchPassengerList
        }
        // Clearing first lets setData run again without duplicating rows.
        binding.llRiderContainer.removeAllViews()
        binding.rlLeader.visibility = if (orderDetailsBean.isThirdUser()) View.GONE else View.VISIBLE
        // Third-party users get neither the leader row nor the rider section, even when riders
        // exist.
        if (riderList != null && riderList.isNotEmpty() && !orderDetailsBean.isThirdUser()) {
            riderList.forEach {
                val view = LayoutInflater.from(context).inflate(R.layout.item_order_rider, null)
                val tvRider = view.findViewById<TextView>(R.id.tvRider)
                tvRider.text = it.postName ?: ""
                view.findViewById<TextView>(R.id.tvRiderText).text = it.passenger ?: ""
                view.findViewById<TextView>(R.id.tvPhone).text = it.mobile ?: ""
                // A rider without postName keeps name and phone but hides the title view.
                if (it.postName.isNullOrEmpty()) {
                    tvRider.visibility = View.GONE
                }
                binding.llRiderContainer.addView(view)
            }
            binding.llRiderContainerLayout.visibility = View.VISIBLE
        } else {
            binding.llRiderContainerLayout.visibility = View.GONE
        }
        binding.tvOrderPersonMobile.setPhoneLink(context, orderDetailsBean.applyConnectMobile ?: "")
        // A null or empty applicant name shows as "-".
        binding.tvOrderPersonName.text = if (orderDetailsBean.applyConnectEmployeeName.isNullOrEmpty()) {
            "-"
        } else {
            orderDetailsBean.applyConnectEmployeeName
        }
    }
}
