/*
 * Shows a menu of output types for an automation: activating a scene, sending an app notification,
 * or controlling devices. The view model is shared with the host activity. Observing it grays out
 * the notification card when the shared state reports true. Each card opens its screen through the
 * host activity's addFragment, but only when the host is AddAutoActivity or DetailAutoActivity.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import vn.briveren.ONEHome.core.base.BaseFragment
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.databinding.FragmentChooseDeviceOutputManagerBinding
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class ChooseDevicesOutputManagerFragment :
    BaseFragment<FragmentChooseDeviceOutputManagerBinding, AddAutoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = ChooseDevicesOutputManagerFragment()
    }

    /**
     * activityViewModels gives the instance owned by the host activity, so every fragment in that
     * activity that asks for AddAutoViewModel this way gets the same object and sees the same
     * state.
     */
    override val viewModel: AddAutoViewModel by activityViewModels()

    override fun addDataObserver() {
        super.addDataObserver()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never touch a
        // binding that is no longer there.
        viewModel.getHasNotificationOutput().observe(viewLifecycleOwner) {
            updateNotificationCardVisibility(it)
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentChooseDeviceOutputManagerBinding {
        return FragmentChooseDeviceOutputManagerBinding.inflate(layoutInflater)
    }

    override val tagFragment: String
        get() = ChooseDevicesOutputManagerFragment::class.java.simpleName

    override fun onViewLandscapeLoaded() = Unit

    override fun onViewPortraitLoaded() = Unit

    override fun onCommonViewLoaded() = Unit

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress { goBack() }
        binding.cardViewActiveScene.setOnSafeClickListener { openActiveScene() }
        binding.cardviewNotificationApp.setOnSafeClickListener { openNotificationOutput() }
        binding.cardViewDevices.setOnSafeClickListener { openOutputDevices() }
    }

    private fun goBack() {
        // The safe call makes this do nothing if the fragment is no longer attached and activity
        // is null.
        activity?.onBackPressed()
    }

    private fun updateNotificationCardVisibility(it: Boolean) {
        // The value is inverted: true from getHasNotificationOutput makes the notification card
        // disabled.
        binding.cardviewNotificationApp.setEnabledAlpha(!it)
    }

    private fun openActiveScene() {
        // A host that passes the type check but is not a BaseActivity makes the safe cast yield
        // null, so the click does nothing rather than crash.
        if (activity is AddAutoActivity || activity is DetailAutoActivity) {
            (activity as? BaseActivity<*, *>)?.addFragment(
                SceneActiveFragment.newInstance(null),
                true
            )
        }
    }

    private fun openNotificationOutput() {
        if (activity is AddAutoActivity || activity is DetailAutoActivity) {
            (activity as? BaseActivity<*, *>)?.addFragment(
                NotificationOutputFragment.newInstance(null),
                true
            )
        }
    }

    private fun openOutputDevices() {
        // The devices screen is built with create(), while the other two screens use
        // newInstance(null).
        if (activity is AddAutoActivity || activity is DetailAutoActivity) {
            (activity as? BaseActivity<*, *>)?.addFragment(
                OutputDeviceAutoManagerFragment.create(),
                true
            )
        }
    }

}
