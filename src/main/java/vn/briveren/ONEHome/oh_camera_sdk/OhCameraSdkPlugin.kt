/*
 * Bridges Flutter method calls to the camera SDK on Android. onAttachedToEngine registers the
 * "camera_view" view factory, opens the "oh_camera_sdk" method channel that feeds onMethodCall,
 * and hands a callback channel and three event channels to the shared delegate. onMethodCall picks
 * a case by method name, builds an OHCameraSession from the "camera" argument map through
 * getSession, reads that case's own arguments and calls the session or its playback object. The
 * companion helpers turn each SDK callback into the single Flutter reply: raw Booleans, strings as
 * they are, any other value as Gson JSON text, and errors as a code, message and details triple.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import android.app.Application
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import com.google.gson.Gson
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPTZ
import vn.briveren.camera.ohcameracore.OHCameraVideoQuality
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.NetworkInfo
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHIntrusionDetect
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohcameracore.model.OHOnvifInfo
import vn.briveren.camera.ohcameracore.model.OHPlaybackSpeed
import vn.briveren.camera.ohcameracore.model.OHRecordStorageQualityType
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.PlaybackFileModel
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohcameracore.model.RecordQuality
import vn.briveren.camera.ohcameracore.model.SDCardStatus
import vn.briveren.camera.ohcameracore.model.SDCardStorage
import vn.briveren.camera.ohcameracore.model.StoragePlace
import vn.briveren.camera.ohcameracore.model.TuyaVolumeParser
import vn.briveren.camera.ohcameracore.model.WifiChangeModel
import vn.briveren.camera.ohcameracore.model.WifiModel
import vn.briveren.camera.ohcameracore.model.toMap
import vn.briveren.camera.ohcamerasdk.OHCameraManager
import vn.briveren.camera.ohcamerasdk.OHCameraSession
import vn.briveren.camera.ohvnptcamerasdk.model.DatePickerDay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Registered as the handler of the "oh_camera_sdk" channel. Each case is meant to answer its
 * Result once, since a Flutter channel call takes a single reply. Most cases answer later, from an
 * SDK callback, rather than before onMethodCall returns.
 */
class OhCameraSdkPlugin: FlutterPlugin, MethodCallHandler {
  // The MethodChannel that will the communication between Flutter and native Android
  //
  // This local reference serves to register the plugin with the Flutter Engine and unregister it
  // when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel

  /**
   * Opened on "oh_camera_sdk/callback" in onAttachedToEngine and passed only to the delegate, so
   * calls from native code to Dart go out through the delegate rather than through this class.
   */
  private lateinit var callBackChannel: MethodChannel
  /**
   * Event channel on "oh_camera_sdk/playbackStreamData"; this class only creates it and hands it
   * to the delegate through setPlaybackStreamChannel.
   */
  private lateinit var playbackStreamData: EventChannel
  /**
   * Event channel on "oh_camera_sdk/liveViewStreamData", handed to the delegate through
   * setLiveViewStreamChannel and not used again here.
   */
  private lateinit var liveViewStreamData: EventChannel
  /**
   * Event channel on "oh_camera_sdk/bitrateChannel", handed to the delegate through
   * setBitrateChannel; START_LISTEN_BIRATE and STOP_LISTEN_BIRATE only call the session and reply
   * true.
   */
  private lateinit var bitrateChannel: EventChannel

  /**
   * Set in onAttachedToEngine and read for its applicationContext whenever a live or playback view
   * is requested. It is lateinit, so any such request made before attachment throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: FlutterPluginBinding

  /**
   * The same delegate object gets the channels in onAttachedToEngine and is registered with the
   * manager in initSdk, so SDK events and the Dart channels meet in one object.
   */
  val delegate = OHCameraDelegate.instance
  /**
   * Simple class name, used as the Log tag by the error logs in the playback speed and feature
   * value cases.
   */
  private val tag = this::class.java.simpleName

