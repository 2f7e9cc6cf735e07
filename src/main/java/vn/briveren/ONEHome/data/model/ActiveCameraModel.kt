/*
 * Holds a mutable integer type code and a message string; instances compare by content.
 */
package vn.briveren.ONEHome.data.model

data class ActiveCameraModel(
    var type: Int,
    var message: String
)
