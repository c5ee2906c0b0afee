/*
 * Binds each punch-in record to one row of a timeline list. Connector lines are hidden at the list
 * ends, clockInFlag picks the off-duty or working title, and clockInStatus picks an optional
 * coloured status badge. The row then shows the actual time and hides the location, remark and
 * photo blocks when the record lacks them. The badge's visibility is set on every path, because
 * holders are reused and a badge from a previous row would otherwise stay.
 */
package com.zalterix.vehicle.ui.recommend.attendance.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.ui.ext.loadImage
import app.vehicle.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.attendance.PunchInRecordsBean

class PunchInRecordsAdapter : BaseQuickAdapter<PunchInRecordsBean, BaseViewHolder>(R.layout.item_attendance_punchin_records_rv){
    override fun convert(holder: BaseViewHolder, item: PunchInRecordsBean) {

        // The first row has no line above it and the last row (position data.size - 1) has none
        // below, so with a single record both lines are hidden.
        holder.setVisible(R.id.tvStartLine, holder.absoluteAdapterPosition != 0)
        holder.setVisible(R.id.tvEndLine, holder.absoluteAdapterPosition != data.size - 1)

        val tvPunchInStatus = holder.getView<AppCompatTextView>(R.id.tvPunchInStatus)
        // Only clockInFlag 1 counts as an off-duty punch; any other value, including 0, takes the
        // working branch below.
        if (item.clockInFlag == 1) {
            holder.setText(R.id.tvPunchInType, R.string.off_duty_punchIn)
            // For off-duty records, status 3 shows lack_card and status 4 shows leave_early, both
            // in orange; status 2 gets no badge in this branch.
            if (item.clockInStatus == 4 || item.clockInStatus == 3) {
                if (item.clockInStatus == 3) {
                    tvPunchInStatus.setText(R.string.lack_card)
                } else {
                    tvPunchInStatus.setText(R.string.leave_early)
                }
                tvPunchInStatus.setTextColor(ResourceUtils.getColor(R.color.color_ff8720))
                tvPunchInStatus.setBackgroundResource(R.drawable.shape_ff8720_5)
                tvPunchInStatus.isVisible = true
            } else if (item.clockInStatus == 5) {
                tvPunchInStatus.setText(R.string.field)
                tvPunchInStatus.setTextColor(ResourceUtils.getColor(R.color.color_15B67E))
                tvPunchInStatus.setBackgroundResource(R.drawable.shape_color_15b67e_5)
                tvPunchInStatus.isVisible = true
            } else {
                tvPunchInStatus.isVisible = false
            }
        } else {
            holder.setText(R.id.tvPunchInType, R.string.working_punchIn)
            // This mirrors the off-duty branch: status 2 shows late and status 3 shows lack_card,
            // while status 4 gets no badge here.
            if (item.clockInStatus == 2 || item.clockInStatus == 3) {
                if (item.clockInStatus == 3) {
                    tvPunchInStatus.setText(R.string.lack_card)
                } else {
                    tvPunchInStatus.setText(R.string.late)
                }
                tvPunchInStatus.setTextColor(ResourceUtils.getColor(R.color.color_ff8720))
                tvPunchInStatus.setBackgroundResource(R.drawable.shape_ff8720_5)
                tvPunchInStatus.isVisible = true
            } else if (item.clockInStatus == 5) {
                tvPunchInStatus.setText(R.string.field)
                tvPunchInStatus.setTextColor(ResourceUtils.getColor(R.color.color_15B67E))
                tvPunchInStatus.setBackgroundResource(R.drawable.shape_color_15b67e_5)
                tvPunchInStatus.isVisible = true
            } else {
                tvPunchInStatus.isVisible = false
            }
        }
        holder.setText(R.id.tvTime, item.showActualClockInTime())

        val llPunchInLocation = holder.getView<LinearLayoutCompat>(R.id.llPunchInLocation)
        // isNullOrEmpty hides the block for null or "", but a string of spaces still shows it; the
        // text is set even when the block is hidden.
        llPunchInLocation.isVisible = !item.clockInLocation.isNullOrEmpty()
        holder.setText(R.id.tvAddress, item.clockInLocation)

        val llRemark = holder.getView<LinearLayoutCompat>(R.id.llRemark)
        llRemark.isVisible = !item.clockInRemark.isNullOrEmpty()
        holder.setText(R.id.tvRemark, item.clockInRemark)

        val ivPunchInPhoto = holder.getView<RoundedImageView>(R.id.ivPunchInPhoto)
        // Visibility depends only on whether the file object exists; loadImage is called on every
        // bind, with a null path when clockInFile is null.
        ivPunchInPhoto.isVisible = item.clockInFile != null
        ivPunchInPhoto.loadImage(ivPunchInPhoto.context, item.clockInFile?.filePathValue)
    }
}
