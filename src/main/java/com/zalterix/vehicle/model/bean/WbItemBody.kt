package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

//维保项信息
@Parcelize
data class WbItemBody constructor(

    // 使用小时类维保项
    @field:SerializedName("2") val hoursItemsList: List<MaintainItem>?,

    // 原材料类维保项
    @field:SerializedName("1") val materialItemsList: List<MaintainItem>?
) : Parcelable {


    /**
     * 是否有维保项
     */
    fun isHasWbItems() = !hoursItemsList.isNullOrEmpty() || !materialItemsList.isNullOrEmpty()
}
