/*
 * Gives a flow of local rooms for the given home, using the current home id when homeId is null.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.local.model.RoomLocal

internal fun getRoomLocalFlow(
    impl: RoomRepositoryImpl,
    homeId: Long?,
): Flow<List<RoomLocal>> =
    impl.appDatabase.roomDao().getRoomLocalListDB(
        homeId = (homeId ?: impl.dataManager.getCurrentHomeId()).toInt(),
    )
