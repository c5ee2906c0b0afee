/*
 * Room converters that store a List<Double> as a JSON string through JsonUtils.
 */
package com.zalterix.vehicle.model.room

import androidx.room.TypeConverter
import app.util.JsonUtils
import com.google.gson.reflect.TypeToken

open class DoubleListConverters {

    @TypeConverter
   open  fun listToString(list: List<Double>): String {
        // An empty list is stored as an empty string, which stringToList reads back as null rather
        // than an empty list.
        if (list.isEmpty()) {
            return ""
        }
        return JsonUtils.toJson(list)
    }

    @TypeConverter
   open  fun stringToList(value: String): List<Double>? {
        return if (value.isEmpty()) null else {

            // TypeToken carries the Double element type, which erasure would otherwise drop.
            val listType = object : TypeToken<List<Double>>() {

            }.type
            JsonUtils.fromJson(value, listType)
        }
    }
}
