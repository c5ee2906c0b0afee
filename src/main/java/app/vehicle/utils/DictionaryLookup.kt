/*
 * Connects a dictionary response with the shared DictCache fields. loadDictionaries copies each
 * list from a BaseDictionaryLookupBean into DictCache. getDictLabel later searches the two
 * power-type lists there to turn a code into its Chinese label. getDictionaryKeys builds the
 * comma-joined keyCode string that names the dictionaries to request. getDictLabel depends on
 * loadDictionaries having run first: before that, both power-type lists are null and labels fall
 * back to "-".
 */
package app.vehicle.utils

import app.session2.DictCache
import com.zalterix.vehicle.model.bean.BaseDictionaryLookupBean
import com.zalterix.vehicle.model.bean.KeyCode

/**
 * 字典映射工具类
 * 处理字典 value -> 中文名称 的映射逻辑。
 */
object DictionaryLookup {

    /**
     * 根据字典 value 查找对应的中文标签
     * @param value 字典值
     * @return 对应的中文标签，未找到时返回 "-"
     */
    fun getDictLabel(value: String?): String? {
        // The list is rebuilt on every call, so a later reload of DictCache is seen at once.
        val keyCodes = ArrayList<KeyCode>()

        // Standard power types are added first. If both lists hold the same value, firstOrNull
        // stops at the entry from vehiclePowerType, so that label wins.
        DictCache.vehiclePowerType?.let { keyCodes.addAll(it) }

        DictCache.vehiclePowerTypeNewEnergy?.let { keyCodes.addAll(it) }

        // With no matching entry, the label becomes "-".
        val label = keyCodes.firstOrNull { it.value == value }?.labelZhCh ?: "-"
        // Values 3, 11 and 12 get a 新能源- prefix. For example, value "11" with label X gives
        // "新能源-X", and with no match it gives "新能源--". Any other value, or a null value, returns
        // the plain label, so the result is never null.
        return value?.let {
            when (it) {
                "3", "11", "12" -> "新能源-$label"
                else -> label
            }
        } ?: label
    }

