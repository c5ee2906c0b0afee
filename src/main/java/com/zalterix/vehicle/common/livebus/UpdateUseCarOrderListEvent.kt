package com.zalterix.vehicle.common.livebus

/**
 * Posted on "refresh_use_car_order_list": the list of type useCarType reloads, or with isSelectTab
 * the list switches to the tab of tabStatus.
 */
class UpdateUseCarOrderListEvent(val useCarType: Int = 0,
                                 val tabStatus: Int? = null,
                                 val isSelectTab: Boolean = false) {
    /**
     * Always the same value as useCarType; it is not stored separately.
     */
    val tabType: Int
        get() = useCarType
}
