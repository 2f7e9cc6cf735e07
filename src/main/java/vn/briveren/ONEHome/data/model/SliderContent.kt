/*
 * Pairs an Int urlImg with a String tile; both fields stay mutable.
 */
package vn.briveren.ONEHome.data.model

data class SliderContent(
    var urlImg: Int,
    var tile: String
)
