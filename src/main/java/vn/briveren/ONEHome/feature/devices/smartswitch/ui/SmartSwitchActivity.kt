/*
 * Shows one smart switch device: the DeviceResponse passed in the launching intent is stored in
 * the view model, and every device emission redraws the name, room, icon and a grid of child
 * buttons. Taps on a child button become LAN control commands through the view model. Renaming a
 * child opens a fragment. The schedule row follows the view model's rule and countdown text, and
 * an empty countdown hides the row and asks for the next rule. Timer, countdown and settings
 * screens open for a result, and their result codes update the device, close this screen or reload
 * the rules.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySmartSwitchBinding
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity
import vn.briveren.ONEHome.feature.devices.smartswitch.adapter.SwitchButtonAdapter
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity
import vn.briveren.ONEHome.feature.devices.ui.fragment.NameChildDeviceFragment
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class SmartSwitchActivity :
    BaseActivity<ActivitySmartSwitchBinding, SmartSwitchViewModel>() {

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var switchButtonAdapter: SwitchButtonAdapter

    override val viewModel: SmartSwitchViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySmartSwitchBinding {
        return ActivitySmartSwitchBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Each device emission, including the one set in onCommonViewLoaded, rebuilds the header
        // and the button list and also triggers a rule refresh.
        viewModel.device.observe(this) {
            setupData(it)
        }
        viewModel.loading.observe(this) {
            // A true loading value is treated as a finished name update and shows the success
            // toast; false or null shows nothing.
            if (it == true)

                (this@SmartSwitchActivity).showDefaultToast(getString(R.string.device_name_fragment_toast_update_name_device_success))
        }

        viewModel.rule.observe(this)
        {
            // A rule without an id hides the schedule row; otherwise the rule name fills the
            // countdown text until a countdown string replaces it.
            if (it?.id == null) {
                binding.itemSchedule.visibility = View.GONE
            } else {
                binding.itemSchedule.visibility = View.VISIBLE

                binding.timeCountdown.text = it.name
            }
        }

        viewModel.childList.observe(this)
        {
            // Submits the child list unchanged, unlike setListButtonSwitch, which also sorts it
            // and resets the span count.
            switchButtonAdapter.submitList(it)
        }

        viewModel.countDownText.observe(this)
        {
            // An empty string means the countdown has run out, so the row is hidden and the view
            // model moves on to the next rule, which can emit through rule again.
            if (it != "") {
                binding.timeCountdown.text = it
            }else
            {
                binding.itemSchedule.visibility = View.GONE
                viewModel.nextRule()

            }
        }
    }


    override fun addViewListener() {

        binding.smartSwitchDetailsToolbar.setOnClickBackPress(::onBackPressed)

        binding.boxAlarm.setOnClickListener {
            val bundle = Bundle()
            // Passes the current device, possibly null, under the same key this screen reads its
            // own device from.
            bundle.putParcelable("key_device_entity", viewModel.device.value)

            openActivityForResult(TimerActivity::class.java, bundle)
        }

        binding.smartSwitchDetailsToolbar.setOnClickFirstPress {
            openSettingSmartSwitch()
        }

        switchButtonAdapter.onChangeNameChildDevice = ::changeNameSwitchButton

        switchButtonAdapter.onClickChildDevice = ::clickChildDevice

        binding.countDownTimer.setOnClickListener()
        {
            val bundle = Bundle()
            bundle.putParcelable("key_device_entity", viewModel.device.value)

            val intent = Intent(this@SmartSwitchActivity, CountDownActivity::class.java)
            // Unlike the timer and settings screens, the countdown screen gets the device nested
            // in a bundle under KEY_BUNDLE.
            intent.putExtra("KEY_BUNDLE", bundle)
            launchSomeActivity.launch(intent)
        }
    }

    private fun changeNameSwitchButton(childSwitch: DeviceChildResponse) {
        addFragment(NameChildDeviceFragment.newInstance(childSwitch), false)
    }

    private fun clickChildDevice(childSwitch: DeviceChildResponse, state: String) {
        toggleButton(childSwitch, state)
    }

    override fun onCommonViewLoaded() {
        val device =
            intent?.getParcelableExtra<DeviceResponse>("key_device_entity")

        // Setting this value fires the device observer, so setupData runs here only because
        // addDataObserver has already registered it.
        viewModel.device.value = device

        binding.childButtonsList.adapter = switchButtonAdapter

        binding.childButtonsList.layoutManager = gridLayoutManager
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    private fun openSettingSmartSwitch() {

        var intent = Intent(this@SmartSwitchActivity, SettingChildDeviceActivity::class.java)
        intent.putExtra("key_device_entity", viewModel.device.value)
        launchSomeActivity.launch(intent)

    }

    private fun setListButtonSwitch(listButton: ArrayList<DeviceChildResponse>?) {
        listButton?.let {
            // Uses one column per child, with at least one so an empty list still gives a valid
            // grid; for example, three children give three columns in a single row.
            gridLayoutManager.spanCount = maxOf(it.size, 1)
            if (it.size > 1)
                // Sorts the given list in place by child, so the device's own deviceChild list is
                // reordered as well.
                it.sortBy {
                    it.child
                }
            switchButtonAdapter.submitList(it)
        }
    }

    private fun setupData(response: DeviceResponse?) {
        response?.let {

            binding.nameDevice.text = it.name

            // The room name is written only when roomId is set; otherwise the previous text stays.
            if (it.roomId != null)
                binding.roomName.text = response.roomName

            val modelCode = it.modelCode
            if (modelCode != null)
                binding.smartSwitchIcon.loadImageWithPlaceholder(
                    response.avatar,
                    getDeviceDrawableRes(modelCode)
                )

            setListButtonSwitch(response.deviceChild)

            viewModel.refreshRules()
        }
    }

    private fun toggleButton(childSwitch: DeviceChildResponse, state: String) {
        // A null child falls back to 1 as the button number sent to the view model.
        viewModel.controlLan(childSwitch.child?.toInt() ?: 1, state)
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)

        when (activityResult.resultCode) {
            // The opened screen returned an updated device
            156 -> {
                val data = activityResult.data
                data?.let {
                    val deviceLocal =
                        data.getParcelableExtra<DeviceResponse>("key_device_entity")

                    deviceLocal?.let {
                        viewModel.setDevice(it)
                    }
                }
                // Forwards 156 so the screen that opened this one also learns that the device
                // changed.
                setResult(156)
            }

            // Close this screen and report success to the caller
            155 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            // Timer list changed, reload the rules
            159 -> {
                viewModel.refreshRules()
            }

        }
    }
}
