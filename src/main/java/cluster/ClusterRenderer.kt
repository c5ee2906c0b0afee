package cluster

import android.graphics.drawable.Drawable
import app.map.cluster.ClusterItem

/**
 * Gives the icon of a cluster marker from the number of items it groups.
 */
interface ClusterRenderer {
    fun getClusterDrawable(num: Int, currentItems: List<ClusterItem>?): Drawable
}
