/*
 * Orders PlaybackSpeed entries ascending by their value property, via compareValues.
 */
package vn.briveren.ONEHome.utils

class ConstantPlaybackSpeedCloudTuyaComparator : Comparator<Constant.PlaybackSpeed> {
    override fun compare(first: Constant.PlaybackSpeed, second: Constant.PlaybackSpeed): Int {
        return compareValues(first.value, second.value)
    }
}
