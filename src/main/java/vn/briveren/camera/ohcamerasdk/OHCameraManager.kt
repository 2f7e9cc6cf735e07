/*
 * Acts as a single entry point for three vendor camera cores, keeping one session per camera id
 * and one key manager per device id in two maps. initSDK must run first: it stores the Application
 * that session creation reads from a lateinit field, and it loads each vendor core by reflection.
 * The session, login and logout calls pick a core through manager(vendor). Every session shares
 * one listener, which passes each camera event on to all registered delegates through notify.
 * destroy and checkActiveSessions take sessions apart again and drop key managers that no
 * remaining session uses.
 */
package vn.briveren.camera.ohcamerasdk

import android.app.Application
import vn.briveren.camera.ohcameracore.OHBuildInfo
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCore
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.log.OHLogLevel

class OHCameraManager :
    OHCallbackInterfaceWrapper<OHCameraDelegate>() {

    companion object {
        /**
         * The SYNCHRONIZED lazy builds exactly one manager, under a lock, on first access.
         */
        val sharedInstance: OHCameraManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OHCameraManager()
        }
    }

    private lateinit var application: Application
    /**
     * Each core stays null until initSDK assigns it, and stays null if that vendor fails to load;
     * callers then get null from manager() and their calls do nothing.
     */
    private var khjCamera: OHCameraCore? = null
    private var tuyaCamera: OHCameraCore? = null
    private var vnptCamera: OHCameraCore? = null

    private fun manager(vendor: OHCameraVendor): OHCameraCore? {
        return when (vendor) {
            OHCameraVendor.VNPT -> {
                vnptCamera
            }

            OHCameraVendor.KHJ -> {
                khjCamera
            }

            OHCameraVendor.TUYA -> {
                tuyaCamera
            }
        }
    }

    /**
     * Keyed by camera id; each id maps to at most one live session.
     */
    private val sessions = mutableMapOf<String, OHCameraSession>()
    private val sessionKeyManagers = mutableMapOf<String, OHSessionKeyManager>()
    /**
     * One listener object is registered on every session, so each delegate sees events from all
     * cameras, told apart only by deviceId.
     */
    private val sessionListener = object : OHCameraSessionDelegate {
        override fun onCameraConnected(deviceId: String) {
            notify { it.onCameraConnected(deviceId) }
        }

        override fun onCameraDisconnected(deviceId: String) {
            notify { it.onCameraDisconnected(deviceId) }
        }

        override fun onCameraReceiveVideoFrame(deviceId: String, timestamp: Long) {
            notify { it.onCameraReceiveVideoFrame(deviceId, timestamp) }
        }

        override fun onCameraPlaybackUpdated(
            deviceId: String,
            feature: OHCameraPlaybackState,
            value: Any?
        ) {
            notify { it.onCameraPlaybackUpdated(deviceId, feature, value) }
        }

        override fun onCameraUpdated(
            deviceId: String,
            feature: OHCameraFeature,
            value: Any?
        ) {
            notify { it.onCameraUpdated(deviceId, feature, value) }
        }
    }

    /**
     * Example: with sessions A, B and C and activeIds [A], sessions B and C are destroyed. filter
     * builds a separate map, so destroy can remove entries from sessions while this loop runs.
     */
    fun checkActiveSessions(activeIds: List<String>) {
        val inactiveSessions = sessions.filter { entry -> activeIds.none { it == entry.key } }
        inactiveSessions.forEach { destroy(it) }
        inactiveSessions.forEach { sessions.remove(it.key) }
    }

    /**
     * Disconnects and unregisters the session before dropping it, then removes the device from the
     * managers map of every vendor core, not only the core that created it.
     */
    fun destroy(entry: Map.Entry<String, OHCameraSession?>) {
        val deviceId = entry.key
        val session = entry.value

        session?.disconnect()
        session?.removeCallBack()
        sessions.remove(deviceId)

        // Drop the key manager only when no remaining session shares its id
        val sharedKeyId = (session as? OHCameraSessionImpl)?.id
        if (sharedKeyId != null) {
            // This runs after sessions.remove, so the session being destroyed does not count as a
            // user of its own key manager.
            val hasSharedKeyStillInUse = sessions.values.any {
                (it as? OHCameraSessionImpl)?.id == sharedKeyId
            }
            if (!hasSharedKeyStillInUse) {
                sessionKeyManagers.remove(sharedKeyId)
            }
        }

        OHCameraVendor.values().forEach { vendor ->
            (manager(vendor)?.managers as? MutableMap)?.remove(deviceId)
        }
    }

    fun disconnectAllDevice() {
        // toList copies the entries first because destroy removes from sessions; iterating the
        // live entry set while removing would throw ConcurrentModificationException.
        sessions.entries.toList().forEach { entry ->
            destroy(entry)
        }
        sessions.clear()
    }

    /**
     * true enables logging at VERBOSE; false disables it and raises the minimum level to WARN.
     */
    fun enableLogDebug(isDebug: Boolean) {
        OHCamSDKLogger.setEnabled(isDebug)
        OHCamSDKLogger.setMinLevel(if (isDebug) OHLogLevel.VERBOSE else OHLogLevel.WARN)
        OHCamSDKLogger.d("OHCameraManager", "SDK initialized. debug=$isDebug")
    }

    fun existingSession(id: String): OHCameraSession? {
        return sessions[id]
    }

    /**
     * Vendors load independently: an exception for one is logged and the loop continues. A class
     * that is not an OHCameraCore leaves that field null without a log entry. It needs a public
     * no-argument constructor.
     */
    fun initSDK(application: Application) {
        this.application = application
        OHCamSDKLogger.i("OHCameraManager", "SDK initialized: ${OHBuildInfo.stamp}")

        // Each vendor core is instantiated reflectively from its class name
        OHCameraVendor.values().forEach { vendor ->
            try {
                val clazz = Class.forName(vendor.value)
                val instance = clazz.getDeclaredConstructor().newInstance() as? OHCameraCore
                instance?.initSDK(application)

                when (vendor) {
                    OHCameraVendor.KHJ -> khjCamera = instance
                    OHCameraVendor.VNPT -> vnptCamera = instance
                    OHCameraVendor.TUYA -> tuyaCamera = instance
                    else -> {}
                }
            } catch (e: Exception) {
                OHCamSDKLogger.e("OHCameraManager", "Failed to instantiate vendor ${vendor.value}: ${e.message}")
            }
        }
    }

    /**
     * On success the caller's callback runs first, then delegates get onLoginSuccess. Errors go
     * only to the caller. If the vendor core is null, neither the callback nor the delegates are
     * ever invoked.
     */
    fun login(
        vendor: OHCameraVendor,
        countryCode: String,
        username: String,
        password: String,
        homeId: Long? = null,
        callback: OHCameraCallback<Any>
    ) {
        manager(vendor)?.login(
            countryCode,
            username,
            password,
            homeId,
            object : OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    callback.onSuccess(result)
                    notify {
                        it.onLoginSuccess(vendor, username)
                    }
                }

                override fun onError(error: OHError) {
                    callback.onError(error)
                }
            })
    }

    /**
     * Follows login's order, but delegates receive an empty string in place of a username.
     */
    fun logout(
        vendor: OHCameraVendor,
        callback: OHCameraCallback<Any?>
    ) {
        manager(vendor)?.logout(
            object : OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    callback.onSuccess(result)
                    notify {
                        it.onLogoutSuccess(vendor, "")
                    }
                }

                override fun onError(error: OHError) {
                    callback.onError(error)
                }
            })
    }

    /**
     * type, modelCode, password and externalSession are used only when the camera has no session
     * yet; an existing session is returned as is. setCurrentKey runs on every call, so each call
     * replaces the session's current key.
     */
    fun session(
        keyId: String,
        cameraId: String,
        type: OHCameraVendor,
        modelCode: String,
        password: String,
        externalSession: Any? = null
    ): OHCameraSession {
        val session = sessions.getOrElse(cameraId) {
            val manager =
                manager(type)?.manager(cameraId, modelCode, password, externalSession)
            val live = OHCameraSessionImpl(
                id = cameraId,
                manager = manager,
                application = application,
                keyManager = sessionKeyManager(cameraId)
            )
            live.registerCallback(sessionListener)
            sessions[cameraId] = live
            live
        }
        session.setCurrentKey(keyId)
        return session
    }

    fun sessionKeyManager(deviceId: String): OHSessionKeyManager {
        return sessionKeyManagers.getOrPut(deviceId) {
            OHSessionKeyManager(deviceId)
        }
    }

    var configuration: OHCameraConfiguration = OHCameraConfiguration.DEFAULT

    /**
     * Exclusion wins over inclusion, and an empty include list means every session. Example: with
     * sessions A, B and C, include [A, B] and exclude [B], only A stops.
     */
    fun stopReceiveVideos(
        includeDeviceIds: List<String> = emptyList(),
        excludeDeviceIds: List<String> = emptyList(),
    ) {
        sessions
            .filter { element: Map.Entry<String, OHCameraSession> ->
                excludeDeviceIds.none { element.key == it }
            }
            .filter { element: Map.Entry<String, OHCameraSession> ->
                if (includeDeviceIds.isNotEmpty()) includeDeviceIds.any {
                    element.key == it
                } else true
            }
            .forEach {
                it.value.stopReceiveVideo()
            }
    }

    fun destroySDK() {

    }

    /**
     * Same lookup and creation as the keyed overload, but an existing session's current key is
     * left unchanged.
     */
    fun session(
        cameraId: String,
        type: OHCameraVendor,
        modelCode: String,
        password: String,
        externalSession: Any? = null
    ): OHCameraSession {
        return sessions.getOrElse(cameraId) {
            val manager =
                manager(type)?.manager(cameraId, modelCode, password, externalSession)
            val live = OHCameraSessionImpl(
                id = cameraId,
                manager = manager,
                application = application,
                keyManager = sessionKeyManager(cameraId)
            )
            live.registerCallback(sessionListener)
            sessions[cameraId] = live
            live
        }
    }

    /**
     * The vendor is inferred: TUYA when sdk equals TUYA's model SDK string or modelCode is
     * "TuyaCamera01", VNPT otherwise, so KHJ is never chosen here. A null key routes to the
     * overload that sets no key.
     */
    fun session(
        key: String? = null,
        id: String,
        modelCode: String,
        password: String,
        sdk: String? = null,
        externalSession: Any? = null
    ): OHCameraSession {
        val type =
            if (sdk == OHCameraVendor.TUYA.getModelSDK() || modelCode == "TuyaCamera01") {
                OHCameraVendor.TUYA
            } else {
                OHCameraVendor.VNPT
            }

        return if (key != null) {
            session(keyId = key, cameraId = id, type, modelCode, password, externalSession)
        } else {
            session(id, type, modelCode, password, externalSession)
        }
    }
}
