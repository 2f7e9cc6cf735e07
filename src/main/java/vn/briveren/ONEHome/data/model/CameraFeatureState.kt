/*
 * Wraps an optional feature value; a null state marks the feature unsupported, and requireState
 * then throws.
 */
package vn.briveren.ONEHome.data.model

data class CameraFeatureState<T>(
    val state: T? = null
) {
    private val isSupported: Boolean get() = state != null
    val isNotSupported: Boolean get() = !isSupported

    fun requireState(): T = state!!
}
