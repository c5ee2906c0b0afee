/*
 * A LinearLayout inflates the order summary layout into itself and fills it from an
 * OrderDetailsBean. bindOrder hands the order and view model to data binding and shows attachments
 * as read-only when there are any. It then writes the duration as hours for order type 8 and as
 * days otherwise. setOrderNumber and setDays each overwrite one text afterwards, and setDays
 * replaces what bindOrder wrote.
 */
package com.zalterix.vehicle.ui.order.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewOrderBaseInfoBinding
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.ui.order.OrderDetailsViewModel
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.view.attachment.IAttachment

class OrderBaseInfoView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    /**
     * Inflated straight into this view as its child.
     */
    private var binding: ViewOrderBaseInfoBinding = ViewOrderBaseInfoBinding.inflateView(
        LayoutInflater.from(context), this, true
    )

    fun bindOrder(orderDetailsBean: OrderDetailsBean, viewModel: OrderDetailsViewModel) {
        // BR.orderDetailsBean、BR.viewModel为数据绑定变量id
        binding.setVariable(BR.orderDetailsBean, orderDetailsBean)
        binding.setVariable(BR.viewModel, viewModel)
        // The route view hands the order's places to the view model, whose validateRoutePoints the cost sheet checks.
        binding.selectedAddressView.setViewModel(viewModel)

        // With a null or empty list, the attachment view is left untouched.
        if (!orderDetailsBean.fileList.isNullOrEmpty()) {
            binding.attachmentFileView.setIsEdit(false)
            val attachmentFiles = arrayListOf<IAttachment>().apply {
                orderDetailsBean.fileList?.forEach {
                    add(AttachmentFileEntity(it.fileName, it.filePath, it.fileSize, it.fileSuffix, it.fileSign))
                }
            }
            binding.attachmentFileView.setAttachmentList(attachmentFiles)
        }

        // Only type 8 also relabels the field, and the else branch never restores that label.
        if (orderDetailsBean.intOrderType == 8) {
            binding.numberDaysEdit.text = context.getString(R.string.time_hour_x,orderDetailsBean.applyTimeLength)
            binding.numberDaysValueText.text = context.getString(R.string.order_car_use_time)
        } else {
            binding.numberDaysEdit.text = context.getString(R.string.time_day_x,orderDetailsBean.applyTimeLength)
        }
    }

    fun setOrderNumber(number: String){
        // Writes into the passenger field.
        binding.numberPassengersEdit.text = number
    }

    fun setDays(days:String){
        binding.numberDaysEdit.text = days
    }

}
