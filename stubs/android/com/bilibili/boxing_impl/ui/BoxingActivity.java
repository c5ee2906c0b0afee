// Stand-in for Boxing's picker screen: opens the system's image chooser and returns the picked images as cached files.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.bilibili.boxing.Boxing;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BoxingActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CROP = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        // The stub uses the system content chooser instead of Boxing's own media grid. The
        // config's maxCount never reaches this screen, so a multi pick has no limit, and GIF or
        // video settings have no effect.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(Boxing.EXTRA_SINGLE, true));
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri cropOutput = getIntent().getParcelableExtra(Boxing.EXTRA_CROP_OUTPUT);
        if (requestCode == REQUEST_CROP) {
            ArrayList<String> cropped = new ArrayList<>();
            if (resultCode == RESULT_OK) cropped.add(cropOutput.getPath());
            setResult(resultCode, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, cropped));
            finish();
            return;
        }
        if (requestCode != REQUEST_PICK) return;
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) addCopy(clip.getItemAt(i).getUri(), paths);
            } else if (data.getData() != null) {
                addCopy(data.getData(), paths);
            }
        }
        if (cropOutput != null && paths.size() == 1) {
            // A crop option: the picked image goes through the crop screen, and the crop is returned.
            Intent crop = new Intent(this, UCropActivity.class).setData(Uri.fromFile(new File(paths.get(0))))
                    .putExtra(MediaStore.EXTRA_OUTPUT, cropOutput)
                    .putExtra("aspectX", getIntent().getFloatExtra("aspectX", 0f))
                    .putExtra("aspectY", getIntent().getFloatExtra("aspectY", 0f));
            startActivityForResult(crop, REQUEST_CROP);
            return;
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
        }
        finish();
    }

    /** Copies the picked content into the cache directory, so the caller gets a file path. */
    private void addCopy(Uri uri, ArrayList<String> paths) {
        File file = new File(getCacheDir(), "boxing_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            paths.add(file.getAbsolutePath());
        } catch (Exception ignored) {
        }
    }
}
