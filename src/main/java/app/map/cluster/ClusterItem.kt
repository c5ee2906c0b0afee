/*
 * Contract for map points that can be grouped into a Cluster.
 */
package app.map.cluster

import com.amap.api.maps.model.LatLng

interface ClusterItem {

    val id: String?

    var check: Boolean?

    val position: LatLng?

    val title: String?

    val vehicleCode: String?

    fun onLine():Boolean
}
