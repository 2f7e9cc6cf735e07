/*
 * Mutable holder of SD card total, used and free amounts, all nullable.
 */
package vn.briveren.camera.ohcameracore.model

data class SDCardStorage(
    var sdcardTotal: Int? = null,
    var sdcardUsed: Int? = null,
    var sdcardFree: Int? = null
)
