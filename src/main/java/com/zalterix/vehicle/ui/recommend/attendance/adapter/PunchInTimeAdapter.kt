/*
 * Lays out punch-in rule cells whose width depends on the screen width and on how many rules the
 * list holds, then binds each rule's scheduled time and its clock-in result. Width is recomputed
 * from data.size on every bind, so a cell takes the width that matches the list size at the moment
 * it is bound. clockInFlag chooses the working or off-duty label. clockInStatus decides which of
 * four views are shown: the success icon, the abnormal badge, the actual time and the off-duty
 * punch-in prompt.
 */
package com.zalterix.vehicle.ui.recommend.attendance.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.vehicle.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.attendance.PunchInRuleItemBody

class PunchInTimeAdapter : BaseQuickAdapter<PunchInRuleItemBody, BaseViewHolder>(R.layout.item_attendance_punch_in_time_rv){
    override fun convert(holder: BaseViewHolder, item: PunchInRuleItemBody) {

        val llItemRoot = holder.getView<LinearLayoutCompat>(R.id.llItemRoot)
        val layoutParams = llItemRoot.layoutParams

        // Two cells share one 12dp gap. With a 1080px screen at 3px per dp, that gives (1080 − 144
        // − 36) / 2 = 450px. Four or more cells take that same half width minus 16dp, which is 450
        // − 48 = 402px.
        layoutParams.width = when (data.size) {
            // 屏宽 - 左右2部的边距 - 根布局的左右部边距
            1 -> {
                // For example, with screenWidth 1080 and dp2px mapping 1dp to 3px, 48dp is 144px,
                // so a single cell is 936px wide.
                ResourceUtils.screenWidth() - ResourceUtils.dp2px(32 + 8 + 8)
            }
            // 屏宽 - 左右2部的边距 - 根布局的左右部边距 - 间距 / 2
            2 -> {
                (ResourceUtils.screenWidth() - ResourceUtils.dp2px(32 + 8 + 8) - ResourceUtils.dp2px(12)) / 2
            }
            // Three cells share two 12dp gaps: (1080 − 144 − 72) / 3 = 288px on the same screen.
            3 -> {
                (ResourceUtils.screenWidth() - ResourceUtils.dp2px(32 + 8 + 8) - ResourceUtils.dp2px(24)) / 3
            }
            else -> {
                (ResourceUtils.screenWidth() - ResourceUtils.dp2px(32 + 8 + 8) - ResourceUtils.dp2px(12)) / 2 - ResourceUtils.dp2px(16)
            }
        }
        // Assigning layoutParams back through the setter makes the view request a new layout.
        // Changing width on the existing object alone would not trigger that.
        llItemRoot.layoutParams = layoutParams

        // Here only 0 means working time and every other value is labelled off-duty, which is the
        // reverse default of the records adapter, where only 1 is off-duty.
        if (item.clockInFlag == 0) {
            holder.setText(R.id.tvTime, context.getString(R.string.working_time_x, item.clockInTimeHHmm))
        } else {
            holder.setText(R.id.tvTime, context.getString(R.string.off_duty_time_x, item.clockInTimeHHmm))
        }

        val tvAbnormalType = holder.getView<AppCompatTextView>(R.id.tvAbnormalType)
        val ivPunchInStatus = holder.getView<AppCompatImageView>(R.id.ivPunchInStatus)
        val tvOffDutyPunchIn = holder.getView<AppCompatTextView>(R.id.tvOffDutyPunchIn)
        val tvPunchInTime = holder.getView<AppCompatTextView>(R.id.tvPunchInTime)

        // Every branch sets the visibility of all four views, because holders are reused. The
        // success icon appears only for status 1. The actual time is hidden only for status 3,
        // which has no time to show.
        when (item.clockInStatus) {
            1 -> {  // 正常
                tvAbnormalType.isVisible = false
                ivPunchInStatus.setImageResource(R.mipmap.ic_clockin_success)
                ivPunchInStatus.isVisible = true
                tvPunchInTime.isVisible = true
                tvPunchInTime.text = item.actualClockInTimeHHmm
                tvOffDutyPunchIn.isVisible = false
            }
            2 -> {  // 迟到
                ivPunchInStatus.isVisible = false
                tvAbnormalType.isVisible = true
                tvAbnormalType.setText(R.string.late)
                tvPunchInTime.isVisible = true
                tvPunchInTime.text = item.actualClockInTimeHHmm
                // Statuses 2, 3 and 4 share the orange outline badge, and only the text differs;
                // status 5 below uses the green outline instead.
                tvAbnormalType.setTextColor(ContextCompat.getColor(context, R.color.color_ff8720))
                tvAbnormalType.setBackgroundResource(R.drawable.shape_ff8720_outline_20)
                tvOffDutyPunchIn.isVisible = false
            }
            3 -> {  // 缺卡
                ivPunchInStatus.isVisible = false
                tvAbnormalType.isVisible = true
                tvAbnormalType.setText(R.string.lack_card)
                tvPunchInTime.isVisible = false
                tvAbnormalType.setTextColor(ContextCompat.getColor(context, R.color.color_ff8720))
                tvAbnormalType.setBackgroundResource(R.drawable.shape_ff8720_outline_20)
                tvOffDutyPunchIn.isVisible = false
            }
            4 -> {  // 早退
                ivPunchInStatus.isVisible = false
                tvAbnormalType.isVisible = true
                tvAbnormalType.setText(R.string.leave_early)
                tvPunchInTime.isVisible = true
                tvPunchInTime.text = item.actualClockInTimeHHmm
                tvAbnormalType.setTextColor(ContextCompat.getColor(context, R.color.color_ff8720))
                tvAbnormalType.setBackgroundResource(R.drawable.shape_ff8720_outline_20)
                tvOffDutyPunchIn.isVisible = false
            }
            5 -> {  // 外勤
                ivPunchInStatus.isVisible = false
                tvAbnormalType.isVisible = true
                tvAbnormalType.setTextColor(ContextCompat.getColor(context, R.color.color_15B67E))
                tvAbnormalType.setBackgroundResource(R.drawable.shape_15b67e_outline_20)
                tvAbnormalType.setText(R.string.field)
                tvPunchInTime.isVisible = true
                tvPunchInTime.text = item.actualClockInTimeHHmm
                tvOffDutyPunchIn.isVisible = false
            }
            else -> {   // 未打卡
                // Status 0 and any unlisted value land here, and the time view is reused to show
                // not_punch_in. The off-duty prompt needs all three conditions: the off-duty flag,
                // a status of exactly 0, and isShowOffDutyPunchIn. An unlisted status such as 6
                // therefore shows the not-punched text without the prompt.
                ivPunchInStatus.isVisible = false
                tvAbnormalType.isVisible = false
                tvPunchInTime.isVisible = true
                tvPunchInTime.setText(R.string.not_punch_in)
                tvOffDutyPunchIn.isVisible = item.clockInFlag == 1 && item.clockInStatus == 0 && item.isShowOffDutyPunchIn
            }
        }
    }
}
