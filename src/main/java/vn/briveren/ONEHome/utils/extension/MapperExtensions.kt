package vn.briveren.ONEHome.utils.extension

import com.google.gson.Gson

object MapperExtensions {
    /**
     * Maps an object to a JSON string.
     * @param bean The object to be mapped.
     * @return A JSON string representation of the object.
     */
    fun <T> toJson2(bean: T?): String {
        // A null bean gives "null", and a serialization failure gives an empty string.
        return try {
            val gson = Gson()
            gson.toJson(bean)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
