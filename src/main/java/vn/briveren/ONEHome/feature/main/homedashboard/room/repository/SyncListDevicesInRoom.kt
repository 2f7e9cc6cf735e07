/*
 * Fetches page 0, up to 200 devices, for one room of the current home, sorted by itemIndex
 * ascending, on the IO dispatcher. It then replaces that room's stored devices with the result and
 * returns the raw response through getResult.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.getResult

suspend fun RoomRepositoryImpl.syncListDevicesInRoom(roomId: Long): ResultSource<List<DeviceResponse>> =
    withContext(Dispatchers.IO) {
        getResult {
            // roomId == -1 selects the devices that are not assigned to any room
            val query = if (roomId == -1L) {
                "roomId==null;homeId==${dataManager.getCurrentHomeId()};groupId==null"
            } else {
                "roomId==${roomId};homeId==${dataManager.getCurrentHomeId()};groupId==null"
            }

            val response =
                applicationServices.syncListDevicesInHome(query, 0, 200, "itemIndex,asc")

            response.body()?.let {
                // The local rows are deleted only when the body is non-null, so a null body keeps
                // the stored list.
                appDatabase.iotDeviceDao().deleteListDeviceInRoom(roomId, dataManager.getCurrentHomeId().toInt())
                saveListDevicesInRoom(it)
            }
            return@getResult response
        }
    }
