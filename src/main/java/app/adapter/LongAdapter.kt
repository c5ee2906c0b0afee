/*
 * Gson adapter for Long that writes values as JSON primitives. On reading, empty text or the word
 * null yields 0, and any other input is parsed by asLong.
 */
package app.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

class LongAdapter : JsonSerializer<Long>, JsonDeserializer<Long> {
    override fun serialize(src: Long?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Long {
        try {
            // Exceptions from asString are swallowed so that asLong gets the final say.
            if (json.asString == "" || json.asString == "null") return 0
        } catch (ignored: java.lang.Exception) {
        }
        try {
            return json.asLong
        } catch (e: NumberFormatException) {
            // Text like "12x" fails parsing and is rethrown as JsonSyntaxException.
            throw JsonSyntaxException(e)
        }
    }
}
