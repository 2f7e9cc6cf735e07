package vn.briveren.ONEHome.data.model

/**
 * One decoded video frame: its Y, U and V planes and the frame size.
 */
class VideoStreamData(
    val byteArray_Data_fy: ByteArray,
    val byteArray_Data_fu: ByteArray,
    val byteArray_Data_fv: ByteArray,
    val widthData: Int,
    val heightData: Int
)