    /**
     * 从字典响应数据中加载所有字典到缓存
     */
    fun loadDictionaries(dictionaryResponse: BaseDictionaryLookupBean) {
        // run makes DictCache the receiver, so each bare name below is a DictCache property
        // assigned from the matching getter. A second call with a newer response overwrites every
        // field listed.
        DictCache.run {
            vehicleProperties = dictionaryResponse.getDICT_VEHICLE_PROPERTIES()
            vehicleFundsSource = dictionaryResponse.getDICT_VEHICLE_FUNDS_SOURCE()
            // vehicleStatus takes the dispatch-status list, which vehicleDispatchStatus also uses
            // below; vehicleBaseStatus comes from the assets-status list.
            vehicleStatus = dictionaryResponse.getDICT_VEHICLE_DISPATCH_STATUS()
            vehicleBaseStatus = dictionaryResponse.getDICT_VEHICLE_ASSETS_STATUS()
            vehicleFuelType = dictionaryResponse.getDICT_VEHICLE_FUEL_TYPE()
            vehicleType = dictionaryResponse.getDICT_VEHICLE_TYPE()
            vehicleColor = dictionaryResponse.getDICT_VEHICLE_COLOR()
            vehiclePowerType = dictionaryResponse.getDICT_VEHICLE_POWER_TYPE()
            vehiclePowerTypeNewEnergy = dictionaryResponse.getDICT_VEHICLE_POWER_TYPE_NEW_ENERGY()

            // vehicleDispatchStatus is dispatch statuses followed by maintain statuses. If either
            // getter returns null, addAll throws, and the assignments after this point do not run.
            vehicleDispatchStatus = ArrayList<KeyCode>().apply {
                addAll(dictionaryResponse.getDICT_VEHICLE_DISPATCH_STATUS())
                addAll(dictionaryResponse.getDICT_VEHICLE_MAINTAIN_STATUS())
            }

            vehicleGearbox = dictionaryResponse.getDICT_VEHICLE_GEARBOX()
            vehicleOutAir = dictionaryResponse.getDICT_VEHICLE_OUT_AIR()
            vehicleCondition = dictionaryResponse.getDICT_VEHICLE_CONDITION()
            dispatchCarRange = dictionaryResponse.getDICT_DISPATCH_CAR_RANGE()
            dispatchOrderStatusShow = dictionaryResponse.getDICT_DISPATCH_ORDER_STATUS_SHOW()
            driverDispatchStatus = dictionaryResponse.getDICT_DRIVER_DISPATCH_STATUS()
            driverAttendanceStatus = dictionaryResponse.getDICT_DRIVER_ATTENDANCE_STATUS()
            driverLicenseType = dictionaryResponse.getDICT_DRIVER_LICENSE_TYPE()
            dispatchOrderType = dictionaryResponse.getDICT_DISPATCH_ORDER_TYPE()
            dispatchNormalOrderType = dictionaryResponse.getDICT_DISPATCH_NORMAL_ORDER_TYPE()
            dispatchUnimpededOrderType = dictionaryResponse.getDICT_DISPATCH_UNIMPEDED_ORDER_TYPE()
            // dispatchPeriodicLeaseOrderType is filled from the time-sharing order-type getter.
            dispatchPeriodicLeaseOrderType = dictionaryResponse.getDICT_DISPATCH_TIME_SHARING_ORDER_TYPE()
            dispatchOrderStatusShowPeriodicLease = dictionaryResponse.getDICT_DISPATCH_ORDER_STATUS_SHOW_PERIODIC_LEASE()
            dispatchSocialLeasingOrderStatus = dictionaryResponse.getDICT_DISPATCH_ORDER_STATUS_SHOW_LEASE_SERVICE()
            dispatchSocialLeasingOrderStatus = dictionaryResponse.getDICT_DISPATCH_ORDER_STATUS_SHOW_LEASE_SERVICE()
            // The lease-service status list goes to dispatchSocialLeasingOrderStatus, and the
            // plain lease status list goes to the company variant.
            dispatchSocialLeasingCompanyOrderStatus =
                dictionaryResponse.getDICT_DISPATCH_ORDER_STATUS_SHOW_LEASE()
            vehicleRentType = dictionaryResponse.getDICT_VEHICLE_RENT_TYPE()
            vehicleLoanStatus = dictionaryResponse.getDICT_VEHICLE_LOAN_STATUS()
            vehiclePlateColor = dictionaryResponse.getDICT_VEHICLE_PLATE_COLOR()
            dispatchCarUseType = dictionaryResponse.getDICT_DISPATCH_CAR_USE_TYPE()
            maintainOrderStatusShow = dictionaryResponse.getDICT_MAINTAIN_ORDER_STATUS_SHOW()
            maintainResult = dictionaryResponse.getDICT_MAINTAIN_RESULT()
            maintainOrderType = dictionaryResponse.getDICT_MAINTAIN_ORDER_TYPE()
            maintainType = dictionaryResponse.getDICT_MAINTAIN_TYPE()
            unimpededVehicleType = dictionaryResponse.getDICT_UNIMPEDED_VEHICLE_TYPE()
            dispatchApplySituation = dictionaryResponse.getDICT_DISPATCH_APPLY_SITUATION()
            // Normal and unimpeded dispatch orders each get their own status list, separate from
            // dispatchOrderStatusShow.
            dispatchOrderStatusShowNormal =
                dictionaryResponse.getDICT_DISPATCH_ORDER_STATUS_SHOW_NORMAL()
            dispatchOrderStatusShowUnimpeded =
                dictionaryResponse.getDICT_DISPATCH_ORDER_STATUS_SHOW_UNIMPEDED()
            periodicLeaseUseProperty = dictionaryResponse.getDICT_PERIODIC_LEASE_USE_PROPERTY()
            servicerClassProperty = dictionaryResponse.getDICT_SERVICER_CLASS_PROPERTY()
            servicersStatus = dictionaryResponse.getDICT_SERVICERS_STATUS()
            servicersMarketType = dictionaryResponse.getDICT_SERVICERS_MARKET_TYPE()
            vehicleIsIdentify = dictionaryResponse.getDICT_VEHICLE_IS_IDENTIFY()
            autoDisConStatus = dictionaryResponse.getDICT_AUTO_DIS_CON_STATUS()
            maintainDiscountsMode = dictionaryResponse.getDICT_MAINTAIN_DISCOUNTS_MODE()
            vehiclePreferentialMode = dictionaryResponse.getDICT_VEHICLE_PREFERENTIAL_MODE()
            vehiclePlayupMode = dictionaryResponse.getDICT_VEHICLE_PLAYUP_MODE()
            // The oil order status list is kept apart from the other dispatch order status lists.
            dispatchOrderStatusShowOil = dictionaryResponse.getDICT_DISPATCH_ORDER_STATUS_SHOW_OIL()
            chargeOrderType = dictionaryResponse.getDICT_CHARGE_ORDER_TYPE()
            chargeOrderStatus = dictionaryResponse.getDICT_CHARGE_ORDER_STATUS()
            chargePayMode = dictionaryResponse.getDICT_CHARGE_PAY_MODE()
            chargeDiscountMode = dictionaryResponse.getDICT_CHARGE_DISCOUNT_MODE()
            orderModifyStatus = dictionaryResponse.getDICT_ORDER_MODIFY_STATUS()
        }
    }

