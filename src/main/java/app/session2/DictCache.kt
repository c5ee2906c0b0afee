/*
 * Keeps code lists as JSON strings under fixed keys in DictionaryLookupStore.mmkv and hands out
 * parsed lists that stay in memory while the collector leaves them; every list holds KeyCode
 * elements except the one of ConfigInfoBean. Each dictionary follows the same path. Its setter
 * serializes the list, writes it under its key and drops the matching soft reference. Its getter
 * returns the referenced list if still live, or else reads the key, parses the JSON with a Gson
 * TypeToken and stores a new soft reference. The Kotlin properties route reads and writes through
 * these functions, and clearCache drops every soft reference at once while the stored JSON stays
 * as it is.
 */
package app.session2

import app.storage.DictionaryLookupStore
import app.util.JsonUtils
import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.model.bean.ConfigInfoBean
import com.zalterix.vehicle.model.bean.KeyCode
import java.lang.ref.SoftReference

/**
 * Dictionary lists persisted as JSON in the key-value store, cached in memory through soft references.
 */
object DictCache {
    /**
     * Each dictionary has two holders: a plain field written by its setter and a soft reference
     * filled by its getter and dropped by its setter. Getters read only the soft reference or the
     * key-value store, never the plain field.
     */
    private var employeeOutRangeValue: List<KeyCode>? = null
    /**
     * Reading this property runs getEmployeeOutRange and assigning it runs setEmployeeOutRange, so
     * a plain property read can cost a store read and a JSON parse. Both accessors are custom and
     * neither uses field, so the property has no backing field. The data sits in the private
     * fields beside it and in the store.
     */
    var employeeOutRange: List<KeyCode>?
        @JvmName("employeeOutRange") get() = getEmployeeOutRange()
        /**
         * Both accessors get the JVM name employeeOutRange because their default names,
         * getEmployeeOutRange and setEmployeeOutRange, would clash with the explicit functions
         * below that have the same signatures. Java code therefore reads with employeeOutRange()
         * and writes with employeeOutRange(list). The same renaming is repeated for every property
         * here.
         */
        @JvmName("employeeOutRange") set(value) = setEmployeeOutRange(value)
    /**
     * Null until the first read of this dictionary; afterwards it holds the last parse. The
     * collector may clear its referent when memory runs low. getEmployeeOutRange treats that the
     * same as a null field and reparses the stored JSON.
     */
    private var employeeOutRangeRef: SoftReference<List<KeyCode>>? = null
    private var employeeLeaveTypeValue: List<KeyCode>? = null
    /**
     * Two reads of employeeLeaveType with no write between them normally return the same list
     * instance. The first read caches its parse in employeeLeaveTypeRef, and the second finds that
     * reference live.
     */
    var employeeLeaveType: List<KeyCode>?
        @JvmName("employeeLeaveType") get() = getEmployeeLeaveType()
        @JvmName("employeeLeaveType") set(value) = setEmployeeLeaveType(value)
    private var employeeLeaveTypeRef: SoftReference<List<KeyCode>>? = null
    private var vehiclePropertiesValue: List<KeyCode>? = null
    var vehicleProperties: List<KeyCode>?
        @JvmName("vehicleProperties") get() = getVehicleProperties()
        @JvmName("vehicleProperties") set(value) = setVehicleProperties(value)
    private var vehiclePropertiesRef: SoftReference<List<KeyCode>>? = null
    private var vehicleFundsSourceValue: List<KeyCode>? = null
    var vehicleFundsSource: List<KeyCode>?
        @JvmName("vehicleFundsSource") get() = getVehicleFundsSource()
        @JvmName("vehicleFundsSource") set(value) = setVehicleFundsSource(value)
    private var vehicleFundsSourceRef: SoftReference<List<KeyCode>>? = null
    private var vehicleStatusValue: List<KeyCode>? = null
    /**
     * Assigning null still goes through setVehicleStatus, which passes the null straight to
     * JsonUtils.toJson and writes the result under DICT_VEHICLE_STATUS; nothing here rejects it.
     */
    var vehicleStatus: List<KeyCode>?
        @JvmName("vehicleStatus") get() = getVehicleStatus()
        @JvmName("vehicleStatus") set(value) = setVehicleStatus(value)
    private var vehicleStatusRef: SoftReference<List<KeyCode>>? = null
    private var vehicleBaseStatusValue: List<KeyCode>? = null
    /**
     * Kept apart from vehicleStatus, with its own key, reference and clearCache entry, so writing
     * one of the two never drops the other's cached list.
     */
    var vehicleBaseStatus: List<KeyCode>?
        @JvmName("vehicleBaseStatus") get() = getVehicleBaseStatus()
        @JvmName("vehicleBaseStatus") set(value) = setVehicleBaseStatus(value)
    private var vehicleBaseStatusRef: SoftReference<List<KeyCode>>? = null
    private var vehicleFuelTypeValue: List<KeyCode>? = null
    var vehicleFuelType: List<KeyCode>?
        @JvmName("vehicleFuelType") get() = getVehicleFuelType()
        @JvmName("vehicleFuelType") set(value) = setVehicleFuelType(value)
    private var vehicleFuelTypeRef: SoftReference<List<KeyCode>>? = null
    private var agencyPropertiesValue: List<KeyCode>? = null
    var agencyProperties: List<KeyCode>?
        @JvmName("agencyProperties") get() = getAgencyProperties()
        @JvmName("agencyProperties") set(value) = setAgencyProperties(value)
    private var agencyPropertiesRef: SoftReference<List<KeyCode>>? = null
    private var vehicleTypeValue: List<KeyCode>? = null
    var vehicleType: List<KeyCode>?
        @JvmName("vehicleType") get() = getVehicleType()
        @JvmName("vehicleType") set(value) = setVehicleType(value)
    private var vehicleTypeRef: SoftReference<List<KeyCode>>? = null
    private var vehicleColorValue: List<KeyCode>? = null
    var vehicleColor: List<KeyCode>?
        @JvmName("vehicleColor") get() = getVehicleColor()
        @JvmName("vehicleColor") set(value) = setVehicleColor(value)
    private var vehicleColorRef: SoftReference<List<KeyCode>>? = null
    private var vehiclePowerTypeValue: List<KeyCode>? = null
    var vehiclePowerType: List<KeyCode>?
        @JvmName("vehiclePowerType") get() = getVehiclePowerType()
        @JvmName("vehiclePowerType") set(value) = setVehiclePowerType(value)
    private var vehiclePowerTypeRef: SoftReference<List<KeyCode>>? = null
    private var vehicleDispatchStatusValue: List<KeyCode>? = null
    var vehicleDispatchStatus: List<KeyCode>?
        @JvmName("vehicleDispatchStatus") get() = getVehicleDispatchStatus()
        @JvmName("vehicleDispatchStatus") set(value) = setVehicleDispatchStatus(value)
    private var vehicleDispatchStatusRef: SoftReference<List<KeyCode>>? = null
    private var vehicleGearboxValue: List<KeyCode>? = null
    var vehicleGearbox: List<KeyCode>?
        @JvmName("vehicleGearbox") get() = getVehicleGearbox()
        @JvmName("vehicleGearbox") set(value) = setVehicleGearbox(value)
    private var vehicleGearboxRef: SoftReference<List<KeyCode>>? = null
    private var vehicleOutAirValue: List<KeyCode>? = null
    var vehicleOutAir: List<KeyCode>?
        @JvmName("vehicleOutAir") get() = getVehicleOutAir()
        @JvmName("vehicleOutAir") set(value) = setVehicleOutAir(value)
    private var vehicleOutAirRef: SoftReference<List<KeyCode>>? = null
    private var vehicleConditionValue: List<KeyCode>? = null
    var vehicleCondition: List<KeyCode>?
        @JvmName("vehicleCondition") get() = getVehicleCondition()
        @JvmName("vehicleCondition") set(value) = setVehicleCondition(value)
    private var vehicleConditionRef: SoftReference<List<KeyCode>>? = null
    private var dispatchOrderStatusShowValue: List<KeyCode>? = null
    /**
     * This is the base of five order status dictionaries whose names start with
     * dispatchOrderStatusShow. The Oil, Normal, Unimpeded and PeriodicLease ones each have their
     * own key and reference, so writing one leaves the others cached.
     */
    var dispatchOrderStatusShow: List<KeyCode>?
        @JvmName("dispatchOrderStatusShow") get() = getDispatchOrderStatusShow()
        @JvmName("dispatchOrderStatusShow") set(value) = setDispatchOrderStatusShow(value)
    private var dispatchOrderStatusShowRef: SoftReference<List<KeyCode>>? = null
    private var dispatchCarRangeValue: List<KeyCode>? = null
    var dispatchCarRange: List<KeyCode>?
        @JvmName("dispatchCarRange") get() = getDispatchCarRange()
        @JvmName("dispatchCarRange") set(value) = setDispatchCarRange(value)
    private var dispatchCarRangeRef: SoftReference<List<KeyCode>>? = null
    private var driverDispatchStatusValue: List<KeyCode>? = null
    var driverDispatchStatus: List<KeyCode>?
        @JvmName("driverDispatchStatus") get() = getDriverDispatchStatus()
        @JvmName("driverDispatchStatus") set(value) = setDriverDispatchStatus(value)
    private var driverDispatchStatusRef: SoftReference<List<KeyCode>>? = null
    private var driverAttendanceStatusValue: List<KeyCode>? = null
    var driverAttendanceStatus: List<KeyCode>?
        @JvmName("driverAttendanceStatus") get() = getDriverAttendanceStatus()
        @JvmName("driverAttendanceStatus") set(value) = setDriverAttendanceStatus(value)
    private var driverAttendanceStatusRef: SoftReference<List<KeyCode>>? = null
    private var driverLicenseTypeValue: List<KeyCode>? = null
    var driverLicenseType: List<KeyCode>?
        @JvmName("driverLicenseType") get() = getDriverLicenseType()
        @JvmName("driverLicenseType") set(value) = setDriverLicenseType(value)
    private var driverLicenseTypeRef: SoftReference<List<KeyCode>>? = null
    private var dispatchOrderTypeValue: List<KeyCode>? = null
    var dispatchOrderType: List<KeyCode>?
        @JvmName("dispatchOrderType") get() = getDispatchOrderType()
        @JvmName("dispatchOrderType") set(value) = setDispatchOrderType(value)
    private var dispatchOrderTypeRef: SoftReference<List<KeyCode>>? = null
    private var vehiclePlateColorValue: List<KeyCode>? = null
    var vehiclePlateColor: List<KeyCode>?
        @JvmName("vehiclePlateColor") get() = getVehiclePlateColor()
        @JvmName("vehiclePlateColor") set(value) = setVehiclePlateColor(value)
    private var vehiclePlateColorRef: SoftReference<List<KeyCode>>? = null
    private var dispatchCarUseTypeValue: List<KeyCode>? = null
    var dispatchCarUseType: List<KeyCode>?
        @JvmName("dispatchCarUseType") get() = getDispatchCarUseType()
        @JvmName("dispatchCarUseType") set(value) = setDispatchCarUseType(value)
    private var dispatchCarUseTypeRef: SoftReference<List<KeyCode>>? = null
    private var maintainOrderStatusShowValue: List<KeyCode>? = null
    var maintainOrderStatusShow: List<KeyCode>?
        @JvmName("maintainOrderStatusShow") get() = getMaintainOrderStatusShow()
        @JvmName("maintainOrderStatusShow") set(value) = setMaintainOrderStatusShow(value)
    private var maintainOrderStatusShowRef: SoftReference<List<KeyCode>>? = null
    private var maintainResultValue: List<KeyCode>? = null
    var maintainResult: List<KeyCode>?
        @JvmName("maintainResult") get() = getMaintainResult()
        @JvmName("maintainResult") set(value) = setMaintainResult(value)
    private var maintainResultRef: SoftReference<List<KeyCode>>? = null
    private var maintainOrderTypeValue: List<KeyCode>? = null
    var maintainOrderType: List<KeyCode>?
        @JvmName("maintainOrderType") get() = getMaintainOrderType()
        @JvmName("maintainOrderType") set(value) = setMaintainOrderType(value)
    private var maintainOrderTypeRef: SoftReference<List<KeyCode>>? = null
    private var maintainTypeValue: List<KeyCode>? = null
    var maintainType: List<KeyCode>?
        @JvmName("maintainType") get() = getMaintainType()
        @JvmName("maintainType") set(value) = setMaintainType(value)
    private var maintainTypeRef: SoftReference<List<KeyCode>>? = null
    /**
     * Unlike the others, this dictionary has no public property. Callers use setDispatchPost and
     * getDispatchPost directly, and this field stands where the Value fields stand for the rest.
     */
    private var dispatchPost: List<KeyCode>? = null
    private var dispatchPostRef: SoftReference<List<KeyCode>>? = null
    private var servicerClassPropertyValue: List<KeyCode>? = null
    var servicerClassProperty: List<KeyCode>?
        @JvmName("servicerClassProperty") get() = getServicerClassProperty()
        @JvmName("servicerClassProperty") set(value) = setServicerClassProperty(value)
    private var servicerClassPropertyRef: SoftReference<List<KeyCode>>? = null
    private var servicersStatusValue: List<KeyCode>? = null
    var servicersStatus: List<KeyCode>?
        @JvmName("servicersStatus") get() = getServicersStatus()
        @JvmName("servicersStatus") set(value) = setServicersStatus(value)
    private var servicersStatusRef: SoftReference<List<KeyCode>>? = null
    private var servicersMarketTypeValue: List<KeyCode>? = null
    var servicersMarketType: List<KeyCode>?
        @JvmName("servicersMarketType") get() = getServicersMarketType()
        @JvmName("servicersMarketType") set(value) = setServicersMarketType(value)
    private var servicersMarketTypeRef: SoftReference<List<KeyCode>>? = null
    private var autoDisConStatusValue: List<KeyCode>? = null
    var autoDisConStatus: List<KeyCode>?
        @JvmName("autoDisConStatus") get() = getAutoDisConStatus()
        @JvmName("autoDisConStatus") set(value) = setAutoDisConStatus(value)
    private var autoDisConStatusRef: SoftReference<List<KeyCode>>? = null
    /**
     * configInfoList is the only dictionary whose elements are ConfigInfoBean rather than KeyCode.
     */
    private var configInfoListValue: List<ConfigInfoBean>? = null
    var configInfoList: List<ConfigInfoBean>?
        @JvmName("configInfoList") get() = getConfigInfoList()
        @JvmName("configInfoList") set(value) = setConfigInfoList(value)
    /**
     * Typed for ConfigInfoBean lists. The element type appears in the Value field, in this field,
     * in the property, in both functions and in the TypeToken of getConfigInfoList, so changing it
     * means changing all of them together.
     */
    private var configInfoListRef: SoftReference<List<ConfigInfoBean>>? = null
    private var maintainDiscountsModeValue: List<KeyCode>? = null
    var maintainDiscountsMode: List<KeyCode>?
        @JvmName("maintainDiscountsMode") get() = getMaintainDiscountsMode()
        @JvmName("maintainDiscountsMode") set(value) = setMaintainDiscountsMode(value)
    private var maintainDiscountsModeRef: SoftReference<List<KeyCode>>? = null
    private var vehiclePreferentialModeValue: List<KeyCode>? = null
    var vehiclePreferentialMode: List<KeyCode>?
        @JvmName("vehiclePreferentialMode") get() = getVehiclePreferentialMode()
        @JvmName("vehiclePreferentialMode") set(value) = setVehiclePreferentialMode(value)
    private var vehiclePreferentialModeRef: SoftReference<List<KeyCode>>? = null
    private var vehiclePlayupModeValue: List<KeyCode>? = null
    var vehiclePlayupMode: List<KeyCode>?
        @JvmName("vehiclePlayupMode") get() = getVehiclePlayupMode()
        @JvmName("vehiclePlayupMode") set(value) = setVehiclePlayupMode(value)
    private var vehiclePlayupModeRef: SoftReference<List<KeyCode>>? = null
    private var dispatchOrderStatusShowOilValue: List<KeyCode>? = null
    var dispatchOrderStatusShowOil: List<KeyCode>?
        @JvmName("dispatchOrderStatusShowOil") get() = getDispatchOrderStatusShowOil()
        @JvmName("dispatchOrderStatusShowOil") set(value) = setDispatchOrderStatusShowOil(value)
    private var dispatchOrderStatusShowOilRef: SoftReference<List<KeyCode>>? = null
    private var chargeOrderTypeValue: List<KeyCode>? = null
    var chargeOrderType: List<KeyCode>?
        @JvmName("chargeOrderType") get() = getChargeOrderType()
        @JvmName("chargeOrderType") set(value) = setChargeOrderType(value)
    private var chargeOrderTypeRef: SoftReference<List<KeyCode>>? = null
    private var chargeOrderStatusValue: List<KeyCode>? = null
    var chargeOrderStatus: List<KeyCode>?
        @JvmName("chargeOrderStatus") get() = getChargeOrderStatus()
        @JvmName("chargeOrderStatus") set(value) = setChargeOrderStatus(value)
    private var chargeOrderStatusRef: SoftReference<List<KeyCode>>? = null
    private var chargePayModeValue: List<KeyCode>? = null
    var chargePayMode: List<KeyCode>?
        @JvmName("chargePayMode") get() = getChargePayMode()
        @JvmName("chargePayMode") set(value) = setChargePayMode(value)
    private var chargePayModeRef: SoftReference<List<KeyCode>>? = null
    private var chargeDiscountModeValue: List<KeyCode>? = null
    var chargeDiscountMode: List<KeyCode>?
        @JvmName("chargeDiscountMode") get() = getChargeDiscountMode()
        @JvmName("chargeDiscountMode") set(value) = setChargeDiscountMode(value)
    private var chargeDiscountModeRef: SoftReference<List<KeyCode>>? = null
    private var orderModifyStatusValue: List<KeyCode>? = null
    var orderModifyStatus: List<KeyCode>?
        @JvmName("orderModifyStatus") get() = getOrderModifyStatus()
        @JvmName("orderModifyStatus") set(value) = setOrderModifyStatus(value)
    private var orderModifyStatusRef: SoftReference<List<KeyCode>>? = null
    private var unimpededVehicleTypeValue: List<KeyCode>? = null
    var unimpededVehicleType: List<KeyCode>?
        @JvmName("unimpededVehicleType") get() = getUnimpededVehicleType()
        @JvmName("unimpededVehicleType") set(value) = setUnimpededVehicleType(value)
    private var unimpededVehicleTypeRef: SoftReference<List<KeyCode>>? = null
    private var dispatchNormalOrderTypeValue: List<KeyCode>? = null
    var dispatchNormalOrderType: List<KeyCode>?
        @JvmName("dispatchNormalOrderType") get() = getDispatchNormalOrderType()
        @JvmName("dispatchNormalOrderType") set(value) = setDispatchNormalOrderType(value)
    private var dispatchNormalOrderTypeRef: SoftReference<List<KeyCode>>? = null
    private var dispatchOrderStatusShowNormalValue: List<KeyCode>? = null
    var dispatchOrderStatusShowNormal: List<KeyCode>?
        @JvmName("dispatchOrderStatusShowNormal") get() = getDispatchOrderStatusShowNormal()
        @JvmName("dispatchOrderStatusShowNormal") set(value) = setDispatchOrderStatusShowNormal(value)
    private var dispatchOrderStatusShowNormalRef: SoftReference<List<KeyCode>>? = null
    private var dispatchOrderStatusShowUnimpededValue: List<KeyCode>? = null
    var dispatchOrderStatusShowUnimpeded: List<KeyCode>?
        @JvmName("dispatchOrderStatusShowUnimpeded") get() = getDispatchOrderStatusShowUnimpeded()
        @JvmName("dispatchOrderStatusShowUnimpeded") set(value) = setDispatchOrderStatusShowUnimpeded(value)
    private var dispatchOrderStatusShowUnimpededRef: SoftReference<List<KeyCode>>? = null
    private var vehicleLoanStatusValue: List<KeyCode>? = null
    var vehicleLoanStatus: List<KeyCode>?
        @JvmName("vehicleLoanStatus") get() = getVehicleLoanStatus()
        @JvmName("vehicleLoanStatus") set(value) = setVehicleLoanStatus(value)
    private var vehicleLoanStatusRef: SoftReference<List<KeyCode>>? = null
    private var vehicleIsIdentifyValue: List<KeyCode>? = null
    var vehicleIsIdentify: List<KeyCode>?
        @JvmName("vehicleIsIdentify") get() = getVehicleIsIdentify()
        @JvmName("vehicleIsIdentify") set(value) = setVehicleIsIdentify(value)
    private var vehicleIsIdentifyRef: SoftReference<List<KeyCode>>? = null
    private var dispatchSocialLeasingOrderStatusValue: List<KeyCode>? = null
    var dispatchSocialLeasingOrderStatus: List<KeyCode>?
        @JvmName("dispatchSocialLeasingOrderStatus") get() = getDispatchSocialLeasingOrderStatus()
        @JvmName("dispatchSocialLeasingOrderStatus") set(value) = setDispatchSocialLeasingOrderStatus(value)
    private var dispatchSocialLeasingOrderStatusRef: SoftReference<List<KeyCode>>? = null
    private var dispatchSocialLeasingCompanyOrderStatusValue: List<KeyCode>? = null
    var dispatchSocialLeasingCompanyOrderStatus: List<KeyCode>?
        @JvmName("dispatchSocialLeasingCompanyOrderStatus") get() = getDispatchSocialLeasingCompanyOrderStatus()
        @JvmName("dispatchSocialLeasingCompanyOrderStatus") set(value) = setDispatchSocialLeasingCompanyOrderStatus(value)
    private var dispatchSocialLeasingCompanyOrderStatusRef: SoftReference<List<KeyCode>>? = null
    private var vehicleRentTypeValue: List<KeyCode>? = null
    var vehicleRentType: List<KeyCode>?
        @JvmName("vehicleRentType") get() = getVehicleRentType()
        @JvmName("vehicleRentType") set(value) = setVehicleRentType(value)
    private var vehicleRentTypeRef: SoftReference<List<KeyCode>>? = null
    private var dispatchUnimpededOrderTypeValue: List<KeyCode>? = null
    var dispatchUnimpededOrderType: List<KeyCode>?
        @JvmName("dispatchUnimpededOrderType") get() = getDispatchUnimpededOrderType()
        @JvmName("dispatchUnimpededOrderType") set(value) = setDispatchUnimpededOrderType(value)
    private var dispatchUnimpededOrderTypeRef: SoftReference<List<KeyCode>>? = null
    private var dispatchPeriodicLeaseOrderTypeValue: List<KeyCode>? = null
    var dispatchPeriodicLeaseOrderType: List<KeyCode>?
        @JvmName("dispatchPeriodicLeaseOrderType") get() = getDispatchPeriodicLeaseOrderType()
        @JvmName("dispatchPeriodicLeaseOrderType") set(value) = setDispatchPeriodicLeaseOrderType(value)
    private var dispatchPeriodicLeaseOrderTypeRef: SoftReference<List<KeyCode>>? = null
    private var dispatchOrderStatusShowPeriodicLeaseValue: List<KeyCode>? = null
    var dispatchOrderStatusShowPeriodicLease: List<KeyCode>?
        @JvmName("dispatchOrderStatusShowPeriodicLease") get() = getDispatchOrderStatusShowPeriodicLease()
        @JvmName("dispatchOrderStatusShowPeriodicLease") set(value) = setDispatchOrderStatusShowPeriodicLease(value)
    private var dispatchOrderStatusShowPeriodicLeaseRef: SoftReference<List<KeyCode>>? = null
    private var periodicLeaseUsePropertyValue: List<KeyCode>? = null
    var periodicLeaseUseProperty: List<KeyCode>?
        @JvmName("periodicLeaseUseProperty") get() = getPeriodicLeaseUseProperty()
        @JvmName("periodicLeaseUseProperty") set(value) = setPeriodicLeaseUseProperty(value)
    private var periodicLeaseUsePropertyRef: SoftReference<List<KeyCode>>? = null
    private var dispatchApplySituationValue: List<KeyCode>? = null
    var dispatchApplySituation: List<KeyCode>?
        @JvmName("dispatchApplySituation") get() = getDispatchApplySituation()
        @JvmName("dispatchApplySituation") set(value) = setDispatchApplySituation(value)
    private var dispatchApplySituationRef: SoftReference<List<KeyCode>>? = null
    private var vehiclePowerTypeNewEnergyValue: List<KeyCode>? = null
    /**
     * Separate from vehiclePowerType, with its own key DICT_VEHICLE_POWER_TYPE_NEW_ENERGY and its
     * own reference. The two lists are written, cached and cleared independently.
     */
    var vehiclePowerTypeNewEnergy: List<KeyCode>?
        @JvmName("vehiclePowerTypeNewEnergy") get() = getVehiclePowerTypeNewEnergy()
        @JvmName("vehiclePowerTypeNewEnergy") set(value) = setVehiclePowerTypeNewEnergy(value)
    /**
     * The last reference field; clearCache resets it together with all the others.
     */
    private var vehiclePowerTypeNewEnergyRef: SoftReference<List<KeyCode>>? = null

