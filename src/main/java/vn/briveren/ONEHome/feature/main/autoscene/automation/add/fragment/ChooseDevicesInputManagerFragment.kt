/*
 * Shows three kinds of automation condition (time, sensor, device property), and a tap opens the
 * matching screen in the host activity. It shares its AddAutoViewModel with the host activity and
 * clears that view model's deviceNames before each new screen opens. The time card is dimmed while
 * the view model's confirm flag is true.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.databinding.FragmentChooseDevicesAutoManagerBinding
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity
import vn.briveren.ONEHome.feature.main.menu.automation.add.fragment.DevicePropertiesAutoManagerFragment
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha

@AndroidEntryPoint
class ChooseDevicesInputManagerFragment :
    Hilt_ChooseDevicesInputManagerFragment<FragmentChooseDevicesAutoManagerBinding, AddAutoViewModel>() {

    /**
     * Scoped to the host activity, not this fragment, so other fragments in the same activity that
     * request it get this same instance and its deviceNames list.
     */
    private val viewModelLazy by activityViewModels<AddAutoViewModel>()

    override val viewModel: AddAutoViewModel get() = viewModelLazy

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentChooseDevicesAutoManagerBinding {
        return FragmentChooseDevicesAutoManagerBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The fragment itself is the lifecycle owner here. A true flag sets alpha 0.6 and passes
        // false as the second argument, and a false flag sets 1.0 and passes true.
        viewModel.getConfirmEnabled().observe(this) { hasOutput ->
            binding.cardViewTime.setEnabledWithAlpha(
                if (hasOutput) 0.6f else 1.0f,
                !hasOutput,
            )
        }
    }

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress {
            activity?.onBackPressed()
        }
        // The as? cast tries AddAutoActivity first and, through the elvis, DetailAutoActivity
        // next. Under any other host, the click does nothing.
        binding.cardViewTime.setOnClickListener {
            // Drops names left from an earlier pick before the condition screen opens, and each of
            // the three cards does the same reset.
            viewModel.deviceNames.clear()
            (activity as? AddAutoActivity)?.addFragment(TimeConditionAutoManagerFragment.newInstance(null), false)
                ?: (activity as? DetailAutoActivity)?.addFragment(TimeConditionAutoManagerFragment.newInstance(null), false)
        }

        binding.cardviewSensor.setOnClickListener {
            viewModel.deviceNames.clear()
            (activity as? AddAutoActivity)?.addFragment(SensorDevicesAutoManagerFragment.newInstance(), false)
                ?: (activity as? DetailAutoActivity)?.addFragment(SensorDevicesAutoManagerFragment.newInstance(), false)
        }

        binding.cardViewProperty.setOnClickListener {
            viewModel.deviceNames.clear()
            (activity as? AddAutoActivity)?.addFragment(DevicePropertiesAutoManagerFragment.newInstance(), false)
                ?: (activity as? DetailAutoActivity)?.addFragment(DevicePropertiesAutoManagerFragment.newInstance(), false)
        }
    }

    override fun onCommonViewLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    companion object {

        @JvmStatic
        fun newInstance(): ChooseDevicesInputManagerFragment {
            return ChooseDevicesInputManagerFragment()
        }
    }

    /**
     * Built from the class's simple name, so every instance returns the same tag.
     */
    override val tagFragment get(): String {
        return ChooseDevicesInputManagerFragment::class.java.simpleName
    }
}
