package com.zalterix.vehicle.model.bean

/**
 * 交管定位车辆数
 */
class VehicleLocationCountBean
