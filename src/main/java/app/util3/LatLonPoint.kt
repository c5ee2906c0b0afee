/*
 * Formats a point as "longitude,latitude", longitude first, and maps a null point to null.
 */
package app.util3

import com.amap.api.services.core.LatLonPoint

fun LatLonPoint?.toLngLatString(): String? {
   return this?.let {
        "$longitude,$latitude"
    }
}
