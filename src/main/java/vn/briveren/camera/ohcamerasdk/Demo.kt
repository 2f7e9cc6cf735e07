/*
 * Runs initSDK on the shared camera manager with a fresh Application.
 */
package vn.briveren.camera.ohcamerasdk

import android.app.Application

fun main() {
    OHCameraManager.sharedInstance.initSDK(application = Application())
}
