/*
 * Wraps the device SDK's callback calls in suspending functions: reading a data point, reading a
 * cached dp code value, finding an upgradable firmware entry, publishing one data point value and
 * starting a firmware upgrade. Private workers run on Dispatchers.IO, and the callback-based ones
 * bridge through suspendCancellableCoroutine, resuming only while the continuation is still
 * active. Public wrappers bound the workers with withTimeoutOrNull. startUpdateFirmware chains the
 * firmware lookup into an upgrade call and reports through a plain Boolean callback.
 */
package vn.briveren.ONEHome.utils

import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDevice
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

object TuyaDeviceUtils {
    /**
     * Resolves true when the SDK reports onSuccess and false on onError; the result only says
     * whether the request was accepted, not the data point's value.
     */
    private suspend fun getDpAsync(
        mThingDevice: IThingDevice?,
        dpIdByCode: String?,
        delayInMillis : Long
    ): Boolean = withContext(Dispatchers.IO) {
        // The delay runs inside the caller's timeout, so a 10 ms delay leaves the timeout minus 10
        // ms for the callback.
        delay(delayInMillis)

        suspendCancellableCoroutine { cont: CancellableContinuation<Boolean> ->
            val callback = object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    if (cont.isActive) cont.resume(false)
                }

                override fun onSuccess() {
                    if (cont.isActive) cont.resume(true)
                }
            }

            // When mThingDevice is null no request is sent and nothing resumes the continuation,
            // so only the timeout in getDpAsyncWithTimeout ends the wait, with null.
            mThingDevice?.getDp(dpIdByCode, callback)
        }
    }
    /**
     * Returns null when the timeout elapses and otherwise true or false from getDpAsync.
     */
    suspend fun getDpAsyncWithTimeout(
        mThingDevice: IThingDevice?,
        dpIdByCode: String?,
        timeout: Long = Constant.Timeout.sevenSeconds.inWholeMilliseconds,
        delayInMillis: Long = 10L,
    ): Boolean? = withTimeoutOrNull(timeout) {
        return@withTimeoutOrNull getDpAsync(mThingDevice, dpIdByCode, delayInMillis)
    }

    private suspend fun <T> getDpCodeAsync(
        devId: String,
        dpCode: String,
        delayInMillis: Long,
    ): T? = withContext(Dispatchers.IO) {
        delay(delayInMillis)

        val deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId)
        // Reads the SDK's in-memory device bean; a missing bean, missing dpCodes map or absent key
        // all yield null.
        return@withContext deviceBean?.dpCodes?.get(dpCode) as? T
    }

    /**
     * Null is returned both on timeout and when the value is absent, so callers cannot tell the
     * two apart.
     */
    suspend fun <T> getDpCodeAsyncWithTimeout(
        devId: String,
        dpCode: String,
        timeout: Long = Constant.Timeout.sevenSeconds.inWholeMilliseconds,
        delayInMillis: Long = 10L,
    ): T? = withTimeoutOrNull(timeout) {
        getDpCodeAsync<T>(devId, dpCode, delayInMillis)
    }

    suspend fun getNewFirmware(devId: String?, compareVersion: String?): UpgradeInfoBean? {
        // A null or empty id returns at once, without creating an OTA service.
        if (devId.isNullOrEmpty()) return null
        return suspendCancellableCoroutine { continuation ->
            PluginManager.service<IThingDevicePlugin>(IThingDevicePlugin::class.java)
                .newOTAServiceInstance(devId).apply {
                    getFirmwareUpgradeInfo(object : IGetOtaInfoCallback {
                        override fun onFailure(code: String, error: String) {
                            // A lookup failure resumes with null, the same result as finding no
                            // matching entry.
                            if (continuation.isActive) continuation.resume(null)
                        }

                        override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>) {
                            // Only an upgradable entry matching the requested version is returned
                            val newVersion = upgradeInfoBeans.firstOrNull { bean ->
                                bean.version == compareVersion
                                        && bean.upgradeStatus == 1
                                        && bean.canUpgrade == true
                            }

                            if (continuation.isActive) continuation.resume(newVersion)
                        }
                    })
                }
        }
    }

    private suspend fun publishDp(devId: String, dpId: String, value: Any?): Boolean {
        return withContext(Dispatchers.IO) {
            // Builds a one-entry map, e.g. dpId "1" and value true give {"1":true}; org.json drops
            // a key put with null, so a null value sends "{}".
            val dps = JSONObject()
                .put(dpId, value)
                .toString()

            // A fresh device instance is made per publish and released with onDestroy on error,
            // after the delayed success or on cancellation.
            val device = ThingHomeSdk.newDeviceInstance(devId)
            return@withContext suspendCancellableCoroutine { continuation ->
                device.publishDps(dps, object : IResultCallback {
                    override fun onError(code: String?, error: String?) {
                        OneHomeLogger.log("publishDp error" + " dps::" + dps + " --- code::" + code + " --- error::" + error)

                        if (continuation.isActive) {
                            continuation.resume(false)
                            device.onDestroy()
                        }
                    }

                    override fun onSuccess() {
                        OneHomeLogger.log("publishDp success" + " devId::" + devId + " --- dpId::" + dpId + " --- value::" + value)

                        // Resolve only after a short delay, then release the device instance
                        this@withContext.launch {
                            delay(500)
                            if (continuation.isActive) {
                                continuation.resume(true)
                                device.onDestroy()
                            }
                        }
                    }
                })

                // On cancellation, such as the wrapper's timeout, the device is released here, and
                // the isActive checks stop any later callback from resuming.
                continuation.invokeOnCancellation { device.onDestroy() }
            }
        }
    }

    suspend fun publishDpWithTimeout(
        devId: String,
        dpId: String,
        value: Any?,
        timeout: Long = Constant.Timeout.sevenSeconds.inWholeMilliseconds,
    ): Boolean {
        // A timeout is mapped to false, so false means either an SDK error or no answer in time.
        return withTimeoutOrNull(timeout) {
            publishDp(devId, dpId, value)
        } ?: false
    }

    fun startUpdateFirmware(devId: String?, compareVersion: String?, callback: (Boolean) -> Unit) {
        // Each call starts its own scope with no timeout around the lookup, and the callback runs
        // on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            val newVersion = getNewFirmware(devId, compareVersion)
            if (newVersion != null) {
                PluginManager.service<IThingDevicePlugin>(IThingDevicePlugin::class.java)
                    .newOTAServiceInstance(devId).run {
                        startFirmwareUpgrade(listOf(newVersion))
                    }
                callback(true)
            } else
                callback(false)
        }
    }
}
