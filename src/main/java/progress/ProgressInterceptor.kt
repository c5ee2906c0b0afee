/*
 * Wraps every response body so that reads of it report progress to ProgressManager's shared
 * listener, keyed by the request URL.
 */
package progress

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 拦截器
 */
object ProgressInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is kept so its URL can still be passed to the wrapper after proceed returns;
        // a response with a null body is rebuilt unchanged.
        val request = chain.request()
        //包装响应体并返回
        return chain.proceed(request)
                .let { originalResponse ->
                    originalResponse.newBuilder().body(
                        originalResponse.body
                                ?.let { responseBody ->
                                    ProgressResponseBody(
                                        request.url.toString(),
                                        ProgressManager.progressListener,
                                        responseBody
                                    )
                                })
                        .build()
                }
    }
}
