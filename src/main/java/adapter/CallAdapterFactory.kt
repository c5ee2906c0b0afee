/*
 * Registers a Retrofit call adapter that returns each Call<T> unchanged and reports T as the body
 * type to convert. Instances come only from create().
 */
package adapter

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Hands each service method its plain retrofit2.Call; suspend methods are run by Retrofit itself.
 */
class CallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A raw Call with no type argument also gets null, so Retrofit tries its other factories.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // For Call<? extends List<X>> this yields List<X>.
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Call<Any> = call
        }
    }

    companion object {
        fun create(): CallAdapterFactory = CallAdapterFactory()
    }
}
