package app.util

import androidx.core.content.ContextCompat
import app.session2.DictCache
import app.session2.UserSession
import app.vehicle.utils.DictionaryLookup
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import log.LogUtils
import java.util.Calendar

object StatusFormatter {

    /**
     * 根据车辆状态值列表返回对应的中文标签。
     *
     * 在 [DictCache.vehicleBaseStatus] 和 [DictCache.vehicleLoanStatus] 中
     * 按 value 进行匹配，找到时返回其中文标签文案。
     *
     * @param status 当前选中的状态值。
     * @return 对应状态的中文标签，未找到时返回 `null`。
     */
    fun findStatusLabel(status: String?): String? {
        // When vehicleBaseStatus is null, the loan statuses are never searched and the result is
        // null.
        val baseStatusArr = DictCache.vehicleBaseStatus?.toMutableList()?.apply {
            // addAll at index 1 puts the loan statuses right after the first base status, so that
            // base entry is checked first and the loan entries win over the rest. With no base
            // entry, the loan statuses are added at index 0. toMutableList gives a new list, so the
            // cached list is not changed.
            addAll(minOf(1, size), (DictCache.vehicleLoanStatus ?: emptyList()))
        }
        baseStatusArr?.let {
            // The first entry whose value matches wins, so a value found in both lists takes the
            // label from whichever comes first in the merged order.
            for (item in it) {
                if (item.value == status) {
                    return item.labelZhCh
                }
            }
        }
        return null
    }

    /**
     * 根据修改状态码返回对应的颜色值。
     *
     * @param modifyStatus 修改状态码：
     *  - "20" 返回橙色
     *  - "30" 返回绿色
     *  - "40" 返回红色
     * @return 对应状态的颜色值。
     */
    fun getModifyStatusColor(modifyStatus: String?): Int {
        // Null and any other code fall through to grey.
        return when (modifyStatus) {
            "20" -> ContextCompat.getColor(App.context, R.color.color_ff8720)
            "30" -> ContextCompat.getColor(App.context, R.color.color_15b67e)
            "40" -> ContextCompat.getColor(App.context, R.color.color_ff3f20)
            else -> ContextCompat.getColor(App.context, R.color.color_999999)
        }
    }

    /**
     * 格式化 11 位手机号码，在第 3 位和第 7 位插入 "-"。
     *
     * @param phone 原始手机号。
     * @return 格式化后的手机号，长度不为 11 时返回空字符串。
     */
    fun formatPhone(phone: String?): String {
        // A null phone fails the length check and gives "". The content is not checked, so any 11
        // characters are split.
        if (phone?.length == 11) {
            // The second insert counts the dash already added. For example, "13812345678" becomes
            // "138-12345678" and then "138-1234-5678".
            val buffer = java.lang.StringBuffer(phone)
            // 依次在索引 3 和 7 处插入分隔符 "-"
            buffer.insert(3, "-")
                .insert(7, "-")
            return buffer.toString()
        }
        return ""
    }

    /**
     * 获取订单状态对应的中文文本。
     *
     * @param orderDetailsBean 包含订单状态信息的对象。
     * @return 对应的中文状态描述，未找到时返回 "-"。
     */
    fun getOrderStatusText(orderDetailsBean: OrderDetailsBean?): String {
        // A null bean or null intOrderType falls to the else branch and the default
        // dispatchOrderStatusShow list.
        val dispatchOrderStatusArr = when (orderDetailsBean?.getIntOrderType()) {
            3 -> {
                DictCache.dispatchOrderStatusShowUnimpeded
            }
            8 -> {
                DictCache.dispatchOrderStatusShowPeriodicLease
            }
            4 -> {
                // Only order type 4 looks at the login's clazz. A value of 2 picks the company
                // status list. A missing login or clazz falls to the plain social leasing list.
                if (UserSession.getLoginBean()?.additionalInformation?.clazz == 2) {
                    DictCache.dispatchSocialLeasingCompanyOrderStatus
                } else {
                    DictCache.dispatchSocialLeasingOrderStatus
                }
            }
            else -> DictCache.dispatchOrderStatusShow
        }
        // 订单类型 4 按 orderStatus 匹配，其余按 orderStatusShow 匹配
        val statusValue = if (orderDetailsBean?.getIntOrderType() == 4) orderDetailsBean?.orderStatus else orderDetailsBean?.orderStatusShow
        // If the list is missing or has no match, the result is "-". If several entries share a
        // value, the first one wins.
        return dispatchOrderStatusArr?.firstOrNull { it.value == statusValue }?.labelZhCh?:"-"
    }


