/*
 * Turns each emitted play-mode value into the sheet's three mode icons by swapping on and off
 * backgrounds and by showing either the loop or the single icon. The state is read as a nullable
 * String and matched against the LullabyMode constants. A null or unmatched value sets every icon
 * to its off drawable.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDrawableCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

/**
 * The sheet is held for its context, which supplies the drawables; while that context is null,
 * each background is set to null.
 */
internal class LullabyModeIconCollector(
    private val binding: BottomSheetPlayLullabyBinding,
    private val lullaby: BottomSheetPlayLullaby,
) : FlowCollector<CameraFeatureState<*>> {
    /** 根据切歌模式状态切换播放模式图标。 */
    override suspend fun emit(value: CameraFeatureState<*>) {
        // A null state falls to the else branch; a non-null value that is not a String makes this
        // cast throw.
        val currentMode = value.state as String?
        when (currentMode) {
            // Loop and Single each show their own icon and hide the other, so after either branch
            // only one of the two is visible.
            Constant.TuyaConstant.LullabyMode.Loop.mode -> {
                binding.ivModeLoop.show()
                binding.ivModeSingle.hide()
                binding.ivModeLoop.background = lullaby.context?.getDrawableCompat(R.drawable.ic_loop_on)
                binding.ivModeSingle.background = lullaby.context?.getDrawableCompat(R.drawable.ic_mode_single_off)
                binding.ivModeRandom.background = lullaby.context?.getDrawableCompat(R.drawable.ic_random_off)

            }

            Constant.TuyaConstant.LullabyMode.Single.mode -> {
                binding.ivModeLoop.hide()
                binding.ivModeSingle.show()
                binding.ivModeSingle.background = lullaby.context?.getDrawableCompat(R.drawable.ic_mode_single_on)
                binding.ivModeLoop.background = lullaby.context?.getDrawableCompat(R.drawable.ic_loop_off)
                binding.ivModeRandom.background = lullaby.context?.getDrawableCompat(R.drawable.ic_random_off)
            }

            // Random only swaps backgrounds and leaves ivModeLoop and ivModeSingle shown or hidden
            // as an earlier emission left them.
            Constant.TuyaConstant.LullabyMode.Random.mode -> {
                binding.ivModeRandom.background = lullaby.context?.getDrawableCompat(R.drawable.ic_random_on)
                binding.ivModeLoop.background = lullaby.context?.getDrawableCompat(R.drawable.ic_loop_off)
                binding.ivModeSingle.background = lullaby.context?.getDrawableCompat(R.drawable.ic_mode_single_off)
            }

            else -> {
                binding.ivModeRandom.background = lullaby.context?.getDrawableCompat(R.drawable.ic_random_off)
                binding.ivModeLoop.background = lullaby.context?.getDrawableCompat(R.drawable.ic_loop_off)
                binding.ivModeSingle.background = lullaby.context?.getDrawableCompat(R.drawable.ic_mode_single_off)
            }
        }
    }
}
