/*
 * Hosts the camera live-view detail screen around a LiveViewCameraViewModel and closes itself when
 * the camera can no longer be used. addDataObserver sets up three exits: a password change passed
 * to handleCameraDeleted with the cached camera's uid, a locked service status for the cached
 * camera, and a CameraDeleted state from the current camera manager, which also posts
 * RefreshListDeviceEvent. Orientation changes switch full screen and top padding, volume keys are
 * rebroadcast over EventBus, and onDestroy leaves cleanup to the view model.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui

import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.databinding.ActivityCameraDetailBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ScreenUtils
import vn.briveren.ONEHome.utils.extension.handleCameraDeleted
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@AndroidEntryPoint
class CameraDetailActivity : BaseActivity<ActivityCameraDetailBinding, LiveViewCameraViewModel>() {

    override val viewModel: LiveViewCameraViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityCameraDetailBinding =
        ActivityCameraDetailBinding.inflate(layoutInflater)

    override fun addViewListener() {}
    override fun onViewLandscapeLoaded() {}
    override fun onViewPortraitLoaded() {}

    /**
     * Full screen hides the status bar, using the insets controller from API 30 and the deprecated
     * window flag below that, and removes the root's top padding. Otherwise the bar is shown again
     * and the root is padded by its height so content starts below it.
     */
    fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            binding.root.setPadding(0, 0, 0, 0)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        }
    }

    /**
     * True only for a non-portrait orientation on a non-tablet, such as a phone turned to
     * landscape. A tablet always gets false, so this method never sends it to full screen.
     */
    fun shouldUsePortraitLayout(orientation: Int): Boolean {
        return orientation != Configuration.ORIENTATION_PORTRAIT && !isTablet
    }

    override fun addDataObserver() {
        super.addDataObserver()
        lifecycleScope.launch {
            with(viewModel) {
                // 1. Đổi mật khẩu camera
                cameraPasswordChanged.observeForever {
                    // Runs only while a camera is cached; with no cached camera the password
                    // change is ignored.
                    cachedCamera?.let { camera ->
                        OneHomeLogger.log("[PAIR-BACK] FINISH by passwordChanged")
                        handleCameraDeleted(it, camera.uid)
                    }
                }

                // The event is destructured into a pair, and the uid check skips events for other
                // devices. The isFinishing check avoids calling finish a second time.
                serviceActiveChanged.observe(this@CameraDetailActivity) { (deviceUid, serviceStatus) ->
                    val active = serviceStatus.toInt()
                    if (viewModel.cachedCamera?.uid == deviceUid) {
                        if (Constant.DeviceServiceActiveStatus.isLocked(active)) {
                            OneHomeLogger.log("[PAIR-BACK] FINISH by serviceActiveChanged")
                            if (!isFinishing) finish()
                        }
                    }
                }

                // 2. Camera bị xóa
                cameraManagerFlow.collectFlowOnView { manager ->
                    manager?.cameraStateFlow?.collectFlowOnView { state ->
                        when (state) {
                            Constant.CameraState.CameraDeleted -> {
                                OneHomeLogger.log("[PAIR-BACK] FINISH by CameraDeleted")
                                EventBus.getDefault().post(RefreshListDeviceEvent())
                                if (!isFinishing) finish()
                            }
                            else -> { /* Không xử lý */ }
                        }
                    }
                }
            }
        }
    }

    override fun onCommonViewLoaded() {
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        // The flag defaults to false, so a missing bundle or key leaves isCameraResourceReleased
        // unchanged.
        if (bundle != null && bundle.getBoolean("KEY_SEND_CAMERA_RESOURCE_RELEASED", false)) {
            viewModel.isCameraResourceReleased = true
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applied again on each configuration change so the window matches the new orientation.
        setFullScreen(shouldUsePortraitLayout(newConfig.orientation))
    }

    override fun onDestroy() {
        super.onDestroy()
        OneHomeLogger.log("[PAIR-BACK] onDestroy CameraDetailActivity")
        // The view model's camera resources are released every time the activity is destroyed.
        viewModel.releaseResources()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Returning false leaves the key unconsumed, so the system still handles the volume
            // key after VolumeChange is posted: false for down, true for up.
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                EventBus.getDefault().post(VolumeChange(false))
                false
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                EventBus.getDefault().post(VolumeChange(true))
                false
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on each resume, so the flag is false whenever this screen comes to the front.
        dataManager.isAlarmPushEnabled = false
    }
}
