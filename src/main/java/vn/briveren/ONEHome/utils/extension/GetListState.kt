/*
 * Models the outcome of loading a list: a refresh page or a load-more page with its data, an error
 * with an optional exception, an empty result, or no state.
 */
package vn.briveren.ONEHome.utils.extension

sealed class GetListState<out R> {
    /**
     * Nothing-typed states fit any GetListState<R> because R is covariant.
     */
    object NotThing : GetListState<Nothing>()
    data class Refresh<out T>(val data: T) : GetListState<T>()
    data class LoadMore<out T>(val data: T) : GetListState<T>()
    data class Error(val exception: Exception? = null) : GetListState<Nothing>()
    object NullOrEmpty : GetListState<Nothing>()
}
