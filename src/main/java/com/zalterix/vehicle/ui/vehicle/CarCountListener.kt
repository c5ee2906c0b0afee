/*
 * Writes the counter's value into the car's passenger count as text, then asks the activity's view
 * model to refresh its car info text.
 */
package com.zalterix.vehicle.ui.vehicle

import com.zalterix.dynamicui.view.CounterView
import com.zalterix.vehicle.model.bean.Car

/**
 * 说明：车辆数量监听
 */
class CarCountListener(
    private val car: Car,
    private val activity: SelectedCarActivity
) : CounterView.CountChangeListener {
    override fun onCountChanged(count: String) {
        car.numberPassengers = count
        activity.viewModel.updateCarInfoText()
    }
}
