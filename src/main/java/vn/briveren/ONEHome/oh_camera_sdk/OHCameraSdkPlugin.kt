package vn.briveren.ONEHome.oh_camera_sdk

import android.os.Handler
import android.os.Looper
import android.view.View
import java.lang.ref.WeakReference

/**
 * Holds the latest view per device, so a CameraView created later can pick it up in its init.
 */
val viewsByDevice = mutableMapOf<String, View>()
/**
 * Weak references, so a CameraView that was never removed from the map can still be collected.
 */
val cameraViewRefs = mutableMapOf<String, WeakReference<CameraView>>()

fun attachCameraView(view: View?, deviceId: String) {
  cacheView(view, deviceId)
}

// Remembers the view for the device and hands it to its camera view on the main thread.
fun cacheView(view: View?, deviceId: String) {
  // A null view leaves the cached entry unchanged.
  if (view == null) return
  viewsByDevice[deviceId] = view
  Handler(Looper.getMainLooper()).post {
    attachViewToCamera(deviceId, view)
  }
}

fun attachViewToCamera(deviceId: String, view: View) {
  // Does nothing if no CameraView is registered or it has been collected. The cached view is
  // attached when one is created.
  cameraViewRefs[deviceId]?.get()?.attachView(view)
}
