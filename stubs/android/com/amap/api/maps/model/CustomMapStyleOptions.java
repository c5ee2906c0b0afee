// Stand-in for the AMap SDK's CustomMapStyleOptions (com.amap.api.maps.model): a custom map style's data; nothing is rendered with it.
package com.amap.api.maps.model;

public final class CustomMapStyleOptions {
    private boolean enable;
    private byte[] styleData;
    private byte[] styleExtraData;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public byte[] getStyleData() {
        return styleData;
    }

    public CustomMapStyleOptions setStyleData(byte[] data) {
        this.styleData = data;
        return this;
    }

    public byte[] getStyleExtraData() {
        return styleExtraData;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] data) {
        this.styleExtraData = data;
        return this;
    }
}
