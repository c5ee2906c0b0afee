/*
 * Singleton holding a list of cost configuration beans parsed from JSON, with one lookup property
 * per cost kind. On first access, the init block seeds the list from the cached dictionary entry
 * whose configType is 5, and fromJson can replace the list later. Each getter scans the current
 * list for the first bean whose id equals its key constant. It yields null when the list is unset
 * or no id matches.
 */
package com.zalterix.vehicle.model

import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.model.bean.CostConfigBean
import app.session2.DictCache
import app.util.JsonUtils

object CostConfigHandler {
    private const val carWashFee = "carWashFee";//洗车加油费
    private const val fuelCharge = "fuelCharge";//汽油费
    private const val hotelExpense = "hotelExpense";//住宿费
    private const val otherCharge = "otherCharge";//其他费用
    private const val overtimeFee = "overtimeFee";//加班费
    private const val overtimeMillageFee = "overtimeMillageFee";//超里程费
    private const val parkCharge = "parkCharge";//停车费
    private const val roadBridgeToll = "roadBridgeToll";//高速费
    private const val totalExpense = "totalExpense";//费用合计
    private const val travelAllowance = "travelAllowance";//出差补助


    val carWashFeeConfig: CostConfigBean? get() {
        return costConfigList?.firstOrNull {
            it.id == carWashFee
        }
    }

    val fuelChargeConfig: CostConfigBean? get() {
        return costConfigList?.firstOrNull {
            it.id == fuelCharge
        }
    }

    val hotelExpenseConfig: CostConfigBean? get() {
        return costConfigList?.firstOrNull {
            it.id == hotelExpense
        }
    }

    val otherChargeConfig: CostConfigBean? get() {
        return costConfigList?.firstOrNull {
            it.id == otherCharge
        }
    }

    val overtimeFeeConfig: CostConfigBean? get() {
        return costConfigList?.firstOrNull {
            it.id == overtimeFee
        }
    }

    val overtimeMillageFeeConfig: CostConfigBean? get() {
        return costConfigList?.firstOrNull {
            it.id == overtimeMillageFee
        }
    }

    val parkChargeConfig: CostConfigBean? get() {
        return costConfigList?.firstOrNull {
            it.id == parkCharge
        }
    }

    val roadBridgeTollConfig: CostConfigBean? get() {
        return costConfigList?.firstOrNull {
            it.id == roadBridgeToll
        }
    }

    /**
     * Matches the totalExpense key, so the property name and the id it looks up differ.
     */
    val totalChargeConfig: CostConfigBean? get() {
        return costConfigList?.firstOrNull {
            it.id == totalExpense
        }
    }

    val travelAllowanceConfig: CostConfigBean? get() {
        return costConfigList?.firstOrNull {
            it.id == travelAllowance
        }
    }


    /**
     * Every getter reads this field on each call, so a later fromJson is seen at once and all
     * getters return null while it is null.
     */
    private var costConfigList: List<CostConfigBean>? = null

    /**
     * Replaces the whole list with the parsed result rather than merging into the current one.
     */
    fun fromJson(json: String) {
        costConfigList = JsonUtils.fromJson(json, object : TypeToken<List<CostConfigBean>>() {}.type)
    }

    /**
     * Runs once, when the object is first accessed, after costConfigList has been set to null just
     * above, so the emptiness check passes on that first run.
     */
    init {
        // 从缓存的配置信息中加载费用配置（configType 为 5）
        if (costConfigList.isNullOrEmpty()) {
            val configList = DictCache.getConfigInfoList()
            // Only the first cached entry with configType 5 is used; if none exists, or its
            // configData is null, the list stays null.
            configList?.firstOrNull {
                it.configType == 5
            }?.apply {
                configData?.apply {
                    CostConfigHandler.fromJson(this)
                }

            }
        }
    }

}
