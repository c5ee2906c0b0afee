/*
 * Hosts an ImMapFragment and returns the chosen location to the caller. The activity is itself a
 * (PoiItem) -> Unit, so it is passed straight in as the fragment's onPoiSelected callback and
 * keeps the latest PoiItem. sendLocation puts that item's latitude, longitude and snippet into the
 * result intent and then finishes. The callback is assigned in both initView and onResume.
 */
package com.zalterix.vehicle.ui.chat

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.amap.api.services.core.PoiItem
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMActivity

class EaseMapActivity : BaseVMActivity(false), (PoiItem) -> Unit {
    companion object {
        const val MAP_TYPE = "map"
    }

    /**
     * Stays null until the fragment reports a POI, and while it is null sendLocation does nothing.
     */
    private var selectedPoi: PoiItem? = null

    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_im_map
    }

    override fun initView() {
        // Set before the fragment starts, as it hands over a cached start address on starting.
        (supportFragmentManager.findFragmentById(R.id.mapFragmentView) as? ImMapFragment)?.onPoiSelected = this
    }

    override fun initDataBeforeView() {
    }

    /**
     * 返回上一页
     */
    fun back(v: View) {
        finish()
    }

    /**
     * 处理 POI 选择回调
     */
    override fun invoke(poi: PoiItem) {
        selectedPoi = poi
    }

    fun sendLocation(view: View) {
        // The screen stays open with no result if nothing has been selected yet.
        val poi =selectedPoi?: return
        val intent = Intent().apply {
            putExtra("latitude", poi.latLonPoint?.latitude)
            putExtra("longitude", poi.latLonPoint?.longitude)
            putExtra("address", poi.snippet)
        }
        setResult(RESULT_OK, intent)
        finish()
        // Applies the slide transition to the finish that was just requested.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    /**
     * Assigns the callback again on every resume, so the fragment found in the container points at
     * this activity.
     */
    override fun onResume() {
        super.onResume()
        // 设置 Fragment 的回调
        val fragment = supportFragmentManager.findFragmentById((getCachedView(R.id.mapFragmentView) as FragmentContainerView).id)
        (fragment as? ImMapFragment)?.onPoiSelected = this
    }
    /**
     * Only non-null lookups are cached, so a missing id is searched for again on the next call.
     */
    override fun getCachedView(viewId: Int): View? {
        var cachedView = viewCache[viewId]
        if (cachedView == null) {
            cachedView = findViewById<View>(viewId)
            if (cachedView != null) {
                viewCache[viewId] = cachedView
            }
        }
        return cachedView
    }

    override fun clearViewCache() {
        viewCache.clear()
    }
}
