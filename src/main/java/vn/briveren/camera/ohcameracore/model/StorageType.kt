/*
 * Storage targets with integer codes; toType returns each target's code.
 */
package vn.briveren.camera.ohcameracore.model

enum class StorageType(val type: Int) {
    SDCARD(0),
    GOOGLE_CLOUD(1),
    ALIBABA_CLOUD(2),
    VNPT_IT_CLOUD(5);

    companion object {
        fun StorageType.toType() = type
    }
}
