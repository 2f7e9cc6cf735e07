/*
 * Maps a home between HomeLocal and HomeResponse by copying id, name, avatar, created and updated,
 * in both directions.
 */
package vn.briveren.ONEHome.data.network.mapper

import javax.inject.Inject
import vn.briveren.ONEHome.data.local.model.HomeLocal
import vn.briveren.ONEHome.data.model.EntityMapper
import vn.briveren.ONEHome.data.network.model.response.HomeResponse

class HomeNetworkMapper @Inject constructor() :
    EntityMapper<HomeLocal, HomeResponse> {

    override fun mapFromEntity(homeLocal: HomeLocal): HomeResponse {
        return HomeResponse(
            id = homeLocal.id,
            name = homeLocal.name,
            avatar = homeLocal.avatar,
            created = homeLocal.created,
            updated = homeLocal.updated
        )
    }

    /**
     * If the response has no name, name!! throws a NullPointerException and no HomeLocal is built.
     * Callers must handle that failure themselves.
     */
    override fun mapToEntity(homeResponse: HomeResponse): HomeLocal {
        return HomeLocal(
            id = homeResponse.id,
            name = homeResponse.name!!,
            avatar = homeResponse.avatar,
            created = homeResponse.created,
            updated = homeResponse.updated
        )
    }
}
