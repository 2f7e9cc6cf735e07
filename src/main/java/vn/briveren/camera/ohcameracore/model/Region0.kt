/*
 * Immutable rectangle with position and extents, each defaulting to zero.
 */
package vn.briveren.camera.ohcameracore.model

data class Region0(val x: Int = 0, val y: Int = 0, val xlen: Int = 0, val ylen: Int = 0)
