/*
 * Describes one rectangle by its origin x, y and sizes xlen, ylen, with a region count.
 */
package vn.briveren.ONEHome.data.model

data class TuyaMotionDetectAreaModel(
    val num: Int = 1,
    val region0: Region = Region()
) {
    data class Region(
        val x: Int = 0,
        val y: Int = 0,
        val xlen: Int = 0,
        val ylen: Int = 0
    )
}
