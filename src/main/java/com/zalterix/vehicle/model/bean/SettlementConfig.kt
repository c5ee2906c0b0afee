/*
 * Holds the settlement rules for a plan, read from JSON through the Gson field names and passed
 * between Android components as a Parcelable whose parcel code @Parcelize generates. The flag and
 * rule fields are plain Int codes, and the two show methods turn the billing rule codes into
 * yes-or-no answers for which overtime views to display.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/*
* 结算规则
* */
@Parcelize
data class SettlementConfig constructor(
    //按天计费规则 标准里程跟时间
    @SerializedName("dayDefineMileage")
    val dayDefineMileage: Int,
    //长度
    @SerializedName("dayDefineTimeLength")
    val dayDefineTimeLength: Int,
    //时间节点 为小时
    @SerializedName("dayDefineTimePoint")
    val dayDefineTimePoint: String,
    //是否限制行驶里程
    @SerializedName("isMileage")
    val isMileage: Int,
    //超里程是否免单
    @SerializedName("isOverMileageNoBilling")
    val isOverMileageNoBilling: Int,
    //是否限制行驶时间
    @SerializedName("isTimePeriod")
    val isTimePeriod: Int,
    //不计费方法(退单处理)
    @SerializedName("noBillingMethod")
    val noBillingMethod: Int,
    //超里程计费规则
    @SerializedName("overMileageBillingRule")
    val overMileageBillingRule: Int,
    //超时计费方法
    @SerializedName("overtimeBillingMethod")
    val overtimeBillingMethod: Int,
    //计划跟公里数id（就是前面的 planId）
    @SerializedName("planId")
    val planId: String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     *  超里程计费规则 要显示超里程时间
     */
    fun showExceedKilometersView(): Boolean {
        // Any code other than 1, including 0, shows the view; for example overMileageBillingRule =
        // 2 gives true and 1 gives false.
        return overMileageBillingRule != 1
    }
    /**
     *  超时间计费方法 要显示超时时间
     */
    fun showOvertimeTimeView(): Boolean {
        // Same test as above on the overtime code: 1 hides the view and every other value shows
        // it.
        return overtimeBillingMethod != 1
    }
}
