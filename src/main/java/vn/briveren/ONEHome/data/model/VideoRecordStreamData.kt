/*
 * Carries one chunk of recorded stream data with its type, length, sequence and timestamp.
 */
package vn.briveren.ONEHome.data.model

data class VideoRecordStreamData(
    var type: Int,
    var buf: ByteArray,
    var length: Int,
    var sequence: Int,
    var timestamp: Int
) {
    /**
     * Prints the bytes of buf, since the generated toString would show only the array reference.
     */
    override fun toString(): String {
        return "VideoRecordStreamData(type=$type, buf=${buf.contentToString()}, length=$length, sequence=$sequence, timestamp=$timestamp)"
    }
}
