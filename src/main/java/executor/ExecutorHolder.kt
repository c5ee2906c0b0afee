package executor

import okhttp3.Dispatcher
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One shared thread pool that runs the HTTP calls of every client the app builds.
 */
object ExecutorHolder {
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    fun getExecutor(): Dispatcher = Dispatcher(executor)
}
