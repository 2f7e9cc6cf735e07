/*
 * Shows a bottom sheet in one of two modes, picked by the tag it was shown with: a selectable list
 * of the user's data packages with a Save button, or a detail card for a single package. The host
 * pushes data in through the public methods (showPackageList, bindPackageDetail,
 * updateLoadingProgress, setLoadingVisible) after the view exists, because binding is only set in
 * onCreateView. Results go back through the onClickSave and onClickRemoveCameraFromPackage
 * lambdas, which the host must assign. The list adapter is only created in list mode, so the list
 * methods need the sheet to have been shown with that tag.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.FragmentMyPackageBottomSheetBinding
import vn.briveren.ONEHome.feature.devices.camera.settings.view.adapter.MyPackageInCameraSettingAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.makeInvisible
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.setWidth
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class MyPackageCameraVNTTBottomSheetFragment : Hilt_MyPackageCameraVNTTBottomSheetFragment() {
    private lateinit var binding: FragmentMyPackageBottomSheetBinding

    /**
     * Injected by Hilt when the fragment attaches; it is only attached to the RecyclerView in list
     * mode.
     */
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Assigned only in the tagged list mode, so showPackageList throws if the sheet was opened in
     * detail mode.
     */
    private lateinit var adapter: MyPackageInCameraSettingAdapter

    /**
     * Assigned by the host; if it is still unassigned when Save is tapped, onSaveClick returns
     * without doing anything.
     */
    lateinit var onClickSave: (MyDataPackageResponse) -> Unit
    /**
     * The last package the adapter reported as selected. Deselecting does not clear it; Save is
     * disabled instead.
     */
    private var selectedPackage: MyDataPackageResponse? = null

    /**
     * Invoked from the delete button in detail mode, guarded the same way as onClickSave.
     */
    lateinit var onClickRemoveCameraFromPackage : () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here and not
        // in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyPackageBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs an exact match on the tag; a null or any other tag falls through to detail mode.
        val isFromCameraSetting = tag == "ADD_CAMERA_TO_SUBSCRIPTION"

        if (isFromCameraSetting) {
            // MODE 1: ADD_CAMERA...
            setBottomSheetHeight(view, 0.92)
            // The adapter is created before the RecyclerView block so the RecyclerView can be
            // given it.
            adapter = MyPackageInCameraSettingAdapter()

            // 1. ẨN HẾT thành phần chi tiết gói (Tên gói lưu trữ, ID, Thẻ status...)
            binding.layoutMyPackageDetail.root.hide()
            binding.ivLoading.hide()

            // 2. HIỆN Nút Save và List danh sách
            binding.tvSave.show()
            binding.rcvListMyPackage.apply {
                this.show()
                layoutManager = linearLayoutManager
                adapter = this@MyPackageCameraVNTTBottomSheetFragment.adapter
            }
            // The loading card is half the screen width, for example 540 px on a 1080 px wide
            // screen.
            binding.loadingProgress.cardContainer.setWidth(getScreenWidth() / 2)
            // The list shows a loading state until showPackageList replaces it with data or an
            // empty state.
            adapter.setLoading()

            // The adapter reports whether an item is now selected, together with that item, and
            // this feeds updateSaveState.
            adapter.onItemClick = { _isSelected, data ->
                onClickPackage(_isSelected, data)
            }

            adapter.onGoToStoreClick = {
                onGoToStore()
            }

        } else {
            // MODE 2: DEFAULT
            val standardBottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // dialog may be null here, in which case expansion is skipped; otherwise the Material
            // sheet container is forced fully open so the detail card is not cut off.
            standardBottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            // The detail card is made invisible rather than gone, so it keeps its space while
            // ivLoading shows until bindPackageDetail runs.
            binding.rcvListMyPackage.hide()
            binding.layoutMyPackageDetail.root.makeInvisible()
            binding.ivLoading.show()

            // Ẩn Save ở Mode 2
            binding.tvSave.makeInvisible()
        }
        // Listeners are attached in both modes; in detail mode Save is invisible, so only close is
        // reachable.
        addViewListener()
    }

    private fun addViewListener() {
        binding.ivClose.setOnSafeClickListener { dismissFragment() }
        binding.tvSave.setOnSafeClickListener { onSaveClick() }
    }

    private fun dismissFragment() {
        this.dismiss()
    }

    private fun onSaveClick() {
        // Checking isInitialized avoids the exception a lateinit read would throw when the host
        // never set the callback.
        if (!::onClickSave.isInitialized) return
        val selectedPackageForSave = selectedPackage
        if (selectedPackageForSave != null) {
            onClickSave(selectedPackageForSave)
        }
    }

    private fun onRemoveClick() {
        if (!::onClickRemoveCameraFromPackage.isInitialized) return
        onClickRemoveCameraFromPackage()
    }

    private fun onClickPackage(isSelected: Boolean, data: MyDataPackageResponse) {
        updateSaveState(isSelected, data)
    }

    private fun onGoToStore() {
        openDataPackageActivity()
    }

    /**
     * For isSelected true, alpha is 1.0, Save is enabled and data is stored; for false, alpha is
     * 0.6, Save is disabled and selectedPackage keeps its earlier value.
     */
    fun updateSaveState(isSelected: Boolean, data: MyDataPackageResponse) {
        val saveAlpha = if (isSelected) {
            1.0f
        } else {
            0.6f
        }
        if (isSelected) {
            selectedPackage = data
        }
        binding.tvSave.setEnabledWithAlpha(saveAlpha, isSelected)
    }

    fun openDataPackageActivity() {
        // Returns silently when the fragment is not attached to an activity.
        val currentActivity = activity ?: return
        val intent = Intent(currentActivity, DataPackageGcsActivity::class.java)
        startActivity(intent)
    }

    fun updateLoadingProgress(progress: Int) {
        // %02d pads to two digits and %% prints a literal percent sign, so 5 gives "05%
        // loading..." and 100 gives "100% loading...". The default locale formats the number.
        val progressText = String.format("%02d%% loading...", progress)
        binding.loadingProgress.progressText.text = progressText
        binding.loadingProgress.downloadProgress.setProgressCompat(
            progress,
            true
        )
    }

    fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.loadingProgress.root.show()
        } else {
            binding.loadingProgress.root.hide()
        }
    }

    /**
     * Needs list mode, because it uses the adapter.
     */
    fun showPackageList(listMyPackage: List<MyDataPackageResponse>) {
        if (listMyPackage.isEmpty()) {
            binding.tvSave.setEnabledWithAlpha(
                0.6f,
                false
            )
            adapter.setEmpty()

        } else {
            adapter.submitList(listMyPackage)
            // The first item is passed with false, which only disables Save and leaves
            // selectedPackage unchanged, so the user has to tap a package before saving.
            listMyPackage[0].let {
                updateSaveState(false, it)
            }
        }
    }

    /**
     * Meant for detail mode. Each call rebinds every field and replaces the delete listener, so
     * repeated calls are safe for the UI.
     */
    fun bindPackageDetail(packageData: MyDataPackageResponse) {
        binding.ivLoading.hide()

        // --- HIỆN CONTENT THÔNG TIN GÓI CƯỚC (MODE 2) ---
        binding.layoutMyPackageDetail.root.let { detailRoot ->
            detailRoot.show()

            val uiDetail = binding.layoutMyPackageDetail

            // 1. Gán Tên và ID gói cước
            uiDetail.tvPackageName.text = packageData.name
            // A null label leaves whatever text the view already holds.
            packageData.subscriptionIdLabel?.let { uiDetail.tvPackageId.text = it }

            // 2. Logic ẩn/hiện các dòng thời gian sử dụng (Time used, Begin time, End time)
            // Chỉ hiện này nếu gói là trả trước
            val isPrepaid = packageData.subscriptionType == Constant.SubscriptionType.TYPE_PRE_PAY.type
            // These five time rows are shown only for prepaid packages and hidden for every other
            // subscription type.
            listOf(
                uiDetail.tvTimeUsedTitle, uiDetail.tvBeginTimeTitle, uiDetail.tvBeginTime,
                uiDetail.tvEndTimeTitle, uiDetail.tvEndTime
            ).forEach { view -> if (!isPrepaid) view.hide() else view.show() }

            // 3. Loại thuê bao
            uiDetail.tvSubscriptionType.text = when (packageData.subscriptionType) {
                Constant.SubscriptionType.TYPE_PRE_PAY.type -> getText(R.string.subscription_prepaid)
                Constant.SubscriptionType.TYPE_POST_PAID.type -> getText(R.string.subscription_postpaid)
                else -> ""
            }

            // 4. Trạng thái gói (Active, Pause...)
            when (packageData.active) {
                Constant.MyPackageStatus.STATUS_ACTIVE.status -> {
                    uiDetail.tvPackageStatus.text = getText(R.string.active_package_status_text)
                    uiDetail.tvPackageStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_fresh))
                    uiDetail.ivPackageStatus.setImageResource(R.drawable.bg_cloud_package_status_active)
                }
                Constant.MyPackageStatus.STATUS_PAUSE.status -> {
                    uiDetail.tvPackageStatus.text = getText(R.string.fragment_my_package_textview_pause_state)
                    uiDetail.tvPackageStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutral_50_))
                    uiDetail.ivPackageStatus.setImageResource(R.drawable.bg_cloud_package_status_inactive)
                }
                Constant.MyPackageStatus.STATUS_OUT_OF_DATE.status -> {
                    uiDetail.tvPackageStatus.text = getText(R.string.fragment_my_package_textview_out_of_date_state)
                    uiDetail.tvPackageStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutral_50_))
                    uiDetail.ivPackageStatus.setImageResource(R.drawable.bg_cloud_package_status_inactive)
                }
                else -> {
                    uiDetail.tvPackageStatus.text = getText(R.string.fragment_my_package_textview_canceled_state)
                    uiDetail.tvPackageStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_red))
                    uiDetail.ivPackageStatus.setImageResource(R.drawable.ic_red_dot)
                }
            }

            // 5. Thời gian bắt đầu/kết thúc
            if (packageData.startTime != null && packageData.endTime != null) {
                uiDetail.tvBeginTime.text = TimeUtil.formatTimestamp(packageData.startTime, "dd/MM/yyyy")
                uiDetail.tvEndTime.text = TimeUtil.formatTimestamp(packageData.endTime, "dd/MM/yyyy")
            }

            // 6. Thời gian lưu trữ
            uiDetail.tvTimeStorage.text = String.format(Locale.getDefault(), "%02d", packageData.storageTime)
            // 0 maps to day and 1 to month; any other value, including unknown ones, maps to year.
            val unitRes = when (packageData.storageTimeType) {
                0 -> resources.getString(R.string.activity_data_package_info_tv_day)
                1 -> resources.getString(R.string.activity_data_package_info_tv_month)
                else -> resources.getString(R.string.activity_data_package_info_tv_year)
            }
            // The unit string is inserted into the format resource to build the storage title.
            uiDetail.tvStorageTimeTitle.text = getString(R.string.package_info_time_save_data, unitRes)

            // 7. Xử lý nút Delete
            uiDetail.btnDeletePackage.setOnSafeClickListener {
                onRemoveClick()
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the mode comes from the tag given when the sheet is shown.
         */
        @JvmStatic
        fun newInstance() = MyPackageCameraVNTTBottomSheetFragment()
    }
}
