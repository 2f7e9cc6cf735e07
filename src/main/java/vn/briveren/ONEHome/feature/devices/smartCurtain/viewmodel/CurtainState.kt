/*
 * Curtain motor states: working, stopped at a percentage (-1 when unset), opening toward a target,
 * or error.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel

sealed class CurtainState {
    object Working : CurtainState()
    data class Stop(val openPercentage: Int = -1, val targetPercentage: Int? = null) : CurtainState()
    data class Open(val targetPercentage: Int) : CurtainState()
    object Error : CurtainState()
}
