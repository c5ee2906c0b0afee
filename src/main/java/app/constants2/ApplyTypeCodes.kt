/*
 * Holds the document type codes as strings, each value spelled the same as its constant name, so a
 * type is matched by comparing strings.
 */
package app.constants2

/**
 * 后台返回单据类型常量
 */
object ApplyTypeCodes {
    /**
     * 单位用车申请
     */
    const val UNIT_CAR_APPLY = "UNIT_CAR_APPLY"

    /**
     * This is a separate code from UNIT_CAR_APPLY, and an exact comparison never confuses the two.
     */
    const val CROSS_UNIT_CAR_APPLY = "CROSS_UNIT_CAR_APPLY"

    /**
     * 便捷订车申请
     */
    const val UNIMPEDED_CAR_APPLY = "UNIMPEDED_CAR_APPLY"

    const val PERIODIC_LEASE = "PERIODIC_LEASE"

    const val SOCIAL_LEASE_CAR_APPLY = "SOCIAL_LEASE_CAR_APPLY"

    /**
     * 维修保养
     */
    const val MAINTAIN_APPLY = "MAINTAIN_APPLY"

    /**
     * 请假
     */
    const val LEAVE_APPLY = "LEAVE_APPLY"

    const val OIL_APPLY = "OIL_APPLY"

    /**
     * 车辆采购
     */
    const val PURCHASE_APPLY = "PURCHASE_APPLY"

    /**
     * 车辆处置
     */
    const val DISPOSE_APPLY = "DISPOSE_APPLY"

    const val ORGANIZATION_APPLY = "ORGANIZATION_APPLY"
}
