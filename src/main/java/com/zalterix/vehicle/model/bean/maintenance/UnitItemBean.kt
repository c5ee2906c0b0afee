package com.zalterix.vehicle.model.bean.maintenance

/**
 * An enterprise of the short enterprise list, offered as a maintenance manager.
 */
data class UnitItemBean(
    val enterpriseCode: String? = null,
    val name: String = ""
) : IAgent {
    override fun getOnlyId(): String = enterpriseCode ?: name

    override fun isRemove(): Boolean = false

    override fun agentName(): String = name

    /** An enterprise carries no mobile. */
    override fun agentMobile(): String? = null
}
