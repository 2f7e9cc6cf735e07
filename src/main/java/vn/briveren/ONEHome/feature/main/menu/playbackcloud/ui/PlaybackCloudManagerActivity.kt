/*
 * Shows a pull-to-refresh grid of cameras that have cloud playback and opens the playback screen
 * for a tapped camera. When the common view loads, it sets up the list and asks the view model for
 * the cameras. The list observer toggles the empty-state views and fills the adapter. Tapping a
 * camera with a uid starts a service check. A locked service shows a dialog; otherwise the view
 * model fetches the camera detail, and that emission navigates to playback through the scheme
 * manager.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityPlaybackCloudManagerBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraFragmentNavigate
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.NotificationStartFrom
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.adapter.CameraPlaybackCloudAdapter
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel.PlaybackCloudManagerViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showServiceLockedDialog
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class PlaybackCloudManagerActivity : BaseActivity<ActivityPlaybackCloudManagerBinding, PlaybackCloudManagerViewModel>(), PullToRefreshListener {

	@Inject
	lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager

	@Inject
	lateinit var cameraAdapter: CameraPlaybackCloudAdapter

	override val viewModel: PlaybackCloudManagerViewModel by viewModels()

	override fun inflateLayout(layoutInflater: LayoutInflater) = ActivityPlaybackCloudManagerBinding.inflate(layoutInflater)

	override fun onViewPortraitLoaded() {
	}

	override fun onViewLandscapeLoaded() {
	}

	/**
	 * Binds the injected layout manager and adapter, and registers this activity as the
	 * pull-to-refresh listener so that onRefresh and onLoadMore are called back here.
	 */
	fun setupRecyclerView() {
		binding.recycleviewDevices.run {
			layoutManager = staggeredGridLayoutManager
			adapter = cameraAdapter
			setPullRefreshEnabled(true)
			setLoadingMoreEnabled(true)
			setPullToRefreshListener(this@PlaybackCloudManagerActivity)
		}
	}

	override fun addDataObserver() {
		super.addDataObserver()
		viewModel.run{
			observeServiceActive.observe(this@PlaybackCloudManagerActivity){
				// The pair carries the service status first and the camera second; only cameras
				// that are not locked go on to the detail fetch by uid.
				val isLock = Constant.DeviceServiceActiveStatus.isLocked(it.first)
				if(isLock){
					showServiceLockedDialog(this@PlaybackCloudManagerActivity, it.second.name)
				}else{
					viewModel.getCameraDetailByUid(it.second.uid)
				}
			}
			observeCameraList.observe(this@PlaybackCloudManagerActivity) {list ->
				if(list.isNullOrEmpty()){
					updateEmptyView(true)
					cameraAdapter.clearList()
				}else{
					updateEmptyView(false)
					cameraAdapter.submitList(list)
				}
			}
			// camera!! throws if observeCameraDetail emits null.
			observeLiveData(observeCameraDetail) { camera ->
				openPlaybackDetail(camera!!)
			}
		}

	}

	fun openPlaybackDetail(camera: DeviceResponse){
		OHFirebaseAnalytics.sendEvent(
			"playback_cloud_detail_view",
			hashMapOf(
				"model_code" to (camera.modelCode ?: ""),
				"uid" to (camera.uid ?: "")
			)
		)
		// The deepLink is cleared before navigating; the target screen comes from the map instead:
		// the playback page ordinal, cloud as the start place, and PIN verification skipped.
		camera.deepLink = null
		OHSchemeManager.instance.navigateView(
			camera, mapOf(
				"KEY_CAMERA_HOME_PAGE" to CameraFragmentNavigate.PlayBack.ordinal,
				Constant.KeyBundle.NotificationFrom.key to NotificationStartFrom.Cloud.place,
				"skipPinVerification" to true,
			)
		)
	}

	override fun onRefresh() {
		// The pull-to-refresh indicator is dismissed at once, not when the reload finishes; new
		// data arrives later through observeCameraList.
		binding.recycleviewDevices.refreshComplete()
		viewModel.getListCameraHasCloud()
	}

	/**
	 * Load-more fetches no data; it only dismisses the loading indicator after one second.
	 */
	override fun onLoadMore() {
		runAfterDelay(1000L) {
			binding.recycleviewDevices.loadMoreComplete()
		}
	}

	override fun addViewListener() {
		binding.toolBarPlayCloud.setOnClickBackPress {
			onBackPressed()
		}
		// Taps on cameras without a uid are ignored, since the later detail fetch is keyed by uid.
		cameraAdapter.onClickItem = { camera ->
			if(camera.uid != null){
				viewModel.checkServiceActive(camera) // Kiem tra goi
			}
		}
	}

	override fun onCommonViewLoaded() {
		setupRecyclerView()
		OHFirebaseAnalytics.sendEvent(
			"playback_cloud_list_view",
			null
		)
		// The initial load uses the same call as pull-to-refresh.
		viewModel.getListCameraHasCloud()
	}

	fun updateEmptyView(isEmpty: Boolean) {
		binding.apply {
			if (isEmpty) {
				imgNoDevice.show()
				tvNoDevice.show()
			} else {
				imgNoDevice.hide()
				tvNoDevice.hide()
			}
		}
	}
}
