/*
 * Wraps a plain function as a LiveData Observer, forwarding each changed value to it unchanged.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view

import androidx.lifecycle.Observer

class PlaybackSdObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is PlaybackSdObserverAdapter && function == other.function
    }

    /**
     * The hash comes from the wrapped function so that equal adapters hash alike, as hash-based
     * collections need.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
