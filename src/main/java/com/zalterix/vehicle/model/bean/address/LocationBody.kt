/*
 * The parsed content of a favourite address. The coordinates stay as text, and the address is kept
 * untyped.
 */
package com.zalterix.vehicle.model.bean.address

/**
 * 收藏地址的内容：名称、地址与经纬度
 */
data class LocationBody(
    val id: String? = null,
    val name: String? = null,
    val address: Any? = null,
    val location: Location? = null
) {
    /**
     * Latitude and longitude arrive as strings, so any numeric use needs parsing first.
     */
    data class Location(
        val lat: String? = null,
        val lng: String? = null
    )
}
