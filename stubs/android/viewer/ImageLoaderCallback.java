// Stand-in for the image viewer's load listener: hears each image's load start, failure and success; override what is needed.
package viewer;

import android.graphics.drawable.Drawable;

import indi.liyi.viewer.ImageLoader;

public class ImageLoaderCallback implements ImageLoader.LoadCallback {
    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable error) {
    }

    @Override
    public void onLoadSucceed(Drawable source) {
    }
}
