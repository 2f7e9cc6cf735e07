/*
 * Shows the mesh Wi-Fi reboot progress and leaves the screen once the shared dashboard view model
 * reports that the reboot has finished. When the view loads, the fragment starts the view model's
 * reboot timer. Progress events then update the bar and its text. A LED-state event of the reboot
 * kind clears that event and then either empties the back stack or closes the activity. The
 * homepage button cancels the timer and resets the Wi-Fi state before closing.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentRebootDeviceBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getColorCompat

@AndroidEntryPoint
class RebootWifiMeshFragment: Hilt_RebootWifiMeshFragment<FragmentRebootDeviceBinding, IGateWifiDashBoardViewModel>() {

    /**
     * Scoping the view model to the host activity lets the reboot state and timer outlive this
     * fragment and be shared with other dashboard screens.
     */
    private val viewModelLazy by activityViewModels<IGateWifiDashBoardViewModel>()

    override val tagFragment: String
        get() = RebootWifiMeshFragment::class.java.simpleName

    override val viewModel: IGateWifiDashBoardViewModel
        get() = viewModelLazy

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.apply {
            rebootProgressEvent.observe(this@RebootWifiMeshFragment){ progress ->
                binding.loadingProgress.apply {
                    // For example, a progress of 7 shows "07% loading..."; the value is not
                    // clamped here.
                    progressText.text = String.format("%02d%% loading...", progress)
                    downloadProgress.setProgressCompat(progress, true)
                }
            }
            ledStateLiveData.observe(this@RebootWifiMeshFragment) { (event,message,isOnline) ->
               when(event){
                   Constant.MeshUpdate.RebootMeshWifi.value ->{
                       // Setting the LED state back to None first stops the same reboot event
                       // being handled again when LiveData redelivers its last value to a new
                       // observer.
                       this.setLedState(Triple(Constant.MeshUpdate.None.value,null,null))
                       viewModel.rebooting = false
                       if (isOnline == true) {
                           // A null name with the inclusive flag pops every back stack entry; when
                           // isOnline is false or null, the activity is closed instead.
                           requireActivity().supportFragmentManager.popBackStack(
                               null,
                               FragmentManager.POP_BACK_STACK_INCLUSIVE
                           )
                       } else {
                           activity?.finish()
                       }
                   }
                   else->{}
               }
            }
        }
    }

    override fun addViewListener() {
        binding.apply {
            tvHomepage.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.apply {
                        rebootTimer.cancel()
                        resetWifiState()
                    }
                    activity?.finish()
                }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = RebootWifiMeshFragment()
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentRebootDeviceBinding {
        return FragmentRebootDeviceBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        //Loading Progress
        binding.loadingProgress.apply {
            progressText.setTextColor(requireActivity().getColorCompat(R.color.light_blue))
            contentLayout.setBackgroundColor(requireActivity().getColorCompat(R.color.light_background))
            downloadProgress.setTrackColor(requireActivity().getColorCompat(R.color.white))
            downloadProgress.setIndicatorColor(requireActivity().getColorCompat(R.color.light_blue))
        }
        // The timer starts only after the progress bar is styled, so the first progress event
        // lands on a ready view.
        viewModel.startRebootTimerDelayed()
    }



}
