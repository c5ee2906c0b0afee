package com.zalterix.vehicle.model.bean

/**
 * 车辆停留点
 */
class VehiclePositionStopBean
