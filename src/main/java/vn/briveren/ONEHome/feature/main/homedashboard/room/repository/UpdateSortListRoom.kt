/*
 * Sends the room list unchanged to the server to save its order on the IO dispatcher, and returns
 * the response through getResult.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.getResult

internal suspend fun RoomRepositoryImpl.updateSortListRoom(itemList: List<RoomResponse>): ResultSource<List<RoomResponse>> =
    withContext(Dispatchers.IO) {
        getResult {
            applicationServices.updateSortListRoom(itemList)
        }
    }
