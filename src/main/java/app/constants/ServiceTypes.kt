/*
 * Maps service categories to the string identifiers that other code compares against.
 */
package app.constants

/**
 * 服务类型标识
 */
object ServiceTypes {
    const val carApplyType = "carApply"           // 用车申请
    const val directOrderType = "directOrder"     // 直接下单
    const val acrossUnitType = "acrossUnit"       // 跨单位
    /**
     * acrossUnitApplyType and acrossUnitOrderType hold the same string as acrossUnitType, so
     * string comparisons cannot tell the three apart.
     */
    const val acrossUnitApplyType = "acrossUnit"
    const val acrossUnitOrderType = "acrossUnit"
    const val timeSharingType = "timeSharing"     // 分时租赁
    const val crossAreaType = "crossArea"         // 跨区域
    const val socialLeasingType = "socialLeasing" // 社会租赁
    /**
     * The supply apply, direct-order and across-unit names reuse the plain identifiers, while
     * supplyUnitOrder, supplyCrossOrder and socialSupplement are the only distinct supply values.
     */
    const val supplyCarApplyType = "carApply"
    const val supplyDirectOrderType = "directOrder"
    const val supplyAcrossUnitType = "acrossUnit"
    const val supplyUnitOrderType = "supplyUnitOrder"
    const val supplyCrossOrderType = "supplyCrossOrder"
    const val socialSupplementType = "socialSupplement"
}
