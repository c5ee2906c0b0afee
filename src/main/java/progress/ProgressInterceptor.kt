package progress

import eg.Interceptor
import eg.Response

/**
 * 拦截器
 */
object ProgressInterceptor : Interceptor {

    /**
     * Wraps the body so that reads report progress keyed by the full request URL string, which
     * must match the key given to addListener. A missing body stays missing.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //包装响应体并返回
        return chain.h(request)
                .let { originalResponse ->
                    originalResponse.O0().b(
                        originalResponse.X()
                                ?.let { responseBody ->
                                    ProgressResponseBody(
                                        request.url().toString(),
                                        ProgressManager.progressListener,
                                        responseBody
                                    )
                                })
                        .c()
                }
    }
}
