/*
 * Holds free and total SD card figures as plain integers.
 */
package vn.briveren.ONEHome.data.model

data class SDCardInfo(var sdcardFree: Int, var sdcardTotal: Int)
