/*
 * Opens the system location-settings screen and reports whether location is on, counting either
 * the GPS or the network provider.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

object GpsSettings {

    const val REQUEST_LOCATION_SETTINGS = 1020

    fun openLocationSettings(ctx: Activity) {
        // The Activity's onActivityResult later receives REQUEST_LOCATION_SETTINGS, which matches
        // it to this launch.
        ctx.startActivityForResult(
            Intent(
                Settings
                    .ACTION_LOCATION_SOURCE_SETTINGS
            ), REQUEST_LOCATION_SETTINGS
        )
    }

    fun isLocationEnabled(context: Context): Boolean {
        val lm = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // GPS off with network on still gives true.
        return gpsEnabled || networkEnabled
    }

}
