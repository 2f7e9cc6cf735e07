/*
 * Converts device records between the locally stored forms and the DeviceResponse network shape,
 * with no state of its own. mapToEntity turns a DeviceResponse into an IotDeviceLocal and fills
 * server nulls with fixed defaults. mapFromEntity and mapIrLocal go the other way, from
 * IotDeviceLocal and IotIRLocal. The two child mappers turn child links and child trait values
 * into their request objects. Every method builds a fresh object from one argument, so the methods
 * can be called in any order and on any thread.
 */
package vn.briveren.ONEHome.data.network.mapper

import javax.inject.Inject
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.DeviceChildLocal
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.local.model.IotIRLocal
import vn.briveren.ONEHome.data.model.EntityMapper
import vn.briveren.ONEHome.data.network.model.response.ChildInfoResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

class DeviceNetworkMapper @Inject constructor() : EntityMapper<IotDeviceLocal, DeviceResponse> {

    /**
     * Copies the three child-link fields into a DeviceChildResponse and renames deviceUid to
     * deviceEUI. child goes out as a Long through toLong, unlike mapChildInfoFromEntity, which
     * sends child as text.
     */
    fun mapChildDeviceFromEntity(deviceChildLocal: DeviceChildLocal) = DeviceChildResponse(
        child = deviceChildLocal.child.toLong(),
        childName = deviceChildLocal.childName,
        deviceEUI = deviceChildLocal.deviceUid
    )

    /**
     * The response carries child as text (childIndex) from toString on the local value. Changing
     * the local type of child changes the text sent here.
     */
    fun mapChildInfoFromEntity(deviceChildInfoLocal: DeviceChildInfoLocal) = ChildInfoResponse(
        traitName = deviceChildInfoLocal.traitName,
        childIndex = deviceChildInfoLocal.child.toString(),
        deviceEUI = deviceChildInfoLocal.deviceUid,
        value = deviceChildInfoLocal.traitValue
    )

    /**
     * Builds a DeviceResponse from an IR device record with the same field-by-field copy as
     * mapFromEntity. The difference is that serviceActiveStatus, deepLink and modelSdk are not
     * passed, so the DeviceResponse constructor defaults apply to them. As in mapFromEntity, a
     * null isChangePass or isChangeSleepMode is sent as false, and passwordView is taken from
     * passwordAccessDevice. A field added to DeviceResponse has to be added here and in
     * mapFromEntity separately, because the two bodies share no code.
     */
    fun mapIrLocal(deviceLocal: IotIRLocal): DeviceResponse {
        // Named arguments make the order of these lines irrelevant. A field left out falls back to
        // the DeviceResponse default without any compile error, so a missing line fails silently.
        return DeviceResponse(
            categoryId = deviceLocal.categoryId,
            active = deviceLocal.active,
            activeDate = deviceLocal.activeDate,
            autoUpdateFw = deviceLocal.autoUpdateFw,
            avatar = deviceLocal.avatar,
            code = deviceLocal.code,
            connectivityType = deviceLocal.connectivityType,
            gatewayId = deviceLocal.gatewayId,
            created = deviceLocal.created,
            createdBy = deviceLocal.createdBy,
            deviceEui = deviceLocal.deviceEui,
            firmwareVersion = deviceLocal.firmwareVersion,
            firmwareVersionUpdate = deviceLocal.firmwareVersionUpdate,
            galleryView = deviceLocal.galleryView,
            hecModel = deviceLocal.hecModel,
            homeId = deviceLocal.homeId,
            hwVersion = deviceLocal.hwVersion,
            id = deviceLocal.id,
            iotGatewayId = deviceLocal.iotGatewayId,
            iotGatewayName = deviceLocal.iotGatewayName,
            lastUpdated = deviceLocal.lastUpdated,
            macAddress = deviceLocal.macAddress,
            modelCode = deviceLocal.modelCode,
            name = deviceLocal.name,
            ownId = deviceLocal.ownId,
            password = deviceLocal.password,
            policyId = deviceLocal.policyId,
            roomId = deviceLocal.roomId,
            roomName = deviceLocal.roomName,
            startTimeUpdateFw = deviceLocal.startTimeUpdateFw,
            status = deviceLocal.status,
            statusUpdateFw = deviceLocal.statusUpdateFw,
            type = deviceLocal.type,
            uid = deviceLocal.uid,
            updated = deviceLocal.updated,
            value = deviceLocal.value,
            iotDeviceId = deviceLocal.iotDeviceId,
            iotDeviceName = deviceLocal.iotDeviceName,
            iotGroupId = deviceLocal.iotGroupId,
            groupId = deviceLocal.groupId,
            snapshot = deviceLocal.snapshot,
            iotDeviceToken = deviceLocal.iotDeviceToken,
            typeCode = deviceLocal.typeCode,
            passwordView = deviceLocal.passwordAccessDevice,
            servicePaymentId = deviceLocal.servicePaymentId,
            isChangePass = deviceLocal.isChangePass ?: false,
            isChangeSleepMode = deviceLocal.isChangeSleepMode ?: false,
            confirmUid = deviceLocal.confirmUid,
            parentId = deviceLocal.parentId,
            deviceModel = deviceLocal.deviceModel,
            homeIdTuya = deviceLocal.homeIdTuya,
            numChild = deviceLocal.numChild,
            itemIndex = deviceLocal.itemIndex,
        )
    }

