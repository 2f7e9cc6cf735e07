/*
 * Carries the byte arrays fy, fu and fv with a width and height, plus a weakly held View that is
 * not kept alive.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.view.View
import java.lang.ref.WeakReference

class VNPTVideoFrame(
    val view: WeakReference<View>,
    val fy: ByteArray,
    val fu: ByteArray,
    val fv: ByteArray,
    val width: Int,
    val height: Int
)
