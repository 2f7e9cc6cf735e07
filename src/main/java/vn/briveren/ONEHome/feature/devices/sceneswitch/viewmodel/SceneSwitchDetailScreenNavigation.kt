/*
 * The five destinations of the switch detail flow, from the detail and settings screens to scene
 * and action selection.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel

sealed class SceneSwitchDetailScreenNavigation {
    object Detail : SceneSwitchDetailScreenNavigation()
    object Setting : SceneSwitchDetailScreenNavigation()
    object AssignScene : SceneSwitchDetailScreenNavigation()
    object SelectScene : SceneSwitchDetailScreenNavigation()
    object SelectAction : SceneSwitchDetailScreenNavigation()
}
