/*
 * Singleton that owns one location client, passes each fix to its registered listeners and keeps
 * the latest city code. initLocation() creates the client and requests a fix, and each
 * addListener() restarts the request so the new listener gets a fresh fix. Removing the last
 * listener destroys the client; until initLocation() runs again, restarts act on null and produce
 * nothing.
 */
package app.util2

import android.content.Context
import app.location.LocationListener
import app.util.Logger
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson

class LocationHelper: AMapLocationListener {

    private val listeners = arrayListOf<LocationListener>()
    private var locationClient: AMapLocationClient? = null
    /**
     * City code of the latest fix, null before the first one.
     */
    var cityCode: String? = null

    companion object {

        private var instance: LocationHelper? = null

        fun getInstance(): LocationHelper {
            if (instance == null) {
                synchronized(LocationHelper::class.java) {
                    instance ?: LocationHelper().also { instance = it }
                }
            }
            return instance!!
        }
    }

    fun withListener(listener: LocationListener): LocationHelper {
        addListener(listener)
        return this
    }

    fun removeListener(listener: LocationListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            destroyLocation()
        }
    }

    fun addListener(listener: LocationListener) {
        // Duplicates aren't checked, so a listener added twice gets each fix twice.
        listeners.add(listener)
        Logger.debug("定位  =>   setOnLocationListener   mListenerList.size： ${listeners.size}")
        restartLocation()
    }

    fun restartLocation() {
        // Stopping first forces a new request even if one is already running.
        locationClient?.stopLocation()
        locationClient?.startLocation()
    }

    fun stopLocation() {
        Logger.debug("定位  =>   stopLocation")
        if (locationClient?.isStarted == true) {
            locationClient?.stopLocation()
        }
    }

    fun initLocation(context: Context) {
        // Later calls do nothing until destroyLocation() clears the client.
        if (locationClient == null) {
            // The application context keeps the client from holding an Activity.
            locationClient = AMapLocationClient(context.applicationContext).apply {
                this.setLocationOption(
                    AMapLocationClientOption().apply {
                        interval = 2000
                        isNeedAddress = true
                        locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
                        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                        // One-shot mode: each start yields a single fix, which is why listeners
                        // trigger restarts.
                        isOnceLocation = true
                    }
                )
                this.setLocationListener(this@LocationHelper)
            }
            restartLocation()
        }

    }

    fun destroyLocation() {
        Logger.debug("定位  =>   destroyLocation")
        stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        Logger.info("定位  =>   onLocationChanged   定位信息： ${Gson().toJson(aMapLocation)}")
        // Stored before listeners are notified, so they may read cityCode.
        cityCode = aMapLocation.cityCode
        if (listeners.isNotEmpty()) {
            listeners.forEach {
                it.onLocationChanged(aMapLocation)
            }
        }
    }

}
