/*
 * The agent contract: a distinguishing id, a removed flag, a name, and a mobile that may be null.
 */
package com.zalterix.vehicle.model.bean.maintenance

interface IAgent {

    /**
     * 获取唯一区分用的id
     */
    fun getOnlyId(): String

    /**
     * 经办人是否被删除
     */
    fun isRemove(): Boolean

    fun agentName(): String
    fun agentMobile(): String?
}
