/*
 * Fetches the current home with its rooms on the IO dispatcher. It stores the home's id as the
 * current home id, deletes that home's local rooms and saves the returned rooms.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.getResult

suspend fun RoomRepositoryImpl.syncListRoomsByCurrentHome(): ResultSource<HomeResponse> =
    withContext(Dispatchers.IO) {
        getResult {
            val response =
                applicationServices.syncListRoomsByCurrentHome()

            response.body()?.let {
                dataManager.setCurrentHomeId(it.id)
                appDatabase.roomDao().deleteRoomLocalByHomeId(it.id.toInt())
            }

            // This runs after the delete, so the saved rooms replace the old ones rather than add
            // to them.
            response.body()?.let { saveListRooms(it.rooms) }
            return@getResult response
        }
    }
