/*
 * Declares the lookups used by the camera-detect notification detail screens: a firmware policy by
 * numeric id, a device by an optional id and a notification by its string id, each as an RxJava
 * Flowable.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.repository

import io.reactivex.Flowable
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse

interface DetailNotificationCameraDetectRepository {
    fun getFirmwarePolicyById(policyId: Long): Flowable<DataResponse<FirmwarePolicyResponse>>
    fun getDeviceForCameraDetail(
        deviceId: Long?
    ): Flowable<DeviceResponse>

    fun getNotificationById(
        notificationId: String
    ): Flowable<NotificationResponse>
}
