/*
 * Models a request's outcome as success with data, error, or loading.
 */
package vn.briveren.ONEHome.data.model

sealed class DataState<out R> {
    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(
        val exception: Exception,
        val requestName: String? = null,
        val keyError: Any? = null
    ) : DataState<Nothing>()

    /**
     * A singleton, so every Loading is one object.
     */
    object Loading : DataState<Nothing>()
}
