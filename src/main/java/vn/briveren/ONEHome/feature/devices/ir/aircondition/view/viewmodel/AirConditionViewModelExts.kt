/*
 * Turns three kinds of remote description (a common remote, an official library entry and a
 * private library entry) into the same AddRemoteDeviceRequest. Each function copies the key, name
 * and code of every listed key into a KeyAddRemoteDeviceRequest. It fills the parent id and uid
 * from the device currently held in IRTempData.deviceLiveData and always sets isUpdatePrivateLib
 * to true. That shared device must be set before calling, or both parent fields go out as null.
 */
package vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel

import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.KeyAddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.utils.IRTempData

fun CommonRemote.toCommonRemoteRequest(userId: Long): AddRemoteDeviceRequest {
    val keyRequests = arrayListOf<KeyAddRemoteDeviceRequest>()
    // A null key list yields an empty list, not null, so the request always carries a keys value.
    keys?.forEach {
        keyRequests.add(
            KeyAddRemoteDeviceRequest(
                it.key,
                it.name,
                it.code
            )
        )
    }

    return AddRemoteDeviceRequest(
        name,
        type,
        categoryId,
        brandId,
        parentId = IRTempData.deviceLiveData.value?.id,
        userId = userId,
        isUpdatePrivateLib = true,
        parentUid = IRTempData.deviceLiveData.value?.uid,
        keys = keyRequests,
        protocol
    )

}

fun OfficalLibraryResponse.toOfficialLibraryRequest(userId: Long): AddRemoteDeviceRequest {
    val keyRequests = arrayListOf<KeyAddRemoteDeviceRequest>()
    listKeysResponse?.forEach {
        keyRequests.add(
            KeyAddRemoteDeviceRequest(
                it.key,
                it.name,
                it.code
            )
        )
    }
    // The official entry supplies its name through officialLibraryName and its keys through
    // listKeysResponse; the other fields map as in the two sibling functions.
    return AddRemoteDeviceRequest(
        officialLibraryName,
        type,
        categoryId,
        brandId,
        parentId = IRTempData.deviceLiveData.value?.id,
        userId = userId,
        isUpdatePrivateLib = true,
        parentUid = IRTempData.deviceLiveData.value?.uid,
        keys = keyRequests,
        protocol
    )
}

fun PrivateLibResponse.toPrivateLibRequest(userId: Long): AddRemoteDeviceRequest {
    val keyRequests = arrayListOf<KeyAddRemoteDeviceRequest>()
    keys?.forEach {
        keyRequests.add(
            KeyAddRemoteDeviceRequest(
                it.key,
                it.name,
                it.code
            )
        )
    }
    return AddRemoteDeviceRequest(
        name,
        type,
        categoryId,
        brandId,
        parentId = IRTempData.deviceLiveData.value?.id,
        userId = userId,
        isUpdatePrivateLib = true,
        parentUid = IRTempData.deviceLiveData.value?.uid,
        keys = keyRequests,
        protocol
    )
}
