/*
 * A closed set of PIN status results. Only Error carries a text; the others are shared singletons.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.state

// States for checking PIN status
sealed class PINStatusState {
    object Initial : PINStatusState()
    object Loading : PINStatusState()
    object Enabled : PINStatusState()
    object NotEnabled : PINStatusState()
    data class Error(var message: String) : PINStatusState()
}
