/*
 * Extends the uCrop screen: sets a dark status bar before the base setup runs, then makes the crop
 * photo box fit system windows.
 */
package com.zalterix.vehicle.ui.custom

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import app.util.StatusBarUtil
import com.yalantis.ucrop.UCropActivity
import com.zalterix.vehicle.R

class MyUCropActivity : UCropActivity() {

    private lateinit var relativeLayout: RelativeLayout

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun clearViewCache() = viewCache.clear()
    fun findCachedView(@IdRes viewId: Int): View? =
        viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkStatusBarMode(this)
        super.onCreate(savedInstanceState)
        relativeLayout = window.decorView.findViewById(R.id.ucrop_photobox)
        relativeLayout.fitsSystemWindows = true
    }
}
