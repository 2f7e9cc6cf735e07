/*
 * Shows a gateway connection guide that uses the GatewayViewModel scoped to the host activity. The
 * toolbar back action pops the fragment back stack. The agree button opens AddGatewayActivity with
 * a boolean extra set to true, marking the launch as a gateway Wi-Fi change.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentGatewayConnectionGuildBinding
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel

/** Màn hình hướng dẫn kết nối cổng*/

@AndroidEntryPoint
class GatewayConnectionGuildFragment :
    BaseFragment<FragmentGatewayConnectionGuildBinding, GatewayViewModel>() {


    /**
     * Scoped to the host activity, so this fragment shares the instance with the other gateway
     * screens in that activity.
     */
    private val viewModelLazy by activityViewModels<GatewayViewModel>()

    override fun onCommonViewLoaded() {

    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {

    }

    override val tagFragment get(): String {
        return GatewayConnectionGuildFragment::class.java.simpleName
    }

    override val viewModel: GatewayViewModel
        get() = viewModelLazy

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentGatewayConnectionGuildBinding {
        return FragmentGatewayConnectionGuildBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        binding.toolBarNoteConnection.setOnClickBackPress {
            // Pops the top back-stack entry instead of finishing the activity. If the fragment is
            // detached and activity is null, nothing happens.
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.btnAgree.setOnClickListener {
            val extras = Bundle()
            // The key is a string literal here, so the receiving activity must read exactly the
            // same spelling to detect the Wi-Fi change flow.
            extras.putBoolean("KEY_CHANGE_WIFI_GATEWAY", true)
            openActivity(AddGatewayActivity::class.java,extras)
        }

    }


    companion object {
        @JvmStatic
        fun newInstance() = GatewayConnectionGuildFragment()
    }
}
