/*
 * Shows a form whose button sends the password and confirmation fields to changePassword on the
 * activity-scoped CameraSettingsViewModel, while the toolbar back button forwards to the
 * activity's back press.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentSetNameCameraSettingBinding
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel

@AndroidEntryPoint
class SetNameCameraSettingFragment :
    BaseFragment<FragmentSetNameCameraSettingBinding, CameraSettingsViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): SetNameCameraSettingFragment =
            SetNameCameraSettingFragment()
    }

    override val tagFragment: String
        get() = SetNameCameraSettingFragment::class.java.simpleName
    override val viewModel: CameraSettingsViewModel by activityViewModels()
    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {
    }

    override fun onCommonViewLoaded() {
    }

    override fun addViewListener() {
        val context = requireActivity()
        binding.toolBarSetNameCamera.setOnClickBackPress {
            context.onBackPressed()
        }

        // Debounce emits a click only after 300 ms with no further clicks, so a burst of taps
        // makes one delayed call. It emits on a background scheduler, hence observeOn the main
        // thread before the views are read.
        binding.btnChangePass.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()).subscribe {
            // Both texts are passed as typed; any matching or validation is left to the view
            // model.
            viewModel.changePassword(binding.edtPassword.text.toString(), binding.edtConfirmPassword.text.toString())
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSetNameCameraSettingBinding {
        return FragmentSetNameCameraSettingBinding.inflate(layoutInflater)
    }
}
