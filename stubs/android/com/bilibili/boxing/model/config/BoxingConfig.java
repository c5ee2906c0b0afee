// Stand-in for Boxing's BoxingConfig: the picking mode and the camera tile the picker is asked for.
package com.bilibili.boxing.model.config;

public class BoxingConfig {
    public enum Mode { SINGLE_IMG, MULTI_IMG, VIDEO }

    private final Mode mode;
    private int cameraRes;
    private boolean needGif;
    private BoxingCropOption cropOption;
    private int maxCount = 1;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    /**
     * The value is only recorded; the stub picker shows no camera tile, unlike Boxing's.
     */
    public BoxingConfig needCamera(int cameraRes) {
        this.cameraRes = cameraRes;
        return this;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.cropOption = cropOption;
        return this;
    }

    public BoxingConfig withMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public BoxingCropOption getCropOption() {
        return cropOption;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public BoxingConfig needGif() {
        this.needGif = true;
        return this;
    }

    public boolean isSingleImageMode() {
        return mode == Mode.SINGLE_IMG;
    }
}
