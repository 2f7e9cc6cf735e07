/*
 * A top-level main that calls login on a new OHTuyaCamera with fixed arguments. The callback's
 * success and error handlers are empty, so the result is discarded.
 */
@file:JvmName("DemoKt")

package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError

fun main() {

    OHTuyaCamera().login("84","900000000","PASSWORD_PLACEHOLDER",2018L,
        object : OHCameraCallback<Any> {
            override fun onError(error: OHError) {
            }

            override fun onSuccess(result: Any) {
            }

        }
    )
}
