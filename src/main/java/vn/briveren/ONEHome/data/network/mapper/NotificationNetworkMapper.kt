/*
 * Maps notification types between TypeNotificationLocal and NotificationTypeResponse by copying
 * the same fields in both directions. The only exception is isSelected, which is sent from the
 * local record but is not taken from the response when mapping back.
 */
package vn.briveren.ONEHome.data.network.mapper

import javax.inject.Inject
import vn.briveren.ONEHome.data.local.model.TypeNotificationLocal
import vn.briveren.ONEHome.data.model.EntityMapper
import vn.briveren.ONEHome.data.network.model.response.NotificationTypeResponse

class NotificationNetworkMapper @Inject constructor() :
    EntityMapper<TypeNotificationLocal, NotificationTypeResponse> {
    override fun mapFromEntity(entity: TypeNotificationLocal): NotificationTypeResponse {
        return NotificationTypeResponse(
            created = entity.created,
            createdBy = entity.createdBy,
            name = entity.name,
            id = entity.id,
            typeIds = entity.typeIds,
            updatedBy = entity.updatedBy,
            active = entity.active,
            updated = entity.updated,
            isSelected = entity.isSelected
        )
    }

    /**
     * isSelected is always stored as false, whatever the response holds. A type that was sent as
     * selected comes back unselected, so any selection must be set again after this call.
     */
    override fun mapToEntity(domainModel: NotificationTypeResponse): TypeNotificationLocal {
        return TypeNotificationLocal(
            created = domainModel.created,
            typeIds = domainModel.typeIds,
            updatedBy = domainModel.updatedBy,
            updated = domainModel.updated,
            id = domainModel.id,
            createdBy = domainModel.createdBy,
            name = domainModel.name,
            active = domainModel.active,
            isSelected = false
        )
    }
}
