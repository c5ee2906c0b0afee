/*
 * Groups cluster items around a fixed map center; the marker is assigned later and may be null.
 */
package app.map.cluster

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker

class Cluster(val centerLatLng: LatLng) {

    var marker: Marker? = null
    val items = mutableListOf<ClusterItem>()

    fun getSize(): Int {
        return items.size
    }

    fun addItem(clusterItem: ClusterItem) {
        items.add(clusterItem)
    }
}
