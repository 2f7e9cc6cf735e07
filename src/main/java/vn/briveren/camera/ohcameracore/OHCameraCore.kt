/*
 * Declares the SDK entry contract: set up with an Application, log in or out with optional
 * callbacks that default to null, and obtain per-device managers.
 */
package vn.briveren.camera.ohcameracore

import android.app.Application

interface OHCameraCore {
    fun initSDK(application: Application)
    fun login(countryCode: String,
              username: String,
              password: String,
              homeId: Long? = null,
              callback: OHCameraCallback<Any>? = null
    )
    fun logout(callback: OHCameraCallback<Any>? = null)
    fun manager(deviceId: String, modelCode: String, password: String, externalSession: Any?): OHCameraCoreDevice
    val managers: Map<String, OHCameraCoreDevice>
}
