/*
 * Subclasses must supply modelType; the companion defines TYPE_DATE = 0 and TYPE_STATE_SENSOR = 1.
 */
package vn.briveren.ONEHome.data.model

abstract class BaseModelStateSensor {
    abstract val modelType: Int

    companion object {
        const val TYPE_DATE = 0
        const val TYPE_STATE_SENSOR = 1
    }
}
