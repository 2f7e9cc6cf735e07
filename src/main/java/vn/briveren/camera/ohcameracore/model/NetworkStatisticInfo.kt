/*
 * Nullable, mutable Long counters for bytes and packages; every field defaults to null.
 */
package vn.briveren.camera.ohcameracore.model

data class NetworkStatisticInfo(
    var totalByte: Long? = null,
    var totalPackage: Long? = null,
    var totalBytePs: Long? = null,
    var totalPackagePs: Long? = null
)
