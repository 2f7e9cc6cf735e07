/*
 * Starts cloud playback of a recorded file at an absolute offset and returns whether it succeeded.
 * It re-enables audio and builds the file URL. A URL that matches currentCloudUrl reuses what is
 * loaded; otherwise it loads chunked media items, or a single item when none are built.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import androidx.media3.common.C
import androidx.media3.common.MediaItem

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.apache.commons.lang.StringUtils

import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

private suspend fun VNPTAdvancedExoManager.startPlayback(playbackFile: PlaybackFileModel, offset: Int): Boolean {
    return try {
        OneHomeLogger.debug("Starting playback: $playbackFile, offset: $offset")
        // Enable audio track
        trackSelector?.let { selector ->
            val params = selector.buildUponParameters()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                .build()
            selector.parameters = params
        }
        // Build video URL
        val baseUrl = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty()
        val videoUrl = baseUrl + playbackFile.name
        OneHomeLogger.debug("Loading video URL: $videoUrl")
        OneHomeLogger.debug("Video currentCloudUrl: $currentCloudUrl")
        // Offset and timestamp are both in seconds; for example, offset 1000130 with timestamp
        // 1000000 gives 130000 ms.
        val seekTime = TimeUnit.SECONDS.toMillis(offset.toLong() - playbackFile.timestamp)
        // A matching URL skips rebuilding items and only prepares and seeks the current player.
        if (StringUtils.equals(currentCloudUrl, videoUrl)) {
            val seekPos = getSeekPosition(seekTime)
            player?.let { exoPlayer ->
                exoPlayer.prepare()
                exoPlayer.seekTo(seekPos.first, seekPos.second)
                exoPlayer.playWhenReady = true
            }
        } else {
            currentCloudUrl = videoUrl
            // Item building runs on the IO dispatcher, off the calling thread.
            val mediaItems = withContext(Dispatchers.IO) {
                buildMediaItems(videoUrl)
            }
            if (mediaItems.isNotEmpty()) {
                // The pair from getSeekPosition feeds seekTo as a media item index and a position
                // within that item.
                val seekPos = getSeekPosition(seekTime)
                player?.let { exoPlayer ->
                    exoPlayer.setMediaItems(mediaItems)
                    exoPlayer.prepare()
                    exoPlayer.seekTo(seekPos.first, seekPos.second)
                    exoPlayer.playWhenReady = true
                    OneHomeLogger.debug("Seek to ${seekPos.first} ${seekPos.second}")
                }
            } else {
                OneHomeLogger.debug("Chunk split returned empty, falling back to original URL")
                val mediaItem = MediaItem.fromUri(videoUrl)
                player?.let { exoPlayer ->
                    exoPlayer.setMediaItem(mediaItem)
                    exoPlayer.prepare()
                    // With a single item, the raw millisecond offset is the position.
                    exoPlayer.seekTo(seekTime)
                    exoPlayer.playWhenReady = true
                }
            }
        }
        onPlaybackStarted()
        true
    } catch (e: Exception) {
        // Failures are logged and reported as false instead of thrown.
        OneHomeLogger.debug("Start playback error: ${e.message}")
        false
    }
}
