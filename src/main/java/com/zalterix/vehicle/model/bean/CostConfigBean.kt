/*
 * Decides for each cost field whether it is shown or required, and the two-argument overloads
 * return true whenever orderType parses to 3.
 */
package com.zalterix.vehicle.model.bean

/**
 * 单项费用配置：id 为费用字段名，show 是否显示，require 是否必填
 */
data class CostConfigBean(
    val id: String? = null,
    val show: Boolean? = null,
    val require: Boolean? = null
)

/**
 * @Description 费用配置判断工具类
 */


fun costRequire(bean: CostConfigBean?, orderType: String?) : Boolean{
    if(orderType?.toIntOrNull() == 3) return true
    /**
     * Elvis binds before &&, so require true with show false gives false.
     */
    return bean?.require ?: false && costShow(bean,orderType)
}

fun costShow(bean: CostConfigBean?, orderType: String?) : Boolean{
    if(orderType?.toIntOrNull() == 3) return true
    return bean?.show ?: true
}

fun costRequire(bean: CostConfigBean?) : Boolean{
    return bean?.require ?: false
}

/**
 * 费用配置是否显示
 */
fun costShow(bean: CostConfigBean?) : Boolean{
    // Unlike the two-argument form, a null bean hides the field.
    return bean?.show ?: false
}
