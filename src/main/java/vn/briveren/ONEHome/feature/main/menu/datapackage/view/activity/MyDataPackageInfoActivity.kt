/*
 * Shows one data package's details and the cameras attached to it, and lets the user switch into
 * an edit mode to add or remove cameras or to call a hotline. On start, the package passed in the
 * intent bundle is bound at once through bindPackageDetails, and the view model is asked to reload
 * it by id. From then on, view model LiveData drives the screen: getDataPackage feeds
 * bindPackageInfo, _refreshFlag works as the edit-mode flag, getBooleanLiveData reports
 * cancellation, and getCurrentPackage rebinds the details and leaves edit mode. Toolbar clicks and
 * several observers all write _refreshFlag. isDeviceLimitReached is computed in bindPackageInfo
 * and read later in onEditModeObserved, so the add-camera box is only gated correctly after
 * package info has been bound.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.ActivityDataPackageInfoBinding
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DeviceDataPackageAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.PickCameraFromPackageDataFragment
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.MyPackageStatus
import vn.briveren.ONEHome.utils.Constant.SubscriptionType
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setMarginsDp
import vn.briveren.ONEHome.utils.extension.setWidth
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.core.base.BaseActivity

@AndroidEntryPoint
class MyDataPackageInfoActivity :
    BaseActivity<ActivityDataPackageInfoBinding, DataPackageViewModel>() {

    /**
     * Scoped to this activity through viewModels(), so the LiveData observed below lasts across
     * configuration changes.
     */
    override val viewModel: DataPackageViewModel by viewModels()

    /**
     * Injected adapter whose onRemoveItem callback is wired in addViewListener and whose edit mode
     * follows _refreshFlag.
     */
    @Inject
    lateinit var deviceDataPackageAdapter: DeviceDataPackageAdapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * True once the package has no camera slots left; set only by bindPackageInfo and read by
     * onEditModeObserved so the add-camera box stays hidden even in edit mode.
     */
    private var isDeviceLimitReached: Boolean = false
    /**
     * Read from the bundle key key_data_package_register, and false when the bundle or the key is
     * absent.
     */
    private var dataPackageRegister = false

    /**
     * Result code 160 is set before finishing, so every path through this method, including the
     * cancel observer, returns that code to the caller.
     */
    override fun onBackPressed() {
        setResult(160)
        super.onBackPressed()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDataPackageInfoBinding =
        ActivityDataPackageInfoBinding.inflate(layoutInflater)

    /**
     * The loading indicator goes on first. If the bundle or the parcelable package is missing,
     * nothing is bound and no reload is requested.
     */
    override fun onCommonViewLoaded() {
        onLoading(true)

        intent.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            dataPackageRegister = bundle.getBoolean("key_data_package_register", false)

            bundle.getParcelable<MyDataPackageResponse>("KEY_MY_DATA_PACKAGE_INFO")?.let { pack ->
                bindPackageDetails(pack)
                // A reload is requested only when the package id is non-null, and the id is
                // widened to Long for the view model call.
                pack.id?.also {
                    viewModel.getPackageInfo(it.toLong())
                }
            }
        }

        // Bind adapter and layout manager
        binding.rvDevices.apply {
            layoutManager = gridLayoutManager
            adapter = deviceDataPackageAdapter
        }

        // Pass the current user id to the adapter
        deviceDataPackageAdapter.setUidPrefix(dataManager.getUserId())

        // Clears the right-hand toolbar text, because it is only meant to show "done" while in
        // edit mode.
        binding.customToolbar.setTextRight(null)
    }

    override fun onViewPortraitLoaded() {

    }

    /**
     * Portrait needs no extra setup; landscape aligns the toolbar title to the start.
     */
    override fun onViewLandscapeLoaded() {
        binding.customToolbar.setUpTitleGravity(Gravity.START)
    }

    override fun addViewListener() {
        // Handle back-press
        binding.customToolbar.setOnClickBackPress {
            // While edit mode is on, the toolbar back button only leaves edit mode; a second press
            // then closes the screen through onBackPressed.
            when {
                viewModel._refreshFlag.value == true -> {
                    viewModel._refreshFlag.value = false
                    viewModel._refreshFlag.notifyLiveDataChanged()
                }

                else -> onBackPressed()
            }
        }

        // The first toolbar icon (the edit pencil) turns edit mode on; onEditModeObserved does the
        // visual switch.
        binding.customToolbar.setOnClickFirstPress {
            viewModel._refreshFlag.value = true
            viewModel._refreshFlag.notifyLiveDataChanged()
        }

        // The right-hand text, which reads "done" in edit mode, turns edit mode off.
        binding.customToolbar.setOnClickTextRight {
            viewModel._refreshFlag.value = false
            viewModel._refreshFlag.notifyLiveDataChanged()
        }

        binding.clBoxAddCamera.setOnClickListener {
            // Passes whatever package value the view model currently holds, which may still be
            // null before loading has finished.
            addFragment(
                PickCameraFromPackageDataFragment.newInstance(viewModel.getDataPackage().value),
                true
            )
        }

        // Asks for confirmation before removing a camera. The message differs for paused packages
        // and uses the active wording for every other status. If no package is loaded yet, the tap
        // does nothing.
        deviceDataPackageAdapter.onRemoveItem = { camera ->
            viewModel.getDataPackage().value?.also { pack ->

                val status = when (pack.active) {
                    MyPackageStatus.STATUS_PAUSE.status -> {
                        getString(R.string.activity_my_data_package_info_confirm_remove_cam_status_pause)
                    }

                    else -> {
                        getString(R.string.activity_my_data_package_info_confirm_remove_cam_status_active)
                    }
                }

                DialogView.showConfirmDialog(
                    this@MyDataPackageInfoActivity,
                    getString(R.string.notification),
                    status,
                    positiveText = getString(R.string.delete_camera_label),
                    onPositive = {
                        removeCameraFromPackage(
                            pack,
                            camera
                        )
                    }
                )
            }
        }

        // Contact hotline to cancel data package
        binding.btnCancelPackage.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                DialogView.showMessageDialog(this,
                    getString(R.string.notification),
                    getString(R.string.contact_hotline_to_cancel_data_package),
                    buttonText = getString(R.string.activity_data_package_button_contact),
                    onClick = {
                        callHotline(getString(R.string.hotline))
                    })
            }
        // Same debounce pattern; the hotline dialog hands back the chosen number, which is then
        // dialled.
        binding.cvContact.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Contact hotline
                DialogView.showHotlineDialog(this) {
                    callHotline(it)
                }
            }
        // The binding property is nullable, so this view exists only in some layout variants; the
        // safe calls skip the wiring where it is absent.
        binding.cvContactWaitToConfirm?.clicks()?.debounce(300, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                // Contact hotline
                DialogView.showHotlineDialog(this) {
                    callHotline(it)
                }
            }
    }
    
    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.apply {
            // Bind the package info onto UI
            getDataPackage().observe(this@MyDataPackageInfoActivity, Observer {
                // Every new package value from the view model rebinds counts, dates, storage time,
                // the add-camera box and the device list.
                bindPackageInfo(it)
            })

            // Toggle edit mode
            _refreshFlag.observe(this@MyDataPackageInfoActivity, Observer {
                onEditModeObserved(it)
            })

            // Only a true value has an effect; see onCancelStateChanged.
            getBooleanLiveData().observe(this@MyDataPackageInfoActivity, Observer {
                onCancelStateChanged(it)
            })

            // Rebind the package details when they are reloaded
            getCurrentPackage().observe(this@MyDataPackageInfoActivity, Observer {
                onPackageInfoLoaded(it)
            })
        }
    }

    /**
     * Sets the status label, its colour, the toolbar actions and date-row visibility from the
     * package status, then the name, subscription id and subscription-type rows. It is called with
     * the bundle's copy at start and again with each reloaded package.
     */
    fun bindPackageDetails(myDataPackage: MyDataPackageResponse) {
        when (myDataPackage.active) {
            MyPackageStatus.STATUS_ACTIVE.status -> {
                binding.tvStatus.text = getText(R.string.active_package_status_text)
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.light_green))

                // Show edit icon
                binding.customToolbar.setRightIcons(R.drawable.ic_edit, 0)

                binding.clDateFrom.show()
                binding.clDateTo.show()
                binding.clInfo2.setMarginsDp(topMarginDp = 20)
            }
            MyPackageStatus.STATUS_CANCELED.status -> {
                binding.tvStatus.text = getText(R.string.fragment_my_package_textview_canceled_state)
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.light_red))

                // Show edit icon
                binding.customToolbar.setRightIcons(R.drawable.ic_edit, 0)

                binding.clDateFrom.show()
                binding.clDateTo.show()
                binding.clInfo2.setMarginsDp(topMarginDp = 20)
            }
            // A package waiting for confirmation can't be edited, so the toolbar actions are
            // removed, the device area, add box and dates are hidden, and only the cancel button
            // stays visible.
            MyPackageStatus.STATUS_WAIT_TO_CONFIRM.status -> {
                binding.tvStatus.text = getText(R.string.fragment_my_package_textview_waiting_state)
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.dark_yellow))

                // Hide toolbar actions
                binding.customToolbar.setRightIcons(0, 0)
                binding.customToolbar.setTextRight(null)

                binding.btnCancelPackage.show()
                binding.btnReRegister.hide()

                binding.cvRvDevices?.hide()
                binding.clBoxAddCamera.hide()
                binding.clDateFrom.hide()
                binding.clDateTo.hide()
                binding.clInfo2.setMarginsDp(topMarginDp = 8)
                binding.tvInfo4.hide()
                binding.tvSelectedDevice.hide()

                // periodType 0 means days, 1 means months, and any other value means years. For
                // example, periodType 1 with period 3 gives "03 " followed by the month string.
                binding.tvPeriod.text = when (myDataPackage.periodType) {
                    0 -> String.format(
                        Locale.getDefault(),
                        "%02d %s",
                        myDataPackage.period,
                        resources.getString(R.string.activity_data_package_info_tv_day)
                    )

                    1 -> String.format(
                        Locale.getDefault(),
                        "%02d %s",
                        myDataPackage.period,
                        resources.getString(R.string.activity_data_package_info_tv_month)
                    )

                    else -> String.format(
                        Locale.getDefault(),
                        "%02d %s",
                        myDataPackage.period,
                        resources.getString(R.string.activity_data_package_info_tv_year)
                    )
                }
            }
            MyPackageStatus.STATUS_PAUSE.status -> {
                binding.tvStatus.text = getText(R.string.fragment_my_package_textview_pause_state)
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.greyLight))

                // Show edit icon
                binding.customToolbar.setRightIcons(R.drawable.ic_edit, 0)

                binding.clDateFrom.show()
                binding.clDateTo.show()
                binding.clInfo2.setMarginsDp(topMarginDp = 20)
            }
            // Expired packages still show the edit icon, but drawn at 0.3 alpha through
            // setFirstIconState.
            MyPackageStatus.STATUS_OUT_OF_DATE.status -> {
                // Show a dimmed edit icon
                binding.customToolbar.apply {
                    setRightIcons(R.drawable.ic_edit, 0)
                    setFirstIconState(0.3f, false)
                }

                binding.tvStatus.text = getText(R.string.fragment_my_package_textview_out_of_date_state)
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.dark_yellow))

                binding.clDateFrom.show()
                binding.clDateTo.show()
                binding.clInfo2.setMarginsDp(topMarginDp = 20)
                binding.tvInfo4.hide()
                binding.tvSelectedDevice.hide()
            }
            else -> {
                // An unknown status changes only the label and its red colour; toolbar icons and
                // row visibility keep whatever state they already had.
                binding.tvStatus.text = getText(R.string.deactive_package_status_text)
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.red))
            }
        }
        binding.tvPackage.text = myDataPackage.name

        // Subscription Id
        myDataPackage.subscriptionIdLabel?.let {
            binding.tvSubscriptionCode?.text = it
        }

        // Normal subscriptions hide the type row and dates, prepaid shows both, and postpaid shows
        // the type but hides the clInfo1 block. Any other type value leaves these views as they
        // were.
        when(myDataPackage.subscriptionType){
            SubscriptionType.TYPE_NORMAL.type -> {
                binding.clInfo1.hide()
                binding.tvSubType?.hide()
                binding.tvSubTypeValue?.hide()
                binding.tvDateFrom.hide()
                binding.tvDateTo.hide()

            }
            SubscriptionType.TYPE_PRE_PAY.type -> {
                binding.clInfo1.show()
                binding.tvSubType?.show()
                binding.tvSubTypeValue?.show()
                binding.tvDateFrom.show()
                binding.tvDateTo.show()
                binding.tvSubTypeValue?.text = getString(R.string.subscription_prepaid)
                // Dates are written only when both timestamps are present, formatted as
                // day/month/year.
                if (myDataPackage.startTime != null && myDataPackage.endTime != null) {
                    binding.tvDateFrom.text = TimeUtil.formatTimestamp(myDataPackage.startTime, "dd/MM/yyyy")
                    binding.tvDateTo.text = TimeUtil.formatTimestamp(myDataPackage.endTime, "dd/MM/yyyy")
                }
            }
            SubscriptionType.TYPE_POST_PAID.type -> {
                binding.clInfo1.hide()
                binding.tvSubType?.show()
                binding.tvSubTypeValue?.show()
                binding.tvSubTypeValue?.text = getString(R.string.subscription_postpaid)
            }
        }
    }

    /**
     * Binds the loaded package's live figures. A null package is ignored entirely.
     */
    private fun bindPackageInfo(myPackageData: MyDataPackageResponse?) {
        myPackageData?.apply {
            active?.also { statusPack ->
                // The package can't be updated: hide toolbar actions
                if (canUpdate == false && statusPack == MyPackageStatus.STATUS_ACTIVE.status) {
                    binding.customToolbar.setRightIcons(0, 0)
                    binding.customToolbar.setTextRight(null)
                }

                // Set width for tablet
                if (isTablet && currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (devices.isNullOrEmpty())
                        binding.clPackageInfo.setWidth((getScreenWidth() / 1.5).toInt())

                    // When data package is waiting to confirm, hide the contact card
                    if (statusPack == MyPackageStatus.STATUS_WAIT_TO_CONFIRM.status) {
                        binding.cvContact.hide()
                    }
                    else if (statusPack == MyPackageStatus.STATUS_CANCELED.status) {
                        devices?.isEmpty()
                    }
                }
            }

            // Both counts are zero-padded to two digits; 4 allowed devices gives "04 " followed by
            // the camera code value.
            binding.tvNumberDevicesPackage.text = String.format(
                Locale.getDefault(),
                "%02d %s",
                originalNumberOfDevice,
                Constant.DeviceCode.Camera.value
            )

            binding.tvSelectedDevice.text = String.format(
                Locale.getDefault(),
                "%02d %s",
                currentNumberOfDevice,
                Constant.DeviceCode.Camera.value
            )

            if (startTime != null && endTime != null) {
                binding.tvDateFrom.text = TimeUtil.formatTimestamp(startTime, "dd/MM/yyyy")
                binding.tvDateTo.text = TimeUtil.formatTimestamp(endTime, "dd/MM/yyyy")
            }

            binding.tvResolution.text = resolution
            binding.tvDateSaveVideo.text = when (storageTimeType) {
                0 -> String.format(
                    Locale.getDefault(),
                    "%02d %s",
                    storageTime,
                    resources.getString(R.string.activity_data_package_info_tv_day)
                )

                1 -> String.format(
                    Locale.getDefault(),
                    "%02d %s",
                    storageTime,
                    resources.getString(R.string.activity_data_package_info_tv_month)
                )

                else -> String.format(
                    Locale.getDefault(),
                    "%02d %s",
                    storageTime,
                    resources.getString(R.string.activity_data_package_info_tv_year)
                )
            }

            // Remaining slots are allowed minus used, with used counting as 0 when null. For
            // example, 4 allowed and 1 used gives 3. When the allowed count is null, the result is
            // null.
            val remainDeviceToAdd =
                if (originalNumberOfDevice != null) originalNumberOfDevice!! - (currentNumberOfDevice ?: 0) else null

            // For paused packages, the add box is hidden and isDeviceLimitReached keeps its
            // previous value.
            if (active == MyPackageStatus.STATUS_PAUSE.status) {
                binding.clBoxAddCamera.hide()
            } else {
                if (remainDeviceToAdd != null && remainDeviceToAdd <= 0) {
                    // Zero or negative remaining slots (for example, 2 allowed and 3 used gives
                    // -1) mark the limit as reached, and the add box is hidden.
                    isDeviceLimitReached = true

                    binding.clBoxAddCamera.hide()

                } else {
                    isDeviceLimitReached = false

                    // Only on edit mode show '+' button
                    if (viewModel._refreshFlag.value == true) {
                        binding.clBoxAddCamera.show()
                    }

                    // When remainDeviceToAdd is null, the text is set to null.
                    binding.tvAddAllow.text = remainDeviceToAdd?.let {
                        getString(R.string.activity_data_package_info_device_add_allow, it)
                    }
                }
            }

            // A null device list takes the else branch: the containers are shown, but submitList
            // is skipped, so the adapter keeps its previous items.
            if (devices?.isEmpty() == true) {
                binding.cvRvDevices?.hide()
                binding.clContainerDevices?.hide()
                binding.tvDevice.hide()
                binding.rvDevices.hide()
            } else {
                binding.cvRvDevices?.show()
                binding.clContainerDevices?.show()
                binding.tvDevice.show()
                binding.rvDevices.show()

                devices?.also {
                    deviceDataPackageAdapter.submitList(it)
                }
            }
        }
    }

    /**
     * Reacts to every _refreshFlag emission. It switches the adapter's edit mode, swaps the
     * toolbar between the edit icon and "done", resizes panels in landscape, and then applies
     * status-specific rules. getPackageStatus yields enum entries, unlike the raw status values
     * compared elsewhere.
     */
    fun onEditModeObserved(isActive: Boolean) {
        binding.apply {
            deviceDataPackageAdapter.setEditMode(isActive)

            if (isActive) {
                this.customToolbar.setTextRight(getString(R.string.done))

                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    this.clContainerDevices?.show()
                    // In landscape, edit mode shows the device container and halves the info
                    // panel, so 1200 px becomes 600 px.
                    this.clPackageInfo.setWidth(getScreenWidth() / 2)
                }
            } else {
                this.customToolbar.setRightIcons(R.drawable.ic_edit, 0)
                this.customToolbar.setTextRight("")

                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Leaving edit mode restores the two-thirds width only when the package has no
                    // devices.
                    if (viewModel.getDataPackage().value?.devices.isNullOrEmpty()) {
                        this.clContainerDevices?.hide()
                        this.clPackageInfo.setWidth((getScreenWidth() / 1.5f).toInt())
                    }
                }
            }
            when (viewModel.getPackageStatus().value) {
                MyPackageStatus.STATUS_ACTIVE -> {
                    // Relies on isDeviceLimitReached from the most recent bindPackageInfo; when
                    // the limit is reached, the box stays hidden in both modes.
                    if (!isDeviceLimitReached) {
                        this.clBoxAddCamera.apply {
                            if (isActive) show() else hide()
                        }
                    }

                    this.btnCancelPackage.apply {
                        if (isActive) show() else hide()
                    }
                }
                // Paused packages never offer adding cameras, but cancelling still follows edit
                // mode.
                MyPackageStatus.STATUS_PAUSE -> {
                    this.clBoxAddCamera.hide()

                    this.btnCancelPackage.apply {
                        if (isActive) show() else hide()
                    }
                }
                MyPackageStatus.STATUS_CANCELED -> {
                    this.btnCancelPackage.hide()

                    if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (isActive) {
                            this.cvContactWaitToConfirm?.hide()
                        } else {
                            viewModel.getDataPackage().value?.devices?.isEmpty()
                        }
                    }

                    if (!isDeviceLimitReached) {
                        this.clBoxAddCamera.apply {
                            if (isActive) show() else hide()
                        }
                    }
                }
                // Waiting packages always show the cancel button and lose the toolbar actions,
                // whatever the flag value, which also undoes the edit icon set just above.
                MyPackageStatus.STATUS_WAIT_TO_CONFIRM -> {
                    this.btnCancelPackage.show()

                    this.customToolbar.setRightIcons(0, 0)
                    this.customToolbar.setTextRight(null)
                }
                else -> {

                }
            }
        }
    }

    /**
     * On a true value, it marks the package as cancelled, leaves edit mode, and closes the screen
     * with result 160 if the status was waiting for confirmation. A false value changes nothing.
     */
    private fun onCancelStateChanged(isActive: Boolean) {
        if (isActive) {
            binding.tvStatus.apply {
                this.text = getText(R.string.fragment_my_package_textview_canceled_state)
                this.setTextColor(ContextCompat.getColor(this@MyDataPackageInfoActivity, R.color.light_red))
            }

            viewModel._refreshFlag.value = false
            viewModel._refreshFlag.notifyLiveDataChanged()

            if (viewModel.getPackageStatus().value == MyPackageStatus.STATUS_WAIT_TO_CONFIRM) {
                onBackPressed()
            }
        }
    }

    /**
     * Details are rebound first, and edit mode is then switched off, so onEditModeObserved runs
     * against the freshly bound views.
     */
    private fun onPackageInfoLoaded(dataPackage: MyDataPackageResponse) {
        bindPackageDetails(dataPackage)
        viewModel._refreshFlag.value = false
        viewModel._refreshFlag.notifyLiveDataChanged()
    }

    /**
     * Sends a removal request carrying a one-element list with the camera's id as a Long. If the
     * camera id is null, the list is empty but the request is still sent. If the package id is
     * null, nothing is sent.
     */
    private fun removeCameraFromPackage(
        pack: MyDataPackageResponse,
        camera: DeviceResponse
    ) {
        pack.id.also {
            val macAddressList = ArrayList<Long>()
            camera.id?.also { id ->
                macAddressList.add(id.toLong())
            }
            it?.also {
                viewModel.removeDeviceFromPackage(
                    it,
                    macAddressList,
                    camera
                )
            }
        }
    }

    /**
     * Asks for the call permission, passing the view model's compositeDisposable. The call starts
     * whether the permission is granted now or was already held.
     */
    private fun callHotline(phoneNumber: String) {
        PermissionUtil.requestCallPhonePermission(
            this@MyDataPackageInfoActivity,
            viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onGrantedPermission() {
                    startCall(phoneNumber)
                }

                override fun onHadPermission() {
                    startCall(phoneNumber)
                }
            }
        )
    }

    /**
     * ACTION_CALL dials immediately rather than opening the dialer, which is why callers go
     * through the permission request in callHotline first.
     */
    private fun startCall(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_CALL)
        // The tel: scheme makes the system treat the number as a phone call target.
        callIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(callIntent)
    }
}
