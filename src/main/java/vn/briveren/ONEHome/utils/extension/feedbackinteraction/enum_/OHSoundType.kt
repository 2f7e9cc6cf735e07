/*
 * Names the sound kinds; @Keep stops code shrinking from removing or renaming them.
 */
package vn.briveren.ONEHome.utils.extension.feedbackinteraction.enum_

import androidx.annotation.Keep

@Keep
enum class OHSoundType{
    CLICK,
    TOGGLE_SWITCH,
    CUSTOM
}