  /**
   * handler is the Flutter Result for this one call. A case replies in one of three ways: directly
   * with success, through a handle*Closure passed to the session as its callback, or through an
   * anonymous OHCameraCallback that forwards to sendSuccess or sendError. The choice decides the
   * encoding, because sendSuccess turns non-strings into JSON text while sendBoolSuccess and
   * success send the raw value.
   */
  override fun onMethodCall(call: MethodCall, handler: Result) {
    // Read once for every call, whatever its method. Only the get-style cases that take hasCache
    // or cache pass it on, and a missing flag counts as false.
    val cache = call.argument<Boolean>("cache") ?: false
    when (call.method) {
      "CONNECT" -> {
        // handleBoolClosure sends the session's Boolean as a raw Boolean. If it gets no value, it
        // sends the session's error, or a default OHError when there is none.
        val session = getSession(call)
        session.connect(handler = handler.handleBoolClosure())
      }

      "DISCONNECT" -> {
        // Uses the same session lookup as CONNECT, so the camera map in the arguments must
        // identify the same camera for the disconnect to reach it.
        val session = getSession(call)
        session.disconnect(handler = handler.handleBoolClosure())
      }

      "SET_VIDEO_QUALITY" -> {
        val session = getSession(call)
        val videoQuality = call.argument<String>("value")
        // parseVideoQuality maps only exact names and falls back to _2K. For example, "HD" gives
        // HD, and both "4K" and null give _2K, since only "_4k" with a lower-case k selects _4K.
        session.setVideoQuality(videoQuality = videoQuality.parseVideoQuality(), handler = handler.handleBoolClosure())
      }

      "GET_VIDEO_QUALITY" -> {
        val session = getSession(call)
        // The quality enum goes back through sendSuccess, so Dart gets Gson JSON text (for an
        // enum, its quoted name under Gson's default handling) rather than a raw value.
        session.getVideoQuality(object : OHCameraCallback<OHCameraVideoQuality> {
          override fun onSuccess(result: OHCameraVideoQuality) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_SD_CARD_STATUS" -> {
        val session = getSession(call)
        // hasCache passes on the call's cache flag. The SDCardStatus result is sent to Dart as
        // Gson JSON text.
        session.getSdCardStatus(hasCache = cache, object : OHCameraCallback<SDCardStatus> {
          override fun onSuccess(result: SDCardStatus) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "FORMAT_SD_CARD" -> {
        val session = getSession(call)
        // No arguments beyond the camera map. The reply is the session's raw Boolean, or its
        // error.
        session.formatSdCard(handler = handler.handleBoolClosure())
      }

      "GET_EVENT_SIREN" -> {
        val session = getSession(call)
        // A get that still uses handleBoolClosure, so Dart receives a raw Boolean, not the JSON
        // text that the anonymous-callback gets produce.
        session.getEventSiren(hasCache = cache, handler = handler.handleBoolClosure())
      }

      "SET_EVENT_SIREN" -> {
        val session = getSession(call)
        // A missing "value" sends false to the session, so a call without the argument turns the
        // siren setting off rather than failing.
        val value = call.argument<Boolean>("value") ?: false
        session.setEventSiren(siren = value, handler = handler.handleBoolClosure())
      }

      "GET_MOTION_DETECTION" -> {
        val session = getSession(call)
        session.getMotionDetection(hasCache = cache, handler = handler.handleBoolClosure())
      }

      "SET_NIGHT_MODE" -> {
        val session = getSession(call)
        // as? String turns a non-string value into null. Only the five exact upper-case names
        // match, so "auto", "Off" or null all fall to the else branch and give null.
        val value = call.argument<Any>("value") as? String
        val nightMode = when(value) {
          "OFF" -> NightMode.OFF
          "ON" -> NightMode.ON
          "AUTO" -> NightMode.AUTO
          "IR" -> NightMode.IR
          "COLOR" -> NightMode.COLOR
          else -> null
        }
        // With no matching mode the session is never called and the reply is a default OHError.
        // sendError encodes its code as the errorKey name, or "400" when that key is null.
        nightMode?.let {
          session.setNightMode(nightMode = it, object : OHCameraCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
              // Unlike SET_NIGHT_MODE_ADVANCE, this Boolean goes through sendSuccess and so
              // arrives in Dart as the text "true" or "false" rather than a raw Boolean.
              handler.sendSuccess(result)
            }

            override fun onError(error: OHError) {
              handler.sendError(error)
            }
          })
        } ?: run { handler.sendError(OHError()) }
      }

      "GET_NIGHT_MODE" -> {
        val session = getSession(call)
        // The NightMode result is sent as Gson JSON text; the advance variant below replies the
        // same way.
        session.getNightMode(object : OHCameraCallback<NightMode> {
          override fun onSuccess(result: NightMode) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }


      "SET_NIGHT_MODE_ADVANCE" -> {
        val session = getSession(call)
        val value = call.argument<Any>("value") as? String
        // Uses the same name mapping as SET_NIGHT_MODE, but with an unmatched name the advance
        // setter is never called.
        val nightMode = when(value) {
          "OFF" -> NightMode.OFF
          "ON" -> NightMode.ON
          "AUTO" -> NightMode.AUTO
          "IR" -> NightMode.IR
          "COLOR" -> NightMode.COLOR
          else -> null
        }
        // Here handleBoolClosure carries the success, so Dart gets a raw Boolean, while an
        // unmatched mode replies with a default OHError.
        nightMode?.let { session.setNightModeAdvance(nightMode = it, handler = handler.handleBoolClosure()) } ?: run { handler.sendError(OHError()) }
      }

      "GET_NIGHT_MODE_ADVANCE" -> {
        val session = getSession(call)
        session.getNightModeAdvance(object : OHCameraCallback<NightMode> {
          override fun onSuccess(result: NightMode) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_MOTION_DETECTION" -> {
        val session = getSession(call)
        // A missing "value" counts as false and switches motion detection off.
        val motionDetect = call.argument<Boolean>("value") ?: false
        session.setMotionDetection(motionDetect = motionDetect, handler = handler.handleBoolClosure())
      }

      "GET_WATERMARK" -> {
        val session = getSession(call)
        // Takes no cache flag, unlike the motion, flip and WDR gets. The reply is a raw Boolean.
        session.getWatermark(handler = handler.handleBoolClosure())
      }

      "SET_WATERMARK" -> {
        val session = getSession(call)
        val watermark = call.argument<Boolean>("value") ?: false
        session.setWatermark(watermark = watermark, handler = handler.handleBoolClosure())
      }

      "GET_MOTION_TRACKING" -> {
        val session = getSession(call)
        // Forwards the cache flag and replies with a raw Boolean through handleBoolClosure.
        session.getMotionTracking(hasCache = cache, handler = handler.handleBoolClosure())
      }

      "SET_MOTION_TRACKING" -> {
        val session = getSession(call)
        val motionTrack = call.argument<Boolean>("value") ?: false
        session.setMotionTracking(motionTrack = motionTrack, handler = handler.handleBoolClosure())
      }

      "GET_BABY_CRY" -> {
        val session = getSession(call)
        // This get replies through sendSuccess, so true arrives in Dart as the string "true".
        // GET_MOTION_DETECTION, by contrast, sends a raw true through handleBoolClosure.
        session.getBabyCry(hasCache = cache, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_BABY_CRY" -> {
        val session = getSession(call)
        // as? Int only accepts a value the codec delivered as Int. Flutter's standard codec uses
        // Int for Dart ints that fit in 32 bits, so a larger number, a double or a missing value
        // all become 0.
        val babyCry = call.argument<Any>("value") as? Int ?: 0
        session.setBabyCry(babyCry, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_BABY_CRY_SENSITIVITY" -> {
        val session = getSession(call)
        val value = call.argument<Any>("value") as? String
        // A missing or unknown level falls back to HIGH. For example, "high" in lower case selects
        // HIGH through the else branch, and so does "MEDIUM " with a trailing space.
        val detectionSensitivityLevel = when(value) {
          "HIGH" -> DetectionSensitivityLevel.HIGH
          "MEDIUM" -> DetectionSensitivityLevel.MEDIUM
          "LOW" -> DetectionSensitivityLevel.LOW
          else -> DetectionSensitivityLevel.HIGH
        }
        session.setBabyCrySensitivity(level = detectionSensitivityLevel, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_BABY_CRY_SENSITIVITY" -> {
        val session = getSession(call)
        // The cache flag is passed by position here. The level comes back as Gson JSON text.
        session.getBabyCrySensitivity(cache, object : OHCameraCallback<DetectionSensitivityLevel> {
          override fun onSuccess(result: DetectionSensitivityLevel) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_SENSITIVITY_MOTION_DETECTION" -> {
        val session = getSession(call)
        // Same reply path as the baby-cry sensitivity get: cache flag forwarded, level sent as
        // JSON text.
        session.getSensitivityMotionDetection(cache, object : OHCameraCallback<DetectionSensitivityLevel> {
          override fun onSuccess(result: DetectionSensitivityLevel) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_SENSITIVITY_MOTION_DETECTION" -> {
        val session = getSession(call)
        val value = call.argument<Any>("value") as? String
        // Same mapping as the baby-cry sensitivity, HIGH again being the fallback for anything
        // unmatched.
        val detectionSensitivityLevel = when(value) {
          "HIGH" -> DetectionSensitivityLevel.HIGH
          "MEDIUM" -> DetectionSensitivityLevel.MEDIUM
          "LOW" -> DetectionSensitivityLevel.LOW
          else -> DetectionSensitivityLevel.HIGH
        }
        // The setter's callback yields a DetectionSensitivityLevel instead of a Boolean, and Dart
        // receives it as JSON text.
        session.setSensitivityMotionDetection(level = detectionSensitivityLevel, object : OHCameraCallback<DetectionSensitivityLevel> {
          override fun onSuccess(result: DetectionSensitivityLevel) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_HUMAN_DETECT" -> {
        val session = getSession(call)
        // Raw Boolean reply; the cache flag is forwarded.
        session.getHumanDetect(hasCache = cache, handler = handler.handleBoolClosure())
      }

      "SET_ON_OFF_HUMAN_DETECT" -> {
        val session = getSession(call)
        // A missing "value" sends false to setOnOffHumanDetect.
        val humanDetect = call.argument<Boolean>("value") ?: false
        session.setOnOffHumanDetect(humanDetect = humanDetect, handler = handler.handleBoolClosure())
      }

      "GET_FLIP" -> {
        val session = getSession(call)
        // Raw Boolean reply; the cache flag is forwarded.
        session.getFlip(hasCache = cache, handler = handler.handleBoolClosure())
      }

      "SET_FLIP" -> {
        val session = getSession(call)
        // A missing "value" sends false to setFlip.
        val flip = call.argument<Boolean>("value") ?: false
        session.setFlip(flip = flip, handler = handler.handleBoolClosure())
      }

      "GET_CAMERA_VOLUME" -> {
        val session = getSession(call)
        // The Int goes through sendSuccess, so a volume of 50 reaches Dart as the text "50", not
        // as an integer.
        session.getCameraVolume(object : OHCameraCallback<Int> {
          override fun onSuccess(value: Int) {
            handler.sendSuccess(value)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_CAMERA_VOLUME" -> {
        val session = getSession(call)
        // handleIntClosure also replies through sendSuccess, so the echoed Int is JSON text too. A
        // missing "value" sends 0.
        val cameraVolume = call.argument<Int>("value") ?: 0
        session.setCameraVolume(value = cameraVolume, handler = handler.handleIntClosure())
      }

      "GET_RECORD_STORAGE_PLACE" -> {
        val session = getSession(call)
        // StoragePlace is sent as Gson JSON text.
        session.getRecordStoragePlace(object : OHCameraCallback<StoragePlace> {
          override fun onSuccess(result: StoragePlace) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_RECORD_SD_MODE" -> {
        val session = getSession(call)
        // argument<Int> with a missing value gives 0, which is passed on as the mode.
        val recordSDMode = call.argument<Int>("value") ?: 0
        session.setRecordSdMode(value = recordSDMode, handler = handler.handleBoolClosure())
      }

      "SET_ON_OFF_RECORD" -> {
        val session = getSession(call)
        // This setter reads "enable" instead of "value", which most other setters use.
        val enable = call.argument<Boolean>("enable") ?: false
        session.setOnOffRecord(enable, handler.handleBoolClosure())
      }

      "GET_ON_OFF_RECORD" -> {
        val session = getSession(call)
        // The Boolean is sent through sendSuccess, so it arrives as JSON text.
        session.getOnOffRecord(object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_SD_CARD_STORAGE" -> {
        val session = getSession(call)
        // The session parameter is named cache here instead of hasCache; it still takes the call's
        // cache flag.
        session.getSdCardStorage(cache = cache, object : OHCameraCallback<SDCardStorage> {
          override fun onSuccess(result: SDCardStorage) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_SD_CARD_STORAGE_FORMAT_STATE" -> {
        val session = getSession(call)
        // The format state is an Int sent through sendSuccess, so Dart receives it as text.
        session.getSdCardFormatState(object : OHCameraCallback<Int> {
          override fun onSuccess(result: Int) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_CAMERA_STORAGE_MODE" -> {
        val session = getSession(call)
        // Replies through handleIntClosure, so the Int result arrives as JSON text. A missing
        // value sends 0.
        val cloudMode = call.argument<Int>("value") ?: 0
        session.setCameraStorageMode(value = cloudMode, handler = handler.handleIntClosure())
      }

      "SET_CLOUD_MODE_QUALITY" -> {
        val session = getSession(call)
        val value = call.argument<Any>("value") as? String
        // A null value is parsed as an empty string; Gson returns null for that, the !! throws,
        // and the catch replies InvalidParams, as it does for malformed JSON or a JSON array.
        try {
          // value is a JSON object string with "cloud", "mode" and "quality" numbers
          val config = Gson().fromJson(value ?: "", Map::class.java)!!
          // Gson reads numbers in an untyped Map as Double, hence the Number.toInt() step. For
          // example, {"cloud":1,"mode":2,"quality":3} gives 1, 2 and 3, 2.9 truncates to 2, and a
          // missing or non-number field becomes 0.
          val cloud = (config["cloud"] as? Number)?.toInt() ?: 0
          val mode = (config["mode"] as? Number)?.toInt() ?: 0
          val quality = (config["quality"] as? Number)?.toInt() ?: 0
          session.setCloudModeQuality(cloud, mode, quality, object : OHCameraCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
              handler.sendSuccess(result)
            }

            override fun onError(error: OHError) {
              handler.sendError(error)
            }
          })
        } catch (e: Exception) {
          // The message falls back to "Invalid parameter" when the exception carries none. This
          // case reports InvalidParams, while the other JSON-decoding cases report
          // TheAPIRequestFailed.
          handler.sendError(
            OHError(
              error = OHCameraError.InvalidParams,
              message = e.message ?: "Invalid parameter"
            )
          )
        }
      }

      "SET_SLEEP_MODE" -> {
        val session = getSession(call)
        // A missing "value" sends false to setSleepMode.
        val sleep = call.argument<Boolean>("value") ?: false
        session.setSleepMode(sleep = sleep, handler = handler.handleBoolClosure())
      }

      "GET_SLEEP_MODE" -> {
        val session = getSession(call)
        // No cache flag; the reply is a raw Boolean.
        session.getSleepMode(handler = handler.handleBoolClosure())
      }

      "SET_WDR" -> {
        val session = getSession(call)
        // A missing "value" sends false to setWdr.
        val wdr = call.argument<Boolean>("value") ?: false
        session.setWdr(wdr = wdr, handler = handler.handleBoolClosure())
      }

      "GET_WDR" -> {
        val session = getSession(call)
        // Forwards the cache flag; the reply is a raw Boolean.
        session.getWdr(hasCache = cache, handler = handler.handleBoolClosure())
      }

      "GET_CAMERA_OFFLINE_NOTIFICATION" -> {
        val session = getSession(call)
        // Raw Boolean reply through handleBoolClosure.
        session.getCameraOfflineNotification(handler = handler.handleBoolClosure())
      }

      "SET_CAMERA_OFFLINE_NOTIFICATION" -> {
        val session = getSession(call)
        // A missing "value" sends false as the notify flag.
        val offlineNotification = call.argument<Boolean>("value") ?: false
        session.setCameraOfflineNotification(notify = offlineNotification, handler = handler.handleBoolClosure())
      }

      "SET_SIREN_MODE" -> {
        val session = getSession(call)
        // A missing "value" sends false as the siren mode.
        val sirenMode = call.argument<Boolean>("value") ?: false
        session.setSirenMode(sirenMode = sirenMode, handler = handler.handleBoolClosure())
      }

      "START_RECORD" -> {
        val session = getSession(call)
        val name = call.argument<String>("value")
        // A missing "value" sends no file name; the reply is a default OHError and no recording
        // starts.
        name?.let {
          session.startRecord(fileName = it, handler = handler.handleBoolClosure())
        } ?: run { handler.sendError(OHError()) }
      }

      "STOP_RECORD" -> {
        val session = getSession(call)
        // Raw Boolean reply from the session.
        session.stopRecord(handler = handler.handleBoolClosure())
      }

      "CHANGE_ONVIF_PASSWORD" -> {
        val session = getSession(call)
        // A missing or non-string password becomes an empty string, and the session receives it
        // unchanged.
        val oldPassword = call.argument<Any>("oldPassword") as? String ?: ""
        val newPassword = call.argument<Any>("newPassword") as? String ?: ""
        session.changeOnvifPassword(oldPassword = oldPassword, newPassword = newPassword, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_ONVIF_SWITCH" -> {
        val session = getSession(call)
        // A missing or non-boolean value counts as false.
        val onvifSwitch = call.argument<Any>("value") as? Boolean ?: false
        session.setOnvifSwitch(onvifSwitch = onvifSwitch, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_ONVIF_SWITCH" -> {
        val session = getSession(call)
        // Forwards the cache flag; the Boolean is sent as JSON text.
        session.getOnvifSwitch(hasCache = cache, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_ONVIF_INFO" -> {
        val session = getSession(call)
        // OHOnvifInfo is sent as Gson JSON text.
        session.getOnvifInfo(object : OHCameraCallback<OHOnvifInfo> {
          override fun onSuccess(result: OHOnvifInfo) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_ONVIF_IP_CONFIGS" -> {
        val session = getSession(call)
        // The map goes to JSON and back into OnvifConfigModel, so its keys must match that model's
        // field names as Gson sees them. With Gson's default settings, unknown keys are ignored.
        val ipConfig = call.argument<Map<String, Any?>?>("value")
        val json = Gson().toJson(ipConfig)
        val onvifConfig = Gson().let {
          try {
            it.fromJson(json, OnvifConfigModel::class.java)
          } catch (e: Exception) {
            handler.sendError(
              OHError(
                error = OHCameraError.TheAPIRequestFailed,
                message = e.message
              )
            )
            // let is inline, so this return leaves onMethodCall itself. The error is then the only
            // reply, and setOnvifIpConfigs is never called.
            return
          }

        }
        session.setOnvifIpConfigs(config = onvifConfig, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_ONVIF_IP_CONFIGS" -> {
        val session = getSession(call)
        // Forwards the cache flag; the config model is sent as JSON text.
        session.getOnvifIpConfigs(hasCache = cache, object : OHCameraCallback<OnvifConfigModel> {
          override fun onSuccess(result: OnvifConfigModel) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_VIDEO_RECORD_MODE" -> {
        val session = getSession(call)
        // The RecordMode enum is sent as Gson JSON text.
        session.getVideoRecordMode(object : OHCameraCallback<RecordMode> {
          override fun onSuccess(result: RecordMode) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_VIDEO_RECORD_QUALITY" -> {
        val session = getSession(call)
        // The RecordQuality enum is sent as Gson JSON text.
        session.getVideoRecordQuality(object : OHCameraCallback<RecordQuality> {
          override fun onSuccess(result: RecordQuality) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_VIDEO_RECORD_MODE" -> {
        val session = getSession(call)
        val value = call.argument<Any>("value") as? String
        // Three exact names are mapped; anything else, including null or "TYPE_MOTION_DETECT"
        // itself, gives TYPE_MOTION_DETECT.
        val videoRecordMode = when(value) {
          "TYPE_OFF" -> RecordMode.TYPE_OFF
          "TYPE_ALWAYS" -> RecordMode.TYPE_ALWAYS
          "TYPE_SCHEDULE" -> RecordMode.TYPE_SCHEDULE
          else -> RecordMode.TYPE_MOTION_DETECT
        }
        session.setVideoRecordMode(recordMode = videoRecordMode, handler = handler.handleBoolClosure())
      }

      "GET_LULLABY_SIZE" -> {
        val session = getSession(call)
        // The Int size goes through handleIntClosure and reaches Dart as JSON text.
        session.getLullabyListSize(handler = handler.handleIntClosure())
      }

      "GET_WIFI_LIST" -> {
        val session = getSession(call)
        // WifiModel is sent as Gson JSON text.
        session.getWifiList(object : OHCameraCallback<WifiModel> {
          override fun onSuccess(result: WifiModel) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_LOGIN_PASSWORD" -> {
        val session = getSession(call)
        // true is sent right after the call, without waiting on any outcome from the session. A
        // missing password is passed as an empty string.
        session.setLoginPassword(call.argument<String>("password") ?: "")
        handler.success(true)
      }

      "GET_NETWORK_INFO" -> {
        val session = getSession(call)
        session.getNetworkInfo(object : OHCameraCallback<NetworkInfo> {
          override fun onSuccess(result: NetworkInfo) {
            // toMap converts the result before the reply. The map then goes out as Gson JSON text,
            // because sendSuccess only keeps strings as they are.
            handler.sendSuccess(result.toMap())
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "CHANGE_WIFI_PASSWORD" -> {
        val session = getSession(call)
        // Behaves the same as SET_LOGIN_PASSWORD: it calls setLoginPassword with "password" and
        // replies true at once.
        session.setLoginPassword(call.argument<String>("password") ?: "")
        handler.success(true)
      }

      "SET_WIFI_CHANGE" -> {
        val session = getSession(call)
        // Decoded through Gson into WifiChangeModel. A decode failure replies TheAPIRequestFailed
        // and returns before the session is called.
        val ipConfig = call.argument<Map<String, Any?>?>("value")
        val json = Gson().toJson(ipConfig)
        val networkInfo = Gson().let {
          try {
            it.fromJson(json, WifiChangeModel::class.java)
          } catch (e: Exception) {
            handler.sendError(
              OHError(
                error = OHCameraError.TheAPIRequestFailed,
                message = e.message
              )
            )
            return
          }

        }
        session.setWifiChange(wifiInfo = networkInfo, handler = handler.handleBoolClosure())
      }

      "START_UPDATE_FIRMWARE" -> {
        val session = getSession(call)
        // The url is passed through as read, and may be null when the argument is missing.
        session.startUpdateFirmware(url = call.argument<String>("url"), handler = handler.handleBoolClosure())
      }

      "GET_LAN_IP" -> {
        val session = getSession(call)
        // handleStringClosure sends the string through replyValue's String branch, so Dart gets it
        // unquoted.
        session.getLanIp(hasCache = cache, handler = handler.handleStringClosure())
      }

      "GET_MAC_ADDRESS" -> {
        val session = getSession(call)
        // The string is sent as it is; a null result with no error gives a default OHError.
        session.getMacAddress(handler = handler.handleStringClosure())
      }

      "SET_SERIAL_LOG" -> {
        val session = getSession(call)
        // as? Int: a missing or non-Int value sends 0.
        val serialLog = call.argument<Any>("value") as? Int ?: 0
        session.setSerialLog(serialLog = serialLog, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_STORAGE_MODE_RECORD_QUALITY" -> {
        val session = getSession(call)
        // The map is decoded into OHRecordStorageQualityType through the same Gson round trip used
        // by the other model setters.
        val recordQuality = call.argument<Map<String, Any?>?>("value")
        val json = Gson().toJson(recordQuality)
        val ohRecordStorageQualityType = Gson().let {
          try {
            it.fromJson(json, OHRecordStorageQualityType::class.java)
          } catch (e: Exception) {
            handler.sendError(
              OHError(
                error = OHCameraError.TheAPIRequestFailed,
                message = e.message
              )
            )
            return
          }

        }
        session.setStorageModeRecordQuality(recordQuality = ohRecordStorageQualityType, handler = handler.handleBoolClosure())
      }

      "START_RECEIVE_AUDIO" -> {
        val session = getSession(call)
        // Raw Boolean reply from the session.
        session.startReceiveAudio(handler = handler.handleBoolClosure())
      }

      "STOP_SEND_AUDIO" -> {
        val session = getSession(call)
        // Raw Boolean reply from the session.
        session.stopSendAudio(handler= handler.handleBoolClosure())
      }

      "START_VIDEO_TALK" -> {
        val session = getSession(call)
        // Raw Boolean reply from the session.
        session.startVideoTalk(handler = handler.handleBoolClosure())
      }

      "STOP_RECEIVE_AUDIO" -> {
        val session = getSession(call)
        // "force" is optional and defaults to false.
        val force = call.argument<Boolean?>("force") ?: false
        session.stopReceiveAudio(force = force, handler = handler.handleBoolClosure())
      }

      "STOP_RECEIVE_VIDEO" -> {
        val session = getSession(call)
        // Raw Boolean reply from the session.
        session.stopReceiveVideo(handler = handler.handleBoolClosure())
      }

      "RESET_PTZ" -> {
        val session = getSession(call)
        // The Boolean result is sent through sendSuccess, so it arrives as JSON text.
        session.resetPtz(object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "CONTROL_PTZ" -> {
        val session = getSession(call)
        // Only the four exact direction names call controlPTZ; any other value, including null,
        // matches no branch and the session is not called. On success the resulting OHCameraPTZ is
        // sent as JSON text.
        when(call.argument<String?>("value")) {
          "UP" -> {
            session.controlPTZ(ptz = OHCameraPTZ.UP,
              object : OHCameraCallback<OHCameraPTZ> {
                override fun onSuccess(result: OHCameraPTZ) {
                  handler.sendSuccess(result)
                }
                override fun onError(error: OHError) {
                  handler.sendError(error)
                }
              })
          }
          "DOWN" -> {
            session.controlPTZ(ptz = OHCameraPTZ.DOWN,
              object : OHCameraCallback<OHCameraPTZ> {
                override fun onSuccess(result: OHCameraPTZ) {
                  handler.sendSuccess(result)
                }
                override fun onError(error: OHError) {
                  handler.sendError(error)
                }
              })
          }
          "LEFT" -> {
            session.controlPTZ(ptz = OHCameraPTZ.LEFT,
              object : OHCameraCallback<OHCameraPTZ> {
                override fun onSuccess(result: OHCameraPTZ) {
                  handler.sendSuccess(result)
                }
                override fun onError(error: OHError) {
                  handler.sendError(error)
                }
              })
          }
          "RIGHT" -> {
            session.controlPTZ(ptz = OHCameraPTZ.RIGHT,
              object : OHCameraCallback<OHCameraPTZ> {
                override fun onSuccess(result: OHCameraPTZ) {
                  handler.sendSuccess(result)
                }
                override fun onError(error: OHError) {
                  handler.sendError(error)
                }
              })
          }
        }

      }

      "GET_INTRUSION_DETECT" -> {
        val session = getSession(call)
        // OHIntrusionDetect is sent as Gson JSON text.
        session.getIntrusionDetect(object : OHCameraCallback<OHIntrusionDetect> {
          override fun onSuccess(result: OHIntrusionDetect) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_INTRUSION_DETECT_TOGGLE" -> {
        val session = getSession(call)
        // A missing or non-Int toggle sends 0.
        val toggle = call.argument<Any>("value") as? Int ?: 0
        session.setIntrusionDetectToggle(toggle = toggle, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_INTRUSION_DETECT_ZONES" -> {
        val session = getSession(call)
        // The whole zone set is decoded into OHIntrusionDetect, the same model that
        // GET_INTRUSION_DETECT returns.
        val value = call.argument<Map<String, Any?>>("value")
        val json = Gson().toJson(value)
        val zones = Gson().let {
          try {
            it.fromJson(json, OHIntrusionDetect::class.java)
          } catch (e: Exception) {
            handler.sendError(
              OHError(
                error = OHCameraError.TheAPIRequestFailed,
                message = e.message
              )
            )
            return
          }

        }
        session.setIntrusionDetectZones(zones = zones, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_INTRUSION_DETECT_ZONE_ENABLE" -> {
        val session = getSession(call)
        // A missing zoneId sends 0 and a missing enable sends false; neither is checked before the
        // session call.
        val zoneId = call.argument<Any>("zoneId") as? Int ?: 0
        val enable = call.argument<Any>("enable") as? Boolean ?: false
        session.setIntrusionDetectZoneEnable(zoneId = zoneId, enable = enable, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_INTRUSION_DETECT_HOLD_SEC" -> {
        val session = getSession(call)
        val zoneId = call.argument<Any>("zoneId") as? Int ?: 0
        // A missing zoneId or holdSec sends 0 for that argument.
        val holdSec = call.argument<Any>("holdSec") as? Int ?: 0
        session.setIntrusionDetectHoldSec(zoneId = zoneId, holdSec = holdSec, object : OHCameraCallback<Boolean> {
          override fun onSuccess(result: Boolean) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_MD_ZONE" -> {
        val session = getSession(call)
        // Forwards the cache flag; the motion-detect model is sent as JSON text.
        session.getMDZone(hasCache = cache, object : OHCameraCallback<OHMotionDetectModel> {
          override fun onSuccess(result: OHMotionDetectModel) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_MD_ZONE" -> {
        val session = getSession(call)
        // Decoded into OHMotionDetectModel, which is also the type GET_MD_ZONE returns.
        val value = call.argument<Map<String, Any?>>("value")
        val json = Gson().toJson(value)
        val zones = Gson().let {
          try {
            it.fromJson(json, OHMotionDetectModel::class.java)
          } catch (e: Exception) {
            handler.sendError(
              OHError(
                error = OHCameraError.TheAPIRequestFailed,
                message = e.message
              )
            )
            return
          }

        }
        session.setMDZone(zones = zones, handler = handler.handleBoolClosure())
      }

      "SET_ON_OFF_MOTION_NOTIFICATION" -> {
        val session = getSession(call)
        // as? Int, without a default: a missing or non-Int value stays null.
        val value = call.argument<Any>("value") as? Int
        // Only a non-null Int reaches the session; otherwise the call is skipped.
        if (value != null) {
          session.setOnOffMotionNotification(onOffNotify = value, handler = handler.handleBoolClosure())
        }
      }

      "GET_SIREN_SCHEDULE" -> {
        val session = getSession(call)
        // OHScheduleModel is sent as Gson JSON text.
        session.getSirenSchedule(object : OHCameraCallback<OHScheduleModel> {
          override fun onSuccess(result: OHScheduleModel) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_SIREN_SCHEDULE" -> {
        val session = getSession(call)
        val schedule = call.argument<Map<String, Any?>>("value")
        // The siren schedule uses the same OHScheduleModel as the record schedule, and both
        // setters take it as sdCardSchedule.
        val json = Gson().toJson(schedule)
        val sdSchedule = Gson().let {
          try {
            it.fromJson(json, OHScheduleModel::class.java)
          } catch (e: Exception) {
            handler.sendError(
              OHError(
                error = OHCameraError.TheAPIRequestFailed,
                message = e.message
              )
            )
            return
          }
        }
        session.setSirenSchedule(sdCardSchedule = sdSchedule, handler = handler.handleBoolClosure())

      }

      "GET_RECORD_SCHEDULE" -> {
        val session = getSession(call)
        // OHScheduleModel is sent as Gson JSON text.
        session.getRecordSchedule(object : OHCameraCallback<OHScheduleModel> {
          override fun onSuccess(result: OHScheduleModel) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_RECORD_SCHEDULE" -> {
        val session = getSession(call)
        val schedule = call.argument<Map<String, Any?>>("value")
        // Decoded exactly as in SET_SIREN_SCHEDULE, then handed to setRecordSchedule.
        val json = Gson().toJson(schedule)
        val sdSchedule = Gson().let {
          try {
            it.fromJson(json, OHScheduleModel::class.java)
          } catch (e: Exception) {
            handler.sendError(
              OHError(
                error = OHCameraError.TheAPIRequestFailed,
                message = e.message
              )
            )
            return
          }
        }
        session.setRecordSchedule(sdCardSchedule = sdSchedule, handler = handler.handleBoolClosure())
      }

      "GET_LIST_RECORD_SCHEDULE" -> {
        val session = getSession(call)
        // ListScheduleRecordResponse is sent as Gson JSON text.
        session.getListRecordSchedule(object : OHCameraCallback<ListScheduleRecordResponse> {
          override fun onSuccess(result: ListScheduleRecordResponse) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_RECORD_QUALITY" -> {
        val session = getSession(call)
        val quality = call.argument<Any>("value") as? String
        // Only "SD" and "2K" are mapped; any other string or null gives FHD.
        val recordQuality = when(quality) {
          "SD" -> RecordQuality.SD
          "2K" -> RecordQuality._2K
          else -> RecordQuality.FHD
        }
        session.setRecordQuality(quality = recordQuality, handler = handler.handleBoolClosure())
      }

      "START_LISTEN_BIRATE" -> {
        val session = getSession(call)
        // The interval is fixed at one second. true is sent at once; the call does not wait for
        // any bitrate reading.
        session.startListenBirate(1.toDuration(DurationUnit.SECONDS))
        handler.success(true)
      }

      "STOP_LISTEN_BIRATE" -> {
        val session = getSession(call)
        // Replies true right after the stop call.
        session.stopListenBirate()
        handler.success(true)
      }

      "START_RECEIVE_VIDEO" -> {
        val session = getSession(call)
        val cameraInfo = call.argument<Map<String, Any?>>("camera")
        // A missing camera map or id gives an empty id. An id that is present but not a String
        // makes the as String? cast throw ClassCastException.
        val cameraId = cameraInfo?.get("id") as String? ?: ""
        // attachLiveView only sends a view request, and its errors are dropped. The reply to Dart
        // comes only from the startReceiveVideo callback below.
        attachLiveView(cameraId, session)
        val quality = call.argument<String>("quality")
        // The quality uses parseVideoQuality, so a missing quality starts the stream at _2K.
        session.startReceiveVideo(quality = quality.parseVideoQuality(),
          object : OHCameraCallback<Any> {
            override fun onSuccess(value: Any) {
              handler.sendSuccess(value)
            }

            override fun onError(error: OHError) {
              handler.sendError(error)
            }
          })
      }

      "GET_SUPPORT_PLAYBACK_SD_SPEED_LIST" -> {
        val session = getSession(call)
        // Each playback case gets the playback object from the session anew for every call.
        val playback = session.getPlayback()
        // The list of OHPlaybackSpeed is sent as one Gson JSON array string.
        playback.getSupportPlayBackSDSpeedList(object : OHCameraCallback<List<OHPlaybackSpeed>> {
          override fun onSuccess(result: List<OHPlaybackSpeed>) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "SET_SPEED_PLAYBACK_SD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // The map must decode into OHPlaybackSpeed, the same type the speed-list calls return.
        val map = call.argument<Map<String, Any?>>("value")
        val json = Gson().toJson(map)
        val speed = Gson().let {
          try {
            it.fromJson(json, OHPlaybackSpeed::class.java)
          } catch (e: Exception) {
            // The failure is logged before the error reply, under the class tag.
            Log.e(tag, "SET_SPEED_PLAYBACK_SD TheAPIRequestFailed")
            handler.sendError(
              OHError(
                error = OHCameraError.TheAPIRequestFailed,
                message = e.message
              )
            )
            return
          }

        }
        playback.setSpeedPlaybackSD(speed = speed, handler = handler.handleBoolClosure())
      }

      "SET_SPEED_PLAYBACK_CLOUD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // Same decoding as the SD speed setter, applied to cloud playback.
        val map = call.argument<Map<String, Any?>>("value")
        val json = Gson().toJson(map)
        val speed = Gson().let {
          try {
            it.fromJson(json, OHPlaybackSpeed::class.java)
          } catch (e: Exception) {
            Log.e(tag, "SET_SPEED_PLAYBACK_CLOUD TheAPIRequestFailed")
            handler.sendError(
              OHError(
                error = OHCameraError.TheAPIRequestFailed,
                message = e.message
              )
            )
            return
          }

        }
        playback.setSpeedPlaybackCloud(speed = speed, handler = handler.handleBoolClosure())
      }

      "IS_SUPPORT_CLOUD_STORAGE" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // Synchronous: the value goes straight to success, with no JSON conversion.
        handler.success(playback.isSupportCloudStorage())
      }

      "GET_CAMERA_INFO" -> {
        val session = getSession(call)
        // The cache flag is passed by position; OHCameraInfo is sent as JSON text.
        session.getCameraInfo(cache, object : OHCameraCallback<OHCameraInfo> {
          override fun onSuccess(result: OHCameraInfo) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "START_PLAYBACK_SD" -> {
        val session = getSession(call)
        // "value" holds the file map to decode into PlaybackFileModel. "timestamp" is read as Int
        // and defaults to 0.
        val cameraInfo = call.argument<Map<String, Any>>("value")
        val timestamp = call.argument<Int>("timestamp") ?: 0
        val json = Gson().toJson(cameraInfo)
        val fileModel = Gson().let {
          try {
            it.fromJson(json, PlaybackFileModel::class.java)
          } catch (e: Exception) {
            handler.sendError(
              OHError(
                error = OHCameraError.TheAPIRequestFailed,
                message = e.message
              )
            )
            return
          }
        }
        val cameraMap = call.argument<Map<String, Any?>>("camera")
        // A non-string id makes this as String? cast throw; a missing camera map or id gives null,
        // which becomes an empty id below.
        val cameraId = cameraMap?.get("id") as String?
        val playback = session.getPlayback()
        // The view request is sent before playback starts; its errors are dropped, so the reply
        // comes only from startPlayBackSD.
        attachPlaybackView(cameraId?: "", session)
        playback.startPlayBackSD(fileModel, timestamp = timestamp, handler = handler.handleBoolClosure())
      }

      "STOP_PLAYBACK_SD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // Raw Boolean reply from the playback object.
        playback.stopPlaybackSD(handler = handler.handleBoolClosure())
      }

      "DESTROY_PLAYBACK_SD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // Raw Boolean reply from the playback object.
        playback.destroyPlaybackSD(handler = handler.handleBoolClosure())
      }

      "GET_LIST_DAY_HAS_PLAYBACK_SD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // Both bounds default to 0 when missing.
        val startTime = call.argument<Long>("startTime") ?: 0
        val endTime = call.argument<Long>("endTime") ?: 0
        // The list of DatePickerDay is sent as one JSON array string.
        playback.getListDayHasPlaybackSD(startTime, endTime, object : OHCameraCallback<List<DatePickerDay>> {
          override fun onSuccess(result: List<DatePickerDay>) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_LIST_PLAYBACK_SD_VIDEOS" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // The day key defaults to 0. The same value is used both to ask for the videos and to pick
        // them out of the result.
        val day = call.argument<Long> ("value") ?: 0
        playback.getListPlaybackSDVideos(day = day,
          object : OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>> {
            override fun onSuccess(result: LongSparseArray<ArrayList<PlaybackFileModel>>) {
              // LongSparseArray.get returns null when the day has no entry, so the reply then
              // carries a null video list.
              val value: List<PlaybackFileModel>? = result[day]
              // For example, asking for day 7 replies the JSON text of a map with day 7 and the
              // files stored under key 7. Any other days in the sparse array are dropped.
              val map = mapOf("day" to day, "videos" to value)
              handler.sendSuccess(map)
            }

            override fun onError(error: OHError) {
              handler.sendError(error)
            }
          })
      }

      "PAUSE_PLAYBACK_SD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        playback.pausePlaybackSD(handler = handler.handleBoolClosure())
      }

      "RESUME_PLAYBACK_SD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        playback.resumePlaybackSD(handler = handler.handleBoolClosure())
      }

      "START_PLAYBACK_CLOUD" -> {
        val session = getSession(call)
        // Reads "firstFile", not "value" as the SD case does, and no playback view is attached
        // here.
        val cameraInfo = call.argument<Map<String, Any>>("firstFile")
        val timestamp = call.argument<Int>("timestamp") ?: 0
        // A missing file map replies with a default OHError before any parsing.
        if (cameraInfo != null) {
          val json = Gson().toJson(cameraInfo)
          val fileModel = Gson().let {
            try {
              it.fromJson(json, PlaybackFileModel::class.java)
            } catch (e: Exception) {
              handler.sendError(
                OHError(
                  error = OHCameraError.TheAPIRequestFailed,
                  message = e.message
                )
              )
              return
            }
          }
          val playback = session.getPlayback()
          // The callback takes Any; a String result is sent as it is and anything else as JSON
          // text.
          playback.startPlayBackCloud(fileModel, timestamp = timestamp,
            object : OHCameraCallback<Any> {
              override fun onSuccess(result: Any) {
                handler.sendSuccess(result)
              }

              override fun onError(error: OHError) {
                handler.sendError(error)
              }
            })
        } else {
          handler.sendError(OHError())
        }
      }

      "STOP_PLAYBACK_CLOUD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // Raw Boolean reply from the playback object.
        playback.stopPlaybackCloud(handler = handler.handleBoolClosure())
      }

      "DESTROY_PLAYBACK_CLOUD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // Raw Boolean reply from the playback object.
        playback.destroyPlaybackCloud(handler = handler.handleBoolClosure())
      }

      "GET_LIST_DAY_HAS_PLAYBACK_CLOUD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // Same defaults as the SD day list: missing bounds become 0.
        val startTime = call.argument<Long>("startTime") ?: 0
        val endTime = call.argument<Long>("endTime") ?: 0
        playback.getListDayHasPlaybackCloud(startTime, endTime, object : OHCameraCallback<List<DatePickerDay>> {
          override fun onSuccess(result: List<DatePickerDay>) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "GET_LIST_PLAYBACK_CLOUD_VIDEOS" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // The same day key is used to ask for the videos and to pick them from the result.
        val day = call.argument<Long> ("value") ?: 0
        playback.getListPlaybackCloudVideos(day = day,
          object : OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>> {
            override fun onSuccess(result: LongSparseArray<ArrayList<PlaybackFileModel>>) {
              // Only the requested day's list is kept. A missing entry gives null videos.
              val value: List<PlaybackFileModel>? = result[day]
              val map = mapOf("day" to day, "videos" to value)
              handler.sendSuccess(map)
            }

            override fun onError(error: OHError) {
              handler.sendError(error)
            }
          })
      }

      "PAUSE_PLAYBACK_CLOUD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // Raw Boolean reply from the playback object.
        playback.pausePlaybackCloud(handler = handler.handleBoolClosure())
      }

      "RESUME_PLAYBACK_CLOUD" -> {
        val session = getSession(call)
        val playback = session.getPlayback()
        // Raw Boolean reply from the playback object.
        playback.resumePlaybackCloud(handler = handler.handleBoolClosure())
      }

      "GET_SUPPORT_PLAYBACK_CLOUD_SPEED_LIST" -> {
        val session = getSession(call)
        // The cloud speed list is sent as one JSON array string, like the SD list.
        session.getPlayback().getSupportPlayBackCloudSpeedList(object : OHCameraCallback<List<OHPlaybackSpeed>> {
          override fun onSuccess(result: List<OHPlaybackSpeed>) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      "START_AUDIO_PLAYBACK_SD" -> {
        val session = getSession(call)
        // Raw Boolean reply; the three audio cases below follow the same pattern.
        session.getPlayback().startAudioPlaybackSD(handler = handler.handleBoolClosure())
      }

      "STOP_AUDIO_PLAYBACK_SD" -> {
        val session = getSession(call)
        session.getPlayback().stopAudioPlaybackSD(handler = handler.handleBoolClosure())
      }

      "START_AUDIO_PLAYBACK_CLOUD" -> {
        val session = getSession(call)
        session.getPlayback().startAudioPlaybackCloud(handler = handler.handleBoolClosure())
      }

      "STOP_AUDIO_PLAYBACK_CLOUD" -> {
        val session = getSession(call)
        session.getPlayback().stopAudioPlaybackCloud(handler = handler.handleBoolClosure())
      }

      "GET_FEATURE_OPTIONS" -> {
        val session = getSession(call)
        // A missing feature name becomes an empty string, which matches no enum value.
        val feature = call.argument<String>("feature") ?: ""
        var oHFeature: OHCameraFeature? = null
        // A case-sensitive linear search over the enum names. For example, "foo" or a lower-case
        // name leaves oHFeature null.
        for (i in OHCameraFeature.values()) {
          if (feature == i.name) {
            oHFeature = i
            break
          }
        }
        // The feature must both exist and be supported by the session. Otherwise the error carries
        // TheFeatureIsNotSupported, with a message built from the name that was asked for.
        if (oHFeature != null && session.isSupportFeature(oHFeature)) {
          session.getFeatureOptions(feature = oHFeature, object : OHCameraCallback<List<Any>> {
            override fun onSuccess(result: List<Any>) {
              handler.sendSuccess(result)
            }

            override fun onError(error: OHError) {
              handler.sendError(error)
            }
          })
        } else {
          handler.sendError(OHError(error = OHCameraError.TheFeatureIsNotSupported,
            OHCameraError.message(OHCameraError.TheFeatureIsNotSupported,
              feature)))
        }

      }

      "TAKE_SCREEN_SHOT" -> {
        val session = getSession(call)
        val value = call.argument<String>("path")
        // A missing path replies with a default OHError. On success the reply is the session's
        // Boolean result.
        value?.let { session.takeScreenShot(path = it, handler = handler.handleBoolClosure()) } ?: run { handler.sendError(OHError()) }
      }

      "TAKE_SCREEN_SHOT_TO_GALLERY" -> {
        val session = getSession(call)
        val value = call.argument<String>("path")
        // Same as TAKE_SCREEN_SHOT: a missing path replies with a default OHError, and success
        // replies with the session's raw Boolean.
        value?.let { session.takeScreenShotToGallery(path = it, handler = handler.handleBoolClosure()) } ?: run { handler.sendError(OHError()) }
      }

      "GET_LIVE_VIEW" -> {
        val cameraInfo = call.argument<Map<String, Any?>>("camera")
        // The camera map is read before getSession here, but both read the same "id" entry.
        val cameraId = cameraInfo?.get("id") as String? ?: ""
        val session = getSession(call)
        // On success the view is attached under the camera id, and then the id itself is the
        // reply. It is a String, so handleCompleteClosure sends it unquoted, such as cam-1 for id
        // "cam-1".
        session.getLiveView(binding.applicationContext, object : OHCameraCallback<View> {
          override fun onSuccess(value: View) {
            attachCameraView(view = value, deviceId = cameraId)
            handler.handleCompleteClosure().invoke(cameraId, null)
          }

          override fun onError(error: OHError) {
            // handleCompleteClosure checks the error first, so the id is ignored and Dart gets a
            // Flutter error.
            handler.handleCompleteClosure().invoke(cameraId, error)
          }
        })
      }

      "SET_LIVE_VIEW" -> {
        val cameraInfo = call.argument<Map<String, Any?>>("camera")
        val cameraId = cameraInfo?.get("id") as String? ?: ""
        val session = getSession(call)
        // Same view request as GET_LIVE_VIEW; the two differ only in the success reply.
        session.getLiveView(binding.applicationContext, object : OHCameraCallback<View> {
          override fun onSuccess(value: View) {
            attachCameraView(view = value, deviceId = cameraId)
            // Success is reported as true rather than as the view itself. This differs from
            // GET_LIVE_VIEW, which replies with the camera id.
            handler.sendBoolSuccess(true)
          }

          override fun onError(error: OHError) {
            // Errors go out through handleCompleteClosure, which sends them as a Flutter error.
            handler.handleCompleteClosure().invoke(cameraId, error)
          }
        })
      }

      "GET_PLAYBACK_SD_VIEW" -> {
        val cameraInfo = call.argument<Map<String, Any?>>("camera")
        val cameraId = cameraInfo?.get("id") as String? ?: ""
        val session = getSession(call)
        val playback = session.getPlayback()
        // Unlike attachPlaybackView, this case does not attach the view; success replies through
        // sendSuccess.
        playback.getPlayBackSDView(binding.applicationContext, object : OHCameraCallback<View> {
          override fun onSuccess(value: View) {
            handler.sendSuccess(value)
          }

          override fun onError(error: OHError) {
            handler.handleCompleteClosure().invoke(cameraId, error)
          }
        })
      }

      "GET_PLAYBACK_CLOUD_VIEW" -> {
        val cameraInfo = call.argument<Map<String, Any?>>("camera")
        val cameraId = cameraInfo?.get("id") as String? ?: ""
        val session = getSession(call)
        val playback = session.getPlayback()
        // The cloud view request has the same reply paths as the SD view request above.
        playback.getPlayBackCloudView(binding.applicationContext, object : OHCameraCallback<View> {
          override fun onSuccess(value: View) {
            handler.sendSuccess(value)
          }

          override fun onError(error: OHError) {
            handler.handleCompleteClosure().invoke(cameraId, error)
          }
        })
      }

      "GET_FEATURE_VALUE" -> {
        val session = getSession(call)
        // Same lookup as GET_FEATURE_OPTIONS: an exact enum name match, and then a support check.
        val feature = call.argument<String>("feature") ?: ""
        var oHFeature: OHCameraFeature? = null
        for (i in OHCameraFeature.values()) {
          if (feature == i.name) {
            oHFeature = i
            break
          }
        }
        if (oHFeature != null && session.isSupportFeature(oHFeature)) {
          // The value type depends on the feature; a String is sent unquoted and anything else as
          // JSON text.
          session.getValue(feature = oHFeature, object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
              handler.sendSuccess(result)
            }

            override fun onError(error: OHError) {
              handler.sendError(error)
            }
          })
        } else {
          // The logged condition is evaluated again, and on this branch it is always false.
          Log.e(tag, "get TheFeatureIsNotSupported value ${oHFeature != null && session.isSupportFeature(oHFeature)}")
          handler.sendError(OHError(error = OHCameraError.TheFeatureIsNotSupported,
            OHCameraError.message(OHCameraError.TheFeatureIsNotSupported,
              feature)))
        }
      }

      "SET_FEATURE_VALUE" -> {
        val session = getSession(call)
        val feature = call.argument<String>("feature") ?: ""
        // A missing value becomes 0 and is passed on as Any.
        val value = call.argument<Any>("value") ?: 0
        // find matches names the same way as the loops in the other feature cases. Here the
        // feature only has to exist; support is not checked before setValue.
        val oHFeature: OHCameraFeature? = OHCameraFeature.values().find { feature == it.name }
        if (oHFeature != null) {
          session.setValue(value = value, feature = oHFeature, object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
              handler.sendSuccess(result)
            }

            override fun onError(error: OHError) {
              handler.sendError(error)
            }
          })
        } else {
          // An unknown feature name replies with a default OHError, not TheFeatureIsNotSupported.
          handler.sendError(OHError())
        }
      }

      "IS_SUPPORT_FEATURE" -> {
        val session = getSession(call)
        val feature = call.argument<String>("feature") ?: ""
        var oHFeature: OHCameraFeature? = null
        for (i in OHCameraFeature.values()) {
          if (feature == i.name) {
            oHFeature = i
            break
          }
        }
        // Both outcomes send a raw Boolean. An unknown name answers false instead of an error.
        if (oHFeature != null) {
          handler.success(session.isSupportFeature(oHFeature))
        } else {
          handler.sendBoolSuccess(false)
        }
      }

      "DOWNLOAD_PLAYBACK_FILES" -> {
        val session = getSession(call)
        // A missing file name becomes an empty string and missing times become 0; all three are
        // passed on without checks.
        val fileName = call.argument<String>("fileName") ?: ""
        val startTime = call.argument<Long>("startTime") ?: 0
        val endTime = call.argument<Long>("endTime") ?: 0
        session.getPlayback().startDownloadPlayback(fileName,
          startTime = startTime,
          endTime = endTime,
          object : OHCameraCallback<Boolean> {
            override fun onSuccess(value: Boolean) {
              handler.sendSuccess(value)
            }

            override fun onError(error: OHError) {
              handler.sendError(error)
            }
          })
      }

      "RESET_CAMERA" -> {
        val session = getSession(call)
        // handleObjectClosure sends any non-null result through sendSuccess. A null result sends
        // the session's error, or a default OHError.
        session.restartCamera(handler.handleObjectClosure())
      }

      "GET_VOLUME_RANGE" -> {
        val session = getSession(call)
        // The volume range parser object is sent as Gson JSON text.
        session.getVolumeRange(object : OHCameraCallback<TuyaVolumeParser> {
          override fun onSuccess(result: TuyaVolumeParser) {
            handler.sendSuccess(result)
          }

          override fun onError(error: OHError) {
            handler.sendError(error)
          }
        })
      }

      else -> {
        // Any method name not listed above gets Flutter's not-implemented reply.
        handler.notImplemented()
      }
    }

  }

  /**
   * Unhooks this instance from the main method channel.
   */
  override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  /**
   * Builds the session from the "camera" map argument, which nearly every case needs. Missing
   * fields are filled in before the shared manager is asked for the session.
   */
  private fun getSession(call: MethodCall): OHCameraSession {
    val cameraInfo = call.argument<Map<String, Any?>>("camera")
    // A missing map or id gives an empty id. A present but non-string id makes this as String?
    // cast throw ClassCastException.
    val cameraId = cameraInfo?.get("id") as String? ?: ""
    val cameraModelCode = cameraInfo?.get("modelCode") as String? ?: ""
    // modelSdk and key stay null when missing, while id, modelCode and password default to empty
    // strings. key uses as?, so a non-string key also becomes null.
    val cameraModelSdk = cameraInfo?.get("modelSdk") as String?
    val cameraPassword = cameraInfo?.get("password") as String? ?: ""
    val cameraKey = cameraInfo?.get("key") as? String
    return OHCameraManager.sharedInstance.session(
      key = cameraKey,
      id = cameraId,
      modelCode = cameraModelCode,
      password = cameraPassword,
      sdk = cameraModelSdk,
    )
  }

  /**
   * Stores the Application in the companion field first, then starts the shared manager with it.
   */
  fun initSdk(app: Application) {
    application = app
    OHCameraManager.sharedInstance.apply {
      initSDK(application)
      // Runs after initSDK, so the delegate is registered with a manager that has already been
      // started.
      registerCallback(delegate)
    }
  }

  fun setLogDebug(debug: Boolean) {
    // Passes the flag straight to the shared manager.
    OHCameraManager.sharedInstance.enableLogDebug(debug)
  }

  /**
   * A best-effort view request: on success the view is attached under the camera id, and no reply
   * is sent from here.
   */
  private fun attachLiveView(cameraId: String, session: OHCameraSession) {
    session.getLiveView(binding.applicationContext, object : OHCameraCallback<View> {
      override fun onSuccess(view: View) {
        attachCameraView(view = view, deviceId = cameraId)
      }

      // Errors are dropped. Callers such as START_RECEIVE_VIDEO reply from their own session call
      // instead.
      override fun onError(error: OHError) {

      }
    })
  }

  /**
   * Like attachLiveView, but for the SD playback view. Errors are dropped here as well.
   */
  private fun attachPlaybackView(cameraId: String, session: OHCameraSession) {
    val playback = session.getPlayback()
    playback.getPlayBackSDView(binding.applicationContext, object : OHCameraCallback<View> {
      override fun onSuccess(view: View) {
        attachCameraView(view = view, deviceId = cameraId)
      }

      override fun onError(error: OHError) {

      }
    })
  }

  /**
   * Maps the Dart quality name, with _2K as the fallback for null or any unmatched string,
   * including "2K" and "_4K".
   */
  private fun String?.parseVideoQuality(): OHCameraVideoQuality {
    return when(this) {
      "_4k" -> OHCameraVideoQuality._4K
      "FHD" -> OHCameraVideoQuality.FHD
      "HD" -> OHCameraVideoQuality.HD
      "SD" -> OHCameraVideoQuality.SD
      else -> OHCameraVideoQuality._2K
    }
  }

  /**
   * The binding must be stored before any view request, because those requests read
   * binding.applicationContext.
   */
  override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
    this.binding = flutterPluginBinding
    // Dart platform views created with the "camera_view" type are built by CameraViewFactory.
    flutterPluginBinding.platformViewRegistry.registerViewFactory("camera_view", CameraViewFactory())
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "oh_camera_sdk")
    // From this point incoming calls reach onMethodCall; the other channels are created next.
    channel.setMethodCallHandler(this)
    callBackChannel = MethodChannel(flutterPluginBinding.binaryMessenger, "oh_camera_sdk/callback")
    playbackStreamData = EventChannel(flutterPluginBinding.binaryMessenger, "oh_camera_sdk/playbackStreamData")
    liveViewStreamData = EventChannel(flutterPluginBinding.binaryMessenger, "oh_camera_sdk/liveViewStreamData")
    bitrateChannel = EventChannel(flutterPluginBinding.binaryMessenger, "oh_camera_sdk/bitrateChannel")

    // The delegate gets all four secondary channels; this class keeps its own references but only
    // uses them here.
    delegate.setCallBackChannel(callBackChannel)
    delegate.setLiveViewStreamChannel(liveViewStreamData)
    delegate.setPlaybackStreamChannel(playbackStreamData)
    delegate.setBitrateChannel(bitrateChannel)
  }

  companion object {
    /**
     * Set only by initSdk; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    /**
     * Any non-null value goes to sendSuccess, so a String is sent unquoted and other types as JSON
     * text.
     */
    private fun MethodChannel.Result.handleObjectClosure(): ResultCallback<Any> = ResultCallback {ob, error ->
      if (ob != null) {
        sendSuccess(ob)
      } else {
        // Sends the callback's error, or a default OHError when the callback gave neither a value
        // nor an error.
        sendError(error?.let{ it } ?: OHError())
      }
    }

    /**
     * The string goes through replyValue's String branch, so Dart gets it unquoted.
     */
    private fun MethodChannel.Result.handleStringClosure(): ResultCallback<String> = ResultCallback {string, error ->
      if (string != null) {
        sendSuccess(string)
      } else {
        sendError(error?.let {it} ?: OHError())
      }
    }

    /**
     * Unlike the Bool closure, the Int goes through sendSuccess, so 3 reaches Dart as the text
     * "3".
     */
    private fun MethodChannel.Result.handleIntClosure(): ResultCallback<Int> = ResultCallback {int, error ->
      if (int != null) {
        sendSuccess(int)
      } else {
        sendError(error?.let {it} ?: OHError())
      }
    }

    /**
     * The only closure that sends a raw Boolean; a null value falls back to the error, or to a
     * default OHError.
     */
    private fun MethodChannel.Result.handleBoolClosure(): ResultCallback<Boolean> = ResultCallback {hasReturn, error ->
      if (hasReturn != null) {
        sendBoolSuccess(hasReturn)
      } else {
        error?.let { sendError(it) } ?: run { sendError(OHError()) }
      }
    }

    /**
     * Checks the error first. With no error, a value is sent through sendSuccess, and no value
     * sends a raw true.
     */
    private fun MethodChannel.Result.handleCompleteClosure(): ResultCallback<Any> = ResultCallback { obj, error ->
      if (error != null) {
        sendError(error)
      } else {
        obj?.let { sendSuccess(it) } ?: run { sendBoolSuccess(true) }
      }
    }

    /**
     * Created when the companion object is first used. Each instance still reads
     * OHCameraDelegate.instance for its delegate field.
     */
    val instance: OhCameraSdkPlugin = OhCameraSdkPlugin()

    /**
     * A reply closure (value, error) that the session can also take as its callback: a success
     * hands the value on as T, an error hands on the error with no value.
     */
    private class ResultCallback<T>(private val reply: (T?, OHError?) -> Unit) : OHCameraCallback<Any?>, (T?, OHError?) -> Unit {
      // The cast is unchecked and erased at runtime, so a value of the wrong type only fails where
      // the reply lambda uses it.
      @Suppress("UNCHECKED_CAST")
      override fun onSuccess(result: Any?) = reply(result as T?, null)
      // An error always arrives with a null value, so each closure above falls through to its
      // error branch.
      override fun onError(error: OHError) = reply(null, error)
      // Lets a closure be called directly with a value and an error, as the live-view cases do.
      override fun invoke(value: T?, error: OHError?) = reply(value, error)
    }

    /**
     * Entry point for callers outside the companion; a null error becomes a default OHError.
     */
    internal fun sendError(result: Result, error: OHError?) {
      result.sendError(error?.let { it } ?: OHError())
    }

    /**
     * Maps the error to Flutter's error triple: the code is the errorKey name, or "400" when that
     * key is null; the message is errorMessage; the details are message.
     */
    private fun MethodChannel.Result.sendError(error: OHError) {
      this.error(
        error.errorKey?.name ?: "400",
        error.errorMessage,
        error.message
      )
    }

    /**
     * Every anonymous callback success goes through here, so its encoding is decided by
     * replyValue.
     */
    internal fun MethodChannel.Result.sendSuccess(value: Any) {
      replyValue(value)
    }

    /**
     * Sends the Boolean unchanged, without the JSON conversion sendSuccess would apply.
     */
    private fun MethodChannel.Result.sendBoolSuccess(value: Boolean) {
      success(value)
    }

    // Strings are sent as they are, anything else as its Gson JSON text
    private fun Result.replyValue(value: Any?) {
      // Only a String skips Gson. For example, true becomes the text "true", 5 becomes "5", and a
      // map of day 1 becomes {"day":1}.
      when(value) {
        is String -> success(value)
        else -> {
          try {
            success(Gson().toJson(value))
          } catch (e: Exception) {
            // A Gson failure replies TheAPIRequestFailed with the exception message, so this call
            // still gets one reply.
            sendError(this, OHError(OHCameraError.TheAPIRequestFailed, message = e.message))
            return
          }
        }
      }
    }
  }
}
