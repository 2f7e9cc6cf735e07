/*
 * Forwards camera SDK callbacks to Flutter. Each override builds a map on the calling thread and
 * posts delivery to the main looper. The companion helpers then either serialize the map to JSON
 * for invokeMethod on the callback MethodChannel or push raw values to one of three EventChannel
 * sinks. The channel and sinks are companion state shared by all instances. Stream handlers set
 * the sinks when Dart listens and clear them when it cancels, and anything sent while the target
 * is null is dropped.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState
import vn.briveren.camera.ohcamerasdk.OHCameraVendor

class OHCameraDelegate : vn.briveren.camera.ohcamerasdk.OHCameraDelegate {
  companion object {
    val instance = OHCameraDelegate()
    /**
     * Every override delivers through this handler, so channel and sink calls run on the main
     * thread, as Flutter's platform channels expect.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Stays null until setCallBackChannel runs; until then each notify* call does nothing.
     */
    private var callBackChannel: MethodChannel? = null
    /**
     * Each sink is non-null only between its stream's onListen and onCancel.
     */
    private var playbackSink: EventChannel.EventSink? = null
    private var liveViewSink: EventChannel.EventSink? = null
    private var bitrateSink: EventChannel.EventSink? = null

    fun setPlaybackSink(sink: EventChannel.EventSink?) {
      playbackSink = sink
    }

    fun setLiveViewSink(sink: EventChannel.EventSink?) {
      liveViewSink = sink
    }

    fun setBitrateSink(sink: EventChannel.EventSink?) {
      bitrateSink = sink
    }

    fun sendPlaybackTimestamp(value: Any?) {
      playbackSink?.success(value)
    }

    fun sendVideoFrame(map: Map<String, Any?>) {
      // A new Gson instance serializes the map, so deviceId "cam1" with timestamp 42 reaches Dart
      // as {"deviceId":"cam1","timestamp":"42"}.
      liveViewSink?.success(Gson().toJson(map))
    }

    fun sendNetworkStatistic(value: Any?) {
      bitrateSink?.success(value)
    }

    fun notifyLoginSuccess(map: Map<String, Any?>) {
      // The enum constant's name is the method string Dart receives, and the JSON map is the
      // argument.
      callBackChannel?.invokeMethod(OHChannelCallBack.onLoginSuccess.name, Gson().toJson(map))
    }

    fun notifyLogoutSuccess(map: Map<String, Any?>) {
      callBackChannel?.invokeMethod(OHChannelCallBack.onLogoutSuccess.name, Gson().toJson(map))
    }

    fun notifySessionExpired(map: Map<String, Any?>) {
      callBackChannel?.invokeMethod(OHChannelCallBack.onSessionExpired.name, Gson().toJson(map))
    }

    fun notifyCameraUpdated(map: Map<String, Any?>) {
      callBackChannel?.invokeMethod(OHChannelCallBack.onCameraUpdated.name, Gson().toJson(map))
    }

    fun notifyCameraPlaybackUpdated(map: Map<String, Any?>) {
      callBackChannel?.invokeMethod(OHChannelCallBack.onCameraPlaybackUpdated.name, Gson().toJson(map))
    }

    fun notifyCameraConnected(map: Map<String, Any?>) {
      callBackChannel?.invokeMethod(OHChannelCallBack.onCameraConnected.name, Gson().toJson(map))
    }

    fun notifyCameraDisconnected(map: Map<String, Any?>) {
      callBackChannel?.invokeMethod(OHChannelCallBack.onCameraDisconnected.name, Gson().toJson(map))
    }
  }

  /**
   * Writes the companion field, so setting it through any instance replaces the channel used by
   * all of them.
   */
  fun setCallBackChannel(callBackChannel: MethodChannel) {
    Companion.callBackChannel = callBackChannel
  }

  fun setPlaybackStreamChannel(playbackStreamData: EventChannel) {
    playbackStreamData.setStreamHandler(object : EventChannel.StreamHandler {
      // Dart started listening, so keep this sink for sendPlaybackTimestamp.
      override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        setPlaybackSink(events)
      }

      // Clearing the sink makes later timestamps drop silently instead of reaching a cancelled
      // stream.
      override fun onCancel(arguments: Any?) {
        setPlaybackSink(null)
      }
    })
  }

  fun setLiveViewStreamChannel(liveViewStreamData: EventChannel) {
    liveViewStreamData.setStreamHandler(object : EventChannel.StreamHandler {
      override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        setLiveViewSink(events)
      }

      override fun onCancel(arguments: Any?) {
        setLiveViewSink(null)
      }
    })
  }

  fun setBitrateChannel(bitrateChannel: EventChannel) {
    bitrateChannel.setStreamHandler(object : EventChannel.StreamHandler {
      override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        setBitrateSink(events)
      }

      override fun onCancel(arguments: Any?) {
        setBitrateSink(null)
      }
    })
  }

  /**
   * The map is built before posting, so the main-thread runnable only captures immutable values
   * and never touches SDK objects.
   */
  override fun onLoginSuccess(vendor: OHCameraVendor, username: String?) {
    val map = mapOf(
        "vendor" to vendor.name,
        "username" to username
    )
    mainHandler.post {
      notifyLoginSuccess(map)
    }
  }

  override fun onLogoutSuccess(vendor: OHCameraVendor, username: String?) {
    val map = mapOf(
        "vendor" to vendor.name,
        "username" to username
    )
    mainHandler.post {
      notifyLogoutSuccess(map)
    }
  }

  override fun onSessionExpired(vendor: OHCameraVendor) {
    val map = mapOf(
        "vendor" to vendor.name
    )
    mainHandler.post {
      notifySessionExpired(map)
    }
  }

  override fun onCameraUpdated(deviceId: String, feature: OHCameraFeature, value: Any?) {
    // Network statistics skip the callback channel and go unwrapped to the bitrate stream; no
    // device id or feature name is attached.
    if (feature == OHCameraFeature.NETWORK_STATISTIC) {
      mainHandler.post {
        sendNetworkStatistic(value)
      }
    } else {
      val map = mapOf(
          "deviceId" to deviceId,
          "feature" to feature.name,
          "value" to value
      )
      mainHandler.post {
        notifyCameraUpdated(map)
      }
    }
  }

  override fun onCameraPlaybackUpdated(deviceId: String, feature: OHCameraPlaybackState, value: Any?) {
    // Playback timestamps go as the bare value to the playback stream. Every other playback state
    // goes through the callback channel as a JSON map.
    if (feature == OHCameraPlaybackState.TIME_STAMP) {
      mainHandler.post {
        sendPlaybackTimestamp(value)
      }
    } else {
      val map = mapOf(
          "deviceId" to deviceId,
          "feature" to feature.name,
          "value" to value
      )
      mainHandler.post {
        notifyCameraPlaybackUpdated(map)
      }
    }
  }

  override fun onCameraReceiveVideoFrame(deviceId: String, timestamp: Long) {
    val map = mapOf(
        "deviceId" to deviceId,
        "timestamp" to timestamp.toString()
    )
    mainHandler.post {
      sendVideoFrame(map)
    }
  }

  override fun onCameraConnected(deviceId: String) {
    val map = mapOf(
        "deviceId" to deviceId
    )
    mainHandler.post {
      notifyCameraConnected(map)
    }
  }

  override fun onCameraDisconnected(deviceId: String) {
    val map = mapOf(
        "deviceId" to deviceId
    )
    mainHandler.post {
      notifyCameraDisconnected(map)
    }
  }
}
