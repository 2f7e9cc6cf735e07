/*
 * Hosts a device's native camera view inside a Flutter platform view. Each instance registers
 * itself by device id in cameraViewRefs and adopts any view already cached in viewsByDevice. Views
 * that cacheView posts on the main thread arrive later through attachView.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.flutter.plugin.platform.PlatformView
import java.lang.ref.WeakReference

class CameraView(context: Context, private val deviceId: String) : PlatformView {
  private val container: FrameLayout =
      FrameLayout(context).apply {
        setBackgroundColor(Color.BLACK)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      }

  init {
    cameraViewRefs[deviceId] = WeakReference(this)
    attachView(viewsByDevice[deviceId])
  }

  override fun getView(): View = container

  override fun dispose() {
    container.removeAllViews()
    // Unregister only if the map still points at this instance, so a newer CameraView for the same
    // device keeps its entry.
    if (cameraViewRefs[deviceId]?.get() === this) {
      cameraViewRefs.remove(deviceId)
    }
  }

  fun attachView(view: View?) {
    if (view == null || view.parent === container) return
    (view.parent as? ViewGroup)?.removeView(view)
    container.removeAllViews()
    container.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
  }
}
