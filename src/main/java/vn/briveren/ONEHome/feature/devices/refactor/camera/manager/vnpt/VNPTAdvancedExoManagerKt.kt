package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import java.net.URL
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.data.model.PlaybackFileModel

/**
 * ExoPlayer for VNPT cloud recordings. A recording given as an HLS playlist is split into one media
 * item per segment, so a seek lands on a segment index and a position inside it.
 */
@UnstableApi
class VNPTAdvancedExoManager(context: Context) {
    // Read by SafeCodecSelector, which falls back to software decoders once these show failures
    var isHevcDecodeFailed = false
    var decoderFailureCount = 0

    // The URL whose items the player holds, so a second start of the same file only re-seeks
    var currentCloudUrl: String? = null

    private var seekOffset = 0

    // Segment lengths in ms of the items built by buildMediaItems, in play order
    private val segmentDurations = mutableListOf<Long>()

    val trackSelector: DefaultTrackSelector? = DefaultTrackSelector(context)

    val player: ExoPlayer? = ExoPlayer.Builder(
        context,
        DefaultRenderersFactory(context).setMediaCodecSelector(SafeCodecSelector(this))
    ).setTrackSelector(trackSelector!!).build().apply {
        addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                if (error.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED ||
                    error.errorCode == PlaybackException.ERROR_CODE_DECODING_FAILED
                ) {
                    decoderFailureCount++
                    if (videoFormat?.sampleMimeType == MimeTypes.VIDEO_H265) isHevcDecodeFailed = true
                }
            }
        })
    }

    /**
     * One item per segment of an .m3u8 playlist; empty for any other URL or an unreadable
     * playlist, and the caller then plays the URL as one item. Runs network I/O.
     */
    fun buildMediaItems(url: String): List<MediaItem> {
        segmentDurations.clear()
        if (!url.substringBefore('?').endsWith(".m3u8")) return emptyList()
        val lines = runCatching { URL(url).readText().lines() }.getOrElse { return emptyList() }
        val items = mutableListOf<MediaItem>()
        var duration = 0L
        for (line in lines.map { it.trim() }) {
            if (line.startsWith("#EXTINF:")) {
                duration = ((line.removePrefix("#EXTINF:").substringBefore(',').toDoubleOrNull() ?: 0.0) * 1000).toLong()
            } else if (line.isNotEmpty() && !line.startsWith("#")) {
                items.add(MediaItem.fromUri(URL(URL(url), line).toString()))
                segmentDurations.add(duration)
            }
        }
        return items
    }

    /**
     * The segment index and the position inside it for a time from the start of the recording. A
     * negative time gives the start, a time past the end the end of the last segment.
     */
    fun getSeekPosition(seekTimeMs: Long): Pair<Int, Long> {
        var remaining = seekTimeMs.coerceAtLeast(0L)
        segmentDurations.forEachIndexed { index, duration ->
            if (remaining < duration || index == segmentDurations.lastIndex) return index to remaining.coerceAtMost(duration)
            remaining -= duration
        }
        return 0 to remaining
    }

    // The offset in seconds of the last seek, where playback restarts after a player error
    fun getSeekOffset(): Int = seekOffset

    /**
     * Moves the loaded file to offset (seconds on the recording's clock, like its timestamp).
     * False when nothing is loaded.
     */
    fun seekPlaybackFile(playbackFile: PlaybackFileModel, offset: Int): Boolean {
        seekOffset = offset
        val exoPlayer = player ?: return false
        if (currentCloudUrl == null) return false
        val position = getSeekPosition(TimeUnit.SECONDS.toMillis(offset.toLong() - playbackFile.timestamp))
        exoPlayer.seekTo(position.first, position.second)
        exoPlayer.playWhenReady = true
        return true
    }

    // A file that starts to play clears the decoder failures counted so far
    fun onPlaybackStarted() {
        decoderFailureCount = 0
    }
}
