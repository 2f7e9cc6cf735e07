/*
 * Tags a list payload as a refresh or a load-more result; DoNothingState carries no data and fits
 * any T.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel

sealed class ListDevicesState <out T>{
    data class RefreshState <out T>(val data : T) : ListDevicesState<T>()
    data class LoadMoreState <out T>(val data : T) : ListDevicesState<T>()
    object DoNothingState : ListDevicesState<Nothing>()
}
