/*
 * Maps rooms between RoomLocal and RoomResponse by copying thirteen fields in each direction. The
 * local-to-network direction passes values through unchanged. The network-to-local direction
 * replaces a missing id and requires a homeId.
 */
package vn.briveren.ONEHome.data.network.mapper

import javax.inject.Inject
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.model.EntityMapper
import vn.briveren.ONEHome.data.network.model.response.RoomResponse

class RoomNetworkMapper @Inject constructor() :
    EntityMapper<RoomLocal, RoomResponse> {

    override fun mapFromEntity(roomLocal: RoomLocal): RoomResponse {
        return RoomResponse(
            id = roomLocal.id,
            homeId = roomLocal.homeId,
            name = roomLocal.name,
            avatar = roomLocal.avatar,
            created = roomLocal.created,
            updated = roomLocal.updated,
            active = roomLocal.active,
            createdBy = roomLocal.createdBy,
            updatedBy = roomLocal.updatedBy,
            ownId = roomLocal.ownId,
            numberOfCamera = roomLocal.numberOfCamera,
            numberOfDevice = roomLocal.numberOfDevice,
            itemIndex = roomLocal.itemIndex,
        )
    }

    /**
     * A response without an id is stored with id -1. A response without a homeId makes homeId!!
     * throw a NullPointerException, and no RoomLocal is returned. For example, a response with id
     * null and homeId 7 gives a RoomLocal with id -1 and homeId 7.
     */
    override fun mapToEntity(roomResponse: RoomResponse): RoomLocal {
        return RoomLocal(
            id = roomResponse.id ?: -1,
            homeId = roomResponse.homeId!!,
            name = roomResponse.name,
            avatar = roomResponse.avatar,
            created = roomResponse.created,
            updated = roomResponse.updated,
            active = roomResponse.active,
            createdBy = roomResponse.createdBy,
            updatedBy = roomResponse.updatedBy,
            ownId = roomResponse.ownId,
            numberOfCamera = roomResponse.numberOfCamera,
            numberOfDevice = roomResponse.numberOfDevice,
            itemIndex = roomResponse.itemIndex,
        )
    }
}
