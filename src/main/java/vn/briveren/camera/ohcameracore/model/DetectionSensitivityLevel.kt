/*
 * Sensitivity levels with values 0–3; the baby and motion-detection converters use a shifted 0–2
 * code with no slot for OFF.
 */
package vn.briveren.camera.ohcameracore.model

enum class DetectionSensitivityLevel(val value: Int) {
  OFF(0), LOW(1), MEDIUM(2), HIGH(3);

  companion object {
    fun DetectionSensitivityLevel.toValue(): Int {
      return this.value
    }

    /**
     * Unknown values fall back to OFF.
     */
    fun fromValue(value: Int): DetectionSensitivityLevel {
      val response = entries.find { it.value == value }
      return response ?: OFF
    }

    /**
     * Codes outside 0–2 map to HIGH.
     */
    fun babySensitivity(sensitivity: Int): DetectionSensitivityLevel{
      return when(sensitivity){
        0 -> DetectionSensitivityLevel.LOW
        1 -> DetectionSensitivityLevel.MEDIUM
        2 -> DetectionSensitivityLevel.HIGH
         else -> DetectionSensitivityLevel.HIGH

      }
    }
    /**
     * OFF falls to else, giving 2 like HIGH.
     */
    fun babySensitivity(sensitivity: DetectionSensitivityLevel): Int{
      return when(sensitivity){
        DetectionSensitivityLevel.LOW -> 0
        DetectionSensitivityLevel.MEDIUM -> 1
        DetectionSensitivityLevel.HIGH -> 2
        else -> 2

      }
    }

    /**
     * MEDIUM yields "1", not its value 2; OFF yields "2".
     */
    fun setMDSensitivity(level: DetectionSensitivityLevel): String {
      return when (level) {
        LOW -> "0"
        MEDIUM -> "1"
        HIGH -> "2"
        else -> "2"
      }
    }
  }
}
