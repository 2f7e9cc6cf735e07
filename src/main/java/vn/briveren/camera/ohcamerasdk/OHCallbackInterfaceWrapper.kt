/*
 * Holds a list of callbacks of type T, each added only once, and passes every event to them.
 */
package vn.briveren.camera.ohcamerasdk

abstract class OHCallbackInterfaceWrapper<T> {
    private val callbacks: MutableList<T> = arrayListOf()

    fun clearAllCallbacks() {
        callbacks.clear()
    }

    /**
     * Runs event on each callback in registration order; does nothing when none are registered.
     */
    fun notify(event: (T) -> Unit) {
        callbacks.forEach { event(it) }
    }

    fun registerCallback(callback: T) {
        if (!callbacks.contains(element = callback)) {
            callbacks.add(element = callback)
        }
    }

    fun unregisterCallback(callback: T) {
        if (callbacks.contains(element = callback)) {
            callbacks.remove(element = callback)
        }
    }
}
