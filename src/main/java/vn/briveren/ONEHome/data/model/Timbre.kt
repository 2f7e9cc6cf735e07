/*
 * Holds a timbre id, an optional name and a selected flag that defaults to false.
 */
package vn.briveren.ONEHome.data.model

data class Timbre(
    var id: Int,
    var name: String? = null,
    var selected: Boolean = false
)
