/*
 * A Gson-mapped vehicle user exposed as an IAgent, where name serves as both its id and its agent
 * name.
 */
package com.zalterix.vehicle.model.bean.maintenance

import com.google.gson.annotations.SerializedName

/**
 * 车辆使用人bean
 */
data class DriverItemBean(

    @SerializedName("name")
    val name: String,

    @SerializedName("mobile")
    val mobile: String?

): IAgent {
    /**
     * Two drivers with the same name share one id.
     */
    override fun getOnlyId(): String {
        return name
    }

    override fun isRemove(): Boolean {
        return false
    }

    override fun agentName(): String {
        return name
    }

    override fun agentMobile(): String? {
        return mobile
    }
}
