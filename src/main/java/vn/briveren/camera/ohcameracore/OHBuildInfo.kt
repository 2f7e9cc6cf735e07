/*
 * Exposes one fixed build identification string as a shared object.
 */
package vn.briveren.camera.ohcameracore

object OHBuildInfo {
    val stamp: String = "camera-core 2.3.1 | 2026-10-16 16:22:07 | ac91d2c3-dirty (v2.3.1)"
}
