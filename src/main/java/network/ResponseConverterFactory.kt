package network

import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Converts request and response bodies (the NetResponseBean envelope and its data) with Gson.
 */
object ResponseConverterFactory {
    fun create(): GsonConverterFactory = GsonConverterFactory.create(Gson())
}
