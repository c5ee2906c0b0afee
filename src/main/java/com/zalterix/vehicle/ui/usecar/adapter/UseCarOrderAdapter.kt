/*
 * Binds OrderDataBean rows through BaseBindAdapter's data binding using variable id br, then sets
 * views by hand. Order type controls the driving-type and car-range tags. The exception tag and
 * the status text depend on two owner-set flags, showException and displayMode. Both flags are
 * read only in convert, so a change shows only on rows that are bound again.
 */
package com.zalterix.vehicle.ui.usecar.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.util.StatusFormatter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.view.OrderTagTextView

/**
 * 用车订单列表的适配器
 */
class UseCarOrderAdapter(val br: Int) : BaseBindAdapter<OrderDataBean>(
    R.layout.item_order_list,
    br
) {

    /**
     * The exception tag appears only when this flag is true and item.isException() returns 1. For
     * example, an exception order with this flag false shows no tag.
     */
    var showException = false

    /**
     * 展示类型： 0：展示订单状态
     *          4：展示改签状态
     */
    var displayMode = 0

    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: OrderDataBean
    ) {
        // The base binding runs first. The visibility, text and colour changes below follow it.
        super.convert(holder, item)

        var tvDrivingType = holder.getView<AppCompatTextView>(R.id.tvDrivingType)
        var tvAddCarrange = holder.getView<AppCompatTextView>(R.id.tvUseCarRange)
        // Types 3 and 8 hide both tags. Type 4 always hides the range and shows self_driver when
        // useWay is 1, otherwise send_car. Every other type shows self_driver or not_self_driver,
        // plus a range tag when carRange is present.
        when(item.intOrderType){
            4 -> {
                tvDrivingType.visibility = View.VISIBLE
                tvAddCarrange.visibility = View.GONE
                var txtType = R.string.not_self_driver
                if (item.useWay == 1) {
                    txtType = R.string.self_driver
                }
                else{// 送车使用
                    txtType = R.string.send_car
                }
                tvDrivingType.setText(txtType)
            }
            8 -> {
                tvDrivingType.visibility = View.GONE
                tvAddCarrange.visibility = View.GONE
            }
            3 -> {
                tvDrivingType.visibility = View.GONE
                tvAddCarrange.visibility = View.GONE
            }
            else -> {
                tvDrivingType.visibility = View.VISIBLE
                var txtType = R.string.not_self_driver
                if (item.useWay == 1) {
                    txtType = R.string.self_driver
                }
                tvDrivingType.setText(txtType)
                //填写里程标识
                if (item.carRange.isNullOrEmpty()) {
                    tvAddCarrange.visibility = View.GONE
                } else {
                    tvAddCarrange.visibility = View.VISIBLE
                    tvAddCarrange.text =
                        StatusFormatter.findDispatchCarRangeLabel(item.carRange)
                }
            }
        }

        val tvExceptionTag = holder.getView<OrderTagTextView>(R.id.tvShowExceptionTag)
        tvExceptionTag.setShowException(item.isException() == 1 && showException)

        val tvOrderStatusAc = holder.getView<AppCompatTextView>(R.id.tvOrderStatusAc)
        //0：展示订单状态
        //4：展示改签状态
        if (displayMode == 4) {
            tvOrderStatusAc.text = StatusFormatter.findOrderModifyStatusLabel(item.modifyStatus)
            tvOrderStatusAc.setTextColor(StatusFormatter.getModifyStatusColor(item.modifyStatus));
        } else {

            tvOrderStatusAc.text =
                StatusFormatter.getOrderDataStatusText(item)

            tvOrderStatusAc.setTextColor(StatusFormatter.getOrderStatusColor(item.orderStatusShow))
        }
    }
}
