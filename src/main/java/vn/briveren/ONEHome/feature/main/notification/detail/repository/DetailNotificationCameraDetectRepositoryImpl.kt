/*
 * Backs the camera-detect notification repository by delegating each lookup straight to
 * ApplicationServices. The numeric ids are turned into strings because the service methods take
 * string ids. No caching, mapping or error handling is added, so each Flowable comes from the
 * service unchanged.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.repository

import io.reactivex.Flowable
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class DetailNotificationCameraDetectRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
) : DetailNotificationCameraDetectRepository {
    override fun getFirmwarePolicyById(policyId: Long): Flowable<DataResponse<FirmwarePolicyResponse>> {
        // The Long id is sent as its decimal text, for example 42L becomes "42".
        return applicationServices.getCheckPolicyById(policyId.toString())
    }

    override fun getDeviceForCameraDetail(deviceId: Long?): Flowable<DeviceResponse> {
        return applicationServices.getDeviceToPrepareGotoDetailCamera(deviceId.toString())
    }

    override fun getNotificationById(
        notificationId: String
    ): Flowable<NotificationResponse> {
        // The notification id is already a string and is passed through unchanged.
        return applicationServices.getNotificationById(notificationId)
    }

}
