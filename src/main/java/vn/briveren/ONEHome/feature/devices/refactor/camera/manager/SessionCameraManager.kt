package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import java.util.concurrent.ConcurrentHashMap
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.camera.ohcamerasdk.OHCameraManager

//Singleton object for managing camera sessions and lifecycle management. Manages a collection of camera instances and provides methods for adding, removing, and controlling camera sessions.
object SessionCameraManager {
	//Thread-safe map storing camera managers indexed by UID.
	private val cameraManagers = ConcurrentHashMap<String, AbsCameraManager>()

	/**
	 * Registers the camera under uid and opens its SDK session. An empty uid or one already held
	 * is ignored, so a held manager is never replaced.
	 */
	fun addCamera(uid: String, camera: AbsCameraManager) {
		if (uid.isEmpty() || hasCamera(uid)) return
		// The manager is stored before any session work, so it stays registered even when the
		// reuse path returns early.
		cameraManagers[uid] = camera

		// The SDK session key is the device EUI, falling back to uid when the device or its EUI is
		// null.
		val deviceEui = camera.device?.deviceEui ?: uid
		val prepared = camera.prepareStream()

		// The SDK session is reused only when it already wraps the same external
		// session (compared by identity); otherwise it is destroyed and recreated.
		val existing = OHCameraManager.sharedInstance.existingSession(deviceEui)
		val existingExternal = existing?.rawExternalSession()
		if (existingExternal != null && existingExternal === prepared) {
			OneHomeLogger.log("Reuse existing OHCameraManager session for idSession $deviceEui uid $uid, skip destroy")
			return
		}
		// Destroys whatever session sits under this key before opening a new one with the prepared
		// connection. The single entry passed carries a null session.
		OHCameraManager.sharedInstance.destroy(mapOf(deviceEui to null).entries.first())
		OHCameraManager.sharedInstance.session(
			id = deviceEui,
			modelCode = camera.device?.modelCode ?: "",
			password = camera.device?.decryptPassword() ?: "",
			sdk = camera.device?.modelSdk,
			externalSession = prepared
		)
		OneHomeLogger.log("Add camera to list: ${camera.device?.name} idSession $deviceEui uid $uid -> listCameraManager = ${cameraManagers.size}")
	}

	// Starts the destroy countdown of every camera.
	fun stopAllCameras() {
		cameraManagers.forEach { (_, manager) ->
			manager.startDestroyCountdown()
		}
	}

	fun disconnectAll() = disconnectAllCameras()

    fun disconnectAllCameras() {
        val iterator = cameraManagers.iterator()
        while (iterator.hasNext()) {
            iterator.next().value.reset()
        }
        cameraManagers.clear()
        OneHomeLogger.log("Disconnect all camera by service success, listCameraManager = ${cameraManagers.size}")
    }

    // Resets the camera held for the uid and destroys its session.
    fun removeCamera(uid: String) {
        val manager: AbsCameraManager? = getCamera(uid)
        if (manager == null) {
            OneHomeLogger.log("[DEL-SESSION] by uid=$uid -> no session held, sessions = ${cameraManagers.keys}")
            return
        }
        OneHomeLogger.log("[DEL-SESSION] by uid=$uid -> destroying")
        // The camera is reset before its session is destroyed and the manager is dropped.
        manager.reset()
        removeCameraSession(uid)
    }

	private fun findCamera(uid: String): AbsCameraManager? {
		return cameraManagers[uid]
	}
	//Get camera manager
	fun getCamera(uid: String): AbsCameraManager? {
		return findCamera(uid)
	}


	/**
	 * True only when uid is an exact key. return@forEach ends only the current lambda call, so
	 * every key is still visited.
	 */
	fun hasCamera(uid: String): Boolean {
		if (cameraManagers.isEmpty()) return false
		var has = false
		cameraManagers.forEach { (key, _) ->
			if (key == uid) {
				has = true
				return@forEach
			}
		}
		return has
	}

	//Destroys the SDK session of the camera and removes the camera from the list.
	fun removeCameraSession(uid: String) {
		if (uid.isEmpty()) return
		val camera = cameraManagers[uid] ?: return
		val idSession = camera.device?.deviceEui ?: uid
		// The session held under the id, if any, is the handle passed to destroy.
		val session = OHCameraManager.sharedInstance.existingSession(idSession)
		OHCameraManager.sharedInstance.destroy(mapOf(idSession to session).entries.first())
		// The camera's video is stopped (its live-view state kept for a reconnect) before disposal.
		camera.receiveVideo(false)
		camera.disposables.dispose()
		// The map entry is removed last, after the session is destroyed and the manager disposed.
		cameraManagers.remove(uid)
		OneHomeLogger.log("Remove cam: ${camera.device?.name} idSession $idSession uid $uid -> listRefactorCameraManager = ${cameraManagers.size}")
	}

	// Starts the destroy countdown of one camera.
	fun stopCamera(uid: String?) {
		if (uid == null) return
		val camera = findCamera(uid) ?: return
		camera.startDestroyCountdown()
	}

	// Cancels the pending destroy countdown of every camera.
	fun releaseAllCameras() {
		cameraManagers.forEach { (_, camera) ->
			camera.stopDestroyCountdown()
		}
	}

	/**
	 * A null or unknown uid is ignored.
	 */
	fun releaseCamera(uid: String?) {
		if (uid == null) return
		val camera = findCamera(uid) ?: return
		camera.stopDestroyCountdown()
	}
}
