/*
 * Names refueling-related string keys as constants, mostly camelCase field names. Each const val
 * is inlined at every use, so a changed value needs its callers recompiled.
 */
package app.lease.constant

object OilRefuelingKeys {
    const val VEHICLE_ENTERPRISE_NAME = "vehicleEnterpriseName"
    const val VEHICLE_CODE = "vehicleCode"
    const val VEHICLE_FUEL_TYPE = "vehicleFuelType"
    const val DRIVERS_CODE = "driversCode"
    const val PREDICT_OIL_TIME = "predictOilTime"
    const val PREDICT_OIL_VOLUME = "predictOilVolume"
    const val PREDICT_OIL_AMOUNT = "predictOilAmount"
    const val OIL_AMOUNT = "oilAmount"
    const val OIL_VOLUME = "oilVolume"
    const val OIL_STATION = "oilStation"
    const val OIL_PRICE = "oilPrice"
    const val OIL_TIME = "oilTime"
    const val DISCOUNT_MODE = "discountMode"
    const val DISCOUNT_AMOUNT_JM = "discountAmountJM"
    const val DISCOUNT_AMOUNT_YH = "discountAmountYH"
    const val DISCOUNT_AMOUNT_ZK = "discountAmountZK"
    const val PAY_AMOUNT = "payAmount"
    const val PAY_METHOD = "payMethod"
    const val OIL_BUTTON_ID = "oilButtonId"
    const val OIL_CARD_ID = "oilCardId"
    const val OFFICIAL_CARD = "officialCard"
    /**
     * OIL_LAST_MIL, OIL_NOW_MIL and THIS_OIL_NOW_MIL are three separate keys. The last two differ
     * only by prefix, so swapping them would read or write a different field.
     */
    const val OIL_LAST_MIL = "oilLastMil"
    const val OIL_NOW_MIL = "oilNowMil"
    const val THIS_OIL_NOW_MIL = "thisOilNowMil"
    const val AGENT = "agent"
    const val AGENT_MOBILE = "agentMobile"
    const val REMARKS = "remarks"
    /**
     * This key joins a camelCase prefix to a hyphenated suffix, so it is not a plain identifier
     * like the others and must be matched exactly as written.
     */
    const val IMG_LIST_OIL_FILE = "imgList-oilFile"
    const val REFUELING_COMPLETE_INFO = "refuelingCompleteInfo"
    const val REFUELING_VOUCHER = "refuelingVoucher"
    const val CIRCLE_TIME = "circleTime"
    const val CIRCLE_AMOUNT = "circleAmount"
}
