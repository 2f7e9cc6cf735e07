/*
 * Shows and edits the camera's password setting through a CameraSettingsViewModel scoped to the
 * host activity. When the common view loads, it asks the view model to load the password. The
 * observed value then sets both the switch state and the item description. Turning the switch on
 * or tapping the item pushes SetNameCameraSettingFragment onto the host activity; turning the
 * switch off asks the view model to remove the password.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentPasswordCameraBinding
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel

@AndroidEntryPoint
class PasswordCameraFragment :
    BaseFragment<FragmentPasswordCameraBinding, CameraSettingsViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): PasswordCameraFragment {
            return PasswordCameraFragment()
        }
    }

    /**
     * Scoped to the activity, so the view model outlives this fragment and is shared with any
     * other fragment of the same activity that also uses activityViewModels.
     */
    override val viewModel: CameraSettingsViewModel by activityViewModels()

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.observePasswordView().observe(this) { password ->
            with(binding) {
                // Detach the listener while syncing the switch so the update doesn't trigger it
                swPassword.setOnCheckedChangeListener(null)
                // A null password and an empty password both count as off, so "" leaves the switch
                // unchecked and shows the disabled label.
                swPassword.isChecked = !password.isNullOrEmpty()
                swPassword.setOnCheckedChangeListener { _, isEnabled ->
                    onPasswordSwitchChanged(isEnabled)
                }
                itemSetPasswordCamera.setDescription(
                    getString(
                        if (password.isNullOrEmpty()) R.string.setting_camera_password_disable_label
                        else R.string.setting_camera_password_enable_label
                    )
                )
            }
        }
    }

    private fun onPasswordSwitchChanged(isEnabled: Boolean) {
        // Switching on does not set a password here; it only opens the next screen, and the switch
        // stays checked until a new value is observed.
        if (isEnabled) {
            (activity as BaseActivity<*, *>).addFragment(
                fragment = SetNameCameraSettingFragment.newInstance(),
                animate = true
            )
        } else {
            viewModel.removePasswordView()
        }
    }


    @SuppressLint("CheckResult")
    override fun addViewListener() {
        binding.apply {
            // Debounce emits a click only after 300 ms with no further taps, so a quick double tap
            // opens one screen. It delivers on a background scheduler, which is why observeOn
            // moves the fragment transaction back to the main thread.
            itemSetPasswordCamera.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    (activity as BaseActivity<*, *>).addFragment(
                        fragment = SetNameCameraSettingFragment.newInstance(),
                        animate = true
                    )
                }
            toolBarPassword.setOnClickBackPress(requireActivity()::onBackPressed)
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentPasswordCameraBinding =
        FragmentPasswordCameraBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
        viewModel.loadPasswordView()
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override val tagFragment: String
        get() = PasswordCameraFragment::class.java.simpleName

}
