/*
 * The three bean levels form a province, city and district tree. All of them implement
 * IAreaEntity, so code can walk any level through the same three calls.
 */
package com.zalterix.vehicle.model.bean.area

/**
 * A province of the bundled area list, with its cities; each city holds its districts.
 */
data class AreaProvinceBean(
    val name: String = "",
    val code: String = "",
    val cityList: List<AreaCityBean>? = null
) : IAreaEntity {
    override fun areaName(): String = name
    override fun adCode(): String = code
    /**
     * Returns a new mutable copy on each call, so changing it leaves cityList untouched. Returns
     * null when the province has no city list.
     */
    override fun childList(): MutableList<IAreaEntity>? = cityList?.toMutableList()
}

data class AreaCityBean(
    val name: String = "",
    val code: String = "",
    val areaList: List<AreaDistrictBean>? = null
) : IAreaEntity {
    override fun areaName(): String = name
    override fun adCode(): String = code
    /**
     * Each call copies, as at the province level; returns null when the city has no district list.
     */
    override fun childList(): MutableList<IAreaEntity>? = areaList?.toMutableList()
}

data class AreaDistrictBean(
    val name: String = "",
    val code: String = ""
) : IAreaEntity {
    override fun areaName(): String = name
    override fun adCode(): String = code
    /**
     * Districts are the leaves, so null always ends the walk down the tree.
     */
    override fun childList(): MutableList<IAreaEntity>? = null
}
