/*
 * Cloud playback speed options; MULTIPLE_2 and MULTIPLE_4 carry values 3 and 7.
 */
package vn.briveren.camera.ohcameracore.model

enum class CloudPlaySpeed(val value: Int) {
  MULTIPLE_1(1), MULTIPLE_2(3), MULTIPLE_4(7);
}
