package com.zalterix.vehicle.model.bean.refueling

/**
 * 加油订单的编辑权限信息
 */
class EditAuthInfoDTO
