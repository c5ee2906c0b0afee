/*
 * Holds string keys as compile-time constants, and each value is spelled exactly like its constant
 * name. Code that reads or writes these fields can share one spelling instead of repeating
 * literals. Changing a value changes the key that every user of the constant sends or looks up.
 */
package model.fieldkeys

object FieldKeys {
    const val applyPersonName = "applyPersonName"

    const val approvalEnterpriseName = "approvalEnterpriseName"

    const val vehicleDataRange = "vehicleDataRange"

    /**
     * This has the same string as VehicleFieldKeys.vehicleNum, so both constants refer to one key.
     */
    const val vehicleNum = "vehicleNum"

    const val vehicleEnterpriseName = "vehicleEnterpriseName"

    const val maintainLastTime = "maintainLastTime"

    const val enterpriseBilled = "enterpriseBilled"

    const val maintainLastMil = "maintainLastMil"

    const val maintainType = "maintainType"

    const val maintainReason = "maintainReason"

    const val maintainItem = "maintainItem"

    const val maintainServicerId = "maintainServicerId"

    const val agent = "agent"

    const val agentMobile = "agentMobile"

    const val maintainNowMil = "maintainNowMil"

    const val maintainFile = "maintainFile"

    const val remarks = "remarks"

    const val maintainTime = "maintainTime"

    const val maintainResultTime = "maintainResultTime"

    const val maintainResult = "maintainResult"

    const val whetherThirdIntervene = "whetherThirdIntervene"

    const val whetherThirdAssess = "whetherThirdAssess"
}
