/*
 * Splits text on each single space, so consecutive spaces yield empty strings.
 */
package vn.briveren.ONEHome.utils

object StringUtil {
    fun splitWords(data: String): List<String> {
        return data.split(" ")
    }
}
