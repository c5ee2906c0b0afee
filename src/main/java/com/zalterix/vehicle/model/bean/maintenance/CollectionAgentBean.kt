package com.zalterix.vehicle.model.bean.maintenance

/**
 * A collected (favourite) maintenance agent.
 */
data class CollectionAgentBean(
    val id: String? = null,
    val name: String,
    val mobile: String? = null
) : IAgent {
    // The name is what the collection is keyed by (adds and removals go by it).
    override fun getOnlyId(): String = name

    override fun isRemove(): Boolean = false

    override fun agentName(): String = name

    override fun agentMobile(): String? = mobile
}
