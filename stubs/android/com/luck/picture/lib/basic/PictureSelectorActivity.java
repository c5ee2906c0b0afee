// Stand-in for PictureSelector's gallery screen: lists this device's images (and a camera tile), and returns the picked files to the caller's listener.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    private static final int REQUEST_CAMERA = 909;

    private PictureSelectionModel model;
    private final List<LocalMedia> media = new ArrayList<>();
    private final ArrayList<LocalMedia> selected = new ArrayList<>();
    private File photoFile;
    private Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = PictureSelectionModel.pending;
        if (model == null) {
            finish();
            return;
        }
        loadImages();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Only the main list background colour is taken from the style. PictureSelector also
        // applies the style's title bar and bottom bar settings.
        root.setBackgroundColor(model.style.getSelectMainStyle().getMainListBackgroundColor());
        send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> deliver(selected));
        root.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        grid.setAdapter(new Adapter());
        grid.setOnItemClickListener((parent, view, position, id) -> onTile(position, view));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateSend();
    }

    private int offset() {
        return model.displayCamera ? 1 : 0;
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE};
        // This stub always queries images and ignores the mimeType given to openGallery.
        // PictureSelector lists videos or audio when asked for those types.
        String where = model.selectMaxFileSizeKb > 0 ? MediaStore.Images.Media.SIZE + " <= ?" : null;
        String[] args = model.selectMaxFileSizeKb > 0 ? new String[]{String.valueOf(model.selectMaxFileSizeKb * 1024)} : null;
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, where, args,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                media.add(new LocalMedia(c.getString(0), c.getString(1), c.getString(2), c.getLong(3)));
            }
        }
    }

    private void onTile(int position, View tile) {
        if (position < offset()) {
            takePhoto();
            return;
        }
        LocalMedia item = media.get(position - offset());
        if (selected.remove(item)) {
            tile.setAlpha(1f);
        } else if (selected.size() < model.maxSelectNum) {
            selected.add(item);
            tile.setAlpha(0.5f);
        }
        updateSend();
    }

    private void updateSend() {
        send.setEnabled(!selected.isEmpty());
        send.setText(getString(android.R.string.ok) + " " + selected.size() + "/" + model.maxSelectNum);
    }

    private void takePhoto() {
        photoFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {
            ArrayList<LocalMedia> taken = new ArrayList<>();
            taken.add(new LocalMedia(photoFile.getAbsolutePath(), photoFile.getName(), "image/jpeg", photoFile.length()));
            deliver(taken);
        }
    }

    private void deliver(ArrayList<LocalMedia> result) {
        PictureSelectionModel m = model;
        PictureSelectionModel.pending = null;
        m.listener.onResult(result);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (model != null) {
            PictureSelectionModel.pending = null;
            model.listener.onCancel();
            model = null;
        }
        super.onBackPressed();
    }

    private final class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return media.size() + offset();
        }

        @Override
        public Object getItem(int position) {
            return position < offset() ? null : media.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(PictureSelectorActivity.this);
            int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : 240;
            image.setLayoutParams(new GridView.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (position < offset()) {
                image.setImageResource(android.R.drawable.ic_menu_camera);
                image.setBackgroundColor(Color.DKGRAY);
                image.setAlpha(1f);
            } else {
                LocalMedia item = media.get(position - offset());
                image.setBackgroundColor(Color.TRANSPARENT);
                if (model.imageEngine != null) model.imageEngine.loadGridImage(PictureSelectorActivity.this, item.getRealPath(), image);
                else image.setImageURI(Uri.fromFile(new File(item.getRealPath())));
                image.setAlpha(selected.contains(item) ? 0.5f : 1f);
            }
            return image;
        }
    }
}
