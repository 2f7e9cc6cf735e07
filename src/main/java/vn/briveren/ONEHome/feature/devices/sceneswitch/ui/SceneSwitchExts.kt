/*
 * Extension helpers for the scene-switch screens. They check a text field's trimmed length as the
 * user types and turn a switch value into an on/off or open/close label. They also pick the scene,
 * battery and press icons and texts, and size button items and the RecyclerView layout manager
 * from a SceneSwitch. setSwitchLayoutManager and setButtonLayoutParams branch on the same
 * switchType and counts, so a grid's column count and its item size come from one number.
 * getSwitchStateText delegates to getOffLabel and getOnLabel, which use curtain wording only for
 * the SmartCurtain model code.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.SceneSwitch
import vn.briveren.ONEHome.data.model.SceneSwitchType
import vn.briveren.ONEHome.databinding.ItemButtonSwitchBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LoadListArrayUtil
import vn.briveren.ONEHome.utils.extension.getScreenHeight
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageUrlDefault
import vn.briveren.ONEHome.utils.extension.loadUri
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.view.CustomEditText

fun CustomEditText.addTextValidator(
    onEmpty: (() -> Unit)?,
    onTooLong: (() -> Unit)?,
    onValid: (() -> Unit)?,
) {
    addTextWatcher(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Text is trimmed before any check, so input made only of spaces counts as empty. A
            // null sequence sets no error and calls no callback.
            s?.toString()?.trim()?.let { text ->
                when {
                    text.isBlank() -> {
                        this@addTextValidator.error =
                            this@addTextValidator.context.getString(R.string.this_field_cannot_be_empty)
                        onEmpty?.invoke()
                    }

                    // Length is measured after trimming, so "  abc  " counts as 3 characters. 51
                    // or more trimmed characters set the length error and call onTooLong.
                    text.length > 50 -> {
                        this@addTextValidator.error =
                            this@addTextValidator.context.getString(R.string.the_fields_maximum_length_is_50_characters)
                        onTooLong?.invoke()
                    }

                    // Trimmed text of 1 to 50 characters clears any earlier error and calls
                    // onValid.
                    text.length in 1..50 -> {
                        this@addTextValidator.clearError()
                        onValid?.invoke()
                    }

                    else -> {
                        this@addTextValidator.clearError()
                        onValid?.invoke()
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * Numeric values are checked first: a value parsing to 0 gives the off label and one parsing to 1
 * gives the on label. Among other strings only the exact "On" maps to on, so "on", "Off", "2" or
 * null all give the off label.
 */
fun Context.getSwitchStateText(value: String?, modelCode: String?): String {
    return when {
        value?.parseIntOrNull() == 0 -> getOffLabel(modelCode)
        value?.parseIntOrNull() == 1 -> getOnLabel(modelCode)
        value == "On" -> getOnLabel(modelCode)
        else -> getOffLabel(modelCode)
    }
}

/**
 * Only an exact match with the SmartCurtain model value gets the curtain close wording. A null or
 * any other model code gets the generic off string, and getOnLabel below follows the same rule.
 */
fun Context.getOffLabel(modelCode: String?): String {
    return if (modelCode == Constant.DeviceModel.SmartCurtain.value) {
        getString(R.string.curtain_close_label)
    } else {
        getString(R.string.off)
    }
}

fun Context.getOnLabel(modelCode: String?): String {
    return if (modelCode == Constant.DeviceModel.SmartCurtain.value) {
        getString(R.string.curtain_open_label)
    } else {
        getString(R.string.on)
    }
}

/**
 * A null or empty icon shows ic_scene_home. A name starting with "icon_" is resolved through
 * LoadListArrayUtil into a URI, and any other string is passed to loadImageUrlDefault.
 */
fun ImageView.setSceneIcon(icon: String?) {
    icon.takeUnless { it.isNullOrEmpty() }?.let {
        if (it.startsWith("icon_")) {
            loadUri(Uri.parse(LoadListArrayUtil.resolveIconUri(context, it)))
        } else {
            loadImageUrlDefault(it)
        }
    } ?: this.loadDrawableRes(R.drawable.ic_scene_home)
}

/**
 * Only a value exactly equal to 1f shows the low icon. Null and every other value, including 0f,
 * show the full icon.
 */
