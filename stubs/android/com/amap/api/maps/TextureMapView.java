// Stand-in for the AMap SDK's TextureMapView (com.amap.api.maps): a plain FrameLayout that owns an AMap and passes it the lifecycle (its destruction drops a camera move still under way); nothing is rendered.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class TextureMapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.amap.api.maps.camera";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AMap map = new AMap(this, handler);

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores a camera saved by onSaveInstanceState; the map counts as loaded once the main loop runs. */
    public void onCreate(Bundle savedState) {
        double[] c = savedState == null ? null : savedState.getDoubleArray(KEY_CAMERA);
        if (c != null && c.length == 5) {
            map.restoreCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]));
        }
        handler.post(map::onLoaded);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition p = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{p.target.latitude, p.target.longitude, p.zoom, p.tilt, p.bearing});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.onTouch(event);
        return true;
    }
}
