/*
 * Holds one order row as Gson parses it. The numeric order type and the exception flag are read
 * through accessors, not through raw fields.
 */
package com.zalterix.vehicle.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 订单列表项
 */
data class OrderDataBean(
    val id: Long,
    /** 订单id（企业申请列表中为订单的id） */
    val orderId: String = "",
    val orderNo: String?,
    /** 订单类型 */
    val orderType: String?,
    /** 订单状态 */
    val orderStatus: String?,
    /** 订单显示状态 */
    val orderStatusShow: String?,
    /** 改签状态 */
    val modifyStatus: String?,
    /** 订单来源 */
    val orderSource: String?,
    /** 用车方式 */
    val useWay: Int?,
    /** 用车范围 */
    val carRange: String?,
    /** 申请单位 */
    val applyEnterpriseName: String?,
    /** 用车开始时间 */
    val applyStartTime: String?,
    /** 行程起点 */
    val applyStartFrom: String?,
    /** 行程终点 */
    val applyEndPlace: String?,
    /** 是否拼单 1是 */
    val shareOrder: String?,
    val signDTO: OrderSignBean?,
    /** 是否异常 1是 */
    @SerializedName("isException")
    private val exception: Int?
) {
    /**
     * Parses orderType as an Int. A null or non-numeric value such as "abc" gives 0, so callers
     * never get null.
     */
    val intOrderType: Int
        get() = orderType?.toIntOrNull() ?: 0

    /**
     * The backing field is private and is read from the JSON key isException. This getter exposes
     * it as a nullable Int, where 1 means an exception.
     */
    fun isException(): Int? = exception
}
