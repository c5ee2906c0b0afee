package com.zalterix.vehicle.model.bean

/**
 * 车辆最新位置记录
 */
class VehicleLimitBean
