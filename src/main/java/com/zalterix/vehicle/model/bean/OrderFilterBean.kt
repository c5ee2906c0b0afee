/*
 * Holds mutable order-search criteria and converts them into a request map. Callers set the
 * fields, read requestParams to get a fresh HashMap, and call restValue to clear the criteria. The
 * map contains only criteria that are not null and not blank or empty. orderTabType chooses the
 * key names: tab 4 sends the order number as modifyNo, while tab 2 renames several keys and
 * converts hasFile to an integer.
 */
package com.zalterix.vehicle.model.bean

/**
 * Desc 订单过滤条件
 */
class OrderFilterBean(var orderTabType: Int) {

    var orderNo: String? = null
    var associationOrderNo: String? = null
    var applyConnect: String? = null
    var leasingCompanyName: String? = null
    var applyEnterpriseName: String? = null
    var applyPersonName: String? = null
    var applyPersonMobile: String? = null
    var applyStartTimeStart: String? = null
    var applyStartTimeEnd: String? = null
    var assignEnterpriseName: String? = null
    var assignWay: String? = null
    var crtTimeStart: String? = null
    var crtTimeEnd: String? = null
    var driverNameOrMobile: String? = null
    var hasFile: String? = null
    var orderTypeList: List<String> ?= null
    var vehicleModelList: List<String> ?= null
    var vehicleNum: String? = null
    var serviceGuaranteeUnit: String? = null
    var abnormalOrders: String? = null
    var page: Int? = null
    var rows: Int? = null
    var orderSource: List<String>?=null

    /**
     * A new map is built on every read, and missing criteria are left out instead of being sent as
     * null. Example: orderTabType 2 with hasFile "1" and vehicleModelList ["A"] gives
     * haveOrNotFile=1 and vehicleModel=["A"].
     */
    val requestParams: HashMap<String, Any?>
        get() {
        val param = hashMapOf<String, Any?>().apply {
            if (!orderNo.isNullOrBlank()) {
                if (orderTabType == 4) {
                    this["modifyNo"] = orderNo
                } else {
                    this["orderNo"] = orderNo
                }
            }
            // This step runs after the orderNo step, so a non-blank associationOrderNo overwrites
            // the orderNo key. On tab 4, both modifyNo and orderNo can be present.
            if (!associationOrderNo.isNullOrBlank()) this["orderNo"] =
                associationOrderNo // 关联订单号
            // This check uses isNullOrEmpty, so a whitespace-only value is still sent, while
            // orderNo and the time fields use isNullOrBlank and drop it.
            if (!applyConnect.isNullOrEmpty()) {
                if (orderTabType == 2) {
                    this["applyConnectEmployeeName"] = applyConnect
                } else {
                    this["applyConnect"] = applyConnect
                }
            }
            if (!applyEnterpriseName.isNullOrEmpty()) {
                if (orderTabType == 2) {
                    this["applyEnterpriseName"] = applyEnterpriseName
                } else {
                    this["applyEnterpriseName"] = applyEnterpriseName
                }
            }
            if (!leasingCompanyName.isNullOrBlank()) this["serviceName"] = leasingCompanyName
            if (!applyStartTimeStart.isNullOrBlank()) this["applyStartTimeStart"] =
                applyStartTimeStart
            if (!applyStartTimeEnd.isNullOrBlank()) this["applyStartTimeEnd"] = applyStartTimeEnd
            if (!crtTimeStart.isNullOrBlank()) this["crtTimeStart"] = crtTimeStart
            if (!crtTimeEnd.isNullOrBlank()) this["crtTimeEnd"] = crtTimeEnd
            if (!hasFile.isNullOrEmpty()) {
                if (orderTabType == 2) {
                    // On tab 2, any value other than "1" becomes 0. For example, "0" and "yes"
                    // both give 0.
                    this["haveOrNotFile"] = if (hasFile == "1") 1 else 0
                } else {
                    this["hasFile"] = hasFile
                }
            }

            // Lists are added only when they have at least one element, so an empty selection adds
            // no key.
            if (!vehicleModelList.isNullOrEmpty()) {
                if (orderTabType == 2) {
                    this["vehicleModel"] = vehicleModelList
                } else {
                    this["vehicleModelList"] = vehicleModelList
                }
            }
            if (!vehicleNum.isNullOrEmpty()) this["vehicleNum"] = vehicleNum
            if (!assignEnterpriseName.isNullOrEmpty()) this["assignEnterpriseName"] =
                assignEnterpriseName
            if (!assignWay.isNullOrEmpty()) this["assignWay"] = assignWay
            if (!driverNameOrMobile.isNullOrEmpty()) this["driverNameOrMobile"] =
                driverNameOrMobile
            if (!applyPersonName.isNullOrEmpty()) this["applyPersonName"] = applyPersonName
            if (!applyPersonMobile.isNullOrEmpty()) this["applyPersonMobile"] = applyPersonMobile
            if (!applyPersonMobile.isNullOrEmpty()) this["applyPersonMobile"] = applyPersonMobile
            // The orderSource field is sent under the plural key orderSourceList.
            if (!orderSource.isNullOrEmpty()) this["orderSourceList"] =
                orderSource
            if (!serviceGuaranteeUnit.isNullOrEmpty()) {
                if (orderTabType == 2) {
                    this["acceptServiceName"] = serviceGuaranteeUnit
                } else {
                    this["acceptServiceName"] = serviceGuaranteeUnit
                }
            }
            // abnormalOrders is passed through unchanged as the isException value.
            if (!abnormalOrders.isNullOrEmpty()) this["isException"] =
                abnormalOrders


        }
        return param

    }

    /**
     * Sets the listed criteria back to null so the next requestParams read leaves them out.
     * orderTabType, page, rows and orderSource keep their current values.
     */
    fun restValue() {
        orderNo = null
        applyConnect = null
        applyEnterpriseName = null
        applyPersonName = null
        applyPersonMobile = null
        applyStartTimeStart = null
        applyStartTimeEnd = null
        assignEnterpriseName = null
        assignWay = null
        crtTimeStart = null
        crtTimeEnd = null
        driverNameOrMobile = null
        hasFile = null
        orderTypeList = null
        vehicleModelList = null
        vehicleNum = null
        leasingCompanyName=null
        serviceGuaranteeUnit = null
        abnormalOrders = null
        associationOrderNo = null
    }
}
