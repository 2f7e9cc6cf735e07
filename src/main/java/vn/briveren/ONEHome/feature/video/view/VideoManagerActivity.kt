/*
 * Lists recorded videos in a RecyclerView and lets the user select, delete or download them.
 * View-model LiveData streams are observed in addDataObserver and pushed into the injected adapter
 * and the selection bar. Adapter callbacks and button clicks flow back through the activity into
 * view-model calls. Edit mode is held in editEventLiveDataPublic, and both the selection bar and
 * the adapter's edit state follow it. A back press leaves edit mode before closing the screen, and
 * the orientation hooks set the adapter's column count and selectability.
 */
package vn.briveren.ONEHome.feature.video.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.VideoManagerModel
import vn.briveren.ONEHome.databinding.ActivityVideoManagerBinding
import vn.briveren.ONEHome.feature.video.view.adapter.VideoManagerAdapter
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.Constraints
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.SetConstraintUtils
import vn.briveren.ONEHome.utils.view.SpacingItemDecorator

/**
 * This class is responsible for managing and displaying videos in the Video Manager screen.
 * It extends the [Hilt_VideoManagerActivity] class.
 */
@AndroidEntryPoint
class VideoManagerActivity :
    Hilt_VideoManagerActivity<ActivityVideoManagerBinding, VideoManagerViewModel>() {
    /**
     * Single adapter instance shared by every observer and listener below; the selection state
     * read by delete and download lives inside it.
     */
    @Inject
    lateinit var videoManagerAdapter: VideoManagerAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Scoped to this activity through the viewModels delegate, so it keeps its state across
     * configuration changes.
     */
    override val viewModel: VideoManagerViewModel by viewModels()

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.also { vm ->
            vm.editEventLiveDataPublic.observe(this) { event ->
                if (event.getContentIfNotHandled() == true) {
                    showSelectionBar()
                    videoManagerAdapter.setEditMode(true)
                } else {
                    hideSelectionBar()
                    videoManagerAdapter.setEditMode(false)
                }
            }
            // A non-empty list replaces the adapter contents and drops adapter edit mode; an empty
            // list switches the adapter to its empty state instead.
            vm.videoList.observe(this) { videoManagerModels ->
                if (videoManagerModels.isNotEmpty()) {
                    videoManagerAdapter.submitList(videoManagerModels)
                    videoManagerAdapter.setEditMode(false)
                } else {
                    videoManagerAdapter.setEmpty()
                }
            }
            // Refreshes a single item in place rather than resubmitting the whole list.
            vm.currentVideo.observe(this) {
                videoManagerAdapter.refreshCameraModel(it)

            }
            // Fires after deletion finishes: it ends the loading indicator, clears the adapter's
            // selected items and shows the success toast; a false value is ignored.
            vm.allDoneLiveData.observe(this) {
                if (it) {
                    this.onLoading(false)
                    viewModel.isFirstTime(false)
                    videoManagerAdapter.clearCameraItems()
                    showLongToast(
                        this.getString(R.string.activity_player_video_text_delete_success)
                    )
                }
            }

            // Fires after a download finishes. It resets selection and edit mode in both the
            // adapter and the view model, so the two stay in agreement, then hides the bar.
            vm.completeLiveData.observe(this) {
                if (it) {
                    videoManagerAdapter.selectAllCameras(false)
                    videoManagerAdapter.setEditMode(false)
                    hideSelectionBar()
                    viewModel.setEditMode(false)
                    showLongToast(
                        this.getString(R.string.activity_player_video_text_success_download)
                    )
                    videoManagerAdapter.clearCameraItems()
                }
            }
        }
    }

    override fun addViewListener() {
        // Flips the select-all toggle and applies the new state to every item in the adapter.
        binding.linearSelected.setOnClickListener {
            binding.linearSelected.isSelected = !binding.linearSelected.isSelected
            videoManagerAdapter.selectAllCameras(binding.linearSelected.isSelected)
        }
        videoManagerAdapter.onClickItemCamera = {
            onClickItemCamera(it)
        }

        videoManagerAdapter.onLongClickItemCamera = {
            onLongClickItemCamera(it)
        }
        // The adapter reports whether every item is now checked. Setting isSelected directly
        // mirrors that on the toggle without running its click listener.
        videoManagerAdapter.onSelectedAllDevices = {
            onClickCameraEditMode(it)
        }
        binding.toolBarVideoManager.setOnClickBackPress {
            this.onBackPressed()
        }
        with(binding.bottomVideoManager) {
            clDeleteVideo.setOnClickListener {
                // A null or empty list from the adapter only shows a hint toast, so no dialog
                // opens with nothing to delete.
                val listSelectableCameraItems = videoManagerAdapter.getAllFileVideos()
                if (listSelectableCameraItems.isNullOrEmpty()) {
                    showDefaultToast(this@VideoManagerActivity.getString(R.string.activity_video_manager_select_video_to_delete))
                    return@setOnClickListener

                } else {
                    // Deletion runs only from the dialog's positive button; dismissing the dialog
                    // leaves the selection untouched.
                    DialogView.showConfirmDialog(
                        this@VideoManagerActivity,
                        title = this@VideoManagerActivity.getString(R.string.notification),
                        message = this@VideoManagerActivity.getString(R.string.activity_player_video_text_confirm_delete_video),
                        positiveText = this@VideoManagerActivity.getString(R.string.agree),
                        onPositive = {
                            deleteSelectedVideos()
                        },
                    )
                }
            }

            clDownload.setOnClickListener {
                // Passes the adapter's list straight through, with no empty check here unlike the
                // delete path.
                viewModel.downloadAllFileMobile(videoManagerAdapter.getAllFileVideos())
            }
        }
    }

    /**
     * Checks if the device orientation is landscape
     *
     * @return true if the device orientation is landscape, false otherwise
     */
    private fun isLandscapeOrientation() = currentOrientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onBackPressed() {
        // peekContent reads the event without consuming it. In edit mode, back clears selection
        // and leaves edit mode instead of closing the screen.
        if (viewModel.editEventLiveDataPublic.value?.peekContent() == true) {
            videoManagerAdapter.selectAllCameras(false)
            videoManagerAdapter.clearCameraItems()
            viewModel.setEditMode(false)
            return
        }
        // Result code 1009 is returned to the caller on every real exit.
        setResult(1009)
        super.onBackPressed()
    }

    /**
     * This function is a part of the lifecycle of the VideoManagerActivity class.
     * It is called after the view has been loaded and is responsible for setting up the RecyclerView and its adapter,
     * as well as triggering the loading of the video list.
     */
    override fun onCommonViewLoaded() {
        // Must run before the adapter is attached at the next step, because RecyclerView rejects a
        // stable-id change once the adapter has observers.
        videoManagerAdapter.setHasStableIds(true)
        binding.recycleViewCameraManager.apply {
            layoutManager = linearLayoutManager
            adapter = videoManagerAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Turns off default item animations, so list submits and checkbox refreshes redraw
            // immediately.
            itemAnimator = null
            addItemDecoration(SpacingItemDecorator(20))
        }
        // True only when the bundle exists and holds KEY_FROM_MAIN_ACTIVITY set to true; a missing
        // bundle gives false.
        viewModel.isFirstTime(intent.getBundleExtra("KEY_BUNDLE")?.getBoolean("KEY_FROM_MAIN_ACTIVITY", false) == true)
    }

    /**
     * This receives data from the previous activity and handles the result.
     * On success it restores portrait orientation on phones; when an item was deleted
     * it removes that item from the list.
     *
     * @param activityResult the result of the previous activity
     */

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // RESULT_OK forces portrait again on phones after the player. Code 1001 means the player
        // removed a video, and that item is taken out of the list here.
        when (activityResult.resultCode) {
            RESULT_OK -> {
                if (!isTablet && currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

            1001 -> {
                // The removed model arrives under KEY_BUNDLE. If it is absent, nothing is removed,
                // but the empty check still runs.
                activityResult.data?.getParcelableExtra<VideoManagerModel?>("KEY_BUNDLE")?.let {
                    videoManagerAdapter.removeCameraModel(it)
                }
                if (videoManagerAdapter.itemList.isEmpty()) {
                    videoManagerAdapter.setEmpty()
                }
            }
        }
    }

    /**
     * Only tablets change in landscape, to 4 columns with selectable items; phones in landscape
     * keep the previous values.
     */
    override fun onViewLandscapeLoaded() {
        if (isTablet) {
            videoManagerAdapter.spanCount = 4
            videoManagerAdapter.selectable = true

            binding.toolBarVideoManager.setUpTitleGravity(Gravity.START)
        }
    }

    /**
     * Portrait always uses 2 columns, and items are selectable only on tablets.
     */
    override fun onViewPortraitLoaded() {
        videoManagerAdapter.spanCount = 2
        videoManagerAdapter.selectable = isTablet
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityVideoManagerBinding = ActivityVideoManagerBinding.inflate(layoutInflater)

    private fun onClickCameraEditMode(isCheckAll: Boolean) {
        binding.linearSelected.isSelected = isCheckAll
    }

    private fun onClickItemCamera(videoManagerModel: VideoManagerModel) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_SEND_VIDEO_MODEL", videoManagerModel)
        openActivityForResult(PlayerVideoActivity::class.java, bundle)
        Timber.d(videoManagerModel.toString())
    }
    private fun deleteSelectedVideos() {
        viewModel.checkAllFile(videoManagerAdapter.getAllFileVideos())
        viewModel.setEditMode(false)
        videoManagerAdapter.selectAllCameras(false)
    }

    private fun onLongClickItemCamera(isEditMode: Boolean) {
        viewModel.setEditMode(isEditMode)
    }

    /**
     * Pins the select-all toggle to the top end of the root, vertically within the toolbar's span,
     * with a 12 dp end margin. It also places the list directly below the toolbar. Called only
     * when the selection bar is shown in landscape.
     */
    private fun applyLandscapeConstraints() {
        val landscapeConstraint = SetConstraintUtils()
        landscapeConstraint.also {
            it.cloneFrom(binding.root)
            val linearSelectedID = binding.linearSelected.id
            it.clearConstraint(linearSelectedID, Constraints.TOP)
            it.clearConstraint(linearSelectedID, Constraints.START)
            it.constrainEndToEnd(linearSelectedID, binding.root.id)
            it.constrainTopToTop(linearSelectedID, binding.root.id)
            it.constrainBottomToBottom(linearSelectedID, binding.toolBarVideoManager.id)

            it.setMargin(binding.linearSelected.id, ConstraintSet.END, dpToPx(12f))
            val recycleViewCameraManagerID = binding.recycleViewCameraManager.id
            it.clearConstraint(recycleViewCameraManagerID, Constraints.TOP)
            it.constrainTopToBottom(recycleViewCameraManagerID, binding.toolBarVideoManager.id)

            it.applyConstraints(binding.root)
        }
    }

    /**
     * Also clears the select-all toggle, so the next edit session starts unchecked.
     */
    private fun hideSelectionBar() {
        binding.bottomVideoManager.root.hide()
        binding.linearSelected.isSelected = false
        binding.linearSelected.hide()
    }

    /**
     * Landscape constraints are applied before the views are shown, so the toggle appears already
     * in its landscape position.
     */
    private fun showSelectionBar() {
        if (isLandscapeOrientation()) {
            applyLandscapeConstraints()
        }
        binding.bottomVideoManager.root.show()
        binding.linearSelected.show()
    }

    companion object
}
