package vn.briveren.camera.ohvnptcamerasdk.model

/**
 * One decoded video frame from the P2P SDK: its Y, U and V planes and its size.
 */
class VideoStreamData(
    val byteArray_Data_fy: ByteArray,
    val byteArray_Data_fu: ByteArray,
    val byteArray_Data_fv: ByteArray,
    val widthData: Int,
    val heightData: Int,
)
