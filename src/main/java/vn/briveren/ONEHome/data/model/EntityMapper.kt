/*
 * Declares two-way conversion between an entity type and a domain model type.
 */
package vn.briveren.ONEHome.data.model

interface EntityMapper<Entity, DomainModel> {

    fun mapFromEntity(entity: Entity): DomainModel

    fun mapToEntity(domainModel: DomainModel): Entity
}
