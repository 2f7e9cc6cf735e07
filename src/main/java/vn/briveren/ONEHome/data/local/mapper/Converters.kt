package vn.briveren.ONEHome.data.local.mapper

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type

class Converters {
    @TypeConverter
    fun listToJsonString(value: List<Any>?): String = Gson().toJson(value)

    /**
     * Elements come back untyped, and Gson reads JSON numbers as Double, so "[1,2]" yields [1.0,
     * 2.0]. A null list, stored as "null", comes back as null.
     */
    @TypeConverter
    fun jsonStringToList(value: String) = Gson().fromJson(value, Array<Any>::class.java)?.toList()

    @TypeConverter
    fun fromListInt(value: List<Int>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toListInt(value: String): List<Int> {
        val type: Type? = object : TypeToken<List<Int>>() {}.type
        return Gson().fromJson(value, type)
    }
}
