// Stand-in for Boxing's entry point: builds the picker intent and reads the picked files back from its result.
package com.bilibili.boxing;

import android.content.Context;
import android.content.Intent;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

public class Boxing {
    public static final String EXTRA_SINGLE = "com.bilibili.boxing.Boxing.single";
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";
    public static final String EXTRA_CROP_OUTPUT = "com.bilibili.boxing.Boxing.crop_output";

    private final BoxingConfig config;
    private Intent intent;

    private Boxing(BoxingConfig config) {
        this.config = config;
    }

    public static Boxing of(BoxingConfig config) {
        return new Boxing(config);
    }

    public Boxing withIntent(Context context, Class<?> picker) {
        intent = new Intent(context, picker);
        intent.putExtra(EXTRA_SINGLE, config == null || config.isSingleImageMode());
        if (config != null && config.getCropOption() != null) {
            intent.putExtra(EXTRA_CROP_OUTPUT, config.getCropOption().getDestination());
            intent.putExtra("aspectX", config.getCropOption().getAspectRatioX());
            intent.putExtra("aspectY", config.getCropOption().getAspectRatioY());
        }
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    /** The picked files, or null when the intent carries none. */
    public static ArrayList<BaseMedia> getResult(Intent data) {
        if (data == null) return null;
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT);
        if (paths == null) return null;
        ArrayList<BaseMedia> medias = new ArrayList<>();
        for (String path : paths) {
            // Each result here is a plain BaseMedia that holds only its path, whereas the library
            // returns image or video media types.
            medias.add(new BaseMedia(path));
        }
        return medias;
    }
}
