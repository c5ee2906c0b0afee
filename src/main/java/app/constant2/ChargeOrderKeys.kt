/*
 * Field names of a charge order, one string constant per field, grouped in one object so code can
 * refer to them instead of repeating literals. The values are the exact key text, including the
 * hyphenated imgList-oilFile. Changing a value changes the key itself, while renaming a constant
 * does not.
 */
package app.constant2

/**
 * 充电单字段 Key
 */
object ChargeOrderKeys {
    /** 车辆所属企业 **/
    const val vehicleEnterpriseNameKey = "vehicleEnterpriseName"
    /** 车牌 **/
    const val vehicleCodeKey = "vehicleCode"
    /** 驾驶员 **/
    const val driversCodeKey = "driversCode"
    /** 加注日期 **/
    const val chargeTimeKey = "chargeTime"
    /** 加注数量 **/
    const val chargeDegreeKey = "chargeDegree"
    /**
     * Amount key, listed between the quantity and discount fields.
     */
    const val chargeAmountKey = "chargeAmount"
    /**
     * Price key, kept next to the amount key.
     */
    const val chargePriceKey = "chargePrice"
    /** 优惠方式 **/
    const val discountModeKey = "discountMode"
    /** 减免金额 **/
    const val discountAmountJMKey = "discountAmountJM"
    /** 优惠金额 **/
    const val discountAmountYHKey = "discountAmountYH"
    /** 折扣金额 **/
    const val discountAmountZKKey = "discountAmountZK"
    /** 实付金额 **/
    const val payAmountKey = "payAmount"
    /** 加注站点 **/
    const val chargeStationNameKey = "chargeStationName"
    /** 支付方式 **/
    const val payMethodKey = "payMethod"
    /** 支付账号(卡号) **/
    const val cardNumKey = "cardNum"
    /** 加注前里程 **/
    const val chargeLastMilKey = "chargeLastMil"
    /** 加注后里程 **/
    const val chargeNowMilKey = "chargeNowMil"
    /** 行驶里程 **/
    const val thisTimeMilKey = "thisTimeMil"
    /** 经办人 **/
    const val agentNameKey = "agentName"
    /** 经办人手机号 **/
    const val agentMobileKey = "agentMobile"
    /** 备注 **/
    const val remarksKey = "remarks"
    /** 图片列表（oilFile） **/
    const val imgListOilFileKey = "imgList-oilFile"
}
