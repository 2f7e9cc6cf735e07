/*
 * Adapts the VNPT camera library to OHCameraCore. initSDK stores the application and initialises
 * the library, and login and logout report success at once. manager hands out one device object
 * per device id. Every new device receives the application stored by initSDK, so initSDK must run
 * before the first manager call for an id not yet cached.
 */
package vn.briveren.camera.ohvnptcamerasdk

import android.app.Application

import com.soldadex.ipcamera.VNPTCamera

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCore
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class OHVNPTCamera : OHCameraCore {

    /**
     * Reading this before initSDK has set it throws an UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    /**
     * Caches devices by device id for the life of this object, so each id maps to a single device.
     */
    override val managers = mutableMapOf<String, OHCameraCoreDevice>()

    override fun initSDK(application: Application) {
        this.application = application
        VNPTCamera().init()

        OHCamSDKLogger.i("OHVNPTCamera", "Init OHVNPTCameraSDK")
    }

    override fun login(
        countryCode: String,
        username: String,
        password: String,
        homeId: Long?,
        callback: OHCameraCallback<Any>?
    ) {
        // Reports success without using the country code, credentials or home id.
        callback?.onSuccess(true)
    }

    override fun logout(callback: OHCameraCallback<Any>?) {
        callback?.onSuccess(true)
    }

    override fun manager(
        deviceId: String,
        modelCode: String,
        password: String,
        externalSession: Any?
    ): OHCameraCoreDevice {
        // A cached device is returned as is, even if this call passes a different modelCode,
        // password or session.
        val activeManager = managers[deviceId]
        return activeManager ?: run {
            // An empty password is replaced by a fixed default string before the device is built.
            val pass = password.ifEmpty { "DEFAULT_DEVICE_PASSWORD" }
            val newManage = OHVNPTCameraDevice(
                id = deviceId,
                password = pass,
                application = application,
                modelCode = modelCode,
                externalSession = externalSession
            )
            // Storing the device makes later calls for the same id reuse it.
            managers[deviceId] = newManage
            return@run newManage
        }
    }
}
