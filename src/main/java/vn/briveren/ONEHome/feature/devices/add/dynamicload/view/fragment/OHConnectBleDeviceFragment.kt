/*
 * Drives the Bluetooth search step of an add-device flow. State is shared through the
 * activity-scoped OHAddDeviceViewModel and, when that model's pairViewModel is an
 * OHPairIrViewModel, through its scanning, connecting and foundDevices LiveData. On resume, when
 * currentStep is 0, the fragment resets the list and views and requests the permissions. Once they
 * are held it calls cancelPairing on the pair model. Found devices fill the list or show the empty
 * state. Tapping a device, or finding exactly one while currentPosition still holds the 99 marker,
 * stops the scan and moves the pager to the waiting-connect screen.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentConnectDeviceBleBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.ListDevicesIRBluetoothAdapter
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.StringUtil
import vn.briveren.ONEHome.utils.extension.getColorValue
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class OHConnectBleDeviceFragment : Hilt_OHConnectBleDeviceFragment<FragmentConnectDeviceBleBinding, OHAddDeviceViewModel>() {

    /**
     * Read once in onCreate. buildFoundText splits it into words, so it must not run before
     * onCreate.
     */
    private lateinit var foundDeviceText: String

    @Inject
    lateinit var adapterListIR: ListDevicesIRBluetoothAdapter

    override val viewModel by activityViewModels<OHAddDeviceViewModel>()

    /**
     * Registered as a property initializer so registration happens before the fragment starts,
     * which the Activity Result API requires. If any permission is denied, the loading state is
     * cleared and a dialog is shown. Its first action resets currentStep to 0 so the next onResume
     * repeats the setup. Its second action navigates back. An empty result map counts as granted
     * because all() on no values is true.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.values.all { it }
        if (!allGranted) {
            viewModel.loadingState.value = false
            activity?.let {
                DialogView.showPermissionRequestDialog(
                    it,
                    getString(R.string.require_permission),
                    getString(R.string.require_permission_nearby),
                    {
                        viewModel.currentStep = 0
                    },
                    {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                )

            }
            return@registerForActivityResult
        }
        // Only reached when every requested permission was granted.
        if (viewModel.pairViewModel is OHPairIrViewModel) {
            (viewModel.pairViewModel as OHPairIrViewModel).cancelPairing()
        }
    }

    /**
     * On API 31 and later, scanning and connecting need the runtime BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT permissions as well as location. Older releases get location plus
     * BLUETOOTH_ADMIN.
     */
    val bluetoothPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN
        )
    }

    override fun addViewListener() {
        // A tap stores the chosen device and stops the scan only for an IR pair model. The pager
        // moves to the waiting screen whatever the pair model is.
        adapterListIR.onClickItemBluetoothMode = { bluetoothDevice ->
            if (viewModel.pairViewModel is OHPairIrViewModel) {
                (viewModel.pairViewModel as OHPairIrViewModel).saveTempBleDevice(bluetoothDevice)
                (viewModel.pairViewModel as OHPairIrViewModel).stopScan()
            }
            viewModel.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.WAITING_CONNECT_DEVICE_SCREEN.index)
        }
    }

    override val tagFragment: String
        get() = OHConnectBleDeviceFragment::class.java.simpleName

    override fun onCommonViewLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectDeviceBleBinding {
        return FragmentConnectDeviceBleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext() is valid here because onCreate runs after the fragment is attached.
        foundDeviceText = requireContext().getString(R.string.found_device)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1000 is handled. The outcome is read from the current grant state
        // through hasAllPermissions, not from grantResults.
        if (requestCode == 1000) {
            if (hasAllPermissions(requireContext(), bluetoothPermissions)) {
                if (viewModel.pairViewModel is OHPairIrViewModel) {
                    (viewModel.pairViewModel as OHPairIrViewModel).cancelPairing()
                }
            }
        }
    }

    @SuppressLint("MissingPermission", "NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        if (viewModel.currentStep == 0) {
            showEmptyState()
            initRecyclerView()
            requestBluetoothPermissions()
            // The list is replaced with an empty one and then fully redrawn, so devices from an
            // earlier search are not shown.
            adapterListIR.submitList(arrayListOf())
            adapterListIR.notifyDataSetChanged()
            viewModel.currentPosition.value = 99
            viewModel.flowIndex = 0
            viewModel.currentStep = 1
        }
    }

    /**
     * Nothing is observed unless the pair model is an OHPairIrViewModel. The loading indicator
     * shows the opposite of the scanning flag.
     */
    override fun addDataObserver() {
        if (viewModel.pairViewModel is OHPairIrViewModel) {
            (viewModel.pairViewModel as OHPairIrViewModel).scanning.observe(this) { isScanning ->
                viewModel.loadingState.value = !isScanning
            }
            (viewModel.pairViewModel as OHPairIrViewModel).foundDevices.observe(this) { pair ->
                if (pair != null && pair.first != -1) {
                    // A result with first == -1, or a null result, is ignored entirely. Only an
                    // empty device list switches back to the empty state.
                    if (pair.second.isEmpty()) {
                        showEmptyState()
                    } else {
                        adapterListIR.submitList(pair.second)
                        binding.tvFoundDevice.text = buildFoundText(pair.second.size)
                        showFoundDeviceViews()
                        // Auto-selection needs connecting to be exactly false, so a null value
                        // blocks it, and it needs exactly one found device. With two or more
                        // devices, the user picks one through the adapter callback.
                        if ((viewModel.pairViewModel as OHPairIrViewModel).connecting.value == false && pair.second.size == 1) {
                            (viewModel.pairViewModel as OHPairIrViewModel).saveTempBleDevice(pair.second[0])
                            if (viewModel.currentPosition.value == 99) {
                                (viewModel.pairViewModel as OHPairIrViewModel).stopScan()
                                // Resetting currentStep to 0 makes a return to this page run the
                                // full setup in onResume again.
                                viewModel.currentStep = 0
                                viewModel.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.WAITING_CONNECT_DEVICE_SCREEN.index)
                            }
                        }
                    }
                }
            }
            // Observed with the fragment lifecycle, so this observer is removed with the fragment.
            viewModel.currentPosition.observe(this) { integer ->
                if (integer == Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_BLE_DEVICE_SCREEN.index) {
                    (viewModel.pairViewModel as OHPairIrViewModel).stopScan()
                }
            }
        }
    }

    private fun requestBluetoothPermissions() {
        // Without every permission the system prompt is launched, and the launcher callback
        // continues the flow. Otherwise cancelPairing is called straight away.
        if (!hasAllPermissions(requireContext(), bluetoothPermissions)) {
            permissionLauncher.launch(bluetoothPermissions)
        } else {
            if (viewModel.pairViewModel is OHPairIrViewModel) {
                (viewModel.pairViewModel as OHPairIrViewModel).cancelPairing()
            }
        }
    }

    fun hasAllPermissions(context: Context?, permissions: Array<String>): Boolean {
        // A null context is treated as having every permission. An empty permission array also
        // returns true.
        return context == null || permissions.all { permission -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Hides the found-device header, list and option text, and shows the not-found text and image.
     * showFoundDeviceViews below is its exact inverse.
     */
    private fun showEmptyState() {
        binding.tvFoundDevice.hide()
        binding.rcvBluetooth.hide()
        binding.tvOptionDevice.hide()
        binding.tvNotFoundDevice.show()
        binding.ivIrEmpty.show()
    }

    private fun showFoundDeviceViews() {
        binding.tvFoundDevice.show()
        binding.rcvBluetooth.show()
        binding.tvOptionDevice.show()
        binding.tvNotFoundDevice.hide()
        binding.ivIrEmpty.hide()
    }

    fun buildFoundText(size: Int): Spannable {
        val words = StringUtil.splitWords(foundDeviceText)
        // Device count padded to two digits
        val number = when {
            // For example, 12 gives "12", 5 gives "05" and 0 gives "0".
            size >= 10 -> size.toString()
            size != 0 -> "0$size"
            else -> "0"
        }
        // With more than three words, word index 2 is replaced by the number. For example, w0 w1
        // w2 w3 w4 with size 3 becomes "w0 w1 03 w3 w4". Otherwise word index 1 is replaced,
        // giving "w0 03 w2", and an "s" is added to the last word when size is over 1.
        val fullString = if (words.size > 3) {
            val part1 = words.getOrNull(0)
            val part2 = words.getOrNull(1)
            val part3 = words.getOrNull(3)
            val part4 = words.getOrNull(4)
            "$part1 $part2 $number $part3 $part4"
        } else {
            if (size > 1){
                val part1 = words.getOrNull(0)
                val part2 = words.getOrNull(2) + "s"
                "$part1 $number $part2"
            }else{
                val part1 = words.getOrNull(0)
                val part2 = words.getOrNull(2)
                "$part1 $number $part2"
            }

        }
        val spannable: Spannable = SpannableString(fullString)

        // Highlights the device count within the text
        if (words.size > 3) {
            // The start skips the first two words and their two following spaces. For example,
            // with lengths 5 and 1 and the number "03", the span runs from 8 to 11 and colours
            // "03" plus the space after it.
            spannable.setSpan(
                ForegroundColorSpan(requireContext().getColorValue(R.color.light_blue)),
                (words.getOrNull(0)?.length ?: 0) + (words.getOrNull(1)?.length ?: 0) + 2,
                (words.getOrNull(0)?.length ?: 0) + (words.getOrNull(1)?.length ?: 0) + number.length + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }else{
            // The span starts at the space after the first word. For example, a first word of
            // length 5 and the number "12" colours the range 5 to 8, which is " 12".
            spannable.setSpan(
                ForegroundColorSpan(requireContext().getColorValue(R.color.light_blue)),
                words.getOrNull(0)?.length ?: 0,
                (words.getOrNull(0)?.length ?: 0) + number.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    private fun initRecyclerView() {
        // Called on every step-0 resume, so the layout manager and adapter are re-attached each
        // time the search restarts.
        binding.rcvBluetooth.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcvBluetooth.hasFixedSize()
        binding.rcvBluetooth.adapter = adapterListIR
    }

}