    /**
     * Stores a new employee out-range list and invalidates its cached parse. The caller's list
     * itself is not put in the cache. The next getEmployeeOutRange therefore returns a fresh parse
     * of the JSON written here, a different instance from the one passed in.
     */
    fun setEmployeeOutRange(value: List<KeyCode>?) {
        employeeOutRangeValue = value
        // Dropping the reference is what keeps reads current. If it stayed, getEmployeeOutRange
        // would keep returning the previous list even after the store held new JSON.
        employeeOutRangeRef = null

        // Looked up on each call rather than kept in a field, so each setter and getter uses
        // whatever DictionaryLookupStore.mmkv returns at that moment.
        val mmkv = DictionaryLookupStore.mmkv

        // The list is serialized now, so changes the caller makes to its list afterwards do not
        // reach later getter calls, which parse this stored string. This key must stay identical
        // to the one getEmployeeOutRange reads.
        mmkv.putString("DICT_EMPLOYEE_OUT_RANGE", JsonUtils.toJson(value))
    }

    /**
     * Returns the cached list on a hit; on a miss it reads DICT_EMPLOYEE_OUT_RANGE, parses it and
     * caches the result. Example: right after setEmployeeOutRange(listOf(a, b)) the reference is
     * null. This call then parses the two-entry JSON, stores a soft reference to the new list and
     * returns it. A second call returns that same instance without reading the store.
     */
    fun getEmployeeOutRange(): List<KeyCode>? {
        // get() is null when the field is null, as before any read or after the setter or
        // clearCache. It is also null when the collector has cleared the referent. All these cases
        // fall through to a reparse.
        if (employeeOutRangeRef?.get() != null) {
            return employeeOutRangeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        // toString hands fromJson a non-null String whatever getString returns.
        val jsonString = mmkv.getString("DICT_EMPLOYEE_OUT_RANGE", "")
        // The anonymous TypeToken subclass keeps the full List<KeyCode> type at runtime, which
        // erasure would otherwise drop, so the parser knows to build KeyCode elements.
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        // Every miss replaces the old reference with a new one, so later calls reuse this parse
        // until the setter or the collector clears it.
        return SoftReference(result).also {
            employeeOutRangeRef = it
        }.get()
    }

    /**
     * Same write path as setEmployeeOutRange, under DICT_EMPLOYEE_LEAVE_TYPE. Only this
     * dictionary's reference is dropped; every other cached list stays live.
     */
    fun setEmployeeLeaveType(value: List<KeyCode>?) {
        employeeLeaveTypeValue = value
        employeeLeaveTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_EMPLOYEE_LEAVE_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Every caller between two reparses receives the same list instance, so the returned list is
     * shared state rather than a private copy.
     */
    fun getEmployeeLeaveType(): List<KeyCode>? {
        if (employeeLeaveTypeRef?.get() != null) {
            return employeeLeaveTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_EMPLOYEE_LEAVE_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            employeeLeaveTypeRef = it
        }.get()
    }

    /**
     * Writes DICT_VEHICLE_PROPERTIES. agencyProperties is a separate dictionary under its own key,
     * so this call leaves its cache untouched.
     */
    fun setVehicleProperties(value: List<KeyCode>?) {
        vehiclePropertiesValue = value
        vehiclePropertiesRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_PROPERTIES", JsonUtils.toJson(value))
    }

    /**
     * A hit costs only the reference check; a miss costs a store read plus a full JSON parse of
     * DICT_VEHICLE_PROPERTIES.
     */
    fun getVehicleProperties(): List<KeyCode>? {
        if (vehiclePropertiesRef?.get() != null) {
            return vehiclePropertiesRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_PROPERTIES", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehiclePropertiesRef = it
        }.get()
    }

    /**
     * Runs both for assignments to the vehicleFundsSource property and for direct calls. Either
     * way the reference is cleared and the key rewritten before it returns.
     */
    fun setVehicleFundsSource(value: List<KeyCode>?) {
        vehicleFundsSourceValue = value
        vehicleFundsSourceRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_FUNDS_SOURCE", JsonUtils.toJson(value))
    }

    fun getVehicleFundsSource(): List<KeyCode>? {
        if (vehicleFundsSourceRef?.get() != null) {
            return vehicleFundsSourceRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        // This key has to match the setter's exactly; a different string here would read a key
        // that setVehicleFundsSource never writes.
        val jsonString = mmkv.getString("DICT_VEHICLE_FUNDS_SOURCE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleFundsSourceRef = it
        }.get()
    }

    /**
     * Clears only vehicleStatusRef. The cached vehicleBaseStatus and vehicleDispatchStatus lists
     * belong to other keys and stay as they were.
     */
    fun setVehicleStatus(value: List<KeyCode>?) {
        vehicleStatusValue = value
        vehicleStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_STATUS", JsonUtils.toJson(value))
    }

    /**
     * After clearCache or a setter call, the first read here reparses DICT_VEHICLE_STATUS into a
     * new list. A caller still holding the earlier list keeps its old instance, which is no longer
     * the one cached.
     */
    fun getVehicleStatus(): List<KeyCode>? {
        if (vehicleStatusRef?.get() != null) {
            return vehicleStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_STATUS", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleStatusRef = it
        }.get()
    }

    /**
     * Writes DICT_VEHICLE_BASE_STATUS. An empty list and null both reach JsonUtils.toJson
     * unchanged, since no check here filters either.
     */
    fun setVehicleBaseStatus(value: List<KeyCode>?) {
        vehicleBaseStatusValue = value
        vehicleBaseStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_BASE_STATUS", JsonUtils.toJson(value))
    }

    /**
     * Returns whatever fromJson builds from the stored string. No filtering, sorting or merging
     * with vehicleStatus happens on this path.
     */
    fun getVehicleBaseStatus(): List<KeyCode>? {
        if (vehicleBaseStatusRef?.get() != null) {
            return vehicleBaseStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_BASE_STATUS", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleBaseStatusRef = it
        }.get()
    }

    /**
     * Runs three steps in a fixed order: plain field, then reference, then store. Of these, the
     * reference reset and the store write decide what getVehicleFuelType returns next.
     */
    fun setVehicleFuelType(value: List<KeyCode>?) {
        vehicleFuelTypeValue = value
        vehicleFuelTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_FUEL_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Miss path for DICT_VEHICLE_FUEL_TYPE: read the string, parse it with the List<KeyCode>
     * token, wrap the list in a new soft reference and return its referent.
     */
    fun getVehicleFuelType(): List<KeyCode>? {
        if (vehicleFuelTypeRef?.get() != null) {
            return vehicleFuelTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_FUEL_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleFuelTypeRef = it
        }.get()
    }

    /**
     * Persists the agency property list under DICT_AGENCY_PROPERTIES and forces the next
     * getAgencyProperties call to reparse it.
     */
    fun setAgencyProperties(value: List<KeyCode>?) {
        agencyPropertiesValue = value
        agencyPropertiesRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_AGENCY_PROPERTIES", JsonUtils.toJson(value))
    }

    /**
     * Also runs for each read of the agencyProperties property. Code that reads the property in a
     * loop pays for the parse only on the first read after a reset.
     */
    fun getAgencyProperties(): List<KeyCode>? {
        if (agencyPropertiesRef?.get() != null) {
            return agencyPropertiesRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_AGENCY_PROPERTIES", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            agencyPropertiesRef = it
        }.get()
    }

    /**
     * Writing here notifies no one. Code that already holds a vehicle type list keeps its old
     * instance until it reads the property again.
     */
    fun setVehicleType(value: List<KeyCode>?) {
        vehicleTypeValue = value
        vehicleTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Example: two calls with no write between them return the same object. A setVehicleType call
     * in between drops vehicleTypeRef, so the second call parses the new JSON and returns a
     * different object.
     */
    fun getVehicleType(): List<KeyCode>? {
        if (vehicleTypeRef?.get() != null) {
            return vehicleTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleTypeRef = it
        }.get()
    }

    /**
     * Separate from setVehiclePlateColor; each color dictionary has its own key, reference and
     * clearCache entry.
     */
    fun setVehicleColor(value: List<KeyCode>?) {
        vehicleColorValue = value
        vehicleColorRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_COLOR", JsonUtils.toJson(value))
    }

    /**
     * When the collector clears the referent under memory pressure, the next call reparses
     * DICT_VEHICLE_COLOR without any sign to the caller. A collected cache and a cold one behave
     * alike.
     */
    fun getVehicleColor(): List<KeyCode>? {
        if (vehicleColorRef?.get() != null) {
            return vehicleColorRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_COLOR", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleColorRef = it
        }.get()
    }

    /**
     * Writes DICT_VEHICLE_POWER_TYPE only. The new-energy list under
     * DICT_VEHICLE_POWER_TYPE_NEW_ENERGY keeps its stored JSON and its cached parse.
     */
    fun setVehiclePowerType(value: List<KeyCode>?) {
        vehiclePowerTypeValue = value
        vehiclePowerTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_POWER_TYPE", JsonUtils.toJson(value))
    }

    /**
     * The type token is built inline on each miss; hits return before any token or parse is
     * created.
     */
    fun getVehiclePowerType(): List<KeyCode>? {
        if (vehiclePowerTypeRef?.get() != null) {
            return vehiclePowerTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_POWER_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehiclePowerTypeRef = it
        }.get()
    }

    /**
     * Writes DICT_VEHICLE_DISPATCH_STATUS. The driver dispatch status list is a distinct
     * dictionary under DICT_DRIVER_DISPATCH_STATUS.
     */
    fun setVehicleDispatchStatus(value: List<KeyCode>?) {
        vehicleDispatchStatusValue = value
        vehicleDispatchStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_DISPATCH_STATUS", JsonUtils.toJson(value))
    }

    /**
     * A hit returns from the soft reference without reading the store. A change written to
     * DICT_VEHICLE_DISPATCH_STATUS by any code other than setVehicleDispatchStatus is therefore
     * not seen until the reference is dropped.
     */
    fun getVehicleDispatchStatus(): List<KeyCode>? {
        if (vehicleDispatchStatusRef?.get() != null) {
            return vehicleDispatchStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_DISPATCH_STATUS", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleDispatchStatusRef = it
        }.get()
    }

    /**
     * Each call replaces the whole stored list; there is no per-entry update, so adding one
     * gearbox code means passing the full list again.
     */
    fun setVehicleGearbox(value: List<KeyCode>?) {
        vehicleGearboxValue = value
        vehicleGearboxRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_GEARBOX", JsonUtils.toJson(value))
    }

    /**
     * A hit returns the exact list parsed earlier; a miss builds a new one from
     * DICT_VEHICLE_GEARBOX.
     */
    fun getVehicleGearbox(): List<KeyCode>? {
        if (vehicleGearboxRef?.get() != null) {
            return vehicleGearboxRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_GEARBOX", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleGearboxRef = it
        }.get()
    }

    /**
     * Clears vehicleOutAirRef before writing DICT_VEHICLE_OUT_AIR. The getter runs the other way
     * round, reading the store first and setting the reference last.
     */
    fun setVehicleOutAir(value: List<KeyCode>?) {
        vehicleOutAirValue = value
        vehicleOutAirRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_OUT_AIR", JsonUtils.toJson(value))
    }

    /**
     * The reference starts null when DictCache is initialised, so the first call after that parses
     * the stored JSON.
     */
    fun getVehicleOutAir(): List<KeyCode>? {
        if (vehicleOutAirRef?.get() != null) {
            return vehicleOutAirRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_OUT_AIR", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleOutAirRef = it
        }.get()
    }

    /**
     * Whatever JsonUtils.toJson produces for this list is what getVehicleCondition later parses
     * back, so the two directions must stay compatible for KeyCode.
     */
    fun setVehicleCondition(value: List<KeyCode>?) {
        vehicleConditionValue = value
        vehicleConditionRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_CONDITION", JsonUtils.toJson(value))
    }

    /**
     * Reuses the last parse while it is live; the stored DICT_VEHICLE_CONDITION string is read
     * only once the reference is gone.
     */
    fun getVehicleCondition(): List<KeyCode>? {
        if (vehicleConditionRef?.get() != null) {
            return vehicleConditionRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_CONDITION", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleConditionRef = it
        }.get()
    }

    /**
     * Affects only DICT_DISPATCH_ORDER_STATUS_SHOW and its own reference; the four variant status
     * lists keep their stored JSON and cached parses.
     */
    fun setDispatchOrderStatusShow(value: List<KeyCode>?) {
        dispatchOrderStatusShowValue = value
        dispatchOrderStatusShowRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_ORDER_STATUS_SHOW", JsonUtils.toJson(value))
    }

    /**
     * Returns the base status list. The variant status lists are read through their own getters,
     * which never fall back to this one.
     */
    fun getDispatchOrderStatusShow(): List<KeyCode>? {
        if (dispatchOrderStatusShowRef?.get() != null) {
            return dispatchOrderStatusShowRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_ORDER_STATUS_SHOW", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchOrderStatusShowRef = it
        }.get()
    }

    /**
     * Persists the list under DICT_DISPATCH_CAR_RANGE and drops dispatchCarRangeRef, so a read
     * right after this call sees the new JSON rather than a list held from before.
     */
    fun setDispatchCarRange(value: List<KeyCode>?) {
        dispatchCarRangeValue = value
        dispatchCarRangeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_CAR_RANGE", JsonUtils.toJson(value))
    }

    /**
     * Read-through: the live reference first, then DICT_DISPATCH_CAR_RANGE.
     */
    fun getDispatchCarRange(): List<KeyCode>? {
        if (dispatchCarRangeRef?.get() != null) {
            return dispatchCarRangeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_CAR_RANGE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchCarRangeRef = it
        }.get()
    }

    /**
     * Writes DICT_DRIVER_DISPATCH_STATUS; the vehicle dispatch status list is not touched.
     */
    fun setDriverDispatchStatus(value: List<KeyCode>?) {
        driverDispatchStatusValue = value
        driverDispatchStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DRIVER_DISPATCH_STATUS", JsonUtils.toJson(value))
    }

    /**
     * A soft reference alone keeps the list only until the collector needs the space. While any
     * caller still holds the returned list strongly, it cannot be collected.
     */
    fun getDriverDispatchStatus(): List<KeyCode>? {
        if (driverDispatchStatusRef?.get() != null) {
            return driverDispatchStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DRIVER_DISPATCH_STATUS", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            driverDispatchStatusRef = it
        }.get()
    }

    /**
     * A later call replaces the stored attendance list completely; the new list is not merged with
     * the old one.
     */
    fun setDriverAttendanceStatus(value: List<KeyCode>?) {
        driverAttendanceStatusValue = value
        driverAttendanceStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DRIVER_ATTENDANCE_STATUS", JsonUtils.toJson(value))
    }

    /**
     * Parses DICT_DRIVER_ATTENDANCE_STATUS on a miss and caches the new list in
     * driverAttendanceStatusRef before returning it.
     */
    fun getDriverAttendanceStatus(): List<KeyCode>? {
        if (driverAttendanceStatusRef?.get() != null) {
            return driverAttendanceStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DRIVER_ATTENDANCE_STATUS", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            driverAttendanceStatusRef = it
        }.get()
    }

    /**
     * Because the reference is reset, a read straight after this call reparses exactly what was
     * just written to DICT_DRIVER_LICENSE_TYPE.
     */
    fun setDriverLicenseType(value: List<KeyCode>?) {
        driverLicenseTypeValue = value
        driverLicenseTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DRIVER_LICENSE_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Between a setter call and the next read the reference is null, so this call pays one parse
     * and the calls after it are hits.
     */
    fun getDriverLicenseType(): List<KeyCode>? {
        if (driverLicenseTypeRef?.get() != null) {
            return driverLicenseTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DRIVER_LICENSE_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            driverLicenseTypeRef = it
        }.get()
    }

    /**
     * Writes DICT_DISPATCH_ORDER_TYPE. The normal, unimpeded and periodic lease order type lists
     * have their own setters and keys.
     */
    fun setDispatchOrderType(value: List<KeyCode>?) {
        dispatchOrderTypeValue = value
        dispatchOrderTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_ORDER_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Serves the general dispatch order type list. It is not combined with the narrower order type
     * lists, which are read by their own getters.
     */
    fun getDispatchOrderType(): List<KeyCode>? {
        if (dispatchOrderTypeRef?.get() != null) {
            return dispatchOrderTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_ORDER_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchOrderTypeRef = it
        }.get()
    }

    /**
     * Writes DICT_VEHICLE_PLATE_COLOR; vehicleColor is stored and cached separately.
     */
    fun setVehiclePlateColor(value: List<KeyCode>?) {
        vehiclePlateColorValue = value
        vehiclePlateColorRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_PLATE_COLOR", JsonUtils.toJson(value))
    }

    /**
     * On a miss the stored plate color JSON is parsed into new objects, so no instance is shared
     * with the list the setter received.
     */
    fun getVehiclePlateColor(): List<KeyCode>? {
        if (vehiclePlateColorRef?.get() != null) {
            return vehiclePlateColorRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_PLATE_COLOR", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehiclePlateColorRef = it
        }.get()
    }

    /**
     * Writes DICT_DISPATCH_CAR_USE_TYPE and resets its reference; the other dispatch dictionaries
     * are untouched.
     */
    fun setDispatchCarUseType(value: List<KeyCode>?) {
        dispatchCarUseTypeValue = value
        dispatchCarUseTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_CAR_USE_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Returns the cached car use type list if it is live, and otherwise reparses
     * DICT_DISPATCH_CAR_USE_TYPE.
     */
    fun getDispatchCarUseType(): List<KeyCode>? {
        if (dispatchCarUseTypeRef?.get() != null) {
            return dispatchCarUseTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_CAR_USE_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchCarUseTypeRef = it
        }.get()
    }

    /**
     * Writes DICT_MAINTAIN_ORDER_STATUS_SHOW. The dispatch order status lists use different keys
     * and are not affected.
     */
    fun setMaintainOrderStatusShow(value: List<KeyCode>?) {
        maintainOrderStatusShowValue = value
        maintainOrderStatusShowRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_MAINTAIN_ORDER_STATUS_SHOW", JsonUtils.toJson(value))
    }

    /**
     * Same read-through as the dispatch status getters, but against the maintenance status key.
     */
    fun getMaintainOrderStatusShow(): List<KeyCode>? {
        if (maintainOrderStatusShowRef?.get() != null) {
            return maintainOrderStatusShowRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_MAINTAIN_ORDER_STATUS_SHOW", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            maintainOrderStatusShowRef = it
        }.get()
    }

    /**
     * Writes DICT_MAINTAIN_RESULT and resets maintainResultRef, so the next read reparses.
     */
    fun setMaintainResult(value: List<KeyCode>?) {
        maintainResultValue = value
        maintainResultRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_MAINTAIN_RESULT", JsonUtils.toJson(value))
    }

    /**
     * Parsing happens at most once per reset while the collector leaves the referent alone;
     * repeated calls in between return that one list.
     */
    fun getMaintainResult(): List<KeyCode>? {
        if (maintainResultRef?.get() != null) {
            return maintainResultRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_MAINTAIN_RESULT", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            maintainResultRef = it
        }.get()
    }

    /**
     * Writes DICT_MAINTAIN_ORDER_TYPE. maintainType under DICT_MAINTAIN_TYPE is a different list
     * despite the similar name.
     */
    fun setMaintainOrderType(value: List<KeyCode>?) {
        maintainOrderTypeValue = value
        maintainOrderTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_MAINTAIN_ORDER_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Reads DICT_MAINTAIN_ORDER_TYPE on a miss, not DICT_MAINTAIN_TYPE.
     */
    fun getMaintainOrderType(): List<KeyCode>? {
        if (maintainOrderTypeRef?.get() != null) {
            return maintainOrderTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_MAINTAIN_ORDER_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            maintainOrderTypeRef = it
        }.get()
    }

    /**
     * Writes DICT_MAINTAIN_TYPE and resets maintainTypeRef, leaving the maintenance order type
     * cache alone.
     */
    fun setMaintainType(value: List<KeyCode>?) {
        maintainTypeValue = value
        maintainTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_MAINTAIN_TYPE", JsonUtils.toJson(value))
    }

    /**
     * A miss parses DICT_MAINTAIN_TYPE and replaces maintainTypeRef with a reference to the new
     * list.
     */
    fun getMaintainType(): List<KeyCode>? {
        if (maintainTypeRef?.get() != null) {
            return maintainTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_MAINTAIN_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            maintainTypeRef = it
        }.get()
    }

    /**
     * Writes the field named dispatchPost, then drops dispatchPostRef and writes
     * DICT_DISPATCH_POST, the same steps as the other setters.
     */
    fun setDispatchPost(value: List<KeyCode>?) {
        dispatchPost = value
        dispatchPostRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_POST", JsonUtils.toJson(value))
    }

    /**
     * The only way to read this dictionary, since no property wraps it. Java callers reach it as
     * DictCache.INSTANCE.getDispatchPost().
     */
    fun getDispatchPost(): List<KeyCode>? {
        if (dispatchPostRef?.get() != null) {
            return dispatchPostRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_POST", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchPostRef = it
        }.get()
    }

    /**
     * Writes DICT_SERVICER_CLASS_PROPERTY; the two servicers dictionaries below are separate.
     */
    fun setServicerClassProperty(value: List<KeyCode>?) {
        servicerClassPropertyValue = value
        servicerClassPropertyRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_SERVICER_CLASS_PROPERTY", JsonUtils.toJson(value))
    }

    /**
     * Read-through getter for the servicer class list; hits skip the store entirely.
     */
    fun getServicerClassProperty(): List<KeyCode>? {
        if (servicerClassPropertyRef?.get() != null) {
            return servicerClassPropertyRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_SERVICER_CLASS_PROPERTY", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            servicerClassPropertyRef = it
        }.get()
    }

    /**
     * Writes DICT_SERVICERS_STATUS and drops servicersStatusRef so the new list is parsed on the
     * next read.
     */
    fun setServicersStatus(value: List<KeyCode>?) {
        servicersStatusValue = value
        servicersStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_SERVICERS_STATUS", JsonUtils.toJson(value))
    }

    /**
     * On a miss the stored JSON is parsed, and the old reference, if any, is replaced rather than
     * reused.
     */
    fun getServicersStatus(): List<KeyCode>? {
        if (servicersStatusRef?.get() != null) {
            return servicersStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_SERVICERS_STATUS", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            servicersStatusRef = it
        }.get()
    }

    /**
     * Writes DICT_SERVICERS_MARKET_TYPE and drops its reference.
     */
    fun setServicersMarketType(value: List<KeyCode>?) {
        servicersMarketTypeValue = value
        servicersMarketTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_SERVICERS_MARKET_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Returns the same cached instance to every caller until a reset.
     */
    fun getServicersMarketType(): List<KeyCode>? {
        if (servicersMarketTypeRef?.get() != null) {
            return servicersMarketTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_SERVICERS_MARKET_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            servicersMarketTypeRef = it
        }.get()
    }

    /**
     * Writes DICT_AUTO_DIS_CON_STATUS and drops autoDisConStatusRef.
     */
    fun setAutoDisConStatus(value: List<KeyCode>?) {
        autoDisConStatusValue = value
        autoDisConStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_AUTO_DIS_CON_STATUS", JsonUtils.toJson(value))
    }

    /**
     * A miss reads DICT_AUTO_DIS_CON_STATUS and parses it with the KeyCode list token.
     */
    fun getAutoDisConStatus(): List<KeyCode>? {
        if (autoDisConStatusRef?.get() != null) {
            return autoDisConStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_AUTO_DIS_CON_STATUS", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            autoDisConStatusRef = it
        }.get()
    }

    /**
     * Handles the one ConfigInfoBean dictionary. Apart from the element type and a key without the
     * DICT_ prefix, it follows the same steps as the KeyCode setters.
     */
    fun setConfigInfoList(value: List<ConfigInfoBean>?) {
        configInfoListValue = value
        configInfoListRef = null
        // Writes in a single statement instead of through a local mmkv value; the effect is the
        // same as in the other setters.
        DictionaryLookupStore.mmkv.putString("CONFIG_INFO_LIST", JsonUtils.toJson(value))
    }

    /**
     * Parses with a List<ConfigInfoBean> token; a KeyCode token here would build elements of the
     * wrong type.
     */
    fun getConfigInfoList(): List<ConfigInfoBean>? {
        if (configInfoListRef?.get() != null) {
            return configInfoListRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        // CONFIG_INFO_LIST must match the setter's key, which also lacks the DICT_ prefix.
        val jsonString = mmkv.getString("CONFIG_INFO_LIST", "")
        val result: List<ConfigInfoBean> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<ConfigInfoBean>>() {}.type)
        return SoftReference(result).also {
            configInfoListRef = it
        }.get()
    }

    /**
     * Writes DICT_MAINTAIN_DISCOUNTS_MODE; the charge discount list under
     * DICT_CHARGE_DISCOUNT_MODE is separate.
     */
    fun setMaintainDiscountsMode(value: List<KeyCode>?) {
        maintainDiscountsModeValue = value
        maintainDiscountsModeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_MAINTAIN_DISCOUNTS_MODE", JsonUtils.toJson(value))
    }

    /**
     * Returns the cached maintenance discount list, reparsing only when the reference is gone.
     */
    fun getMaintainDiscountsMode(): List<KeyCode>? {
        if (maintainDiscountsModeRef?.get() != null) {
            return maintainDiscountsModeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_MAINTAIN_DISCOUNTS_MODE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            maintainDiscountsModeRef = it
        }.get()
    }

    /**
     * Writes DICT_VEHICLE_PREFERENTIAL_MODE and drops its reference.
     */
    fun setVehiclePreferentialMode(value: List<KeyCode>?) {
        vehiclePreferentialModeValue = value
        vehiclePreferentialModeRef = null
        // Single-statement write, equivalent to the local-variable form used by most setters.
        DictionaryLookupStore.mmkv.putString("DICT_VEHICLE_PREFERENTIAL_MODE", JsonUtils.toJson(value))
    }

    /**
     * A miss parses DICT_VEHICLE_PREFERENTIAL_MODE and caches the list in
     * vehiclePreferentialModeRef.
     */
    fun getVehiclePreferentialMode(): List<KeyCode>? {
        if (vehiclePreferentialModeRef?.get() != null) {
            return vehiclePreferentialModeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_PREFERENTIAL_MODE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehiclePreferentialModeRef = it
        }.get()
    }

    /**
     * Writes DICT_VEHICLE_PLAYUP_MODE and drops vehiclePlayupModeRef.
     */
    fun setVehiclePlayupMode(value: List<KeyCode>?) {
        vehiclePlayupModeValue = value
        vehiclePlayupModeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_PLAYUP_MODE", JsonUtils.toJson(value))
    }

    /**
     * Read-through getter for DICT_VEHICLE_PLAYUP_MODE; a hit never touches the store.
     */
    fun getVehiclePlayupMode(): List<KeyCode>? {
        if (vehiclePlayupModeRef?.get() != null) {
            return vehiclePlayupModeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_PLAYUP_MODE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehiclePlayupModeRef = it
        }.get()
    }

    /**
     * Writes only the oil variant key; the base DICT_DISPATCH_ORDER_STATUS_SHOW list keeps its
     * JSON and cached parse.
     */
    fun setDispatchOrderStatusShowOil(value: List<KeyCode>?) {
        dispatchOrderStatusShowOilValue = value
        dispatchOrderStatusShowOilRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_ORDER_STATUS_SHOW_OIL", JsonUtils.toJson(value))
    }

    /**
     * Reads the oil variant key on a miss and never consults the base status list.
     */
    fun getDispatchOrderStatusShowOil(): List<KeyCode>? {
        if (dispatchOrderStatusShowOilRef?.get() != null) {
            return dispatchOrderStatusShowOilRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_ORDER_STATUS_SHOW_OIL", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchOrderStatusShowOilRef = it
        }.get()
    }

    /**
     * Writes DICT_CHARGE_ORDER_TYPE; the three other charge dictionaries have their own keys.
     */
    fun setChargeOrderType(value: List<KeyCode>?) {
        chargeOrderTypeValue = value
        chargeOrderTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_CHARGE_ORDER_TYPE", JsonUtils.toJson(value))
    }

    /**
     * A miss parses DICT_CHARGE_ORDER_TYPE into a new list and caches it.
     */
    fun getChargeOrderType(): List<KeyCode>? {
        if (chargeOrderTypeRef?.get() != null) {
            return chargeOrderTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_CHARGE_ORDER_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            chargeOrderTypeRef = it
        }.get()
    }

    /**
     * Writes DICT_CHARGE_ORDER_STATUS and drops chargeOrderStatusRef.
     */
    fun setChargeOrderStatus(value: List<KeyCode>?) {
        chargeOrderStatusValue = value
        chargeOrderStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_CHARGE_ORDER_STATUS", JsonUtils.toJson(value))
    }

    /**
     * Returns the live cached list, or else reparses DICT_CHARGE_ORDER_STATUS.
     */
    fun getChargeOrderStatus(): List<KeyCode>? {
        if (chargeOrderStatusRef?.get() != null) {
            return chargeOrderStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_CHARGE_ORDER_STATUS", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            chargeOrderStatusRef = it
        }.get()
    }

    /**
     * Writes DICT_CHARGE_PAY_MODE and drops chargePayModeRef.
     */
    fun setChargePayMode(value: List<KeyCode>?) {
        chargePayModeValue = value
        chargePayModeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_CHARGE_PAY_MODE", JsonUtils.toJson(value))
    }

    /**
     * Read-through getter for DICT_CHARGE_PAY_MODE.
     */
    fun getChargePayMode(): List<KeyCode>? {
        if (chargePayModeRef?.get() != null) {
            return chargePayModeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_CHARGE_PAY_MODE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            chargePayModeRef = it
        }.get()
    }

    /**
     * Writes DICT_CHARGE_DISCOUNT_MODE; maintainDiscountsMode is stored apart.
     */
    fun setChargeDiscountMode(value: List<KeyCode>?) {
        chargeDiscountModeValue = value
        chargeDiscountModeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_CHARGE_DISCOUNT_MODE", JsonUtils.toJson(value))
    }

    /**
     * A miss parses DICT_CHARGE_DISCOUNT_MODE and caches the result.
     */
    fun getChargeDiscountMode(): List<KeyCode>? {
        if (chargeDiscountModeRef?.get() != null) {
            return chargeDiscountModeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_CHARGE_DISCOUNT_MODE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            chargeDiscountModeRef = it
        }.get()
    }

    /**
     * Writes DICT_ORDER_MODIFY_STATUS and drops orderModifyStatusRef.
     */
    fun setOrderModifyStatus(value: List<KeyCode>?) {
        orderModifyStatusValue = value
        orderModifyStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_ORDER_MODIFY_STATUS", JsonUtils.toJson(value))
    }

    /**
     * Returns the order modify status list, reparsing DICT_ORDER_MODIFY_STATUS on a miss.
     */
    fun getOrderModifyStatus(): List<KeyCode>? {
        if (orderModifyStatusRef?.get() != null) {
            return orderModifyStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_ORDER_MODIFY_STATUS", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            orderModifyStatusRef = it
        }.get()
    }

    /**
     * Writes DICT_UNIMPEDED_VEHICLE_TYPE; vehicleType under DICT_VEHICLE_TYPE is a different list.
     */
    fun setUnimpededVehicleType(value: List<KeyCode>?) {
        unimpededVehicleTypeValue = value
        unimpededVehicleTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_UNIMPEDED_VEHICLE_TYPE", JsonUtils.toJson(value))
    }

    /**
     * The reference here is reset by clearCache; otherwise a cached list stays until the setter or the
     * collector clears it.
     */
    fun getUnimpededVehicleType(): List<KeyCode>? {
        // A live referent is returned as it is, with no store read.
        if (unimpededVehicleTypeRef?.get() != null) {
            return unimpededVehicleTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        // Reads the same key that setUnimpededVehicleType writes.
        val jsonString = mmkv.getString("DICT_UNIMPEDED_VEHICLE_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            unimpededVehicleTypeRef = it
        }.get()
    }

    /**
     * Writes DICT_DISPATCH_NORMAL_ORDER_TYPE; the general DICT_DISPATCH_ORDER_TYPE list is not
     * affected.
     */
    fun setDispatchNormalOrderType(value: List<KeyCode>?) {
        dispatchNormalOrderTypeValue = value
        dispatchNormalOrderTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_NORMAL_ORDER_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. Otherwise the soft reference is dropped only by the setter or the garbage collector.
     */
    fun getDispatchNormalOrderType(): List<KeyCode>? {
        if (dispatchNormalOrderTypeRef?.get() != null) {
            return dispatchNormalOrderTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        // Must stay the same string as in setDispatchNormalOrderType.
        val jsonString = mmkv.getString("DICT_DISPATCH_NORMAL_ORDER_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchNormalOrderTypeRef = it
        }.get()
    }

    /**
     * Writes the normal variant status key and resets only its reference.
     */
    fun setDispatchOrderStatusShowNormal(value: List<KeyCode>?) {
        dispatchOrderStatusShowNormalValue = value
        dispatchOrderStatusShowNormalRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_ORDER_STATUS_SHOW_NORMAL", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. A hit returns the list held since the last parse.
     */
    fun getDispatchOrderStatusShowNormal(): List<KeyCode>? {
        if (dispatchOrderStatusShowNormalRef?.get() != null) {
            return dispatchOrderStatusShowNormalRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_ORDER_STATUS_SHOW_NORMAL", "")
        // Parses into new objects, so each reparse yields a list distinct from the one cached
        // before.
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchOrderStatusShowNormalRef = it
        }.get()
    }

    /**
     * Writes the unimpeded variant status key and resets only its reference.
     */
    fun setDispatchOrderStatusShowUnimpeded(value: List<KeyCode>?) {
        dispatchOrderStatusShowUnimpededValue = value
        dispatchOrderStatusShowUnimpededRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_ORDER_STATUS_SHOW_UNIMPEDED", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. A miss reparses DICT_DISPATCH_ORDER_STATUS_SHOW_UNIMPEDED.
     */
    fun getDispatchOrderStatusShowUnimpeded(): List<KeyCode>? {
        if (dispatchOrderStatusShowUnimpededRef?.get() != null) {
            return dispatchOrderStatusShowUnimpededRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_ORDER_STATUS_SHOW_UNIMPEDED", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        // Caches the new list in dispatchOrderStatusShowUnimpededRef so the next call is a hit.
        return SoftReference(result).also {
            dispatchOrderStatusShowUnimpededRef = it
        }.get()
    }

    /**
     * Writes DICT_VEHICLE_LOAN_STATUS and drops vehicleLoanStatusRef.
     */
    fun setVehicleLoanStatus(value: List<KeyCode>?) {
        vehicleLoanStatusValue = value
        vehicleLoanStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_LOAN_STATUS", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. Reads through to DICT_VEHICLE_LOAN_STATUS on a miss.
     */
    fun getVehicleLoanStatus(): List<KeyCode>? {
        if (vehicleLoanStatusRef?.get() != null) {
            return vehicleLoanStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_LOAN_STATUS", "")
        // Built with the List<KeyCode> token, like the other KeyCode getters.
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleLoanStatusRef = it
        }.get()
    }

    /**
     * Writes DICT_VEHICLE_IS_IDENTIFY and drops vehicleIsIdentifyRef.
     */
    fun setVehicleIsIdentify(value: List<KeyCode>?) {
        vehicleIsIdentifyValue = value
        vehicleIsIdentifyRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_IS_IDENTIFY", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. Same read-through scheme as the other getters.
     */
    fun getVehicleIsIdentify(): List<KeyCode>? {
        if (vehicleIsIdentifyRef?.get() != null) {
            return vehicleIsIdentifyRef?.get()
        }

        // Fetched fresh on each miss, as in every getter.
        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_IS_IDENTIFY", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            vehicleIsIdentifyRef = it
        }.get()
    }

    /**
     * Writes the social leasing order status key; the company variant below is stored separately.
     */
    fun setDispatchSocialLeasingOrderStatus(value: List<KeyCode>?) {
        dispatchSocialLeasingOrderStatusValue = value
        dispatchSocialLeasingOrderStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_SOCIAL_LEASING_ORDER_STATUS", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. A miss parses DICT_DISPATCH_SOCIAL_LEASING_ORDER_STATUS.
     */
    fun getDispatchSocialLeasingOrderStatus(): List<KeyCode>? {
        if (dispatchSocialLeasingOrderStatusRef?.get() != null) {
            return dispatchSocialLeasingOrderStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_SOCIAL_LEASING_ORDER_STATUS", "")
        // The company status list is read by its own getter and is not consulted here.
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchSocialLeasingOrderStatusRef = it
        }.get()
    }

    /**
     * Writes the company variant key; the plain social leasing status list keeps its cache.
     */
    fun setDispatchSocialLeasingCompanyOrderStatus(value: List<KeyCode>?) {
        dispatchSocialLeasingCompanyOrderStatusValue = value
        dispatchSocialLeasingCompanyOrderStatusRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_SOCIAL_LEASING_COMPANY_ORDER_STATUS", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. A miss reparses the company status key.
     */
    fun getDispatchSocialLeasingCompanyOrderStatus(): List<KeyCode>? {
        if (dispatchSocialLeasingCompanyOrderStatusRef?.get() != null) {
            return dispatchSocialLeasingCompanyOrderStatusRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        // This key must match the setter's key character for character.
        val jsonString = mmkv.getString("DICT_DISPATCH_SOCIAL_LEASING_COMPANY_ORDER_STATUS", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchSocialLeasingCompanyOrderStatusRef = it
        }.get()
    }

    /**
     * Writes DICT_VEHICLE_RENT_TYPE and drops vehicleRentTypeRef.
     */
    fun setVehicleRentType(value: List<KeyCode>?) {
        vehicleRentTypeValue = value
        vehicleRentTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_RENT_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. Read-through getter for DICT_VEHICLE_RENT_TYPE.
     */
    fun getVehicleRentType(): List<KeyCode>? {
        if (vehicleRentTypeRef?.get() != null) {
            return vehicleRentTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_RENT_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        // Wraps the freshly parsed list and stores the wrapper before returning its referent.
        return SoftReference(result).also {
            vehicleRentTypeRef = it
        }.get()
    }

    /**
     * Writes DICT_DISPATCH_UNIMPEDED_ORDER_TYPE. The unimpeded status list and the unimpeded
     * vehicle type list use other keys.
     */
    fun setDispatchUnimpededOrderType(value: List<KeyCode>?) {
        dispatchUnimpededOrderTypeValue = value
        dispatchUnimpededOrderTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_UNIMPEDED_ORDER_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. A miss parses DICT_DISPATCH_UNIMPEDED_ORDER_TYPE.
     */
    fun getDispatchUnimpededOrderType(): List<KeyCode>? {
        if (dispatchUnimpededOrderTypeRef?.get() != null) {
            return dispatchUnimpededOrderTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_UNIMPEDED_ORDER_TYPE", "")
        // Parses into a KeyCode list with the type token.
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchUnimpededOrderTypeRef = it
        }.get()
    }

    /**
     * Writes DICT_DISPATCH_PERIODIC_LEASE_ORDER_TYPE and drops its reference.
     */
    fun setDispatchPeriodicLeaseOrderType(value: List<KeyCode>?) {
        dispatchPeriodicLeaseOrderTypeValue = value
        dispatchPeriodicLeaseOrderTypeRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_PERIODIC_LEASE_ORDER_TYPE", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. Same read-through scheme.
     */
    fun getDispatchPeriodicLeaseOrderType(): List<KeyCode>? {
        // A hit skips the store.
        if (dispatchPeriodicLeaseOrderTypeRef?.get() != null) {
            return dispatchPeriodicLeaseOrderTypeRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_PERIODIC_LEASE_ORDER_TYPE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            dispatchPeriodicLeaseOrderTypeRef = it
        }.get()
    }

    /**
     * Writes the periodic lease status variant key; the base status list is unaffected.
     */
    fun setDispatchOrderStatusShowPeriodicLease(value: List<KeyCode>?) {
        dispatchOrderStatusShowPeriodicLeaseValue = value
        dispatchOrderStatusShowPeriodicLeaseRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_ORDER_STATUS_SHOW_PERIODIC_LEASE", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. A miss reparses DICT_DISPATCH_ORDER_STATUS_SHOW_PERIODIC_LEASE.
     */
    fun getDispatchOrderStatusShowPeriodicLease(): List<KeyCode>? {
        if (dispatchOrderStatusShowPeriodicLeaseRef?.get() != null) {
            return dispatchOrderStatusShowPeriodicLeaseRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_ORDER_STATUS_SHOW_PERIODIC_LEASE", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        // Replaces any earlier reference for this key with one to the new list.
        return SoftReference(result).also {
            dispatchOrderStatusShowPeriodicLeaseRef = it
        }.get()
    }

    /**
     * Writes DICT_PERIODIC_LEASE_USE_PROPERTY and drops periodicLeaseUsePropertyRef.
     */
    fun setPeriodicLeaseUseProperty(value: List<KeyCode>?) {
        periodicLeaseUsePropertyValue = value
        periodicLeaseUsePropertyRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_PERIODIC_LEASE_USE_PROPERTY", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. Read-through getter for that key.
     */
    fun getPeriodicLeaseUseProperty(): List<KeyCode>? {
        if (periodicLeaseUsePropertyRef?.get() != null) {
            return periodicLeaseUsePropertyRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        // Same key that setPeriodicLeaseUseProperty writes.
        val jsonString = mmkv.getString("DICT_PERIODIC_LEASE_USE_PROPERTY", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        return SoftReference(result).also {
            periodicLeaseUsePropertyRef = it
        }.get()
    }

    /**
     * Writes DICT_DISPATCH_APPLY_SITUATION and drops dispatchApplySituationRef.
     */
    fun setDispatchApplySituation(value: List<KeyCode>?) {
        dispatchApplySituationValue = value
        dispatchApplySituationRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_DISPATCH_APPLY_SITUATION", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. A miss parses DICT_DISPATCH_APPLY_SITUATION.
     */
    fun getDispatchApplySituation(): List<KeyCode>? {
        if (dispatchApplySituationRef?.get() != null) {
            return dispatchApplySituationRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_DISPATCH_APPLY_SITUATION", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        // Caches the new parse so later calls return the same instance.
        return SoftReference(result).also {
            dispatchApplySituationRef = it
        }.get()
    }

    /**
     * Writes DICT_VEHICLE_POWER_TYPE_NEW_ENERGY; the general power type list is stored and cached
     * apart.
     */
    fun setVehiclePowerTypeNewEnergy(value: List<KeyCode>?) {
        vehiclePowerTypeNewEnergyValue = value
        vehiclePowerTypeNewEnergyRef = null

        val mmkv = DictionaryLookupStore.mmkv

        mmkv.putString("DICT_VEHICLE_POWER_TYPE_NEW_ENERGY", JsonUtils.toJson(value))
    }

    /**
     * Reset by clearCache. Read-through getter for DICT_VEHICLE_POWER_TYPE_NEW_ENERGY.
     */
    fun getVehiclePowerTypeNewEnergy(): List<KeyCode>? {
        if (vehiclePowerTypeNewEnergyRef?.get() != null) {
            return vehiclePowerTypeNewEnergyRef?.get()
        }

        val mmkv = DictionaryLookupStore.mmkv
        val jsonString = mmkv.getString("DICT_VEHICLE_POWER_TYPE_NEW_ENERGY", "")
        val result: List<KeyCode> =
            JsonUtils.fromJson(jsonString.toString(), object : TypeToken<List<KeyCode>>() {}.type)
        // Caches the parsed list in vehiclePowerTypeNewEnergyRef before returning it.
        return SoftReference(result).also {
            vehiclePowerTypeNewEnergyRef = it
        }.get()
    }

    // Drops these soft-referenced lists so the next read reloads them from storage.
    fun clearCache() {
        // Only the soft references are reset; the stored JSON and the plain fields stay as they
        // are. After this call each getter returns the same content as before, reparsed into new
        // instances.
        employeeOutRangeRef = null
        employeeLeaveTypeRef = null
        vehiclePropertiesRef = null
        vehicleFundsSourceRef = null
        vehicleStatusRef = null
        vehicleBaseStatusRef = null
        vehicleFuelTypeRef = null
        agencyPropertiesRef = null
        vehicleTypeRef = null
        vehicleColorRef = null
        vehiclePowerTypeRef = null
        vehicleDispatchStatusRef = null
        vehicleGearboxRef = null
        vehicleOutAirRef = null
        vehicleConditionRef = null
        dispatchOrderStatusShowRef = null
        dispatchCarRangeRef = null
        driverDispatchStatusRef = null
        driverAttendanceStatusRef = null
        driverLicenseTypeRef = null
        dispatchOrderTypeRef = null
        vehiclePlateColorRef = null
        dispatchCarUseTypeRef = null
        maintainOrderStatusShowRef = null
        maintainResultRef = null
        maintainOrderTypeRef = null
        maintainTypeRef = null
        dispatchPostRef = null
        servicerClassPropertyRef = null
        servicersStatusRef = null
        servicersMarketTypeRef = null
        autoDisConStatusRef = null
        // The ConfigInfoBean reference is reset here too, alongside the KeyCode ones.
        configInfoListRef = null
        maintainDiscountsModeRef = null
        vehiclePreferentialModeRef = null
        vehiclePlayupModeRef = null
        dispatchOrderStatusShowOilRef = null
        chargeOrderTypeRef = null
        chargeOrderStatusRef = null
        chargePayModeRef = null
        chargeDiscountModeRef = null
        orderModifyStatusRef = null
        unimpededVehicleTypeRef = null
        dispatchNormalOrderTypeRef = null
        dispatchOrderStatusShowNormalRef = null
        dispatchOrderStatusShowUnimpededRef = null
        vehicleLoanStatusRef = null
        vehicleIsIdentifyRef = null
        dispatchSocialLeasingOrderStatusRef = null
        dispatchSocialLeasingCompanyOrderStatusRef = null
        vehicleRentTypeRef = null
        dispatchUnimpededOrderTypeRef = null
        dispatchPeriodicLeaseOrderTypeRef = null
        dispatchOrderStatusShowPeriodicLeaseRef = null
        periodicLeaseUsePropertyRef = null
        dispatchApplySituationRef = null
        // Each reference field declared above appears once in this list. A dictionary added later
        // needs its reference added here too, or clearCache will leave its parse in memory.
        vehiclePowerTypeNewEnergyRef = null
    }

}
