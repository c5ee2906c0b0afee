// Stand-in for the AMap SDK's UiSettings (com.amap.api.maps): the map's controls and gestures switches; kept, nothing is shown.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean myLocationButtonEnabled;
    private boolean compassEnabled;
    private boolean scaleControlsEnabled;
    private boolean zoomInByScreenCenter;
    private int logoBottomMargin;

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean on) { zoomControlsEnabled = on; }
    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setRotateGesturesEnabled(boolean on) { rotateGesturesEnabled = on; }
    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
    public void setTiltGesturesEnabled(boolean on) { tiltGesturesEnabled = on; }
    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public void setMyLocationButtonEnabled(boolean on) { myLocationButtonEnabled = on; }
    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean on) { compassEnabled = on; }
    public boolean isScaleControlsEnabled() { return scaleControlsEnabled; }
    public void setScaleControlsEnabled(boolean on) { scaleControlsEnabled = on; }
    public boolean isZoomInByScreenCenter() { return zoomInByScreenCenter; }
    public void setZoomInByScreenCenter(boolean on) { zoomInByScreenCenter = on; }
    public int getLogoBottomMargin() { return logoBottomMargin; }
    public void setLogoBottomMargin(int margin) { logoBottomMargin = margin; }
}
