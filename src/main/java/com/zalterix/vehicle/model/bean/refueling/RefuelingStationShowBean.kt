package com.zalterix.vehicle.model.bean.refueling

/**
 * 加油站选择列表中显示的一项（站名可随搜索词改写）
 */
data class RefuelingStationShowBean(
    var stationName: String
)
