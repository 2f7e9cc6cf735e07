/*
 * Anti-flicker modes, converted to and from the string codes "0", "1" and "2".
 */
package vn.briveren.camera.ohcameracore.model

enum class AntiFlicker {
  OFF, HZ_50, HZ_60;

  companion object {
    /**
     * Any string other than "1" or "2", including an empty one, decodes to OFF.
     */
    fun String.getAntiFlicker(): AntiFlicker {
      return if (this == "1") {
        HZ_50
      } else if (this == "2") {
        HZ_60
      } else {
        OFF
      }
    }

    fun AntiFlicker.setAntiFlicker(): String {
      return when (this) {
        HZ_50 -> "1"
        HZ_60 -> "2"
        else -> "0"
      }
    }
  }
}
