/*
 * Maps integer recording-mode codes to enum values and back.
 */
package vn.briveren.camera.ohcameracore.model

enum class RecordMode(val type: Int) {
    TYPE_OFF(-1),
    TYPE_ALWAYS(0),
    TYPE_SCHEDULE(1),
    TYPE_MOTION_DETECT(2);

    companion object{
        fun Int.toRecordMode() : RecordMode{
            // Any unknown code, such as 7, falls back to TYPE_OFF, the same result as -1.
            return RecordMode.values().find { it.type == this } ?: TYPE_OFF
        }

        fun RecordMode.toType(): Int = this.type
    }
}
