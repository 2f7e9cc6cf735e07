/*
 * Names the four edges a view can be constrained to.
 */
package vn.briveren.ONEHome.utils.view

enum class Constraints {
    TOP,
    BOTTOM,
    START,
    END
}
