/*
 * Callback receiving the tapped cluster marker, its items and their count.
 */
package app.map.cluster

import com.amap.api.maps.model.Marker

interface ClusterListener {
    fun onClusterClick(marker: Marker, clusterItems: List<ClusterItem>, size: Int)
}
