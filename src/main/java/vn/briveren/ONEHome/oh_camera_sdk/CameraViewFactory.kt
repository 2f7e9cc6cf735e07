/*
 * Creates a CameraView for each Flutter platform-view request, using the creation argument cast to
 * String as the device id; a null argument gives an empty id.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import android.content.Context
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class CameraViewFactory : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
  override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
    val deviceId = (args as String?) ?: ""
    return CameraView(context, deviceId)
  }
}
