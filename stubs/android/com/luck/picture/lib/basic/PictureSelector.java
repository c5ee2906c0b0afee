// Stand-in for PictureSelector's entry point: opens this stand-in's gallery screen and hands the picked files back.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(context, selectMimeType);
    }
}
