/*
 * Handles the confirm button. Clicks that come within intervalMillis of the last recorded click
 * are ignored. Otherwise every car from all groups in the view model's selectedCars is collected.
 * The collected cars are returned to the caller, or a tips popup is shown instead, or an error
 * toast asks the user to select a car when none are selected.
 */
package com.zalterix.vehicle.ui.vehicle

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.ui.pop.TipsPop

class DebounceClickListener(
    private val boundView: View,
    private val intervalMillis: Long,
    private val activity: SelectedCarActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 获取当前的时间戳
        val currentTimeMillis = System.currentTimeMillis()
        // 判断当前点击事件是否属于快速点击
        if (currentTimeMillis - boundView.getLastClickTime() > intervalMillis || boundView is Checkable) {
            boundView.setLastClickTime(currentTimeMillis)
            // 执行正常的点击逻辑
            val pendingTextView = (boundView as TextView)
            //确定并修改
            val selectedCars = ArrayList<Car>()
            activity.viewModel.selectedCars.values.forEach {
                selectedCars.addAll(it)
            }
            if (selectedCars.isNotEmpty()) {
                // Yields the vehicleNum of the first selected car that has a task time with status
                // 2, or null if no car has one.
                val vehicleNum = run {
                    selectedCars.forEach {
                        if (it.taskTimeList?.any { task -> task.status == 2 } == true) {
                            return@run it.vehicleNum
                        }
                    }
                    null
                }
                // Cars are returned when no such car was found or its vehicleNum is empty.
                // Otherwise the popup shows the order number and nothing is returned.
                if (vehicleNum.isNullOrEmpty()) {
                    activity.returnSelectedCars(selectedCars)
                } else {
                    TipsPop(activity)
                        .setMessage(activity.getString(R.string.tips_car_task_time_conflict, activity.orderNo ?: ""))
                        .setOkListener {
                        }.showPopupWindow()
                }
            } else {
                activity.showErrorToast(
                    "请${
                        activity.resources.getString(
                            R.string.string_selected_car
                        )
                    }"
                )
            }
        }
    }
}