    /**
     * 获取订单状态对应的中文文本。
     *
     * @param orderBean 包含订单状态信息的对象。
     * @return 对应的中文状态描述，未找到时返回 "-"。
     */
    fun getOrderDataStatusText(orderBean: OrderDataBean?): String {
        // A null bean or null intOrderType falls to the else branch and the default
        // dispatchOrderStatusShow list.
        val dispatchOrderStatusArr = when (orderBean?.intOrderType) {
            3 -> {
                DictCache.dispatchOrderStatusShowUnimpeded
            }
            8 -> {
                DictCache.dispatchOrderStatusShowPeriodicLease
            }
            4 -> {
                if (UserSession.getLoginBean()?.additionalInformation?.clazz == 2) {
                    DictCache.dispatchSocialLeasingCompanyOrderStatus
                } else {
                    DictCache.dispatchSocialLeasingOrderStatus
                }
            }
            else -> DictCache.dispatchOrderStatusShow
        }
        // 订单类型 4 按 orderStatus 匹配，其余按 orderStatusShow 匹配
        val statusValue = if (orderBean?.intOrderType == 4) orderBean?.orderStatus else orderBean?.orderStatusShow
        // If the list is missing or has no match, the result is "-". If several entries share a
        // value, the first one wins.
        return dispatchOrderStatusArr?.firstOrNull { it.value == statusValue }?.labelZhCh?:"-"
    }

    /**
     * 根据订单状态码返回对应的颜色值。
     *
     * @param orderStatusShow 订单状态码。
     * @return 对应状态的颜色整型值：红色、橙色、绿色，其余为灰色。
     */
    fun getOrderStatusColor(orderStatusShow: String?): Int {
        // Grey is the default for null and for any code not listed below.
        var textColor = ContextCompat.getColor(App.context, R.color.color_999999)
        when (orderStatusShow) {
            "-5", "-3", "20-1", "23-1", "26-1", "30-1", "40-1" -> {
                textColor = ContextCompat.getColor(App.context, R.color.color_ff3f20)
            }

            "20", "21", "22", "23", "26", "30", "40", "43", "50", "60", "70", "85", "150", "160", "170" -> {
                textColor = ContextCompat.getColor(App.context, R.color.color_ff8720)
            }

            "80", "90", "102" -> {
                textColor = ContextCompat.getColor(App.context, R.color.color_15b67e)
            }
        }
        return textColor
    }


    /**
     *  根据订单类型的状态值列表返回对应的中文标签。
     *
     * 在 [DictCache.dispatchOrderStatusShow]
     * [DictCache.dispatchOrderStatusShowUnimpeded]
     * [DictCache.dispatchOrderStatusShowPeriodicLease]
     * [DictCache.dispatchSocialLeasingOrderStatus]
     * 按 value 进行匹配，找到时返回其中文标签文案。
     */
    fun getOrderTypeStatusText(value:String?,orderType:Int = 0):String{
        // Unlike getOrderStatusText, type 4 always uses dispatchSocialLeasingOrderStatus here,
        // with no login clazz check, and the caller's value is matched as given.
        LogUtils.log("订单  类型： $orderType   订单状态：$value")
        val statusArr = when(orderType){
            3->{
                DictCache.dispatchOrderStatusShowUnimpeded
            }
            8->{
                DictCache.dispatchOrderStatusShowPeriodicLease
            }
            4->{
                DictCache.dispatchSocialLeasingOrderStatus
            }
            else ->{
                DictCache.dispatchOrderStatusShow
            }
        }
        return statusArr?.firstOrNull { it.value == value }?.labelZhCh?:"-"
    }

    /**
     * 根据车龄信息计算当前车龄并格式化显示。
     *
     * @param vehicleAgeInfo 车龄信息，为年份的字符串表示。
     * @return 当前车龄及单位的描述，信息为空时返回 "待完善"。
     */
    fun getVehicleAge(vehicleAgeInfo: String?): String {
        // Null or an empty string gives the placeholder text.
        if (vehicleAgeInfo.isNullOrEmpty()) return  "待完善"
        val mCalendar = Calendar.getInstance()
        val year = mCalendar.get(Calendar.YEAR)
        // A string that does not parse as an Int counts as 0, so the age becomes the current year
        // itself. There is no upper bound, so a year later than now gives a negative age.
        val vehicleAge = year - (vehicleAgeInfo.toIntOrNull() ?: 0)

        return "$vehicleAge" + "年"
    }

