/*
 * A closed set of outcomes for a PIN action, so a when over it can cover every case.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.state

// States for actions like setting/changing pin codes and configurations
sealed class PINActionState {
    object Initial : PINActionState()
    object Loading : PINActionState()
    object PinModeSet : PINActionState()
    object PinConfigurationChanged : PINActionState()
    object PinChanged : PINActionState()
    object PinReset : PINActionState()
    object ActionFailed : PINActionState()
    /**
     * Unlike ActionFailed, Error carries a message text, and its var field can change after
     * creation.
     */
    data class Error(var message: String) : PINActionState()
}
