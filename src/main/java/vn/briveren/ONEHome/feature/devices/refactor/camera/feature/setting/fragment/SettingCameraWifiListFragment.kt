/*
 * Lets the user choose a new Wi‑Fi network for a camera, either from a scanned list or by typing
 * one in, and passes the choice to the shared SettingCameraViewModel. One second after the
 * fragment is created it asks the view model for the list. It then reacts to SettingWifiEvent
 * values by showing loading, showing the filtered list, requesting location permission, opening
 * location settings, or leaving the screen. The camera manager's network-info flow supplies the
 * connected SSID, which is kept in selectedWifiSsid and removed from the list. waitingForLocation
 * links a trip to system settings with the check that onResume makes afterwards.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.location.LocationManagerCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NetworkInfo
import vn.briveren.ONEHome.data.model.SettingWifiEvent
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.camera.ohcameracore.model.WifiModel
import vn.briveren.ONEHome.databinding.FragmentSettingCameraWifiListBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.ListWifiAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.hasPermission
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.showToast
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class SettingCameraWifiListFragment : Hilt_SettingCameraWifiListFragment<FragmentSettingCameraWifiListBinding, SettingCameraViewModel>() {

    /**
     * Scoped to the nav_graph_setting_camera graph, so every destination in that graph shares this
     * instance, along with its camera manager and Wi‑Fi event flow.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    @Inject
    lateinit var listWifiAdapter: ListWifiAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Assigned only in showChangeWifiSheet and replaced each time a sheet opens. Reading it before
     * any sheet has been shown throws UninitializedPropertyAccessException.
     */
    lateinit var changeWifiPasswordBottomSheet: WifiVNTTCameraSettingBottomSheetFragment

    override val tagFragment: String
        get() = SettingCameraWifiListFragment::class.java.canonicalName
            ?: SettingCameraWifiListFragment::class.java.simpleName

    /**
     * Flag cờ trạng thái để theo dõi xem người dùng có đang ở Settings để bật Location không
     */
    private var waitingForLocation = false

    /**
     * Registered in a property initializer so that registration happens before the fragment
     * reaches CREATED, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onLocationPermissionResult(isGranted)
    }

    /**
     * Lưu lại ssid của wifi đang được chọn hiện tại để xoá khỏi list wifi
     */
    private var selectedWifiSsid: String = ""

    /**
     * Holds the debounced click subscriptions made in addViewListener. It is cleared in
     * onDestroyView so those subscriptions do not outlive the view binding they touch.
     */
    private val viewClickDisposables = CompositeDisposable()

    companion object {}

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraWifiListBinding {
        return FragmentSettingCameraWifiListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the fragment's lifecycleScope rather than the view's, so the fetch happens once
        // per fragment creation, not each time the view is recreated. If the fragment is destroyed
        // during the delay, the coroutine is cancelled and no request is sent.
        lifecycleScope.launch {
            delay(1.seconds)
            viewModel.getWifiList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only when returning from a settings trip flagged earlier. The list is fetched again
        // only if the location service is on and fine location is granted; otherwise the screen
        // shows a toast and exits.
        if (waitingForLocation) {
            // Kiểm tra xem đã bật Location chưa
            val locationManager = requireContext().getSystemService(LocationManager::class.java)
            if (LocationManagerCompat.isLocationEnabled(locationManager) && requireContext().hasPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                viewModel.getWifiList()
            } else {
                showNoWifiFoundAndExit()
            }
        }
        // Reset on every resume so a later ordinary resume does not repeat the check.
        waitingForLocation = false
    }

    override fun onDestroyView() {
        viewClickDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false

        binding.wifiList.apply {
            layoutManager = linearLayoutManager
            adapter = listWifiAdapter
        }

        // Nhận sự kiện nút back của Android
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // Registered with viewLifecycleOwner, so the callback is removed with the view.
                // Until then, system back goes to the network info screen instead of the default
                // pop.
                override fun handleOnBackPressed() {
                    popToNetworkInfo()
                }
            })

    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Observation starts only once a camera manager exists. Each non-null manager gets its own
        // network-info collectors through observeCameraProperties.
        val cameraManagerFlow = viewModel.cameraManagerFlow
        cameraManagerFlow.filterNotNull()
            .collectFlowOnView(Lifecycle.State.CREATED) { cameraManager -> observeCameraProperties(cameraManager) }

        val wifiEvents = viewModel.settingWifiEventFlow
        wifiEvents.collectFlowOnView { event ->
            when (event) {
                SettingWifiEvent.GettingWifi -> listWifiAdapter.setLoading()
                SettingWifiEvent.GetWifiFail -> showNoWifiFoundAndExit()
                SettingWifiEvent.GetWifiSuccess -> {
                    // Reads the current value of the camera manager's wifiModelFlow, since the
                    // event carries no data. A null manager, model or list yields an empty list.
                    // Example: scanned [A, B, C] with selected SSID B is submitted as [A, C]. Only
                    // the first entry matching the SSID is removed.
                    var filteredWifiList =
                        (viewModel.cameraManagerFlow.value?.wifiModelFlow?.value ?: WifiModel()).wifi
                            ?: listOf()
                    // Loại bỏ ssid của wifi đã kết nối khỏi list
                    if (selectedWifiSsid.isNotBlank()) {
                        filteredWifiList.find { it.ssid == selectedWifiSsid }?.let { modelToRemove ->
                            filteredWifiList = filteredWifiList - modelToRemove
                        }
                    }
                    listWifiAdapter.submitList(filteredWifiList)
                }

                // On failure the user stays on this screen and only sees a toast.
                SettingWifiEvent.SetWifiFail -> activity?.let {
                    it.showLongToast(getString(R.string.failed_to_change_wifi))
                }

                // Pops back to homeCameraDetailFragment and keeps it on top (inclusive false),
                // saving the state of the popped entries.
                SettingWifiEvent.SetWifiSuccess -> {
                    findNavController().popBackStack(
                        R.id.homeCameraDetailFragment, false, true
                    )
                }

                // The result is handled by onLocationPermissionResult, which fetches the list
                // again if permission is granted.
                SettingWifiEvent.GetWifiWithoutLocationPermission -> {
                    // Xin accept Location
                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }

                SettingWifiEvent.GetWifiWithoutChangeWifiStatePermission -> {
                    // Xin accept Location
                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }

                // The flag is set before leaving so that onResume checks the location state on
                // return.
                SettingWifiEvent.GetWifiWhileLocationServiceDisabled -> {
                    waitingForLocation = true
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Three entry points open the same sheet with tags 3 (a scanned item with its SSID, or empty
     * if it has none), 2 (the connected SSID) and 1 (another network, with an empty SSID). What
     * each tag means is decided by the bottom sheet.
     */
    override fun addViewListener() {
        binding.toolbar.setOnBackClickListener { popToNetworkInfo() }
        // Chọn wifi từ list wifi để chuyển
        listWifiAdapter.onClickItem = { wifiSignal ->
            showChangeWifiSheet(3, wifiSignal.ssid.orEmpty())
        }
        // Debounce emits only after 300 ms without clicks, so rapid taps open one sheet. Debounce
        // emits on RxJava's computation scheduler, so observeOn switches back to the main thread
        // before the fragment is touched.
        viewClickDisposables.add(binding.selectedWifiCard.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                showChangeWifiSheet(2, selectedWifiSsid)
            })
        viewClickDisposables.add(binding.otherWifiText.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                showChangeWifiSheet(1, "")
            })
    }

    /**
     * A blank SSID or a non-Wi‑Fi state hides the title and card and resets selectedWifiSsid to
     * empty, which turns off list filtering in GetWifiSuccess.
     */
    private fun showConnectedWifi(networkFeatureState: CameraFeatureState<NetworkInfo>) {
        when (networkFeatureState.state) {
            is NetworkInfo.Wifi -> {
                if (!networkFeatureState.state.ssid.isBlank()) {
                    binding.connectedWifiTitle.show()
                    binding.selectedWifiCard.show()
                    binding.selectedWifiText.text = networkFeatureState.state.ssid
                    selectedWifiSsid = networkFeatureState.state.ssid
                } else {
                    binding.connectedWifiTitle.hide()
                    binding.selectedWifiCard.hide()
                    selectedWifiSsid = ""
                }
            }

            else -> {
                binding.connectedWifiTitle.hide()
                binding.selectedWifiCard.hide()
                selectedWifiSsid = ""
            }
        }
    }

    /**
     * When permission is denied and no rationale should be shown, the user has usually chosen not
     * to be asked again. The code shows a toast and sets waitingForLocation so onResume checks
     * again after a settings visit. A denial that still allows a rationale exits the screen.
     */
    private fun onLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            viewModel.getWifiList()
        } else {
            // Kiểm tra xem nếu người dùng đã đồng ý chưa
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Nếu không đồng ý thì yêu cầu người dùng vào settings app để đồng ý Location Permission
                context?.showToast(getString(R.string.location))
                waitingForLocation = true
            } else {
                showNoWifiFoundAndExit()
            }
        }
    }

    /**
     * Both collectors read the same featureNetworkInfoFlow and run for each emission. Each one
     * updates selectedWifiSsid and the card, and showConnectedWifi also handles the title and a
     * blank SSID.
     */
    private fun observeCameraProperties(cameraManager: AbsCameraManager) {
        val networkFeatureStateFlow = cameraManager.featureNetworkInfoFlow
        networkFeatureStateFlow.collectFlowOnView { networkFeatureState ->
            when (networkFeatureState.state) {
                is NetworkInfo.Wifi -> {
                    binding.selectedWifiCard.show()
                    selectedWifiSsid = networkFeatureState.state.ssid
                    binding.selectedWifiText.text = networkFeatureState.state.ssid
                }

                else -> {
                    binding.selectedWifiCard.hide()
                }
            }
        }

        val connectedWifiFeatureState = cameraManager.featureNetworkInfoFlow
        connectedWifiFeatureState.collectFlowOnView { networkFeatureState ->
            showConnectedWifi(networkFeatureState)
        }
    }

    /**
     * The toast appears only while the fragment is attached. The pop keeps
     * settingCameraNetworkInfoFragment on top and saves the state of the popped entries.
     */
    private fun showNoWifiFoundAndExit() {
        activity?.let {
            it.showLongToast(getString(R.string.cannot_find_near_wifi))
        }
        // Popback để quay lại giao diện wifi settings hiện tại
        findNavController().popBackStack(
            R.id.settingCameraNetworkInfoFragment, false, true
        )
    }

    /**
     * Each call builds a new sheet. The connect callback breaks its argument into SSID, password
     * and type, dismisses the sheet, and sends a null SSID to setWifi as an empty string.
     */
    private fun showChangeWifiSheet(tagChangeWifi: Int, ssid: String) {
        changeWifiPasswordBottomSheet = WifiVNTTCameraSettingBottomSheetFragment.newInstance(tagChangeWifi, ssid, dataManager)
        changeWifiPasswordBottomSheet.show(childFragmentManager, WifiVNTTCameraSettingBottomSheetFragment::class.java.simpleName)
        changeWifiPasswordBottomSheet.onClickConnect = { (wifiSsid, password, type) ->
            changeWifiPasswordBottomSheet.dismiss()
            viewModel.setWifi(wifiSsid ?: "", password, type)
        }
    }

    /**
     * Same navigation as showNoWifiFoundAndExit, but without the toast.
     */
    private fun popToNetworkInfo() {
        findNavController().popBackStack(
            R.id.settingCameraNetworkInfoFragment, false, true
        )
    }

}
