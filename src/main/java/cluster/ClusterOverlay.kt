package cluster

import android.content.Context
import android.graphics.Point
import androidx.core.graphics.drawable.toBitmap
import app.map.cluster.Cluster
import app.map.cluster.ClusterItem
import app.map.cluster.ClusterListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

/**
 * Shows the items as cluster markers: an item joins the first cluster whose centre lies within
 * radius pixels of it at the current zoom, else it starts a new cluster at its own position. The
 * overlay takes the map's camera and marker click listeners: camera events are passed on to
 * cameraListener and the clusters are rebuilt when the zoom settles at a new level; a tapped
 * cluster marker goes to the cluster listener with its items.
 */
class ClusterOverlay(
    private val map: AMap,
    private val items: List<ClusterItem>,
    private val radius: Int,
    context: Context,
    private val cameraListener: AMap.OnCameraChangeListener? = null
) : AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    private val clusters = mutableListOf<Cluster>()
    private var renderer: ClusterRenderer? = null
    private var clusterListener: ClusterListener? = null
    private var zoom = map.cameraPosition.zoom

    init {
        map.setOnCameraChangeListener(this)
        map.setOnMarkerClickListener(this)
        assignClusters()
    }

    fun setClusterRenderer(renderer: ClusterRenderer) {
        this.renderer = renderer
        clusters.forEach { showCluster(it) }
    }

    fun setClusterListener(listener: ClusterListener) {
        clusterListener = listener
    }

    fun clearClusters() {
        clusters.forEach { it.marker?.remove() }
        clusters.clear()
    }

    override fun onCameraChange(position: CameraPosition) {
        cameraListener?.onCameraChange(position)
    }

    override fun onCameraChangeFinish(position: CameraPosition) {
        cameraListener?.onCameraChangeFinish(position)
        if (position.zoom != zoom) {
            zoom = position.zoom
            assignClusters()
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val cluster = clusters.firstOrNull { it.marker == marker } ?: return false
        clusterListener?.onClusterClick(marker, cluster.items, cluster.getSize())
        return true
    }

    private fun assignClusters() {
        clearClusters()
        val projection = map.projection
        val radiusMetres = AMapUtils.calculateLineDistance(
            projection.fromScreenLocation(Point(0, 0)), projection.fromScreenLocation(Point(radius, 0))
        )
        items.forEach { item ->
            val position = item.position ?: return@forEach
            val cluster = clusters.firstOrNull { AMapUtils.calculateLineDistance(it.centerLatLng, position) < radiusMetres }
                ?: Cluster(position).also { clusters.add(it) }
            cluster.addItem(item)
        }
        clusters.forEach { showCluster(it) }
    }

    private fun showCluster(cluster: Cluster) {
        cluster.marker?.remove()
        val options = MarkerOptions().position(cluster.centerLatLng).anchor(0.5f, 0.5f)
        renderer?.getClusterDrawable(cluster.getSize(), cluster.items)?.let {
            options.icon(BitmapDescriptorFactory.fromBitmap(it.toBitmap()))
        }
        cluster.marker = map.addMarker(options)
    }
}
