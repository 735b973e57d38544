/*
 * Room type converters that store a List<BusTwoLineInfo> as one JSON string through Gson and parse
 * it back, so the two methods must stay inverse.
 */
package com.torvavel.work.bus.query.bus

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class LineInfoConverters :Serializable{
    /**
     * A new Gson is built on each call, and an empty list is stored as [].
     */
    @TypeConverter
    fun objectToString(list: List<BusTwoLineInfo>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToObject(value: String): List<BusTwoLineInfo> {
        // TypeToken keeps the element type that erasure would drop, so Gson builds BusTwoLineInfo
        // objects.
        val listType = object : TypeToken<List<BusTwoLineInfo>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
