package buttonprovider

import button.ButtonGroup
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderDetailsBean
import oil.order.RefuelingOrderButtons
import order.ButtonInitInfo

/** The button group of a refueling order's details screen. */
object OrderButtonProvider {
    fun buildButtons(buttonInitInfo: ButtonInitInfo<RefuelingOrderDetailsBean>): ButtonGroup =
        RefuelingOrderButtons(buttonInitInfo).buildButtons()
}
