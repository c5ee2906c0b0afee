/*
 * Screen for choosing image files, whose whole content is an ImageGridFragment placed in
 * fcvContainer. It has no data setup of its own. Like the other screens, it keeps a view cache
 * keyed by id that is filled on lookup and emptied through clearViewCache.
 */
package com.zalterix.vehicle.ui.chat

import android.view.View
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseLightModeStatusBarVMActivity

/**
 * 图片文件选择
 */
class ImageGridActivity : BaseLightModeStatusBarVMActivity(false) {

    override fun getLayoutResId(): Int {
        return R.layout.activity_image_grid
    }

    override fun initView() {
        // Hosts a new ImageGridFragment in fcvContainer unless one was restored there.
        if (supportFragmentManager.findFragmentById(R.id.fcvContainer) == null) supportFragmentManager.beginTransaction().add(R.id.fcvContainer, ImageGridFragment.newInstance()).commit()
    }

    override fun initDataBeforeView() {

    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Searches the activity's views on a miss and stores only non-null results, so an id that is
     * not found is searched for again each time.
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
