/*
 * Adapts the Tuya home SDK (ThingHomeSdk) to the OHCameraCore interface. initSDK stores the
 * Application and initializes Fresco and the SDK, and it must run before manager, which reads that
 * Application. login signs in by phone and password unless the same username is already signed in.
 * It then loads the given home's details before reporting the current user and asking every cached
 * device to receive video. Device wrappers are cached by device id, so repeated manager calls
 * return the same instance.
 */
package vn.briveren.camera.ohtuyacamerasdk

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCore
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class OHTuyaCamera : OHCameraCore {

	/**
	 * Keyed by device id. Only manager fills this map, and login reads it to start video on each
	 * known device.
	 */
	override val managers: MutableMap<String, OHCameraCoreDevice> = mutableMapOf()

	private lateinit var application: Application

	/**
	 * Logs the home-detail result and forwards it. A null callback still sends the request.
	 */
	internal fun getHomeDetail(homeId: Long, callback: OHCameraCallback<HomeBean?>?) {
		ThingHomeSdk.newHomeInstance(homeId).getHomeDetail(object : IThingHomeResultCallback {
			override fun onError(errorCode: String?, errorMsg: String?) {
				OHCamSDKLogger.i("OHTuyaCamera", "Get Tuya Home error $errorMsg")
				callback?.onError(OHError(message = errorMsg))
			}

			override fun onSuccess(bean: HomeBean?) {
				OHCamSDKLogger.i("OHTuyaCamera", "Get Tuya Home $homeId success")
				callback?.onSuccess(bean)
			}
		})
	}

	override fun initSDK(application: Application) {
		this.application = application
		Fresco.initialize(application)
		ThingHomeSdk.setDebugMode(true)
		OHCamSDKLogger.d("Init OHTuyaCameraSDK")
		ThingHomeSdk.init(application)
		OHCamSDKLogger.d("Init OHTuyaCameraSDK")
	}

	override fun login(
		countryCode: String,
		username: String,
		password: String,
		homeId: Long?,
		callback: OHCameraCallback<Any>?,
	) {
		// Both login paths share this step. A null homeId ends in an error even after a successful
		// sign-in.
		val homeCallback = {
			if (homeId == null) {
				callback?.onError(OHError(message = "HomeId must be not empty"))
			} else {
				getHomeDetail(
					homeId,
					object : OHCameraCallback<HomeBean?> {
						override fun onError(error: OHError) {
							callback?.onError(error)
						}

						override fun onSuccess(result: HomeBean?) {
							// Falls back to an empty User when the SDK reports no current user.
							callback?.onSuccess(
								ThingHomeSdk.getUserInstance().user ?: User(),
							)
							managers.values.forEach {
								OHCamSDKLogger.i("OHTuyaCameraSDK", "receiveVideo after Login")
								it.receiveVideo(true, null)
							}
						}
					},
				)
			}
		}

		// Skip the login request when the same account is already signed in
		val userInstance = ThingHomeSdk.getUserInstance()
		// Only the username is compared, so the password is not checked for an account that is
		// already signed in.
		if (userInstance.isLogin &&
			userInstance.user?.username == username
		) {
			homeCallback()
			return
		}

		userInstance.loginWithPhonePassword(
			countryCode,
			username,
			password,
			object : ILoginCallback {
				override fun onError(code: String?, error: String?) {
					OHCamSDKLogger.d("OHTuyaCameraSDK login error $code $error")
					callback?.onError(
						OHError(
							message = "OHTuyaCameraSDK login error $code $error",
						),
					)
				}

				override fun onSuccess(user: User?) {
					OHCamSDKLogger.d("OHTuyaCameraSDK login success ${user?.username}")
					homeCallback()
				}
			},
		)
	}

	override fun logout(callback: OHCameraCallback<Any>?) {
		if (ThingHomeSdk.getUserInstance().isLogin.not()) {
			// When not signed in, reports a default OHError, or returns Unit if there is no
			// callback.
			return callback?.onError(OHError()) ?: Unit
		}
		ThingHomeSdk.getUserInstance().logout(object : ILogoutCallback {
			override fun onError(code: String?, error: String?) {
				OHCamSDKLogger.e("OHTuyaCamera", "Logout Tuya error $code $error")
				callback?.onError(OHError(message = "Logout Tuya error $code $error"))
			}

			override fun onSuccess() {
				OHCamSDKLogger.e("OHTuyaCamera", "Logout Tuya success")
				callback?.onSuccess(Unit)
			}
		})

		// Runs right after the logout request is sent, without waiting for its callback.
		ThingHomeSdk.getUserInstance().removeUser()
	}

	override fun manager(
		deviceId: String,
		modelCode: String,
		password: String,
		externalSession: Any?,
	): OHCameraCoreDevice {
		// modelCode and password are not used here. Creating a device before initSDK throws,
		// because application is still uninitialized.
		return managers[deviceId]
			?: OHTuyaCameraDevice(
				deviceId,
				application,
				externalSession,
			).also {
				managers[deviceId] = it
			}
	}
}
