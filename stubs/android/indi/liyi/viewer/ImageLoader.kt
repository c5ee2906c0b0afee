// Stand-in for the liyi image viewer's ImageLoader: the hook through which the viewer has an app load each image into its ImageView.
package indi.liyi.viewer

import android.graphics.drawable.Drawable
import android.widget.ImageView

abstract class ImageLoader {
    abstract fun displayImage(src: Any, imageView: ImageView, callback: LoadCallback?)

    interface LoadCallback {
        fun onLoadStarted(placeholder: Drawable?)

        fun onLoadFailed(error: Drawable?)

        fun onLoadSucceed(source: Drawable)
    }
}
