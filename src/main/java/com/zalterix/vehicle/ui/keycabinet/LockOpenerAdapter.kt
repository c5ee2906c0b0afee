/*
 * Binds each key-holder record into one list row. A null plate or hole number shows "-" instead,
 * and the key state picks the status text and colour. The extra keyhole label can appear only for
 * state 3, and only when rawBindCard has text. States 1 and 2 hide that label.
 */
package com.zalterix.vehicle.ui.keycabinet

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.LockOpenerBean
import app.vehicle.utils.ResourceUtils

class LockOpenerAdapter (val activity: Activity)
    : BaseQuickAdapter<LockOpenerBean, BaseViewHolder>(R.layout.item_lock_opemer_rv) {
    override fun convert(holder: BaseViewHolder, item: LockOpenerBean) {
        holder.setText(R.id.tvVehicleNum, item.vehiclePlate ?: "-")
        holder.setText(R.id.tvHolderPosition, activity.getString(R.string.hole_position_x, item.keyNumber ?: "-"))
        val tvKeyStatus = holder.getView<AppCompatTextView>(R.id.tvKeyStatus)
        // Any state other than 1, 2 or 3 sets nothing here, so a recycled row keeps the status
        // text, colour and label it had before.
        when(item.keyState) {
            1 -> {
                tvKeyStatus.setText(R.string.has_key)
                tvKeyStatus.setTextColor(ResourceUtils.getColor(R.color.color_green_15B67E))
                holder.setGone(R.id.tvCorrectKeyhole, true)
            }
            2 -> {
                tvKeyStatus.setText(R.string.nothing_key)
                tvKeyStatus.setTextColor(ResourceUtils.getColor(R.color.color_orange_FF8720))
                holder.setGone(R.id.tvCorrectKeyhole, true)
            }
            3 -> {
                tvKeyStatus.setText(R.string.key_error)
                tvKeyStatus.setTextColor(ResourceUtils.getColor(R.color.color_ff3f20))
                // The label is hidden in the else branch because rows are reused, and a label set
                // by an earlier row would otherwise stay visible.
                if (!item.rawBindCard.isNullOrEmpty()) {
                    holder.setVisible(R.id.tvCorrectKeyhole, true)
                    holder.setText(R.id.tvCorrectKeyhole, "(${item.rawBindCard})")
                } else {
                    holder.setGone(R.id.tvCorrectKeyhole, true)
                }
            }
        }
    }

}
