/*
 * Maps each RoomResponse to a RoomLocal, keeping input order, and passes the whole list to the
 * room DAO in one call. The mapping runs at once on the caller's thread, before any subscribeOn on
 * the returned Single can take effect, and the DAO's Single is returned as it is.
 */
package vn.briveren.ONEHome.feature.common

import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.RoomResponse

class CommonRepositoryImpl @Inject constructor(
    private val database: AppDatabase,
    private val roomNetworkMapper: RoomNetworkMapper
) : CommonRepository {

    override fun insertOrUpdateRoomsTable(roomList: List<RoomResponse>): Single<List<Long>> {
        val rooms = mutableListOf<RoomLocal>().apply {
            roomList.forEach {
                add(roomNetworkMapper.mapToEntity(it))
            }
        }
        return database.roomDao().insertOrUpdateRoomsTable(rooms)
    }
}
