/*
 * Converts user records both ways between the locally stored UserLocal and the network
 * UserResponse, as the two directions of the EntityMapper contract. Both methods copy the same
 * fields by name without reshaping any value. Only mapToEntity supplies defaults: for created and
 * id, and 0 for currentHomeId when the response leaves it null. The mapper is built through an
 * empty injected constructor and holds no state, so its methods can be called in any order.
 */
package vn.briveren.ONEHome.data.network.mapper

import javax.inject.Inject
import vn.briveren.ONEHome.data.local.model.UserLocal
import vn.briveren.ONEHome.data.model.EntityMapper
import vn.briveren.ONEHome.data.network.model.response.UserResponse

class UserNetworkMapper @Inject constructor() : EntityMapper<UserLocal, UserResponse> {
    /**
     * Copies every local field straight across, so defaults set by mapToEntity are not turned back
     * into nulls: a response with null id and currentHomeId becomes a UserLocal with id
     * Long.MIN_VALUE and currentHomeId 0, and mapping that back sends out id Long.MIN_VALUE and
     * currentHomeId 0.
     */
    override fun mapFromEntity(userLocal: UserLocal) = UserResponse(
        active = userLocal.active,
        address = userLocal.address,
        birthday = userLocal.birthday,
        created = userLocal.created,
        createdBy = userLocal.createdBy,
        currentHomeId = userLocal.currentHomeId,
        email = userLocal.email,
        fullName = userLocal.fullName,
        id = userLocal.id,
        langKey = userLocal.langKey,
        phone = userLocal.phone,
        updated = userLocal.updated,
        updatedBy = userLocal.updatedBy,
        userAvatar = userLocal.userAvatar,
        userNameTuya = userLocal.userNameTuya,
        passwordTuya = userLocal.passwordTuya,
        homeIdTuya = userLocal.homeIdTuya,
        uidTuya = userLocal.uidTuya,
        enableLog = userLocal.enableLog,
        sendLogFrequency = userLocal.sendLogFrequency,
        lastLogUpload = userLocal.lastLogUpload,
        statusPin = userLocal.statusPin,
        pinCode = userLocal.pinCode,
        operationTypePin = userLocal.operationTypePin,
        acceptTerms = userLocal.acceptTerms,
    )

    // Missing created/id values are stored as Long.MIN_VALUE.
    override fun mapToEntity(userResponse: UserResponse) = UserLocal(
        active = userResponse.active,
        address = userResponse.address,
        birthday = userResponse.birthday,
        created = userResponse.created ?: Long.MIN_VALUE,
        createdBy = userResponse.createdBy,
        currentHomeId = userResponse.currentHomeId ?: 0,
        email = userResponse.email,
        fullName = userResponse.fullName,
        id = userResponse.id ?: Long.MIN_VALUE,
        langKey = userResponse.langKey,
        phone = userResponse.phone,
        updated = userResponse.updated,
        updatedBy = userResponse.updatedBy,
        userAvatar = userResponse.userAvatar,
        userNameTuya = userResponse.userNameTuya,
        passwordTuya = userResponse.passwordTuya,
        homeIdTuya = userResponse.homeIdTuya,
        enableLog = userResponse.enableLog,
        sendLogFrequency = userResponse.sendLogFrequency,
        lastLogUpload = userResponse.lastLogUpload,
        acceptTerms = userResponse.acceptTerms,
        uidTuya = userResponse.uidTuya,
        statusPin = userResponse.statusPin,
        operationTypePin = userResponse.operationTypePin,
        pinCode = userResponse.pinCode,
    )
}
