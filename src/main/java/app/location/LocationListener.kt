package app.location

import com.amap.api.location.AMapLocation

/**
 * Receives each fix that LocationHelper gets from its location client.
 */
interface LocationListener {
    fun onLocationChanged(aMapLocation: AMapLocation)
}