    /**
     * Sends every field mapIrLocal sends, plus serviceActiveStatus, deepLink and modelSdk. A null
     * isChangePass or isChangeSleepMode goes out as false. mapToEntity stores those flags as they
     * arrive, so a null flag that makes the round trip comes back false. passwordView is sent from
     * the local passwordAccessDevice, which mapToEntity fills from passwordView.
     * registrationTime and ssid are not sent.
     */
    override fun mapFromEntity(deviceLocal: IotDeviceLocal): DeviceResponse {
        // deviceModel goes out here as the top-level deviceModel, and igateProperties is not set.
        // If a response built here were fed back through mapToEntity, deviceModel would be read
        // from igateProperties, and the value sent here would be dropped.
        return DeviceResponse(
            categoryId = deviceLocal.categoryId,
            active = deviceLocal.active,
            activeDate = deviceLocal.activeDate,
            autoUpdateFw = deviceLocal.autoUpdateFw,
            avatar = deviceLocal.avatar,
            code = deviceLocal.code,
            connectivityType = deviceLocal.connectivityType,
            gatewayId = deviceLocal.gatewayId,
            created = deviceLocal.created,
            createdBy = deviceLocal.createdBy,
            deviceEui = deviceLocal.deviceEui,
            firmwareVersion = deviceLocal.firmwareVersion,
            firmwareVersionUpdate = deviceLocal.firmwareVersionUpdate,
            galleryView = deviceLocal.galleryView,
            hecModel = deviceLocal.hecModel,
            homeId = deviceLocal.homeId,
            hwVersion = deviceLocal.hwVersion,
            id = deviceLocal.id,
            iotGatewayId = deviceLocal.iotGatewayId,
            iotGatewayName = deviceLocal.iotGatewayName,
            lastUpdated = deviceLocal.lastUpdated,
            macAddress = deviceLocal.macAddress,
            modelCode = deviceLocal.modelCode,
            name = deviceLocal.name,
            ownId = deviceLocal.ownId,
            password = deviceLocal.password,
            policyId = deviceLocal.policyId,
            roomId = deviceLocal.roomId,
            roomName = deviceLocal.roomName,
            startTimeUpdateFw = deviceLocal.startTimeUpdateFw,
            status = deviceLocal.status,
            statusUpdateFw = deviceLocal.statusUpdateFw,
            type = deviceLocal.type,
            uid = deviceLocal.uid,
            updated = deviceLocal.updated,
            value = deviceLocal.value,
            iotDeviceId = deviceLocal.iotDeviceId,
            iotDeviceName = deviceLocal.iotDeviceName,
            iotGroupId = deviceLocal.iotGroupId,
            groupId = deviceLocal.groupId,
            snapshot = deviceLocal.snapshot,
            iotDeviceToken = deviceLocal.iotDeviceToken,
            typeCode = deviceLocal.typeCode,
            passwordView = deviceLocal.passwordAccessDevice,
            servicePaymentId = deviceLocal.servicePaymentId,
            isChangePass = deviceLocal.isChangePass ?: false,
            isChangeSleepMode = deviceLocal.isChangeSleepMode ?: false,
            confirmUid = deviceLocal.confirmUid,
            parentId = deviceLocal.parentId,
            deviceModel = deviceLocal.deviceModel,
            homeIdTuya = deviceLocal.homeIdTuya,
            numChild = deviceLocal.numChild,
            itemIndex = deviceLocal.itemIndex,
            serviceActiveStatus = deviceLocal.serviceActiveStatus,
            deepLink = deviceLocal.deepLink,
            modelSdk = deviceLocal.modelSdk
        )
    }

