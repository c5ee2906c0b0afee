/*
 * Wraps one lazily built Gson instance and provides JSON parsing and serialization helpers that
 * tolerate null input.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.StringReader
import java.lang.reflect.Type

object JsonUtils {
    @JvmField
    var gson: Gson? = null
    /**
     * Creates a default Gson on the first call and reuses it after that; because the field is
     * public, assigning it beforehand swaps in a custom instance.
     */
    fun getGson(): Gson? {
        if (gson == null) {
            var builder = Gson().newBuilder()
            gson = builder.create()
        }

        return gson
    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        return if (json == null) null else getGson()?.fromJson(json, clazz)
    }

    /**
     * Unlike the other overloads, this passes a null json straight to Gson, which returns null for
     * it.
     */
    fun <T> fromJson(json: String?, type: Type): T = getGson()!!.fromJson(json, type)

    fun <T> fromJsonAdapter(json: String?, type: Type): T? {
        if (json == null) return null
        val jsonReader = getGson()?.newJsonReader(StringReader(json))
        val adapter = getGson()?.getAdapter(TypeToken.get(type)) as TypeAdapter<*>
        return adapter.read(jsonReader) as T
    }

    fun <T> fromJsonType(json: String?, type: Type): T? {
        return if (json == null) null else getGson()?.fromJson(json, type)
    }

    fun <T> fromJsonReader(reader: JsonReader?, type: Type): T? {
        return getGson()?.fromJson(reader, type)
    }

    fun toJson(src: Any?): String {
        // Null input gives an empty string rather than the JSON literal null.
        return if (src == null) "" else getGson()?.toJson(src).toString()
    }
}
