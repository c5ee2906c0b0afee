/*
 * Glide target of type File that ignores every lifecycle and load callback, so loading into it
 * only fetches the source and leaves a copy in Glide's disk cache. It keeps no request and no
 * resource, and answers the size query at once.
 */
package image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * 用于预先加载缓存到磁盘
 */
class EmptyFileTarget : Target<File> {
    /**
     * Returns null, and setRequest ignores its request, so no request is ever held.
     */
    override fun getRequest(): Request? {
        return null
    }

    override fun setRequest(request: Request?) {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    override fun getSize(cb: SizeReadyCallback) {
        // Int.MIN_VALUE is the value of Glide's Target.SIZE_ORIGINAL, so both dimensions ask for
        // the original size and the load starts without waiting for a layout.
        cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    override fun removeCallback(cb: SizeReadyCallback) {

    }

    override fun onLoadStarted(drawable: Drawable?) {

    }

    override fun onLoadFailed(drawable: Drawable?) {

    }

    /**
     * The downloaded file is dropped here, because only the disk cache entry is wanted.
     */
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {

    }

    override fun onLoadCleared(drawable: Drawable?) {

    }
}
