/*
 * Playback storage source taken by openCameraPlayback, each with an integer code.
 */
package vn.briveren.smarthome

enum class OHDeepLinkCloud(val value: Int) {
  SD_CARD(0),
  CLOUD(1);
}
