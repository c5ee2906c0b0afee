/*
 * Runs one background HandlerThread and passes every message its Handler receives to each
 * registered listener, on that thread. Listeners must be added before start(), which creates the
 * Handler, so handler is null until then. Removing the last listener or calling release() quits
 * the thread.
 */
package app.util2

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

class AsyncHandler(private val name: String = "ThreadHandler") {

    private val thread = HandlerThread(name)

    var handler: Handler? = null
        private set

    private val listeners = arrayListOf<AsyncHandlerListener>()

    interface AsyncHandlerListener {
        fun onMessage(msg: Message)
    }

    /**
     * Returning true marks the message as handled, so Handler's own handleMessage is skipped.
     */
    private fun handleMessage(msg: Message): Boolean {
        listeners.forEach {
            it.onMessage(msg)
        }
        return true
    }

    fun addListener(listener: AsyncHandlerListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun start() {
        if (listeners.isEmpty()) {
            throw IllegalArgumentException("需要添加消息监听")
        }
        // Repeated start() calls while the thread runs do nothing.
        if (!thread.isAlive) {
            thread.start()
            if (handler == null) {
                handler = Handler(thread.looper) { msg ->
                    return@Handler handleMessage(msg)
                }
            }
        }
    }


    fun removeListenerAndMessages(listener: AsyncHandlerListener, vararg msg: Int) {
        removeListener(listener)
        if (listeners.isEmpty()) {
            thread.quit()
        }
        // With no codes given, every pending message and callback is cleared; otherwise only
        // matching what codes are, e.g. (l, 1, 2) drops what 1 and 2.
        if (msg.isEmpty()) {
            handler?.removeCallbacksAndMessages(null)
        } else {
            for (m in msg) {
                handler?.removeMessages(m)
            }
        }

    }

    fun removeListener(listener: AsyncHandlerListener) {
        listeners.remove(listener)
    }

    fun release() {
        thread.quit()
        handler?.removeCallbacksAndMessages(null)
        listeners.clear()
    }
}
