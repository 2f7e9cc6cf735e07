/*
 * Declares the suspending calls behind the device gallery: listing devices, adding or removing
 * gallery members by ID, and fetching gallery or EUI-based device details.
 */
package vn.briveren.ONEHome.feature.gallery.repository

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

interface GalleryRepository {

    suspend fun getDevices(): ResultSource<List<DeviceResponse>>
    suspend fun addDevicesToGallery(listIdChecked: List<Long>): ResultSource<Unit>

    suspend fun removeCameraFromGallery(deviceId: Long): ResultSource<Unit>

    suspend fun getGalleryDevices(galleryView: Int, sort: String): ResultSource<List<DeviceResponse>>

    /**
     * Unlike the other members, this returns a bare list rather than a ResultSource.
     */
    suspend fun getDeviceDetailsByEui(queriesParams: String): List<DeviceResponse>
}
