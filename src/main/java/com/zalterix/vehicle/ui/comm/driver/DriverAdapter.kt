/*
 * Binds one DriverData row of a driver list. The check mark is set when the item is in the shared
 * drivers list, which is compared with contains and so relies on DriverData equality. A status
 * text color is chosen, the name, mobile and monthly counts are filled in, and the license and
 * task-time views are shown only when they have data. The hosting screen owns the drivers list and
 * must call notifyDataSetChanged after changing it, or rows keep their old check state.
 */
package com.zalterix.vehicle.ui.comm.driver

import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.ui.order.customview.ShowTaskTimeView
import app.vehicle.utils.ResourceUtils

class DriverAdapter :
    BaseQuickAdapter<DriverData, BaseViewHolder>(R.layout.item_driver_list_rv) {
    /**
     * Null leaves every row unchecked. Each bind reads the list itself, so the host's later
     * changes to the same list show up on the next redraw.
     */
    var drivers: List<DriverData>? = null

    override fun convert(holder: BaseViewHolder, item: DriverData) {
        val selected = holder.getView<AppCompatCheckedTextView>(R.id.ctSelected)
        selected.isChecked = drivers?.contains(item) ?: false

        // The order of checks matters: dispatchStatus wins over attendanceStatus. For example,
        // dispatchStatus "2" with attendanceStatus "1" takes the second color. Any unmatched
        // combination falls to the last color.
        val statusColorId = when {
            item.dispatchStatus == "1" -> R.color.color_27bbab
            item.dispatchStatus == "2" -> R.color.color_ff8720
            item.attendanceStatus == "1" -> R.color.color_27bbab
            else -> R.color.color_ff3f20
        }
        val tvDriverStatus = holder.getView<AppCompatTextView>(R.id.tvDriverStatus)
        tvDriverStatus.setTextColor(ResourceUtils.getColor(statusColorId))
        tvDriverStatus.text = item.statusText

        // A null or empty mobile gives no suffix, so only the name shows. Otherwise " | " and the
        // number follow the name.
        val phoneStr = item.mobile?.let {
            if (it.isNullOrEmpty()) "" else " | ${item.mobile}"
        } ?: ""
        holder.setText(com.zalterix.vehicle.hainan.R.id.tvName, "${item.name}${phoneStr}")
        holder.setText(R.id.tvMonthTrips, "当月出车次数/${item.monthTravelTimes}")
        holder.setText(R.id.tvTaskDays, "任务天数/${item.monthTravelDays}")

        holder.setText(R.id.tvDriverLicense, item.licenseType)
        // The license view is hidden when the type is null or empty, so a recycled row never shows
        // a blank label.
        holder.setGone(R.id.tvDriverLicense, item.licenseType.isNullOrEmpty())

        val taskTimeViw = holder.getView<ShowTaskTimeView>(R.id.taskTimeView)
        // Both branches set visibility, so a recycled row that last showed another driver's task
        // times is hidden when this driver has none.
        if (!item.taskTimeList.isNullOrEmpty()) {
            taskTimeViw.setList(item.taskTimeList)
            taskTimeViw.visibility = View.VISIBLE
        } else {
            taskTimeViw.visibility = View.GONE
        }
    }
}
