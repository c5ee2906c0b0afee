// Stand-in for the image viewer's display options: whether the image is fitted whole into the viewer or fills it cropped.
package viewer;

import android.widget.ImageView;

public class ImageLoaderOptions {
    private final boolean fitCenter;

    public ImageLoaderOptions(boolean fitCenter) {
        this.fitCenter = fitCenter;
    }

    public ImageView.ScaleType getScaleType() {
        return fitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP;
    }
}
