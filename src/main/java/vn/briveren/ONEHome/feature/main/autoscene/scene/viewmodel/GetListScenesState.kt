/*
 * Scene list load outcome: a refresh flagged manual or not, a loaded-more page, or nothing.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel

sealed class GetListScenesState<out R> {
    data class Refresh<out T>(val data: T, val isManual: Boolean) : GetListScenesState<T>()
    data class LoadMore<T>(var data: T) : GetListScenesState<T>()
    object NotThing : GetListScenesState<Nothing>()
}
