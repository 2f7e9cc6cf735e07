/*
 * A button for an infrared remote screen that can be flagged as a command key, which adds the
 * custom state_command attribute to its drawable state so selector drawables can draw it
 * differently. setCommand flips the flag and forces the drawable state to be rebuilt.
 * setCommandKey does the same and also stores the key's name, key and code in keyRoom. getKey and
 * getName turn the button's view id into a fixed key string and a display label, and both are open
 * so subclasses can map other ids.
 */
package vn.briveren.ONEHome.feature.devices.ir.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.KeyRoom

open class OHIRRemoteButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs), OHIRRemoteButtonInterface {

    var icon: Int? = null
    var keyRoom: KeyRoom? = null
    /**
     * Holds the single extra state merged in while isCommand is true; it is built once in init.
     */
    val commandStates: IntArray
    // Changed only through setCommand, which also refreshes the drawable state
    var isCommand : Boolean = false
        private set

    init {
        commandStates = intArrayOf(R.attr.state_command)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {

        // Asks for two slots beyond extraSpace so mergeDrawableStates has room to write the one
        // command state; without spare room the merge would run past the array's end.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (isCommand) {
            View.mergeDrawableStates(drawableState, commandStates)
        }
        return drawableState
    }

    fun setCommand(value: Boolean) {
        isCommand = value
        // Invalidates the cached state so onCreateDrawableState runs again and the new flag takes
        // effect visually.
        refreshDrawableState()
    }

    fun setCommandKey(name : String?,key : String?,code : String?){
        setCommand(true)
        // Arguments arrive as name, key, code, but KeyRoom takes key before name, so keep this
        // order when editing; the first field is left null.
        keyRoom = KeyRoom(null, key, name, code)
    }

    /**
     * Unknown ids give an empty string, and several ids share a value: btn_power and btn_fan_power
     * both give POWER, btn_speed and btn_fan_speed both give SPEED, and btn_channel_3 and
     * btn_number_mode_three both give 3.
     */
    open fun getKey(): String {
        return when (id) {
            R.id.btn_home -> "HOME"
            R.id.btn_power -> "POWER"
            R.id.btn_menu -> "MENU"
            R.id.btn_volume_down -> "VOLUME_DOWN"
            R.id.btn_volume_up -> "VOLUME_UP"
            R.id.btn_channel_down -> "CHANNEL_DOWN"
            R.id.btn_channel_up -> "CHANNEL_UP"
            R.id.btn_back -> "BACK"
            R.id.btn_navi_center -> "ENTER"
            R.id.btn_navi_down -> "DOWN"
            R.id.btn_navi_left -> "LEFT"
            R.id.btn_navi_right -> "RIGHT"
            R.id.btn_navi_up -> "UP"
            R.id.btn_channel_0 -> "0"
            R.id.btn_channel_1 -> "1"
            R.id.btn_channel_2 -> "2"
            R.id.btn_channel_3 -> "3"
            R.id.btn_channel_4 -> "4"
            R.id.btn_channel_5 -> "5"
            R.id.btn_channel_6 -> "6"
            R.id.btn_channel_7 -> "7"
            R.id.btn_channel_8 -> "8"
            R.id.btn_channel_9 -> "9"
            R.id.btn_channel_subtract -> "-/--"
            R.id.btn_channel_dot -> "."
            R.id.btn_fan_power -> "POWER"
            R.id.btn_fan_speed -> "SPEED"
            R.id.btn_fan_spin -> "SPIN"
            R.id.btn_speed -> "SPEED"
            R.id.btn_spin -> "SPIN"
            R.id.btn_speed_up -> "SPEED UP"
            R.id.btn_speed_down -> "SPEED DOWN"
            R.id.btn_number_mode_one -> "1"
            R.id.btn_number_mode_two -> "2"
            R.id.btn_number_mode_three -> "3"
            R.id.btn_number_mode_four -> "4"
            R.id.btn_number_mode_five -> "5"
            else -> ""
        }
    }

    /**
     * Named keys come from string resources, so labels follow the device locale, while digit keys
     * return fixed numerals; any unlisted id gives an empty string.
     */
    open fun getName(): String {
        return when (id) {
            R.id.btn_home -> resources.getString(R.string.tv_button_home)
            R.id.btn_power -> resources.getString(R.string.tv_button_power)
            R.id.btn_menu -> resources.getString(R.string.tv_button_menu)
            R.id.btn_volume_down -> resources.getString(R.string.tv_button_volume_down)
            R.id.btn_volume_up -> resources.getString(R.string.tv_button_volume_up)
            R.id.btn_channel_down -> resources.getString(R.string.tv_button_channel_down)
            R.id.btn_channel_up -> resources.getString(R.string.tv_button_channel_up)
            R.id.btn_back -> resources.getString(R.string.tv_button_back)
            R.id.btn_navi_center -> resources.getString(R.string.tv_button_enter)
            R.id.btn_navi_down -> resources.getString(R.string.tv_button_down)
            R.id.btn_navi_left -> resources.getString(R.string.tv_button_left)
            R.id.btn_navi_right -> resources.getString(R.string.tv_button_right)
            R.id.btn_navi_up -> resources.getString(R.string.tv_button_up)
            R.id.btn_channel_0 -> "0"
            R.id.btn_channel_1 -> "1"
            R.id.btn_channel_2 -> "2"
            R.id.btn_channel_3 -> "3"
            R.id.btn_channel_4 -> "4"
            R.id.btn_channel_5 -> "5"
            R.id.btn_channel_6 -> "6"
            R.id.btn_channel_7 -> "7"
            R.id.btn_channel_8 -> "8"
            R.id.btn_channel_9 -> "9"
            R.id.btn_channel_subtract -> resources.getString(R.string.tv_button_subtract)
            R.id.btn_channel_dot -> resources.getString(R.string.tv_button_dot)
            R.id.btn_fan_power -> resources.getString(R.string.fan_button_power)
            R.id.btn_fan_speed -> resources.getString(R.string.fan_button_speed)
            R.id.btn_fan_spin -> resources.getString(R.string.fan_button_spin)
            R.id.btn_speed -> resources.getString(R.string.fan_button_speed)
            R.id.btn_spin -> resources.getString(R.string.fan_button_spin)
            R.id.btn_speed_up -> resources.getString(R.string.fan_button_speed_up)
            R.id.btn_speed_down -> resources.getString(R.string.fan_button_speed_down)
            R.id.btn_number_mode_one -> "1"
            R.id.btn_number_mode_two -> "2"
            R.id.btn_number_mode_three -> "3"
            R.id.btn_number_mode_four -> "4"
            R.id.btn_number_mode_five -> "5"
            else -> ""
        }
    }

    open fun getState(): ButtonState {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }

    open fun setState(state: ButtonState) {

    }

    open fun getKeys(): List<OHRemoteItem> {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }

    open fun setKeys(key: List<OHRemoteItem>) {

    }
}
