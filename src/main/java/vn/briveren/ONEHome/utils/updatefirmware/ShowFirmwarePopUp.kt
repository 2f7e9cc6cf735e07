/*
 * A sealed type whose one case carries a generic flag about whether a Flutter activity is on top.
 */
package vn.briveren.ONEHome.utils.updatefirmware

sealed class ShowFirmwarePopUp {
    data class SetFlagFlutterBackToNative<T>(val isFlutterActivityOnTop: T) : ShowFirmwarePopUp()
}
