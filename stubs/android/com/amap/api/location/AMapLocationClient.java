// Stand-in for the AMap SDK's AMapLocationClient (com.amap.api.location): reports the position that DevicePosition holds, once or every interval, on the main loop.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            // Fixes come from DevicePosition's system property rather than the GPS, network and
            // AMap service lookups the real client makes.
            AMapLocation fix = DevicePosition.read();
            if (option.isOnceLocation()) started = false;
            else handler.postDelayed(this, option.getInterval());
            if (listener != null) listener.onLocationChanged(fix);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
