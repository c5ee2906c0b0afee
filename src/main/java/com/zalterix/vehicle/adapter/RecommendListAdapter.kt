/*
 * Binds the home page's menu groups, one row per RecommendItemViewModel. Each row gets a new inner
 * grid adapter holding the group's children, passed to the row's binding as its adapter variable.
 * A tap on a tile turns the child's code into a screen class through screenOf and starts it. The
 * row's expanded flag, an observable on the view model, decides whether the grid shows, and the
 * arrow's click flips that flag.
 */
package com.zalterix.vehicle.adapter

import android.content.Intent
import app.constants2.AlarmPermissions
import app.constants2.AppFunctionKeys
import app.constants2.DriverMenuCodes
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.databinding.ItemGridRecommendLayoutBinding
import com.zalterix.vehicle.databinding.ItemRecommendLayoutBinding
import com.zalterix.vehicle.model.bean.Children
import com.zalterix.vehicle.ui.recommend.RecommendItemViewModel
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmActivity
import com.zalterix.vehicle.ui.recommend.attendance.AttendancePunchInActivity
import com.zalterix.vehicle.ui.recommend.charging.ChargingOrderListActivity
import com.zalterix.vehicle.ui.recommend.file.VehicleFileActivity
import com.zalterix.vehicle.ui.recommend.learning.LearningCenterActivity
import com.zalterix.vehicle.ui.recommend.leave.LeaveActivity
import com.zalterix.vehicle.ui.recommend.location.LocationActivity
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceActivity
import com.zalterix.vehicle.ui.recommend.refueling.order.RefuelingOrderListActivity

/**
 * The home page's groups, one row each, bound through variableId to their RecommendItemViewModel,
 * with the empty view of BaseBindAdapter. Each row gets a grid of its children; a tile opens the
 * screen its menu code names.
 */
class RecommendListAdapter(layoutResId: Int, variableId: Int) :
    BaseBindAdapter<RecommendItemViewModel>(layoutResId, variableId) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: RecommendItemViewModel) {
        // A fresh grid adapter is built on every bind, so a recycled row never keeps the previous
        // group's tiles or click listener. Its tiles bind through BR.item.
        holder.dataBinding?.setVariable(BR.adapter, object : BaseBindAdapter<Children>(R.layout.item_grid_recommend_layout, BR.item) {
            // The tile's pending count (RecommendFragment.updateUnreadCount), hidden at 0.
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Children) {
                // The base convert binds the tile first, then the count badge is set over it.
                super.convert(holder, item)
                (holder.dataBinding as ItemGridRecommendLayoutBinding).unreadCount.apply {
                    text = item.unreadCount.toString()
                    // A count of 3 shows "3"; 0, or anything below it, hides the badge.
                    isVisible = item.unreadCount > 0
                }
            }
        }.apply {
            setNewInstance(item.recommend.children)
            // data[position] is the tapped child. A code screenOf does not know gives null, and
            // the tap does nothing.
            setOnItemClickListener { _, _, position -> screenOf(data[position].code)?.let { context.startActivity(Intent(context, it)) } }
        })
        // 展开 folds and unfolds the group's grid: the label follows expanded, the arrow turns with it.
        (holder.dataBinding as ItemRecommendLayoutBinding).apply {
            // The grid is shown to match the stored state first, so a recycled row does not keep
            // the last row's folding.
            rcViewItem.isVisible = item.expanded.get()
            // Flips the flag on the view model and then shows or hides the grid to match, so the
            // state survives the row being rebound.
            rotationImage.rotationClick = { item.expanded.set(!item.expanded.get()); rcViewItem.isVisible = item.expanded.get() }
            // A tap on the label goes through the arrow, so the label and the arrow share one
            // toggle path.
            tvExpandName.setOnClickListener { rotationImage.toggleRotation() }
        }
        // The row's own variable is bound last, after the grid adapter and folding are set.
        super.convert(holder, item)
    }

    /**
     * Compares the code with the keys of the three constant holders in order. The first match
     * wins, and a code that matches none gives null.
     */
    private fun screenOf(code: String): Class<*>? = when (code) {
        AppFunctionKeys.VEHICLE_INFO_MENU -> VehicleFileActivity::class.java
        AppFunctionKeys.MONITOR_POSITIONS_MENU -> LocationActivity::class.java
        AppFunctionKeys.CHARGE_SERVICE_MENU -> ChargingOrderListActivity::class.java
        AppFunctionKeys.OIL_SERVICE_MENU -> RefuelingOrderListActivity::class.java
        AppFunctionKeys.MAINTAIN_SERVICE_MENU -> MaintenanceActivity::class.java
        DriverMenuCodes.APP_DRIVER_SIGN -> AttendancePunchInActivity::class.java
        DriverMenuCodes.APP_DRIVER_LEAVE -> LeaveActivity::class.java
        DriverMenuCodes.APP_DRIVER_LEARNING -> LearningCenterActivity::class.java
        AlarmPermissions.vehicleAlarmPermission -> VehicleAlarmActivity::class.java
        else -> null
    }
}
