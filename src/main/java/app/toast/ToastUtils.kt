/*
 * Shows toasts from any thread by posting a short or long toast task to a handler bound to the
 * main looper. Callers reach the one shared instance through getInstance.
 */
package app.toast

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * 界面弹出吐司的帮助类
 */
class ToastUtils {
    fun showShortToast(context: Context, msg: String?) {
        // Posting puts the toast on the main thread, even when this is called from a background
        // thread.
        mainHandler.post(ShortToastTask(context, msg))
    }

    fun showLongToast(context: Context, msg: String?) {
        mainHandler.post(LongToastTask(context, msg))
    }

    // 单例
    object InstanceHolder {
        fun getInstance(): ToastUtils {
            return instance
        }

        /**
         * A Kotlin object is initialised on first access, so this instance is created at the first
         * getInstance call.
         */
        private val instance = ToastUtils()
    }

    companion object {
        @JvmStatic
        fun getInstance(): ToastUtils {
            return InstanceHolder.getInstance()
        }

        // 切换到主线程
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
