/*
 * Provides the first Wi-Fi connection guide screen to BaseFragment by inflating its layout
 * binding, supplying a settings view model and reporting a tag; BaseFragment decides when these
 * members run.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import vn.briveren.ONEHome.core.base.BaseFragment
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.databinding.FragmentConnectWifiGuide1Binding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel

@AndroidEntryPoint
class ConnectWifiGuide1Fragment :
    BaseFragment<FragmentConnectWifiGuide1Binding, SettingCameraViewModel>() {

    /**
     * viewModels() scopes this instance to the fragment and creates it on first access, so it is
     * separate from the one in ConnectWifiGuide2Fragment.
     */
    override val viewModel: SettingCameraViewModel by viewModels()
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectWifiGuide1Binding {
        return FragmentConnectWifiGuide1Binding.inflate(layoutInflater)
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
        // Java returns a null canonical name for local and anonymous classes; the simple name is
        // the fallback tag.
        return ConnectWifiGuide1Fragment::class.java.canonicalName
            ?: ConnectWifiGuide1Fragment::class.java.simpleName
    }
}
