/*
 * Base for rule items, each reporting a fixed integer kind.
 */
package vn.briveren.ONEHome.data.model.rule

abstract class BaseModelAutomation {
    companion object {
        const val TYPE_ROOM_NAME = 0
        const val TYPE_SENSOR = 2
    }

    abstract val modelType: Int
}
