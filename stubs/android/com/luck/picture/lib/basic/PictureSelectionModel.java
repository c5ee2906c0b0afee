// Stand-in for PictureSelector's PictureSelectionModel: the gallery's settings, then the start.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

public final class PictureSelectionModel {
    private final Context context;
    final int mimeType;
    ImageEngine imageEngine;
    PictureSelectorStyle style = new PictureSelectorStyle();
    boolean displayCamera;
    boolean previewImage;
    int maxSelectNum = 9;
    long selectMaxFileSizeKb;

    /** The one gallery open at a time, read by PictureSelectorActivity. */
    static PictureSelectionModel pending;
    OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(Context context, int mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        this.style = style;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) {
        displayCamera = display;
        return this;
    }

    /**
     * This stub stores the flag but never reads it, so a tap always toggles selection. In
     * PictureSelector, a true value opens a full-screen preview when an image is tapped.
     */
    public PictureSelectionModel isPreviewImage(boolean preview) {
        previewImage = preview;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    /** Files larger than this many KB are not listed; 0 lists all. */
    public PictureSelectionModel setSelectMaxFileSize(long kb) {
        selectMaxFileSizeKb = kb;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        this.listener = listener;
        pending = this;
        Intent intent = new Intent(context, PictureSelectorActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
