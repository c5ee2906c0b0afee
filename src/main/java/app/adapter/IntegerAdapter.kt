/*
 * Gson adapter for Int that never throws while reading. It writes the value as a JSON primitive
 * and maps special input to fixed numbers.
 */
package app.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class IntegerAdapter : JsonSerializer<Int>, JsonDeserializer<Int> {
    override fun serialize(src: Int?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Int {
        try {
            if (json.asString == "" || json.asString == "null") return 0
            if (json.asString == "ERROR_SYSTEM") return -1
            return json.asInt
        } catch (ignored: Exception) {
            // Any failure yields -2 instead of an exception, so callers receive -2. Examples are
            // asString on an element that has no string form, or "abc" given to asInt.
            return -2
        }
    }
}
