/*
 * Shows the screen for the TV IR template: it inflates its view binding and uses a view model
 * shared with the host activity, while the listener and orientation hooks from BaseFragment are
 * left empty.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentTvTemplateBinding
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel

@AndroidEntryPoint
class TVTemplateFragment :
    BaseFragment<FragmentTvTemplateBinding, TVTemplateViewModel>() {
    /**
     * The view model is scoped to the activity, so other fragments in the same activity get this
     * same instance and its device state.
     */
    override val viewModel by activityViewModels<TVTemplateViewModel>()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentTvTemplateBinding {
        return FragmentTvTemplateBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String {
        return TVTemplateFragment::class.java.getSimpleName()
    }

    override fun addViewListener() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onCommonViewLoaded() {
    }

    companion object
}
