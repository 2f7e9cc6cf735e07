/*
 * Exposes home and room operations as suspend calls returning Result. Each call fetches the
 * repository from OHSmartHomeSDK anew, and any thrown exception becomes a failure, except in
 * deleteRoom, which passes the repository's own Result through.
 */
package vn.briveren.smarthome

import vn.briveren.smarthome.models.OHRoom
import vn.briveren.smarthome.models.OHSDKEvent
import vn.briveren.smarthome.models.OHSmartHome

class OHSmartHomeHomeAPI {

    suspend fun listHomes(): Result<List<OHSmartHome>> = runCatching {
        OHSmartHomeSDK.requireRepository().listHomes()
    }

    suspend fun currentHome(): Result<OHSmartHome?> = runCatching {
        OHSmartHomeSDK.requireRepository().currentSmartHome().also {
            // The event fires only for a non-null home, and a null current home still succeeds
            // with null. If dispatching throws, the fetched home is dropped and a failure is
            // returned.
            if (it != null) {
                OHSmartHomeSDK.dispatchEvent(OHSDKEvent.HomeUpdated(it))
            }
        }
    }

    suspend fun listRooms(): Result<List<OHRoom>> = runCatching {
        OHSmartHomeSDK.requireRepository().listRooms()
    }

    suspend fun createRoom(name: String, avatar: String?, deviceIds: List<String>?): Result<OHRoom> = runCatching {
        OHSmartHomeSDK.requireRepository().createRoom(name, avatar, deviceIds)
    }

    suspend fun updateRoom(roomId: String, name: String, avatar: String?, deviceIds: List<String>?): Result<OHRoom> = runCatching {
        OHSmartHomeSDK.requireRepository().updateRoom(roomId, name, avatar, deviceIds)
    }

    suspend fun deleteRoom(roomId: String): Result<Unit> {
        // The repository already returns a Result; only a missing repository is wrapped here.
        val repository = runCatching {
            OHSmartHomeSDK.requireRepository()
        }.getOrElse { return Result.failure(it) }
        return repository.deleteRoom(roomId)
    }
}
