/*
 * Provides the second Wi-Fi connection guide screen to BaseFragment in the same way as the first
 * guide, with its own layout binding, its own fragment-scoped settings view model and a tag built
 * from this class's name.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import vn.briveren.ONEHome.core.base.BaseFragment
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.databinding.FragmentConnectWifiGuide2Binding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel

@AndroidEntryPoint
class ConnectWifiGuide2Fragment :
    BaseFragment<FragmentConnectWifiGuide2Binding, SettingCameraViewModel>() {

    override val viewModel: SettingCameraViewModel by viewModels()
    /**
     * The binding is inflated without a parent view, so the root view is not attached to a
     * container here.
     */
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectWifiGuide2Binding {
        return FragmentConnectWifiGuide2Binding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun addViewListener() {

    }

    override val tagFragment get(): String {
        // The tag resolves to the fully qualified class name, and falls back to the simple name
        // only when that name is null.
        return ConnectWifiGuide2Fragment::class.java.canonicalName
            ?: ConnectWifiGuide2Fragment::class.java.simpleName
    }
}
