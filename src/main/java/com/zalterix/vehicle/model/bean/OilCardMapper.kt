package com.zalterix.vehicle.model.bean

import app.session2.DictCache

/**
 * 主卡、副卡共用的油卡展示信息
 */
interface OilCardMapper {
    /**油卡卡号*/
    val cardNo: String?

    /**持卡人姓名*/
    val cardHolder: String?

    /**卡余额*/
    var cardBalance: String?
    val vehiclePlateColor: String?
    val vehicleNum: String?
    val bandVehicleCode: String?
    val cardHoldType: String?
    val cardType: String?
    val enterpriseName: String?

    /**车牌颜色名称，取自车牌颜色字典*/
    val carColor: String?
        get() = DictCache.getVehiclePlateColor()?.firstOrNull { it.value == vehiclePlateColor }?.labelZhCh

    /**绑定车辆的车牌号*/
    fun showVehicleNumText(): String
}
