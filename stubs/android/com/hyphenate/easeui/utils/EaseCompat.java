// Stand-in for EaseIMKit's EaseCompat: starts the camera app to record a video into a new file.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

public class EaseCompat {
    public static File takeVideo(Fragment fragment, int requestCode) {
        Context context = fragment.requireContext();
        File file = new File(context.getExternalFilesDir("video"), System.currentTimeMillis() + ".mp4");
        file.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, requestCode);
        return file;
    }
}
