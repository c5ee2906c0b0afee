/*
 * Bundles a nullable vehicle code, an order id and a nullable task id into a Parcelable value.
 */
package com.zalterix.vehicle.model.intent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDepartureIntent(
    val vehicleCode:String?,

    val orderId:Long,

    val taskId:String?
): Parcelable {

    /**
     * Zero flags that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }
}
