/*
 * Holds the string keys, dictionary names and small flag values shared by oil, card, vehicle and
 * order code, so every writer and reader of an entry uses the same spelling. Every entry is const,
 * so each use is inlined as a literal at compile time, and changing a value needs every caller
 * rebuilt. Keys compare case-sensitively, so pairs that differ only by case or by an underscore
 * are distinct.
 */
package app.constants2

object FormKeys {
    const val applyEnterpriseCodeKey = "applyEnterpriseCode"
    const val discountModeKey = "discountMode"
    const val discountAmountKey = "discountAmount"
    const val payAmountKey = "payAmount"
    const val officialCardKey = "officialCard"
    /**
     * cardTypeKeyName and cardTypeKey hold unrelated strings despite their similar names.
     */
    const val cardTypeKeyName = "CARD_TYPE_KEY"
    const val allowOtherUnitLinkSubCardKey = "allowOtherUnitLinkSubCard"
    const val idKey = "id"
    const val oilNoKey = "oilNo"
    const val oilTimeKey = "oilTime"
    const val payMethodKey = "payMethod"
    const val vehiclePlateColorKey = "vehiclePlateColor"
    const val vehicleAffiliatedUnitKey = "vehicleAffiliatedUnit"
    const val vehicleNumKey = "vehicleNum"
    const val driverKey = "Driver"
    const val vehicleCodeKey = "vehicleCode"
    const val oilAmountKey = "oilAmount"
    const val oilVolumeKey = "oilVolume"
    const val oilPriceKey = "oilPrice"
    const val vehicleFuelTypeKey = "vehicleFuelType"
    const val oilStationKey = "oilStation"
    const val oilNowMilKey = "oilNowMil"
    const val oilMilKey = "oilMil"
    const val oilLastMilKey = "oilLastMil"
    const val agentKey = "agent"
    const val agentMobileKey = "agentMobile"
    const val remarksKey = "remarks"
    const val liveShowViceCardKey = "LIVE_KEY_SHOW_VICE_CARD"
    const val oilFileKey = "oilFile"
    const val mainCardKey = "MAIN_CARD_KEY"
    const val tenantIdKey = "tenantId"
    /**
     * Differs from oilPriceKey only by the capital O, so the two keys never match.
     */
    const val oilPriceLabelKey = "OilPrice"
    const val areaCodeKey = "areaCode"
    const val rangeKey = "range"
    /**
     * remarkKey "remark" and remarksKey "remarks" are separate keys one letter apart.
     */
    const val remarkKey = "remark"
    const val oilEntityKey = "OIL_ENTITY"
    /**
     * valueOne, flagOne and typeOne all hold "1", and valueTwo, flagTwo and typeTwo all hold "2".
     * They are interchangeable at runtime, so only the name tells these uses apart.
     */
    const val valueOne = "1"
    const val cardEntityKey = "CARD_ENTITY"
    const val valueTwo = "2"
    const val orderIdKey = "order_id"
    const val flagOne = "1"
    const val cardIdKey = "card_id"
    const val flagTwo = "2"
    const val oilCardIdKey = "oilCardId"
    const val typeOne = "1"
    const val masterCardIdKey = "masterCardId"
    const val typeTwo = "2"
    const val viceCardIdKey = "viceCardId"
    const val trueValue = "true"
    const val optPersonIdKey = "optPersonId"
    const val refuelingTypeKey = "REFUELING_TYPE"
    const val optPersonNameKey = "optPersonName"
    /**
     * Names ending in Dict hold uppercase DICT_ identifiers, unlike the camelCase field keys
     * interleaved with them.
     */
    const val vehiclePreferentialModeDict = "DICT_VEHICLE_PREFERENTIAL_MODE"
    const val optTimeKey = "optTime"
    const val vehiclePlayupModeDict = "DICT_VEHICLE_PLAYUP_MODE"
    const val optAmountKey = "optAmount"
    const val dispatchOrderStatusShowOilDict = "DICT_DISPATCH_ORDER_STATUS_SHOW_OIL"
    const val cardNoKey = "cardNo"
    const val chargeOrderTypeDict = "DICT_CHARGE_ORDER_TYPE"
    const val cardTypeKey = "cardType"
    const val chargeOrderStatusDict = "DICT_CHARGE_ORDER_STATUS"
    /**
     * Mixes an underscore with a capital B, so it must be copied exactly.
     */
    const val cardBalanceKey = "card_Balance"
    const val chargeDiscountModeDict = "DICT_CHARGE_DISCOUNT_MODE"
    const val cardHoldTypeKey = "cardHoldType"
    const val chargePayModeDict = "DICT_CHARGE_PAY_MODE"
    const val cardHolderIdKey = "cardHolderId"
    const val vehiclePowerTypeNewEnergyDict = "DICT_VEHICLE_POWER_TYPE_NEW_ENERGY"
    const val cardHolderKey = "cardHolder"
    const val orderModifyStatusDict = "DICT_ORDER_MODIFY_STATUS"
    const val cardHolderMobileKey = "cardHolderMobile"
    const val isPersonalKey = "isPersonal"
    const val cardStatusKey = "cardStatus"
    const val bandVehicleCodeKey = "bandVehicleCode"
}
