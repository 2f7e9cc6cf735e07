/*
 * Pairs a date string with a list of files and a byte size.
 */
package vn.briveren.ONEHome.utils

import java.io.File

data class LogDay(
    val date: String,
    val files: List<File>,
    val sizeInBytes: Long
)
