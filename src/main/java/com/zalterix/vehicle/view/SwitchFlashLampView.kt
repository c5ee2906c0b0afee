/*
 * An image button that shows the current flash mode and stores that choice, and it also keeps a
 * cache of child view lookups by id.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.camera.AbsYCamera
import app.prefs.PreferenceStore

/**
 * 切换闪光灯按钮
 */
class SwitchFlashLampView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var viewCache: MutableMap<Int, View> = mutableMapOf()
    fun setFlashLamp(flashLamp: AbsYCamera.FlashMode) {

        // Each known mode sets its icon and stores its number in PreferenceStore (CLOSE 0, OPEN 1,
        // AUTO 2), and any other mode changes neither.
        when (flashLamp) {

            AbsYCamera.FlashMode.CLOSE -> {
                setImageResource(R.mipmap.ic_flash_lamp_close)
                PreferenceStore.getInstance().setFlashLampMode(0)
            }
            AbsYCamera.FlashMode.OPEN -> {
                setImageResource(R.mipmap.ic_flash_lemp_open)
                PreferenceStore.getInstance().setFlashLampMode(1)
            }
            AbsYCamera.FlashMode.AUTO -> {
                setImageResource(R.mipmap.ic_flash_lamp_auto)
                PreferenceStore.getInstance().setFlashLampMode(2)
            }
            else -> {

            }
        }
    }
    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(viewId: Int): View? {
        // findViewById runs only when the cache misses, and only found views are cached, so a
        // missing id is searched again on every call; entries stay until clearViewCache.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
