/*
 * Holds the chosen province, city and district names with their codes, and joins the names into
 * one display text.
 */
package com.zalterix.vehicle.model.bean.area

/**
 * 选中的省、市、区及其行政区划代码
 */
class AreaSearchResultBean {
    var provinceName: String? = null
    var provinceCode: String? = null
    var cityName: String? = null
    var cityCode: String? = null
    /**
     * A null name at any level is simply left out of showText.
     */
    var districtName: String? = null
    var districtCode: String? = null

    /**
     * 省市区名称依次连接，如“浙江省杭州市西湖区”
     */
    val showText: String
        get() = listOfNotNull(provinceName, cityName, districtName).joinToString("")
}
