/*
 * Tracks, for each feature, which session keys currently hold it, so that a feature counts as
 * cleared once no key holds it. A caller sets the current key first; addKey and the one-argument
 * removeKey then act on that key, while the two-argument removeKey names its key directly.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class OHSessionKeyManager(val deviceId: String) {
    private var TAG = "OHSessionKeyManager-$deviceId"
    private val keyManager = mutableMapOf<KeyManager, MutableSet<String>>()

    /**
     * Key để check
     */
    private var currentKey: String? = null

    fun setCurrentKey(key: String?) {
        currentKey = key
    }

    fun addKey(features: Set<KeyManager>) {
        // With no current key set, addKey changes nothing.
        val k = currentKey ?: return
        features.forEach {
            if (keyManager[it] == null) keyManager[it] = mutableSetOf()
            keyManager[it]?.add(k)
        }
        OHCamSDKLogger.d(TAG, "AddKey features: $keyManager")
    }

    fun removeKey(features: Set<KeyManager>) {
        val k = currentKey
        // With no current key set, removing wipes every feature's keys, not only the features
        // passed in.
        if (k == null) {
            clear()
            OHCamSDKLogger.d(TAG, "RemoveKey features: $keyManager")
            return
        }

        features.forEach { f ->
            val set = keyManager[f]
            if (set != null && set.contains(k)) set.remove(k)
        }
        OHCamSDKLogger.d(TAG, "RemoveKey features: $keyManager")
    }

    fun removeKey(key: String, features: Set<KeyManager>) {
        features.forEach { f ->
            keyManager[f]?.remove(key)
        }
        OHCamSDKLogger.d(TAG, "RemoveKey $key features: $keyManager")
    }

    fun clear() {
        keyManager.clear()
    }

    fun isCleared(feature: KeyManager): Boolean {
        // A feature that was never added, or whose keys have all been removed, counts as cleared.
        val cleared = keyManager[feature]?.isEmpty() ?: true
        OHCamSDKLogger.d(TAG, "$feature isCleared: $cleared")
        return cleared
    }
}