    /**
     * Server nulls are replaced when stored. id, created, status, homeId and parentId become 0,
     * roomId becomes -1, and name, modelCode, deviceEui, hecModel and roomName become "". uid
     * falls back to the id as text: id 42 with no uid gives "42", and with both missing the null
     * id turns into the text "null". deviceModel is read only from igateProperties, never from the
     * response's own deviceModel. wifi_ssid comes from the "wifi_ssid" entry of configs, or "" when
     * configs or that entry is absent. The response's passwordView fills both passwordAccessDevice
     * and passwordView.
     */
    override fun mapToEntity(deviceResponse: DeviceResponse): IotDeviceLocal {
        // Fields without an elvis default are copied unchanged, so their nulls survive into
        // IotDeviceLocal. A response with typeCode, avatar and macAddress all null stores all
        // three as null. The 0L default on parentId means parentId is held as a Long, while id,
        // created, status and homeId take the literal 0 as their default.
        return IotDeviceLocal(
            id = deviceResponse.id ?: 0,
            uid = deviceResponse.uid ?: deviceResponse.id.toString(),
            typeCode = deviceResponse.typeCode,
            created = deviceResponse.created ?: 0,
            updated = deviceResponse.updated,
            name = deviceResponse.name ?: "",
            roomId = deviceResponse.roomId ?: -1,
            status = deviceResponse.status ?: 0,
            avatar = deviceResponse.avatar,
            password = deviceResponse.password,
            passwordAccessDevice = deviceResponse.passwordView,
            firmwareVersion = deviceResponse.firmwareVersion,
            modelCode = deviceResponse.modelCode ?: "",
            servicePaymentId = deviceResponse.servicePaymentId,
            registrationTime = deviceResponse.registrationTime,
            policyId = deviceResponse.policyId,
            statusUpdateFw = deviceResponse.statusUpdateFw,
            firmwareVersionUpdate = deviceResponse.firmwareVersionUpdate,
            startTimeUpdateFw = deviceResponse.startTimeUpdateFw,
            autoUpdateFw = deviceResponse.autoUpdateFw,
            iotDeviceName = deviceResponse.iotDeviceName,
            iotDeviceId = deviceResponse.iotDeviceId,
            connectivityType = deviceResponse.connectivityType,
            gatewayId = deviceResponse.gatewayId,
            iotGatewayId = deviceResponse.iotGatewayId,
            iotGatewayName = deviceResponse.iotGatewayName,
            iotDeviceToken = deviceResponse.iotDeviceToken,
            iotGroupId = deviceResponse.iotGroupId,
            groupId = deviceResponse.groupId,
            snapshot = deviceResponse.snapshot,
            homeId = deviceResponse.homeId ?: 0,
            categoryId = deviceResponse.categoryId,
            deviceModel = deviceResponse.igateProperties?.deviceModel ?: "",
            parentId = deviceResponse.parentId ?: 0L,
            deviceEui = deviceResponse.deviceEui ?: "",
            hecModel = deviceResponse.hecModel ?: "",
            itemIndex = deviceResponse.itemIndex,
            roomName = deviceResponse.roomName ?: "",
            active = deviceResponse.active,
            activeDate = deviceResponse.activeDate,
            code = deviceResponse.code,
            createdBy = deviceResponse.createdBy,
            galleryView = deviceResponse.galleryView,
            hwVersion = deviceResponse.hwVersion,
            lastUpdated = deviceResponse.lastUpdated,
            ownId = deviceResponse.ownId,
            type = deviceResponse.type,
            value = deviceResponse.value,
            passwordView = deviceResponse.passwordView,
            confirmUid = deviceResponse.confirmUid,
            isChangePass = deviceResponse.isChangePass,
            isChangeSleepMode = deviceResponse.isChangeSleepMode,
            homeIdTuya = deviceResponse.homeIdTuya,
            numChild = deviceResponse.numChild,
            deepLink = deviceResponse.deepLink,
            modelSdk = deviceResponse.modelSdk,
            serviceActiveStatus = deviceResponse.serviceActiveStatus,
            macAddress = deviceResponse.macAddress,
            wifi_ssid = deviceResponse.configs?.get("wifi_ssid") ?: ""
        )
    }
}
