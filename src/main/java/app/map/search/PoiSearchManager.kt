/*
 * Sends AMap POI keyword searches and reverse-geocode lookups from one shared instance, and passes
 * their asynchronous results on to registered listeners. POI listeners are stored under a key
 * chosen by the caller. Each POI callback goes only to the listener whose key matches the key from
 * the latest searchPoi call. The PoiSearch and GeocodeSearch clients are created on first use with
 * this object as their listener, then reused until reset drops them along with every listener.
 * Listeners are held through weak references, so a listener that has been garbage-collected gets
 * nothing.
 */
package app.map.search

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
import com.zalterix.vehicle.App
import java.lang.ref.WeakReference

class PoiSearchManager : OnPoiSearchListener, OnGeocodeSearchListener {
    private var poiSearch: PoiSearch? = null
    /**
     * Read on every searchPoi call, so a change applies to the next search.
     */
    var pageSize = 20
    var cityCode = ""
    /**
     * Only the first listener added under a key is kept; later adds with the same key are ignored
     * until removePoiListener frees it.
     */
    private val poiListeners = mutableMapOf<String, WeakReference<OnPoiSearchListener>>()
    private var searchKey: String? = null
    // Geocode listeners are keyed by their class name; results go only to the most recently added one
    private val geocodeListeners = mutableMapOf<String, WeakReference<OnGeocodeSearchListener>>()
    private var geocodeSearch: GeocodeSearch? = null
    private var regeoKey: String? = null

    fun addGeocodeListener(listener: OnGeocodeSearchListener) {
        // Because the key is the class's simple name, a second instance of an already registered
        // class is ignored, and removeGeocodeListener removes whichever instance of that class is
        // stored.
        if (!geocodeListeners.containsKey(listener::class.java.simpleName)) {
            geocodeListeners[listener::class.java.simpleName] = WeakReference(listener)
        }
    }

    fun addPoiListener(key: String, listener: OnPoiSearchListener) {
        if (!poiListeners.containsKey(key)) {
            poiListeners[key] = WeakReference(listener)
        }
    }

    fun reverseGeocode(latLonPoint: LatLonPoint, key: String? = null) {
        this.regeoKey = key

        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(App.getContext()).apply {
                setOnGeocodeSearchListener(this@PoiSearchManager)
            }
        }

        // Looks up addresses within 800 metres of the point, with the coordinates taken in the
        // AMap system.
        val query = RegeocodeQuery(latLonPoint, 800f, GeocodeSearch.AMAP)

        geocodeSearch?.getFromLocationAsyn(query)
    }

    fun searchPoi(
        key: String,
        keyword: String?,
        cityCode: String,
        point: LatLonPoint? = null,
        pageNum: Int = 1
    ) {
        // The key and city code are stored even when the keyword is null or empty, so results
        // still pending from an earlier search then go to the listener for this new key.
        this.searchKey = key
        this.cityCode = cityCode
        keyword?.run {
            if (length > 0) {
                val query = PoiSearch.Query(this, "", cityCode)

                query.run {
                    setPageNum(pageNum)
                    setPageSize(this@PoiSearchManager.pageSize)

                    // Sorting, location, city limit and extensions are set only on the query that
                    // creates the client. Later queries go through setQuery without them, so point
                    // takes effect only on the first search after creation or reset.
                    if (null == poiSearch) {
                        setDistanceSort(true)
                        setLocation(point)
                        setSpecial(false)
                        setCityLimit(true)
                        setExtensions("all")
                        poiSearch = PoiSearch(App.getContext(), this).apply {
                            setOnPoiSearchListener(this@PoiSearchManager)
                        }
                    } else {
                        poiSearch?.setQuery(this)
                    }
                }
                poiSearch?.searchPOIAsyn()
            }
        }
    }

    fun reset() {
        poiListeners.clear()
        geocodeListeners.clear()
        poiSearch = null
        geocodeSearch = null
    }

    override fun onPoiItemSearched(item: PoiItem?, errorCode: Int) {

        // For example, with listeners under "home" and "work" and a last search keyed "work", only
        // the "work" listener is called.
        poiListeners.forEach {
            if (it.key == searchKey) {
                it.value.get()?.onPoiItemSearched(item, errorCode)
            }
        }
    }

    override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
        poiListeners.forEach {
            if (it.key == searchKey) {
                it.value.get()?.onPoiSearched(result, errorCode)
            }
        }
    }

    fun removeGeocodeListener(listener: OnGeocodeSearchListener) {
        geocodeListeners.remove(listener::class.java.simpleName)
    }

    fun removePoiListener(key: String) {
        poiListeners.remove(key)
    }

    override fun onGeocodeSearched(result: GeocodeResult?, errorCode: Int) {
        // mutableMapOf keeps insertion order, so this is the newest entry still registered; if its
        // referent is collected, nothing is delivered even when older listeners are alive.
        geocodeListeners.values.lastOrNull()?.get()?.onGeocodeSearched(result, errorCode)
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, errorCode: Int) {
        geocodeListeners.values.lastOrNull()?.get()?.onRegeocodeSearched(result, errorCode)
    }

    companion object {
        private var instance: PoiSearchManager? = null

        fun getInstance(): PoiSearchManager {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                synchronized(this) {
                    if (instance == null) {
                        instance = PoiSearchManager()
                    }
                }
            }
            return instance!!
        }
    }
}
