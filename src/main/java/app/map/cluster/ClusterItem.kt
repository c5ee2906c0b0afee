package app.map.cluster

import com.amap.api.maps.model.LatLng

interface ClusterItem {

    /**
     * Nullable results. A null check state is distinct from false.
     */
    fun getId():String?

    fun getCheck():Boolean?

    fun setCheck(boolean: Boolean?)

    fun getPosition(): LatLng?

    fun getTitle(): String?

    fun getVehicleCode():String?

    fun onLine():Boolean
}
