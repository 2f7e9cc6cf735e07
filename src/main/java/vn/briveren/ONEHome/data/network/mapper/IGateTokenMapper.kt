package vn.briveren.ONEHome.data.network.mapper

import javax.inject.Inject
import vn.briveren.ONEHome.data.local.model.IGateTokenLocal
import vn.briveren.ONEHome.data.network.model.response.MeshData

/**
 * Keeps a mesh router's web-GUI login (user and online token) under its serial number.
 */
class IGateTokenMapper @Inject constructor() {

    fun mapToEntity(meshData: MeshData) = IGateTokenLocal(
        serialNumber = meshData.serialNumber.orEmpty(),
        token = meshData.onlineToken,
        user = meshData.user
    )
}
