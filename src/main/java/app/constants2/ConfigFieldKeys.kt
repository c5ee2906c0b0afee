/*
 * Holds the field names and mode names for configuration entries. CONFIG_CODE and CONFIG_TYPE name
 * the fields, FORM_KEY names the form type, and the camelCase values name individual modes.
 * CROSS_AREA ("crossArea") and CROSS_AREA_FLAG ("CROSS_AREA") are different strings, because
 * string comparison is case-sensitive.
 */
package app.constants2

object ConfigFieldKeys {
    /**
     * 配置编码
     */
    const val CONFIG_CODE = "configCode"

    /**
     * 配置类型
     */
    const val CONFIG_TYPE = "configType"

    /**
     * 公务用车参数表单
     */
    const val FORM_KEY = "FORM"

    /**
     * 用车申请模式
     */
    const val CAR_APPLY = "carApply"

    /**
     * 调度模式
     */
    const val DIRECT_ORDER = "directOrder"

    /**
     * 跨单位模式
     */
    const val ACROSS_UNIT = "acrossUnit"

    /**
     * 跨地域单位
     */
    const val CROSS_AREA = "crossArea"

    /**
     * 分时租赁
     */
    const val TIME_SHARING = "timeSharing"

    /**
     * 车型/单位
     */
    const val SUPPLY_UNIT_ORDER = "supplyUnitOrder"

    /**
     * 跨单位
     */
    const val SUPPLY_CROSS_ORDER = "supplyCrossOrder"

    /**
     * 供给-调度模式
     */
    const val SUPPLY_DIRECT_ORDER = "supplyDirectOrder"

    /**
     * 社会力量－社会租赁
     */
    const val SOCIAL_LEASING = "socialLeasing"

    /**
     * 跨地域车辆配置标识
     */
    const val CROSS_AREA_FLAG = "CROSS_AREA"

    /**
     * 供给-社会车辆
     */
    const val SOCIAL_SUPPLEMENT = "socialSupplement"

    /**
     * 工单id(动态-不为空添加参数设置的字段)
     */
    const val BUSINESS_ID = "businessId"
}
