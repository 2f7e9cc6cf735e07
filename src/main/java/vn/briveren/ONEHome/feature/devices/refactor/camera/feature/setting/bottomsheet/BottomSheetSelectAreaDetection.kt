package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.MotionDetectModel
import vn.briveren.ONEHome.databinding.BottomSheetSelectAreaDetectionBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.loadImagePath
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Bottom sheet chọn vùng phát hiện chuyển động camera
 *
 * Lớp này cho phép người dùng vẽ/chỉnh sửa vùng trong ảnh snapshot
 * để xác định khu vực được theo dõi bằng phát hiện chuyển động
 *
 * Màn hình này được hiển thị dưới dạng bottom sheet bên trong
 * navigation graph cài đặt camera
 */
@AndroidEntryPoint
class BottomSheetSelectAreaDetection : Hilt_BottomSheetSelectAreaDetection<BottomSheetSelectAreaDetectionBinding, SettingCameraViewModel>() {
    /**
     * ViewModel dùng chung để quản lý trạng thái cài đặt camera
     * Được khởi tạo bằng Hilt cùng với navigation graph cha
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    @Inject
    lateinit var rxFileManager: RxFileManager

    /**
     * Click subscriptions tied to the current view; cleared when the view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetSelectAreaDetectionBinding {
        return BottomSheetSelectAreaDetectionBinding.inflate(layoutInflater)
    }

    /**
     * Được gọi sau khi layout cơ bản đã được tạo
     * Khởi tạo giao diện chọn vùng và tải snapshot của camera
     */
    override fun onCommonViewLoaded() {

        setBottomSheetHeight(binding.root, 0.92)
        loadSnapshot()

        /**
         * Kiểm tra thông tin cấu hình của camera hiện tại
         */
        val motionState = viewModel.cameraManagerFlow.value?.featureMotionDetectionAreaFlow?.value?.state
        // When the current motion area state reports enabled, the change listener and the default
        // area are skipped; a null manager or state falls through and sets both up.
        if (motionState?.isEnable() == true) return

        /**
         * Đăng ký lắng nghe sự kiện khi người dùng thay đổi vùng phát hiện chuyển động
         */
        binding.motionDetectAreaView.onDetectAreaChange = {
            handleAreaChange(it)
        }

        /**
         * Khởi tạo trạng thái ban đầu của view chọn vùng
         */
        binding.motionDetectAreaView.scheduleDelayedEmit()
    }

    /**
     * Tải ảnh snapshot hiện tại của thiết bị camera
     * Ảnh này được dùng làm nền để người dùng chọn vùng phát hiện chuyển động
     */
    private fun loadSnapshot() {
        // A missing device gives an empty uid; a path is still built, and only a blank path skips
        // loading.
        val uid = viewModel.getDeviceResponse()?.uid ?: ""
        val screenShotPath = rxFileManager.buildScreenShotPath(dataManager.getUserId(), uid)
        if (screenShotPath.isNotBlank()) {
            binding.ivSnapShot.loadImagePath(screenShotPath)
        }
    }

    /**
     * Đăng ký các observer để lắng nghe dữ liệu từ ViewModel
     * Chủ yếu để nhận thông tin về feature phát hiện chuyển động
     */
    override fun addDataObserver() {
        super.addDataObserver()
        // Nulls are dropped, so observers start only once a camera manager exists.
        val cameraManagerFlow = viewModel.cameraManagerFlow.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted manager starts its own collection of that manager's motion area
                // state.
                cameraManagerFlow.collect { absManager ->
                    observeCameraProperties(absManager)
                }
            }
        }

    }

    /**
     * Lắng nghe các thay đổi về trạng thái feature phát hiện chuyển động
     * Nếu không được hỗ trợ thì tự động đóng bottom sheet
     */
    private fun observeCameraProperties(absManager: AbsCameraManager) {
        val motionAreaStateFlow = absManager.featureMotionDetectionAreaFlow

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                motionAreaStateFlow.collect { onFeatureStateReceived(CameraFeatureState(it.state)) }
            }
        }
    }

    /**
     * Được gọi khi trạng thái feature phát hiện chuyển động được cập nhật
     * Nếu feature không được hỗ trợ → đóng bottom sheet
     */
    private fun onFeatureStateReceived(feature: CameraFeatureState<MotionDetectAreaModel>) {
        // An unsupported feature closes the sheet and returns before requireState is reached.
        if (feature.isNotSupported) {
            findNavController().navigateUp()
            return
        }
        val newData = feature.requireState()
        // Deferred with post so the region is applied after the view's pending layout work, not
        // inside the flow collector.
        binding.motionDetectAreaView.post {
            applyRegion(newData)
        }
    }

    /**
     * Cập nhật vùng phát hiện chuyển động trên view
     */
    private fun applyRegion(newData: MotionDetectAreaModel) {
        binding.motionDetectAreaView.applyModel(MotionDetectModel(resolution = newData.resolution, region = newData.region), false)
    }

    /**
     * Nhận vùng phát hiện mới từ view; hiện tại giá trị nhận được không được dùng đến
     */
    private fun handleAreaChange(it: Pair<MotionDetectAreaModel, Boolean>) {
        val (model, isChanged) = it
    }


    /**
     * Đăng ký các listener xử lý sự kiện người dùng trên UI
     */
    override fun addViewListener() {
        /**
         * Nút đóng bottom sheet
         */
        viewDisposables.add(binding.btnClose.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            findNavController().navigateUp()
        })

        /**
         * Được gọi khi người dùng vẽ hoặc thay đổi vùng phát hiện
         */
        binding.motionDetectAreaView.onDetectDrew = {
            onLoading(it)
        }

        // Same 300 ms debounce as the close button, so repeated taps restore the area only once.
        viewDisposables.add(binding.layoutRestore.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.motionDetectAreaView.resetRect()
        })

        /**
         * Nút lưu vùng phát hiện và đóng bottom sheet
         */
        viewDisposables.add(binding.tvSave.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Saving comes before navigateUp because the default argument of saveArea reads the
            // rect from the view.
            saveArea()
            findNavController().navigateUp()
        })
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Lưu vùng phát hiện chuyển động vào ViewModel
     */
    fun saveArea(areaModel: MotionDetectAreaModel = binding.motionDetectAreaView.rectInfo) {
        viewModel.setMotionDetectArea(areaModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The behavior is configured on show, and the cast relies on the base dialog being a
        // BottomSheetDialog.
        dialog.setOnShowListener { dialogInterface ->
            configureBottomSheet(dialog as BottomSheetDialog, dialogInterface)
        }
        return dialog
    }

    /**
     * Cấu hình hành vi bottom sheet
     */
    private fun configureBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        dialog.behavior.apply {
            // Dragging is disabled and the sheet is opened fully expanded, so drag gestures inside
            // the sheet cannot move or collapse it.
            isDraggable = false

            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
