package image

import android.graphics.drawable.Drawable
import f2.e_2
import g2.o_2
import g2.p_2
import h2.f_2
import java.io.File

/**
 * 用于预先加载缓存到磁盘
 */
class EmptyFileTarget : p_2<File> {
    /**
     * Returns null, and a() ignores its request, so no request is ever held.
     */
    override fun j(): e_2? {
        return null
    }

    override fun a(request: e_2?) {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    /**
     * Reports Int.MIN_VALUE for both dimensions at once, so the callback never waits for a layout.
     */
    override fun f(cb: o_2) {
        cb.d(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    override fun i(cb: o_2) {

    }

    override fun h(drawable: Drawable?) {

    }

    override fun k(drawable: Drawable?) {

    }

    /**
     * The loaded file is ignored; only the disk cache is filled.
     */
    override fun l(resource: File, transition: f_2<in File>?) {

    }

    override fun n(drawable: Drawable?) {

    }
}
