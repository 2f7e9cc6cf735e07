/*
 * Groups storage mode, record quality and record mode, each optional, in one immutable value.
 */
package vn.briveren.camera.ohcameracore.model

data class OHRecordStorageQualityType(
    val storageMode: StorageType? = null,
    val recordQuality: RecordQuality? = null,
    val recordType: RecordMode? = null
)
