/*
 * Three generic event wrappers, each holding one payload; because the class is sealed, a when over
 * them can be exhaustive.
 */
package vn.briveren.ONEHome.utils

sealed class FireBaseEventState {
    data class EventNewFirmUpdate<T>(val data:T):FireBaseEventState()
    data class EventAutoUpdate<T>(val data:T):FireBaseEventState()
    data class EventResultUpdate<T>(val data:T):FireBaseEventState()

}
