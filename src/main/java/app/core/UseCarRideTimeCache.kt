/*
 * Parses the ride-time rules stored as JSON in the dictionary config entry with configType 8,
 * keeps the parsed list in memory, and looks up the rule for a use-car type.
 * findRideTimeByUseCarType maps the type to an order source and order type, then scans every
 * rule's orderAtrDTOList for that pair. A single shared instance is reached through getInstance().
 */
package app.core

import app.session2.DictCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.model.bean.usecar.UseCarRideTimeBean

class UseCarRideTimeCache {

    /**
     * Stays null until a non-blank config is parsed; once it is set, it is never refreshed for the
     * life of the instance.
     */
    private var cachedRideTimes: List<UseCarRideTimeBean>? = null

    fun getRideTimes(): List<UseCarRideTimeBean> {
        if (cachedRideTimes == null) {
            val configInfos = DictCache.getConfigInfoList()
            val rideTimeRuleItem = configInfos?.find {
                it.configType == 8
            }
            val jsonData = rideTimeRuleItem?.configData
            // A missing or blank config returns an empty list without caching anything, so the
            // next call reads DictCache again.
            if (jsonData.isNullOrBlank()) {
                return arrayListOf()
            }

            cachedRideTimes = Gson().fromJson(rideTimeRuleItem!!.configData, RideTimeListType().type)
        }
        return cachedRideTimes ?: arrayListOf()
    }

    /**
     * A named TypeToken subclass lets Gson keep the generic element type when deserialising the
     * list.
     */
    private class RideTimeListType : TypeToken<List<UseCarRideTimeBean>>()

    fun findRideTimeByUseCarType(useCarType: Int): UseCarRideTimeBean? {

        // Map the use-car type to the order source and order type kept in the config
        var orderSource = "1"
        var orderType = 3
        when (useCarType) {
            1 -> {
                orderSource = "0"
                orderType = 1
            }
            4 -> {
                orderSource = "0"
                orderType = 2
            }
            3 -> {
                orderSource = "0"
                orderType = 3
            }
            9 -> {
                orderSource = "0"
                orderType = 4
            }
            12 -> {
                orderType = 1
            }
            13 -> {
                orderType = 2
            }
            10, 16 -> {
                orderSource = "2"
                orderType = 1
            }
            14 -> {
                orderType = 9
                orderSource = "0"
            }
            15 -> {
                orderType = 10
                orderSource = "0"
            }
            11 -> {
                orderSource = "2"
                orderType = 2
            }
            8 -> {
                orderType = 8
                orderSource = "0"
            }
            17 -> {
                orderType = 4
            }
            else -> {
                // Unlisted types map to source "0" and order type 0, while types 12, 13 and 17
                // keep the default source "1", so type 13 gives source "1" and order type 2.
                orderSource = "0"
                orderType = 0
            }
        }

        var result: UseCarRideTimeBean? = null
        getRideTimes().forEach { item ->
            val orderAtrDTOList = item.orderAtrDTOList
            if (orderAtrDTOList.isNullOrEmpty()) return@forEach

            orderAtrDTOList.forEach {
                if (it == null) return@forEach

                // The order type is compared as a string, so use-car type 14 matches an entry with
                // orderSource "0" and orderType "9".
                if (it.orderSource == orderSource && it.orderType == orderType.toString()) {
                    result = item
                    // This only ends the inner lambda's current step, so later items are still
                    // checked and the last matching item in list order is returned.
                    return@forEach
                }
            }
        }

        return result
    }

    /**
     * Same double-checked lazy creation as FileDownloader, and getInstance asserts that the
     * instance is non-null.
     */
    companion object {
        @get:JvmName("instanceOrNew")
        private var instance: UseCarRideTimeCache? = null
            get() {
                if (field == null) {
                    synchronized(UseCarRideTimeCache::class.java) {
                        if (field == null) {
                            field = UseCarRideTimeCache()
                        }
                    }
                }
                return field
            }

        fun getInstance(): UseCarRideTimeCache {
            return instance!!
        }
    }
}
