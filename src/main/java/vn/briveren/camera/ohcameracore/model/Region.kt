/*
 * Rectangle whose position and size fields are all nullable and mutable.
 */
package vn.briveren.camera.ohcameracore.model

class Region(
    var x: Int? = null,
    var y: Int? = null,
    var width: Int? = null,
    var height: Int? = null
)
