/*
 * Declares a deep-link navigation facade: one open method per screen or device kind, each
 * returning a Boolean, plus buildDeepLink to assemble a link string and openDeepLink to open one.
 * Every member except openDeepLink declares JSONException, which Java callers must treat as
 * checked.
 */
package vn.briveren.smarthome

import org.json.JSONException
import vn.briveren.smarthome.models.OHDevice

interface OHDeepLinkInterface {
  @Throws(JSONException::class)
  fun openHome(): Boolean

  @Throws(JSONException::class)
  fun openNotifications(): Boolean

  @Throws(JSONException::class)
  fun openNotification(id: String): Boolean

  @Throws(JSONException::class)
  fun openRules(): Boolean

  /**
   * Overriding implementations cannot change this null default; Kotlin reuses the interface's
   * default values for every override.
   */
  @Throws(JSONException::class)
  fun openDeviceCategory(source: OHDeepLinkDeviceCategorySource? = null): Boolean

  @Throws(JSONException::class)
  fun openDeviceSearch(): Boolean

  @Throws(JSONException::class)
  fun openTuyaPanel(deviceEui: String): Boolean

  @Throws(JSONException::class)
  fun openGallery(): Boolean

  @Throws(JSONException::class)
  fun openLighting(id: String): Boolean

  @Throws(JSONException::class)
  fun openSmartPlug(id: String): Boolean

  /**
   * This method keys by uid while openCameraById keys by id; both are String, so the types do not
   * catch passing one where the other belongs.
   */
  @Throws(JSONException::class)
  fun openCameraByUid(uid: String): Boolean

  @Throws(JSONException::class)
  fun openCameraNotification(id: String): Boolean

  @Throws(JSONException::class)
  fun openCameraById(id: String): Boolean

  @Throws(JSONException::class)
  fun openGateway(id: String): Boolean

  @Throws(JSONException::class)
  fun openTempHumiSensor(id: String): Boolean

  @Throws(JSONException::class)
  fun openMotionSensor(id: String): Boolean

  @Throws(JSONException::class)
  fun openSmokeSensor(id: String): Boolean

  @Throws(JSONException::class)
  fun openDoorSensor(id: String): Boolean

  @Throws(JSONException::class)
  fun openIrBlaster(id: String): Boolean

  @Throws(JSONException::class)
  fun openSmartSwitch(id: String): Boolean

  @Throws(JSONException::class)
  fun openCurtainMotor(id: String): Boolean

  @Throws(JSONException::class)
  fun openSceneSwitch(id: String): Boolean

  @Throws(JSONException::class)
  fun openZigbeeRepeater(id: String): Boolean

  @Throws(JSONException::class)
  fun openUpdateFirmware(id: String): Boolean

  @Throws(JSONException::class)
  fun openDevice(id: String): Boolean

  @Throws(JSONException::class)
  fun openDeviceSetting(id: String): Boolean

  @Throws(JSONException::class)
  fun openIrRemote(id: String): Boolean

  @Throws(JSONException::class)
  fun openKhjCameraByUid(uid: String): Boolean

  @Throws(JSONException::class)
  fun openKhjCameraById(id: String): Boolean

  @Throws(JSONException::class)
  fun openOntMesh(id: String): Boolean

  /**
   * Needs both the camera uid and an id, plus whether playback comes from SD card or cloud.
   */
  @Throws(JSONException::class)
  fun openCameraPlayback(
    uid: String,
    id: String,
    cloud: OHDeepLinkCloud,
  ): Boolean

  /**
   * Returns a link string without opening it; params and extras default to empty maps, and their
   * values may be null.
   */
  @Throws(JSONException::class)
  fun buildDeepLink(
    type: OHDeepLinkType,
    params: Map<String, String?> = emptyMap(),
    extras: Map<String, String?> = emptyMap(),
  ): String

  /**
   * Kotlin callers passing only a device get OHDeepLinkType.DEVICE; Java callers see no default
   * and must supply the type.
   */
  @Throws(JSONException::class)
  fun openDevice(device: OHDevice, type: OHDeepLinkType = OHDeepLinkType.DEVICE): Boolean

  fun openDeepLink(deepLink: String): Boolean
}
