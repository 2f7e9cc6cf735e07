/*
 * Deletes a room on the server and removes its local row only when the response is successful. A
 * failed response is logged, and the response is returned in both cases.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import retrofit2.Response
import timber.log.Timber

internal suspend fun deleteRoomSelected(
    impl: RoomRepositoryImpl,
    roomId: Long,
): Response<Unit> {
    val response =
        impl.applicationServices.deleteRoomById(
            idRoom = roomId,
        )
    if (response.isSuccessful()) {
        impl.appDatabase.roomDao().deleteRoomLocal(roomId)
    } else {
        Timber.d("Delete Room fail because ${response.message()}")
    }
    return response
}
