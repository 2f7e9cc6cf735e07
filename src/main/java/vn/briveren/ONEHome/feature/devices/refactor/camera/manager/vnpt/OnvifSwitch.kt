/*
 * Encodes an on/off setting as 1 or 0; Boolean.toValue turns true into 1 and false into 0.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

enum class OnvifSwitch(val value: Int) {
    ON(1),
    OFF(0);

    // Chuyển đổi Boolean sang giá trị 1/0
    companion object {
        fun Boolean.toValue(): Int {
            return when (this) {
                true -> ON.value
                false -> OFF.value
            }
        }
    }
}
