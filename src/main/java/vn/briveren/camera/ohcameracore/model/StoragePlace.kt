/*
 * Names the two storage locations: SD card or cloud.
 */
package vn.briveren.camera.ohcameracore.model

enum class StoragePlace {
    SDCARD, CLOUD
}
