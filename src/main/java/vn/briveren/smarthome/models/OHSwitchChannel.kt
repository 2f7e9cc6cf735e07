/*
 * Maps the switch channel numbers 1 to 6 onto enum constants.
 */
package vn.briveren.smarthome.models

enum class OHSwitchChannel(val index: Int) {
    SWITCH_1(1),
    SWITCH_2(2),
    SWITCH_3(3),
    SWITCH_4(4),
    SWITCH_5(5),
    SWITCH_6(6);

    companion object {
        /**
         * Uses a linear search and returns null for any index outside 1..6, for example 0 or 7.
         */
        fun fromIndex(index: Int): OHSwitchChannel? = entries.find { it.index == index }
    }
}
