/*
 * Runs the manual IR command-learning flow as a ViewPager2 whose page follows the view model's
 * numberPager LiveData, with swiping turned off. The intent flags pick a mode that sets the
 * toolbar title, whether the back button shows, and where leaving the flow leads. On load the view
 * model is filled from IRTempData first and then from an optional "KEY_BUNDLE" bundle. Back
 * presses step back through the pages before leaving, and leaving either finishes with a reset or
 * opens AddRemoteDeviceForIrActivity with the current device.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityManualLearningRemoteBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.ManualLearningRemoteAdapter
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.resetIrLibraries
import vn.briveren.ONEHome.utils.extension.resetIrTempData

@AndroidEntryPoint
class ManualLearningRemoteActivity :
    Hilt_ManualLearningRemoteActivity<ActivityManualLearningRemoteBinding, ManualLearningTVRemoteViewModel>() {
    @Inject
    lateinit var pagerAdapter: ManualLearningRemoteAdapter

    // The intent flags carry the remote mode this screen was opened with
    private val backButtonModes = arrayOf(1, 3, 6)
    /**
     * Flag 6 is checked before this list in onBackPressed, so only flags 1, 2 and 3 reach it; any
     * other flag goes to the remote list instead of finishing.
     */
    private val backPressModes = arrayOf(1, 2, 3)

    override val viewModel: ManualLearningTVRemoteViewModel by viewModels()

    override fun addDataObserver() {
        super.addDataObserver()
        // The toolbar is only reconfigured on page 0. For example, flag 2 shows the modify title
        // and hides the back button, because 2 is not in backButtonModes.
        viewModel.numberPager.observe(this) {
            Timber.d("numberPager: ", it.toString())
            if (it == 0) {
                with(binding.toolbar) {
                    if (intent.flags == 2) {
                        setUpTitle(getString(R.string.modify_remote_label))
                    } else {
                        setUpTitle(getString(R.string.command_learning))
                    }
                    setUpBackButton(intent.flags in backButtonModes)
                }
            }
            binding.vpManualRemote.setCurrentItem(it!!, true)
        }
    }

    override fun addViewListener() {
        with(binding.toolbar) {
            setOnClickBackPress {
                onBackPressed()
            }
            // In mode 2 the right toolbar text behaves like back; every other mode uses it to open
            // the remote list.
            if (intent.flags == 2) {
                setOnClickTextRight {
                    onBackPressed()
                }
            } else {
                setOnClickTextRight {
                    navigateToListRemote()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Going back from page 2 sets page 1, and the numberPager observer then scrolls the pager;
        // the activity is only left from page 0.
        if (viewModel.numberPager.value!! > 0) {
            viewModel.setNumberPager(viewModel.numberPager.value!! - 1)
        } else {
            // After finishing, flag 6 clears the IR temp data, while flags 1 to 3 reset the IR
            // libraries.
            if (intent.flags == 6) {
                super.onBackPressed()
                resetIrTempData(false)
            } else if (intent.flags in backPressModes) {
                super.onBackPressed()
                resetIrLibraries(false)
            } else navigateToListRemote()
        }
    }

    override fun onCommonViewLoaded() {
        Timber.d("onCommonViewLoaded: ", "ManualLearningRemoteActivity")
        with(binding.toolbar) {
            setColorTintToolbar(R.color.dark_blue)
            setBackgroundResource(R.color.light_background)
        }
        // With swiping disabled, the page can only change through setNumberPager.
        binding.vpManualRemote.isUserInputEnabled = false
        binding.vpManualRemote.adapter = pagerAdapter
        // The raw intent flags become the view model's selected index.
        viewModel.setSelectedIndex(intent.flags)
        // This device from IRTempData is replaced later if the bundle carries "KEY_SEND_IR".
        viewModel.setDevice(IRTempData.deviceLiveData.value!!)
        pagerAdapter.deviceType = IRTempData.category.id ?: 0L
        intent?.getBundleExtra("KEY_BUNDLE")?.apply {
            getParcelableArrayList<BrandResponse>("KEY_SEND_BRAND")?.let {
                viewModel.setBrands(it)
            }
            viewModel.setDeviceName((getString("KEY_SEND_CATEGORY_IMAGE") as String?).toString())
            // Bundle.getLong returns 0 when the key is absent.
            viewModel.setRemoteId(getLong("KEY_CATEGORY_ID"))
            getParcelable<AvailableRemoteResponse>("KEY_SEND_DEVICE_RESPONSE")?.let {
                viewModel.setAvailableRemote(it)
            }
            getParcelable<DeviceResponse>("KEY_SEND_IR")?.let  {
                viewModel.setDevice(it)
            }

        }
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy: ", "Destroy connect")

    }
    override fun onResume() {
        super.onResume()
        // The mode is set on every resume, so it is restored after returning from another screen.
        IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.MANUAL_LEARNING_MODE
    }

    override fun onViewLandscapeLoaded() {
        with(binding.toolbar) {
            setColorTintToolbar(R.color.dark_blue)
            setBackgroundResource(R.color.white)
        }
    }

    override fun onViewPortraitLoaded() {
        // On phones, portrait keeps the light background set in onCommonViewLoaded.
        if (isTablet) {
            with(binding.toolbar) {
                setColorTintToolbar(R.color.dark_blue)
                setBackgroundResource(R.color.white)
            }
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        ActivityManualLearningRemoteBinding.inflate(layoutInflater)

    private fun navigateToListRemote() {
        val bundle = Bundle()
        // The device is sent under the same "KEY_SEND_IR" key that onCommonViewLoaded reads.
        bundle.putParcelable("KEY_SEND_IR", viewModel.getDeviceLiveData().value as Parcelable?)
        openActivity(AddRemoteDeviceForIrActivity::class.java, bundle)
    }
}
