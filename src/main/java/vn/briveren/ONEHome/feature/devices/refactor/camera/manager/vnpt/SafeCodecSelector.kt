/*
 * Chooses decoders for the media player: it prefers software decoders for an H.265 stream once
 * HEVC decoding has failed, on Xiaomi devices, or after five or more decoder failures, and
 * otherwise uses the default list. It reads and resets failure state held on the shared manager.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.os.Build
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class SafeCodecSelector(private val manager: VNPTAdvancedExoManager) : MediaCodecSelector {
    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): MutableList<MediaCodecInfo> {
        // Xiaomi, HEVC lỗi hoặc decoder lỗi nhiều lần -> dùng software decoding
        if ((manager.isHevcDecodeFailed && mimeType == MimeTypes.VIDEO_H265) ||
            Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) ||
            manager.decoderFailureCount >= 5) {
            OneHomeLogger.warn("Blocking hardware decoding for Xiaomi device or failed HEVC - using software decoding")
            // Zeroing the count means failures must build up to five again before that trigger
            // forces software decoding on a later query.
            manager.decoderFailureCount = 0 // Reset counter
            return MediaCodecSelector.PREFER_SOFTWARE.getDecoderInfos(
                mimeType,
                requiresSecureDecoder,
                requiresTunnelingDecoder
            )
        }
        return MediaCodecSelector.DEFAULT.getDecoderInfos(
            mimeType,
            requiresSecureDecoder,
            requiresTunnelingDecoder
        )
    }
}