    /**
     * 格式化值，查找字典中的标签文案。
     * @param value 待格式化的值。
     * @return 字典内的标签文案。
     */
    fun formatValue(value: String?): String? {
        return DictionaryLookup.getDictLabel(value)
    }

    /**
     * 根据车辆性质的状态值列表返回对应的中文标签。
     *
     * 在 [DictCache.vehicleProperties] 中按 value 进行匹配，
     * 找到时返回其中文标签文案。
     *
     * @param value 当前选中的车辆性质值。
     * @return 对应的中文标签，未找到时返回 `null`。
     */
    fun findVehiclePropertiesLabel(value: String?): String? {
        return DictCache.vehicleProperties?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据派车状态值返回对应的中文标签。
     *
     * 在 [DictCache.vehicleDispatchStatus] 中按 value 进行匹配，
     * 找到时返回其中文标签文案。
     *
     * @param value 车辆派车状态值
     * @return 对应的中文标签，未找到时默认返回空字符串
     */
    fun findDispatchStatusLabel(value: String?): String {
        return DictCache.vehicleDispatchStatus?.firstOrNull { it.value == value }?.labelZhCh ?: ""
    }

    /**
     * 查找字典中对应值的中文标签。
     *
     * 该方法与[findDispatchStatusLabel]不同，返回值是可空类型，
     * 当未找到匹配时返回 `null` 而非空字符串。
     *
     * @param value 派车状态的字典键值
     * @return 找到的中文标签，否则 `null`
     */
    fun findDispatchStatusLabelOrNull(value: String?): String? {
        // This is the same lookup as findDispatchStatusLabel, but it returns null when there is no
        // match instead of "".
        return DictCache.vehicleDispatchStatus?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据车辆类型的字典值列表返回对应的中文标签。
     *
     * @param value 车辆类型的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findVehicleTypeLabel(value: String?): String? {
        return DictCache.vehicleType?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据数字类型的字典值查找对应的中文标签，适用于值为整型数字的字典项。
     *
     * @param value 数字类型的字典值，可空
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findPeriodicLeaseUsePropertyLabel(value: Int?): String? {
        // For a null Int, toString gives the text "null", so null only matches an entry whose
        // value is that literal text.
        return DictCache.periodicLeaseUseProperty?.firstOrNull { it.value == value.toString() }?.labelZhCh
    }

    /**
     * 根据车辆性质的字典值列表返回对应的中文标签。
     *
     * @param value 车辆性质的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findVehiclePropertiesLabelAlt(value: String?): String? {
        return DictCache.vehicleProperties?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据车辆分析状态的字典值列表返回对应的中文标签。
     *
     * @param value 车辆分析状态的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findVehicleIdentifyLabel(value: String?): String? {
        return DictCache.vehicleIsIdentify?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据订单修改状态码返回对应的中文标签。
     *
     * 默认值为"-"，即当字典列表中未找到匹配时返回该默认值。
     *
     * @param modifyStatus 订单修改状态码
     * @return 对应的中文标签，未找到时返回 "-"
     */
    fun findOrderModifyStatusLabel(modifyStatus: String?): String {
        return DictCache.orderModifyStatus?.firstOrNull { it.value == modifyStatus }?.labelZhCh?:"-"
    }

    /**
     * 根据保养订单状态码的字典值列表返回对应的中文标签。
     *
     * @param value 保养订单状态码
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findMaintainOrderStatusLabel(value: String?): String? {
        return DictCache.maintainOrderStatusShow?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据保养维护结果的字典值列表返回对应的中文标签，
     * 字典项的键值或中文标签与传入值相同即视为匹配。
     *
     * @param value 保养维护结果的字典键值或中文标签
     * @return 对应的中文标签，未找到时返回 null
     */
    fun findMaintainResultLabel(value: String?): String? {
        // The check also matches on the label, so a value that is already a known label comes back
        // unchanged.
        return DictCache.maintainResult?.firstOrNull { it.value == value || it.labelZhCh == value }?.labelZhCh
    }

    /**
     * 根据保养类型的字典值列表返回对应的中文标签。
     *
     * @param value 保养类型的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findMaintainTypeLabel(value: String?): String? {
        return DictCache.maintainType?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据保养工单类型的字典值列表返回对应的中文标签。
     *
     * @param value 保养工单类型的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findMaintainOrderTypeLabel(value: String?): String? {
        return DictCache.maintainOrderType?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据派车取车范围的字典值列表返回对应的中文标签。
     *
     * @param value 派车取车范围的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findDispatchCarRangeLabel(value: String?): String? {
        return DictCache.dispatchCarRange?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据派单类型的字典值列表返回对应的中文标签。
     *
     * @param value 派单类型的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findDispatchOrderTypeLabel(value: String?): String? {
        return DictCache.dispatchOrderType?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据机构性质的字典值列表返回对应的中文标签。
     *
     * @param value 机构性质的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findAgencyPropertiesLabel(value: String?): String? {
        return DictCache.agencyProperties?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据车辆状态的字典值列表返回对应的中文标签。
     *
     * @param value 车辆状态的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findVehicleBaseStatusLabel(value: String?): String? {
        return DictCache.vehicleBaseStatus?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据车辆状态标签的字典值列表返回对应的中文标签。
     *
     * @param value 车辆状态标签的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findVehicleStatusLabel(value: String?): String? {
        return DictCache.vehicleStatus?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据车辆颜色的字典键值列表返回对应的中文标签。
     *
     * @param value 车辆颜色的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findVehicleColorLabel(value: String?): String? {
        return DictCache.vehicleColor?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据车辆成色的字典值列表返回对应的中文标签。
     *
     * @param value 车辆成色的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findVehicleConditionLabel(value: String?): String? {
        return DictCache.vehicleCondition?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据字典键值查找派车状态对应的中文标签。
     *
     * @param value 派车状态的字典键值，可空
     * @return 对应的中文标签，未找到时默认返回空字符串 ""
     */
    fun findDispatchStatusLabelOrEmpty(value: String?): String {
        // This has the same result as findDispatchStatusLabel: "" when the list is missing or has
        // no match.
        return DictCache.vehicleDispatchStatus?.firstOrNull { it.value == value }?.labelZhCh ?: ""
    }

    /**
     * 根据燃料类型的字典值列表返回对应的中文标签。
     *
     * @param value 燃料类型的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findVehicleFuelTypeLabel(value: String?): String? {
        return DictCache.vehicleFuelType?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据变速箱类型的字典值列表返回对应的中文标签。
     *
     * @param value 变速箱类型的字典键值
     * @return 对应的中文标签，未找到时返回 `null`
     */
    fun findVehicleGearboxLabel(value: String?): String? {
        return DictCache.vehicleGearbox?.firstOrNull { it.value == value }?.labelZhCh
    }

    /**
     * 根据字典键值查找车牌颜色对应的中文标签。
     *
     * @param value 车牌颜色的字典键值，可空
     * @return 对应的中文标签，未找到时默认返回空字符串 ""
     */
    fun findVehiclePlateColorLabel(value: String?): String {
        return DictCache.vehiclePlateColor?.firstOrNull { it.value == value }?.labelZhCh ?: ""
    }

    /**
     * 根据字典键值查找空调类型对应的中文标签。
     *
     * @param value 空调类型的字典键值，可空
     * @return 对应的中文标签，未找到时默认返回空字符串 ""
     */
    fun findVehicleOutAirLabel(value: String?): String? {
        // The return type is nullable, but the elvis fallback means this never returns null, only
        // "" when there is no match.
        return DictCache.vehicleOutAir?.firstOrNull { it.value == value }?.labelZhCh ?: ""
    }

    // Names the item and track layouts' bindings call the lookups by
    fun findLabelInZB(value: String?): String? = findMaintainOrderTypeLabel(value)
    fun findLabelInY(value: String?): String? = findMaintainOrderStatusLabel(value)
    fun findLabelInB(value: String?): String? = findMaintainTypeLabel(value)
    fun formatVehicleProperty(value: String?): String? = findVehiclePropertiesLabel(value)
    fun formatVehicleModel(value: String?): String? = findVehicleTypeLabel(value)

    /** 根据动力类型的字典值返回中文标签，未找到时返回 `null` */
    fun formatPowerType(value: String?): String? =
        DictCache.vehiclePowerType?.firstOrNull { it.value == value }?.labelZhCh
}
