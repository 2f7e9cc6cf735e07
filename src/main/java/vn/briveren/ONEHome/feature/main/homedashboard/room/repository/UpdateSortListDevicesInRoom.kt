/*
 * Builds one SortListRequest from each device's itemIndex and id, and sends them to the server to
 * store the new order. The server's response is returned through getResult on the IO dispatcher.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.network.model.request.SortListRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.getResult

internal suspend fun RoomRepositoryImpl.updateSortListDevicesInRoom(itemList: List<DeviceResponse>): ResultSource<List<DeviceResponse>> =
    withContext(Dispatchers.IO) {
        getResult {
            val listRequest: MutableList<SortListRequest> = mutableListOf()

            // Only itemIndex carries the order, so callers must set it before calling.
            itemList.forEach { item ->
                listRequest.add(SortListRequest(item.itemIndex, item.id))
            }

            return@getResult applicationServices.updateSortListDevicesInRoom(listRequest)
        }
    }
