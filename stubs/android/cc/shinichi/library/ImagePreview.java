// Stand-in for BigImageViewPager's ImagePreview: start() hands the chosen image to the system viewer.
package cc.shinichi.library;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    /**
     * Kept but never read: no viewer here shows download or close buttons.
     */
    private boolean showDownButton = true;
    private boolean showCloseButton;
    private final List<String> imageList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList.clear();
        if (imageList != null) {
            this.imageList.addAll(imageList);
        }
        return this;
    }

    /**
     * Opens the image at index (the first one when index is out of range); does nothing without a
     * context or images.
     */
    public void start() {
        if (context == null || imageList.isEmpty()) {
            return;
        }
        // Opens one image in an outside viewer; the real library shows its own in-app gallery that
        // pages through every image.
        String path = imageList.get(index >= 0 && index < imageList.size() ? index : 0);
        Uri uri = path.startsWith("http") || path.startsWith("content:") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*");
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
