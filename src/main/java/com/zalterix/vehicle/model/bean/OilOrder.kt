package com.zalterix.vehicle.model.bean

/**
 * 加油订单
 */
class OilOrder
