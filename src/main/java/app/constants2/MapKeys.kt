/*
 * Holds string keys for opening the map screen, plus CODE_10, which is an Int constant rather than
 * a String key.
 */
package app.constants2

object MapKeys {
    /**
     * 地图界面跳转
     */
    const val PARAMS_REAL_TIME_TRACKING = "paramsRealTimeTracking"

    /**
     * 是否需要定位
     */
    const val IS_MY_LOCATION_ENABLED = "isMyLocationEnabled"

    /**
     * LocationPageType
     */
    const val LOCATION_PAGE_TYPE = "locationPageType"

    const val CODE_10 = 10
}
