/*
 * Maps a Boolean to the integer ONVIF switch code.
 */
package vn.briveren.camera.ohcameracore.model

enum class OnvifSwitch(val value: Int) {
    ON(1),
    OFF(0);

    companion object {
        /**
         * true gives 1 and false gives 0.
         */
        fun Boolean.changeToOnvifSwitch(): Int {
            return if (this) ON.value else OFF.value
        }
    }
}
