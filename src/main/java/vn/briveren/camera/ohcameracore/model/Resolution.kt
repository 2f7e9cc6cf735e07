/*
 * Mutable width and height pair; both start null when omitted.
 */
package vn.briveren.camera.ohcameracore.model

class Resolution(
    var width: Int? = null,
    var height: Int? = null
)
