/*
 * Layout choices for a scene switch: grid, vertical or horizontal.
 */
package vn.briveren.ONEHome.data.model

enum class SceneSwitchType {
    Grid, Vertical, Horizontal
}