    /**
     * 获取用于字典查询接口的 keyCode 参数
     */
    fun getDictionaryKeys(): String =
        "DICT_VEHICLE_PROPERTIES" +
                ",DICT_VEHICLE_STATUS" +
                ",DICT_VEHICLE_BASE_STATUS" +
                ",DICT_VEHICLE_FUEL_TYPE" +
                ",DICT_AGENCY_PROPERTIES" +
                ",DICT_VEHICLE_TYPE" +
                ",DICT_VEHICLE_COLOR" +
                ",DICT_VEHICLE_POWER_TYPE" +
                ",DICT_VEHICLE_GEARBOX" +
                ",DICT_VEHICLE_OUT_AIR" +
                ",DICT_DISPATCH_ORDER_STATUS_SHOW" +
                ",DICT_DISPATCH_CAR_RANGE" +
                ",DICT_DISPATCH_ORDER_TYPE" +
                ",DICT_VEHICLE_GEARBOX" +
                ",DICT_VEHICLE_CONDITION" +
                ",DICT_DISPATCH_ORDER_STATUS_SHOW_UNIMPEDED" +
                ",DICT_DRIVER_DISPATCH_STATUS" +
                ",DICT_DRIVER_ATTENDANCE_STATUS" +
                ",DICT_DRIVER_LICENSE_TYPE" +
                ",DICT_VEHICLE_PLATE_COLOR" +
                ",DICT_VEHICLE_FUNDS_SOURCE" +
                ",DICT_DISPATCH_CAR_USE_TYPE" +
                ",DICT_MAINTAIN_ORDER_STATUS_SHOW" +
                ",DICT_MAINTAIN_RESULT" +
                ",DICT_MAINTAIN_ORDER_TYPE" +
                ",DICT_MAINTAIN_TYPE" +
                ",DICT_DISPATCH_POST" +
                ",DICT_UNIMPEDED_VEHICLE_TYPE" +
                ",DICT_DISPATCH_APPLY_SITUATION" +
                ",DICT_DISPATCH_NORMAL_ORDER_TYPE" +
                ",DICT_DISPATCH_UNIMPEDED_ORDER_TYPE" +
                ",DICT_DISPATCH_ORDER_STATUS_SHOW_NORMAL" +
                ",DICT_DISPATCH_PERIODIC_LEASE_ORDER_TYPE" +
                ",DICT_DISPATCH_ORDER_STATUS_SHOW_PERIODIC_LEASE" +
                ",DICT_VEHICLE_RENT_TYPE" +
                ",DICT_PERIODIC_LEASE_USE_PROPERTY" +
                ",DICT_DISPATCH_ORDER_STATUS_SHOW_LEASE_SERVICE" +
                ",DICT_DISPATCH_ORDER_STATUS_SHOW_LEASE" +
                ",DICT_VEHICLE_LOAN_STATUS" +
                ",DICT_SERVICER_CLASS_PROPERTY" +
                ",DICT_SERVICERS_STATUS" +
                ",DICT_SERVICERS_MARKET_TYPE" +
                ",DICT_VEHICLE_IS_IDENTIFY" +
                ",DICT_AUTO_DIS_CON_STATUS" +
                ",DICT_MAINTAIN_DISCOUNTS_MODE" +
                ",DICT_VEHICLE_PREFERENTIAL_MODE" +
                ",DICT_VEHICLE_PLAYUP_MODE" +
                ",DICT_DISPATCH_ORDER_STATUS_SHOW_OIL" +
                ",DICT_CHARGE_ORDER_TYPE" +
                ",DICT_CHARGE_ORDER_STATUS" +
                ",DICT_CHARGE_DISCOUNT_MODE" +
                ",DICT_CHARGE_PAY_MODE" +
                ",DICT_VEHICLE_POWER_TYPE_NEW_ENERGY" +
                ",DICT_ORDER_MODIFY_STATUS"
}