fun ImageView.setBatteryIcon(batteryValue: Float?) {
    when (batteryValue) {
        1f -> setImageResource(R.drawable.ic_battery_scene_switch_low)
        else -> setImageResource(R.drawable.ic_battery_scene_switch_full)
    }
}

/**
 * Cấu hình LayoutManager phù hợp cho RecyclerView dựa trên kiểu hiển thị
 */
fun RecyclerView.setSwitchLayoutManager(
    sceneSwitch: SceneSwitch
) {
    // Grid uses switchCountPerRound as its column count, while Vertical and Horizontal use a
    // single linear list in that direction.
    layoutManager = when (sceneSwitch.switchType) {
        SceneSwitchType.Grid -> {
            GridLayoutManager(context, sceneSwitch.switchCountPerRound)
        }
        SceneSwitchType.Vertical -> {
            LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
        SceneSwitchType.Horizontal -> {
            LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        }
    }
}

/**
 * Cấu hình LayoutParams cho button dựa trên kiểu hiển thị và kích thước màn hình
 */
fun ItemButtonSwitchBinding.setButtonLayoutParams(sceneSwitch: SceneSwitch) {
    // Item sizes are worked out against 55% of the screen height and the full screen width.
    val removeHeightScene = getScreenHeight() * 0.55f
    val screenWidth = getScreenWidth()

    val layoutParams = when (sceneSwitch.switchType) {
        SceneSwitchType.Grid -> {
            // Each side is divided by the per-round count plus two, and the smaller result makes a
            // square. For example, width 1080, height 2000 and 3 per round give 216 and 220, so
            // the side is 216.
            val width = (screenWidth / (sceneSwitch.switchCountPerRound + 2)).toInt()
            val height = (removeHeightScene / (sceneSwitch.switchCountPerRound + 2)).toInt()
            val size = if (width >= height) height else width
            LinearLayout.LayoutParams(size, size)
        }
        SceneSwitchType.Vertical -> {
            // With more than 3 buttons, height is the height budget over count plus two and width
            // is height divided by 0.46. For example, a 1100 budget and 5 buttons give 157 by 341.
            // Otherwise width is 42% of the screen width and height is 46% of that, so 1080 gives
            // 453 by 208.
            if (sceneSwitch.switchCount > 3) {
                val height = (removeHeightScene / (sceneSwitch.switchCount + 2)).toInt()
                val width = (height / 0.46f).toInt()
                LinearLayout.LayoutParams(width, height)
            } else {
                val width = (screenWidth * 0.42f).toInt()
                val height = (width * 0.46f).toInt()
                LinearLayout.LayoutParams(width, height)
            }
        }
        SceneSwitchType.Horizontal -> {
            // Height is always 1.47 times width. With more than 3 buttons, width is the screen
            // width over count plus two, so 1080 and 4 buttons give 180 by 264. Otherwise width is
            // 24% of the screen width, so 1080 gives 259 by 380.
            if (sceneSwitch.switchCount > 3) {
                val width = (screenWidth / (sceneSwitch.switchCount + 2)).toInt()
                val height = (width * 1.47f).toInt()
                LinearLayout.LayoutParams(width, height)
            } else {
                val width = (screenWidth * 0.24f).toInt()
                val height = (width * 1.47f).toInt()
                LinearLayout.LayoutParams(width, height)
            }
        }
    }

    // The root's params are replaced with new LinearLayout params that carry only width and
    // height.
    root.layoutParams = layoutParams
}

/**
 * Press values 1 and 2 get the once and twice drawables. Null, any other value or a null drawable
 * lookup leaves the current image unchanged.
 */
fun ImageView.setPressIcon(press: Int?) {
    press?.let {
        val image = when (it) {
            1 -> {
                ContextCompat.getDrawable(context, R.drawable.ic_press_once)
            }

            2 -> {
                ContextCompat.getDrawable(context, R.drawable.ic_press_twice)
            }

            else -> null
        }
        image?.let {
            setImageDrawable(image)
        }
    }
}

/**
 * An unknown non-null press clears the text to empty, unlike setPressIcon. A null press leaves the
 * text unchanged.
 */
fun TextView.setPressText(press: Int?) {
    press?.let {
        val text = when (it) {
            1 -> {
                context.getString(R.string.press_once)
            }

            2 -> {
                context.getString(R.string.press_twice)
            }

            else -> ""
        }
        setText(text)
    }
}
