/*
 * Gives a flow of the local devices in one room, limited to the data manager's current home id
 * converted to Int.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal

internal fun getDeviceListDataBase(
    impl: RoomRepositoryImpl,
    roomId: Long,
): Flow<List<IotDeviceLocal>> =
    impl.appDatabase.iotDeviceDao().getListDevicesInRoom(
        roomId = roomId,
        homeId = impl.dataManager.getCurrentHomeId().toInt(),
    )
