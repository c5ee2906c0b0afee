/*
 * Gson adapter that writes a Double as a JSON primitive and reads it leniently: empty text or the
 * word null becomes 0.0, and any other input goes through asDouble.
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

class DoubleAdapter : JsonSerializer<Double>, JsonDeserializer<Double> {
    override fun serialize(src: Double?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Double {
        try {
            // If asString throws, the error is ignored and asDouble below decides the result.
            if (json.asString == "" || json.asString == "null") return 0.0
        } catch (ignored: java.lang.Exception) {
        }
        try {
            return json.asDouble
        } catch (e: NumberFormatException) {
            // For example "abc" fails parsing and surfaces as Gson's JsonSyntaxException.
            throw JsonSyntaxException(e)
        }
    }
}
