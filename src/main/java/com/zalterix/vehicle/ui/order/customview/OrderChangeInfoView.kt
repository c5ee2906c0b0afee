/*
 * Fills an order-change detail card from one OrderChangeDetailsBean: requested times, day count,
 * start, waypoints, end, reason and attachments. Every constructor inflates the binding first, so
 * both setters can write into the bound views at once; the view keeps no other state.
 */
package com.zalterix.vehicle.ui.order.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewOrderChangeInfoBinding
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.view.attachment.IAttachment

class OrderChangeInfoView : FrameLayout {
    lateinit var binding: ViewOrderChangeInfoBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

    fun setOrderChangeInfoView(changeInfo: OrderChangeDetailsBean) {
        binding.tvStartTime.text = changeInfo.applyStartTime
        binding.tvEndTime.text = changeInfo.applyEndTime
        binding.tvUseCarDays.text = changeInfo.applyTimeLength
        binding.tvStartAddress.text = changeInfo.showStartAddress()
        val showWayToAddress = changeInfo.dispatchWayModifyList
        if (showWayToAddress != null && showWayToAddress.isNotEmpty()) {
            // Each waypoint becomes wayTo, plus "-" and wayToDetail when the detail is not null or
            // empty, joined by commas, so waypoint A with detail B and waypoint C without one
            // gives "A-B,C".
            val wayToText = showWayToAddress.joinToString(",") {
                it.wayTo + if (it.wayToDetail.isNullOrEmpty()) "" else "-" + it.wayToDetail
            }
            // The waypoint row is only switched to visible here, when the list is non-null and has
            // entries.
            binding.llWayToAddress.visibility = View.VISIBLE
            binding.tvWayToAddress.text = wayToText
        }
        binding.tvEndAddress.text = changeInfo.showEndAddress()
        binding.tvChangeReason.text = changeInfo.modifyReason ?: "-"
        val attachmentList = changeInfo.fileList
        attachmentList?.let {
            val list = mutableListOf<IAttachment>()
            // Null entries in fileList are skipped, and a null fileName becomes an empty string.
            it.forEach {
                it?.let {
                    list.add(
                        AttachmentFileEntity(
                            it.fileName ?: "",
                            it.filePath,
                            it.fileSize,
                            it.fileSuffix,
                            it.fileSign
                        )
                    )
                }
            }
            // A null fileList leaves the attachment view untouched.
            binding.attachmentView.setAttachmentList(list)
        }
    }

    private fun inflateBinding() {
        binding = ViewOrderChangeInfoBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun setStartTimeKeyText(key: String?) {
        // A null key falls back to the string resource start_address_a.
        binding.tvStartTimeKey.text = key ?: context.getString(R.string.start_address_a)
    }
}
