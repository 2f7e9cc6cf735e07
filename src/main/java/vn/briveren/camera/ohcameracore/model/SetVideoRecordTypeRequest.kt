/*
 * Request body holding a single required integer record type.
 */
package vn.briveren.camera.ohcameracore.model

data class SetVideoRecordTypeRequest(val record: Int)
