/*
 * Supplies data to the camera notification screens. Device lookups, cloud-camera lookups,
 * notification lists and the read-all call go straight to ApplicationServices. The set of alert
 * types a camera can report is built here. Cameras where isVnptCamera() is true get a fixed list.
 * For other cameras the camera SDK's alarm classification is queried and mapped by
 * buildNotificationTypes, with results delivered through a callback.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository

import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.ipc.messagecenter.bean.CameraMessageClassifyBean
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.CameraPlaybackCloudResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.model.NotificationType
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isVnptCamera
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Holds no state besides the injected services, so each call is independent and calls may be made
 * in any order.
 */
class CameraNotificationRepository @Inject constructor(
    private val services: ApplicationServices
) : ICameraNotificationRepository {

    /**
     * Maps each msgCode against the Tuya DpCode feature constants to build NotificationType
     * entries. Unmatched codes are logged and skipped. A code that appears in several beans is
     * added once per appearance. Example: beans holding the motion feature code and then the human
     * feature code give ids 1 and 29, followed by the closing -2 item.
     */
    fun buildNotificationTypes(cameraMessageClassifyBeanList: List<CameraMessageClassifyBean>?): List<NotificationType> {
        val types = mutableListOf<NotificationType>()
        cameraMessageClassifyBeanList?.forEach { classify ->
            classify.msgCode?.forEach { msgCode ->
                // Chuyển đổi mã thông báo cảnh báo thành kiểu NotificationType
                OneHomeLogger.log("msgCode: $msgCode")
                // Output order follows the SDK's bean and code order, not the order of these
                // branches.
                when (msgCode) {
                    Constant.TuyaConstant.DpCode.IpcMotion.feature -> types.add(
                        NotificationType(
                            1,
                            R.string.setting_camera_motion_detect
                        )
                    )
                    Constant.TuyaConstant.DpCode.IpcHuman.feature -> types.add(
                        NotificationType(
                            29,
                            R.string.setting_camera_detect_human
                        )
                    )
                    Constant.TuyaConstant.DpCode.IpcLinger.feature -> types.add(
                        NotificationType(
                            36,
                            R.string.setting_camera_detect_linger
                        )
                    )
                    Constant.TuyaConstant.DpCode.IpcBabyCry.feature -> types.add(
                        NotificationType(
                            32,
                            R.string.setting_camera_detect_child_cry
                        )
                    )
                    Constant.TuyaConstant.DpCode.IpcCar.feature -> types.add(
                        NotificationType(
                            34,
                            R.string.setting_camera_detect_vehicle
                        )
                    )
                    Constant.TuyaConstant.DpCode.IpcCat.feature -> types.add(
                        NotificationType(
                            35,
                            R.string.setting_camera_detect_animal
                        )
                    )
                    Constant.TuyaConstant.DpCode.IpcBang.feature -> types.add(
                        NotificationType(
                            2,
                            R.string.setting_camera_detect_sound
                        )
                    )
                }
            }
        }
        // Appended on every call, even when the SDK list is null or empty, so the result always
        // ends with this -2 catch-all entry.
        types.add(
            NotificationType(
                typeId = -2,
                titleResourceId = R.string.other_item
            )
        )
        return types
    }

    /**
     * Runs the service call on Dispatchers.IO and returns the list to the calling coroutine;
     * exceptions from the service reach the caller.
     */
    suspend fun loadDeviceDetailsByEui(queriesParams: String): List<DeviceResponse> {
        return withContext(Dispatchers.IO) {
            services.getDeviceDetailsByEui(queriesParams)
        }
    }

    /**
     * Same pattern as loadDeviceDetailsByEui: the request is moved to Dispatchers.IO and the
     * wrapped response is returned as is.
     */
    suspend fun loadListCameraHasCloud(): DataResponse<List<CameraPlaybackCloudResponse>> {
        return withContext(Dispatchers.IO) {
            services.getListCameraHasPlaybackCloudCoroutine()
        }
    }

    /**
     * Returns the service's Flowable unchanged; the caller subscribes to start it.
     */
    fun getNotificationById(notificationId: String): Flowable<NotificationResponse>{
        return services.getNotificationById(notificationId)
    }

    /**
     * Forwards query, page, size and sort from the request unchanged.
     */
    fun listNotifications(request: NotificationRequest): Flowable<ArrayList<NotificationResponse>>{
        return services.getListNotification(request.query, request.page, request.size, request.sort)
    }

    /**
     * Same request mapping as listNotifications, but as a suspend call that runs in the caller's
     * coroutine context, with no withContext switch.
     */
    suspend fun listNotificationsCoroutine(request: NotificationRequest): ArrayList<NotificationResponse>{
        return services.getListNotificationCoroutine(request.query, request.page, request.size, request.sort)
    }

    /**
     * The result arrives only through callback, once on success or error. The callback is never
     * invoked when tuyaId is null or when the SDK returns no message instance.
     */
    fun loadNotificationTypes(camera: DeviceResponse, tuyaId: String?, callback: (List<NotificationType>) -> Unit) {
        // Returns the fixed list synchronously without querying the SDK.
        if (camera.isVnptCamera()) {
            val types = listOf(
                NotificationType(32, R.string.setting_camera_detect_child_cry),
                NotificationType(1, R.string.setting_camera_motion_detect),
                NotificationType(29, R.string.setting_camera_detect_human),
                NotificationType(65, R.string.camera_detect_intrusion),
                NotificationType(101, R.string.camera_detect_fire),
                NotificationType(-2, R.string.other_item),
            )
            callback(types)
            return
        }
        tuyaId?.let { _tuyaId ->
            val messageInstance = ThingIPCSdk.getMessage()?.createCameraMessage()
            messageInstance?.apply {
                // Asynchronous SDK query. Each branch calls callback before destroy(), so the
                // message instance is released only after the result has been delivered.
                queryAlarmDetectionClassify(_tuyaId, object : IThingResultCallback<List<CameraMessageClassifyBean>> {
                    override fun onSuccess(cameraMessageClassifyBeanList: List<CameraMessageClassifyBean>?) {
                        val notificationTypes = buildNotificationTypes(cameraMessageClassifyBeanList)
                        callback(notificationTypes) // Gọi callback với dữ liệu
                        destroy()
                    }

                    // On error the list is empty and lacks the -2 entry that the success path
                    // always adds.
                    override fun onError(errorCode: String, errorMessage: String) {
                        OneHomeLogger.log("onError() called with: errorCode = $errorCode, errorMessage = $errorMessage")
                        callback(emptyList()) // Trả về danh sách rỗng khi lỗi
                        destroy()
                    }
                })
            }
        }
    }

    /**
     * Returns the service's Completable; nothing is reported back except completion or error to
     * the subscriber.
     */
    fun markAllNotificationsRead(): Completable {
        return services.readAllNotification("")
    }

}
