package vn.briveren.ONEHome.utils.manager

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.databinding.ActivityDevicesTypeNewBinding
import vn.briveren.ONEHome.databinding.ActivityMainBinding
import vn.briveren.ONEHome.databinding.FragmentCameraLiveViewBinding
import vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.DevicesTypesNewActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraPopupQueue
import vn.briveren.ONEHome.fluttermodule.OHAppDeviceListener
import vn.briveren.ONEHome.fluttermodule.data.OHTutorialRequest
import vn.briveren.ONEHome.fluttermodule.data.OHTutorialStep
import vn.briveren.ONEHome.utils.extension.getScreenRect
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.toturial.TutorialOverlayView

/**
 * Manager t·∫≠p trung cho t·∫•t c·∫£ tutorial trong app
 * Qu·∫£n l√Ω ti·∫øn tr√¨nh tutorial, b·∫£o ƒë·∫£m ch·ªâ 1 tutorial ch·∫°y t·∫°i 1 th·ªùi ƒëi·ªÉm
 */
@Singleton
class OHTutorialManager @Inject constructor(
    private val database: AppDatabase
) {
    companion object {

        /**
         * Read once, when the companion object is first touched, so the application instance must
         * already exist by then.
         */
        val sharedDatabase: AppDatabase = OneHomeApplication.getNonNullInstance().appDatabase
        
        /**
         * A process-wide instance built on the shared database, separate from the instance created
         * through injection; each keeps its own tutorial state.
         */
        val instance: OHTutorialManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OHTutorialManager(sharedDatabase)
        }
    }
    
    private var currentTutorial: Tutorial? = null
    private var currentStepIndex = 0
    private var overlayView: TutorialOverlayView? = null
    private val handler = Handler(Looper.getMainLooper())
    private var onCompleteCallback: (() -> Unit)? = null
    private var activityRef: WeakReference<Activity>? = null
    private var bindingRef: WeakReference<FragmentCameraLiveViewBinding>? = null
    
    /**
     * Ki·ªÉm tra xem c√≥ tutorial n√†o ƒëang ch·∫°y kh√¥ng
     */
    fun isTutorialActive(): Boolean = currentTutorial != null
    
    /**
     * Start a tutorial with steps
     */


    private fun startTutorial(tutorial: Tutorial) {
        try {
            // Dismiss any existing tutorial first
            if (currentTutorial != null) {
                val callback = onCompleteCallback
                dismissTutorial()
                onCompleteCallback = callback
            }

            currentTutorial = tutorial
            currentStepIndex = 0

            // Get current activity
            val activity = getCurrentActivity() ?: return
            
            // Create overlay view
            overlayView = TutorialOverlayView(activity)
            
            // Remove from parent if needed
            overlayView?.let { view ->
                if (view.parent != null) {
                    (view.parent as? ViewGroup)?.removeView(view)
                }
                
                // Add to activity root
                val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                // MATCH_PARENT makes the overlay cover the whole content area so it can catch taps
                // anywhere.
                view.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                rootView.addView(view)
                
                // Show first step
                showStep(0)
            }
        } catch (e: Exception) {
            OneHomeLogger.logError("Error starting tutorial: ${e.message}")
        }
    }

    /**
     * Start tutorial with callback for completion
     */


    private fun startTutorialWithCallback(tutorial: Tutorial, onComplete: (() -> Unit)?) {
        onCompleteCallback = onComplete
        startTutorial(tutorial)
    }



    /**
     * Show a specific step
     */


    fun showStep(stepIndex: Int) {
        try {
            val tutorial = currentTutorial ?: return
            if (stepIndex < 0 || stepIndex >= tutorial.steps.size) return

            currentStepIndex = stepIndex
            val step = tutorial.steps[stepIndex]

            // Check if target view is still valid
            val targetView = step.targetView


            // A step with a null, detached or zero-sized target is never shown and is skipped at
            // once, so the camera hint steps built with targetView = null are skipped here too.
            if (targetView == null || !isViewAttached(targetView) || targetView.width == 0 || targetView.height == 0) {
                // View is not available, skip to next step
                advanceStep()
                return
            }

            // Show the overlay
            overlayView?.let { overlay ->
                // Make sure overlay is properly attached
                val activity = getCurrentActivity()
                // The overlay can be detached between steps. It is re-added here, and if that
                // throws, the tutorial restarts from step 0.
                if (activity != null && overlay.parent == null) {
                    val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                    try {
                        rootView.addView(overlay)
                    } catch (e: Exception) {
                        // If we can't add to window, restart the tutorial
                        startTutorial(tutorial)
                        return
                    }
                }
                // Determine position based on target location
                val deviceHeight = activity?.resources?.displayMetrics?.heightPixels ?: 0
                val location = IntArray(2)
                targetView.getLocationOnScreen(location)

                // Targets below mid-screen get the bubble ABOVE them. For example, with a height
                // of 2000 px, a target at y = 1200 gets ABOVE and one at y = 600 gets BELOW. With
                // no activity the height is 0, so any y above 0 gives ABOVE.
                val position = calculatePosition(location[1], deviceHeight)
                // Setup dismiss listener
                overlay.setOnDismissListener {
                    // Move to next step on main thread
                    handler.post(object : Runnable {
                        override fun run() { // Move to next step
                            try {
                                advanceStep()
                            } catch (e: Exception) {
                                OneHomeLogger.logError("TutorialManager", "Continue tutorial failed")
                            }
                        }
                    })
                }
                // Show highlight with position
                val totalSteps = tutorial.steps.size
                // Use post to ensure view is ready
                overlay.post(object : Runnable {
                    override fun run() {
                        overlay.show(
                            targetView, step.message, step.title, position,
                            stepIndex = currentStepIndex, totalSteps = totalSteps
                        )
                    }
                })
            }
        } catch (e: Exception) {
            OneHomeLogger.logError("TutorialManager", "Error showing step: ${e.message}")
        }
    }

    /**
     * Advance to the next step
     */
    private fun advanceStep() {
        try {
            val tutorial = currentTutorial ?: return
            val nextStepIndex = currentStepIndex + 1
            if (nextStepIndex < tutorial.steps.size) {
                // Make sure overlay is still valid
                val overlay = overlayView

                 if (overlay != null && overlay.parent != null) {
                     overlayView?.clear()

                     // Advance to next step
                     handler.postDelayed(object : Runnable {
                         override fun run() { showStep(nextStepIndex) }
                     }, 100)
                } else {
                    // Overlay was removed, restart tutorial
                    startTutorial(tutorial)
                }
            } else {
                // Tutorial completed
                 markTutorialAsShown(tutorial.id)
                // The callback must run before dismissTutorial, because reset() clears
                // onCompleteCallback.
                onCompleteCallback?.invoke()
                 dismissTutorial()
            }
        } catch (e: Exception) {
             dismissTutorial()
        }
    }
    
    /**
     * Dismiss the current tutorial
     */
    fun dismissTutorial() {
        try {
            val activity = getCurrentActivity()
            // With no live activity the overlay is not detached from any view tree; only the
            // manager state is cleared.
            if (activity == null) {
                reset()
                return
            }
            
            // Removal is posted to the UI thread, but reset() below runs straight away, so it
            // works on the captured overlay, not on the overlayView field.
            overlayView?.let { overlay ->
                activity.runOnUiThread {
                    if (overlay.parent != null) {
                        val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                        rootView.removeView(overlay)
                    }
                    overlay.clear()
                }
            }
            reset()
        } catch (e: Exception) {
            reset()
        }
    }

    /**
     * Creates a job for OHCameraPopupQueue that runs the camera tutorials in sequence
     */
    internal fun createPopupQueueJob(activity: Activity, onFullscreenCheck: () -> Unit): suspend () -> OHCameraPopupQueue.Resume {
        // The binding is read when the job runs, not when it is created; if it has been collected
        // by then, the volume tutorial is skipped and only the fullscreen check runs.
        return {
            // Check and show volume tutorial first

            bindingRef?.get()?.let { binding ->
                showCameraVolumeTutorialSuspend(activity, binding)
            }

            // Then check if we need to show fullscreen tutorial
            onFullscreenCheck()

            OHCameraPopupQueue.Resume.continueNext
        }
    }
    
    /**
     * Get current activity from the stored reference, unless it is finishing
     */
    private fun getCurrentActivity(): Activity? = activityRef?.get()?.takeIf { !it.isFinishing }

    /**
     * Calculate position based on target location
     */
    private fun calculatePosition(targetY: Int, screenHeight: Int): TutorialOverlayView.Position = if (targetY > screenHeight / 2)  TutorialOverlayView.Position.ABOVE else TutorialOverlayView.Position.BELOW
    
    /**
     * Ki·ªÉm tra xem View c√≤n ƒë∆∞·ª£c attach v√†o Window kh√¥ng
     */
    private fun isViewAttached(view: View): Boolean {
        return view.isAttachedToWindow
    }
    
    /**
     * Ki·ªÉm tra tutorial c√≥ n√™n hi·ªÉn th·ªã kh√¥ng (ch∆∞a hi·ªÉn th·ªã v√† kh√¥ng c√≥ tutorial n√†o ƒëang ch·∫°y)
     */
    internal suspend fun shouldShowTutorial(tutorialId: String): Boolean = withContext(Dispatchers.IO) {
        // False while any tutorial is running, even one with another id, or once this id is
        // recorded as shown.
        !isTutorialActive() && !database.tutorialDao().isTutorialShown(tutorialId)
    }
    
    /**
     * L∆∞u tr·∫°ng th√°i ƒë√£ hi·ªÉn th·ªã tutorial v√†o database
     * S·ª≠ d·ª•ng ID ƒë∆∞·ª£c ch·ªâ ƒë·ªãnh ƒë·ªÉ ƒë√°nh d·∫•u tutorial ƒë√£ ƒë∆∞·ª£c hi·ªÉn th·ªã
     */
    internal fun markTutorialAsShown(tutorialId: String) {
        // Fire-and-forget: the write is not awaited, so a check made right after completion may
        // still see the tutorial as not shown.
        CoroutineScope(Dispatchers.IO).launch {
            database.tutorialDao().saveTutorialShown(tutorialId, true)
        }
    }
    
    /**
     * Reset manager state
     */
    private fun reset() {
        // Clears every field back to idle, including the completion callback; isTutorialActive()
        // returns false afterwards.
        overlayView?.clear()
        overlayView = null
        currentTutorial = null
        currentStepIndex = 0
        onCompleteCallback = null
    }
    
    /**
     * Hi·ªÉn th·ªã tutorial h∆∞·ªõng d·∫´n ng∆∞·ªùi d√πng ch·∫°m v√†o n√∫t Volume cho camera live view (suspend version)
     */
    suspend fun showCameraVolumeTutorialSuspend(
        activity: Activity,
        cameraBinding: FragmentCameraLiveViewBinding
    ) {
        // Check if activity is still valid
        if (activity.isFinishing) {
            return
        }
        
        // Suspends until the tutorial's completion callback fires. Cancelling the caller dismisses
        // whatever tutorial is current.
        suspendCancellableCoroutine<Unit> { continuation ->
            // Start the tutorial with callback
            showCameraVolumeTutorial(activity, cameraBinding) {
                // Try to resume safely
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
            
            // Handle cancellation 
            continuation.invokeOnCancellation {
                // If cancelled externally, make sure to dismiss the tutorial
                dismissTutorial()
            }
        }
    }
    
    /**
     * Shows the tutorial for the camera volume button
     */
    fun showCameraVolumeTutorial(
        activity: Activity,
        cameraBinding: FragmentCameraLiveViewBinding,
        onComplete: (() -> Unit)? = null
    ) {
        // Activities that are not LifecycleOwners get no tutorial, and onComplete is not called.
        if (activity !is LifecycleOwner) return
        val scope = activity.lifecycleScope
        val tutorialId = "camera_live_view_volume_tutorial"
        
        // Use scope to launch coroutines
        scope.launch {
            // Check if tutorial should be shown - use IO dispatcher for DB check
            val shouldShow = withContext(Dispatchers.IO) {
                shouldShowTutorial(tutorialId)
            }
            // A tutorial seen before is complete at once (the popup queue waits for it)
            if (!shouldShow) return@launch onComplete?.invoke() ?: Unit
            
            // Gives the live view time to lay out its buttons; the lifecycle is checked again
            // afterwards because the screen may have left RESUMED during the wait.
            delay(400)
            
            // Abort if the lifecycle is no longer resumed
            // Use try-catch to safely handle cases where lifecycle is destroyed during delay
            try {
                // Re-read after the delay, since the activity may have paused or been destroyed
                // meanwhile.
                val currentState = (activity as LifecycleOwner).lifecycle.currentState
                // If activity is away from resumed state, abort
                if (currentState != Lifecycle.State.RESUMED) return@launch onComplete?.invoke() ?: Unit
            } catch (e: Exception) {
                // If exception occurs, assume lifecycle invalid and abort
                return@launch
            }

            // Bo to√†n b·ªô pipeline trong try-catch ƒë·ªÉ tr√°nh g√¢y crash khi b·∫£n v·∫Ω tutorial
            try {
                // Ensure we have binding and views available
                val cBinding = cameraBinding
                
                // Make sure root view is available
                val rootView = try {
                    activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)
                } catch (e: Exception) {
                    return@launch
                }
                // Validate activity
                if (activity.isFinishing) return@launch

                // Prepare steps for tutorial
                val steps = mutableListOf<TutorialStep>()
                
                // Add step for volume button if available
                val volumeButton = cBinding.layoutCameraLiveViewNormal.cameraLiveViewControl.ivSoundOnOff
                // The volume step is added only when the button is visible, so the list can hold
                // just the hint step.
                if (volumeButton.visibility == View.VISIBLE) {
                    steps.add(
                        TutorialStep(
                            targetView = volumeButton,
                            title = activity.getString(R.string.volume_camera_tutorial_title),
                            message = activity.getString(R.string.volume_camera_tutorial_message)
                        )
                    )
                }
                
                // Add guide step for background tap
                steps.add(
                    TutorialStep(
                        targetView = null, // C√≥ th·ªÉ kh√¥ng c·∫ßn target cho b∆∞·ªõc n√†y
                        title = activity.getString(R.string.volume_camera_tutorial_hint_title),
                        message = activity.getString(R.string.volume_camera_tutorial_hint_message)
                    )
                )
                
                // Create Tutorial object with unique ID
                val tutorial = createTutorial(activity, tutorialId, steps)
                
                // Start the tutorial with callback
                startTutorialWithCallback(tutorial) {
                    // onComplete runs on Dispatchers.IO, so callers must switch to the main thread
                    // before touching views.
                    scope.launch(Dispatchers.IO) {
                        markTutorialAsShown(tutorialId)
                        onComplete?.invoke()
                    }
                }
            } catch (_: Exception) {

            }
        }
    }

    fun showCameraFullScreenTutorial(
        activity: Activity,
        cameraBinding: FragmentCameraLiveViewBinding,
        onComplete: (() -> Unit)? = null
    ) {
        if (activity !is LifecycleOwner) return
        val scope = activity.lifecycleScope
        val tutorialId = "camera_live_view_fullscreen_tutorial"
        
        // Use lifecycleScope to launch coroutine
        scope.launch {
            // Check if tutorial should be shown - use IO dispatcher for DB check
            val shouldShow = withContext(Dispatchers.IO) {
                shouldShowTutorial(tutorialId)
            }
            if (!shouldShow) return@launch
            
            // Abort if the lifecycle is no longer resumed
            try {
                val currentState = activity.lifecycle.currentState
                // If activity is away from resumed state, abort
                if (currentState != Lifecycle.State.RESUMED) return@launch
            } catch (e: Exception) {
                // If exception occurs, assume lifecycle invalid and abort
                return@launch
            }
            
            try {
                // Ensure we have binding and views available
                val cBinding = cameraBinding
                
                // Make sure root view is available
                val rootView = try {
                    activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)
                } catch (e: Exception) {
                    return@launch
                }
                
                // Validate activity state
                if (activity.isFinishing) return@launch
                
                // Prepare steps for tutorial
                val steps = mutableListOf<TutorialStep>()
                
                // Add step for fullscreen button if available
                val fullscreenButton = cBinding.layoutLiveView.layoutLiveViewOverlay.ivFullScreen
                if (fullscreenButton.visibility == View.VISIBLE) {
                    steps.add(
                        TutorialStep(
                            targetView = fullscreenButton,
                            title = activity.getString(R.string.fullscreen_camera_tutorial_title),
                            message = activity.getString(R.string.fullscreen_camera_tutorial_message)
                        )
                    )
                }
                
                // Add guide step for background tap
                steps.add(
                    TutorialStep(
                        targetView = null, // C√≥ th·ªÉ kh√¥ng c·∫ßn target cho b∆∞·ªõc n√†y
                        title = activity.getString(R.string.fullscreen_camera_hint_title),
                        message = activity.getString(R.string.fullscreen_camera_hint_message)
                    )
                )
                
                // Create Tutorial object with unique ID
                val tutorial = createTutorial(activity, tutorialId, steps)
                
                // Start the tutorial with callback
                startTutorialWithCallback(tutorial) {
                    // Run the completion callback
                    scope.launch(Dispatchers.IO) {
                        // Records the id a second time, on top of the record made by advanceStep
                        // when the last step ends; saving true again is harmless.
                        markTutorialAsShown(tutorialId)
                        onComplete?.invoke()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    fun showQuickSettingCameraTutorial(
        activity: Activity,
        cameraBinding: FragmentCameraLiveViewBinding,
        onComplete: (() -> Unit)? = null
    ) {
        if (activity !is LifecycleOwner) return
        val scope = activity.lifecycleScope
        val tutorialId = "camera_quick_setting_tutorial"

        scope.launch {
            // Check if tutorial should be shown
            val shouldShow = withContext(Dispatchers.IO) {
                shouldShowTutorial(tutorialId)
            }
            if (!shouldShow) return@launch

            try {
                val currentState = activity.lifecycle.currentState
                if (currentState != Lifecycle.State.RESUMED) return@launch
            } catch (e: Exception) {
                return@launch
            }

            try {
                val rootView = try {
                    activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)
                } catch (e: Exception) {
                    return@launch
                }
                if (activity.isFinishing) return@launch

                // Prepare steps for tutorial
                val steps = mutableListOf<TutorialStep>()

                if (steps.isEmpty()) return@launch onComplete?.invoke() ?: Unit

                // Start the tutorial with callback
                startTutorialWithCallback(createTutorial(activity, tutorialId, steps)) {
                    // Run the completion callback
                    scope.launch(Dispatchers.IO) {
                        markTutorialAsShown(tutorialId)
                        onComplete?.invoke()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
    
    /**
     * Hi·ªÉn th·ªã tutorial h∆∞·ªõng d·∫´n cho m√†n h√¨nh th√™m thi·∫øt b·ªã m·ªõi (DevicesTypesNewActivity)
     *
     * @param activity Activity hi·ªán t·∫°i
     * @param binding Binding c·ªßa ActivityDevicesTypeNewBinding
     */
    fun showAddNewDeviceTutorial(
        activity: Activity,
        binding: ActivityDevicesTypeNewBinding
    ) {
        if (activity !is LifecycleOwner) return

        val scope = activity.lifecycleScope
        val tutorialId = "add_device_tutorial"

        scope.launch {
            // Check if tutorial should be shown
            val shouldShow = withContext(Dispatchers.IO) {
                shouldShowTutorial(tutorialId)
            }
            if (!shouldShow) return@launch

            // L∆∞u activity ƒë·ªÉ s·ª≠ d·ª•ng sau
            storeActivity(activity)
            // The activity is stored before this type check, so even a wrong activity type
            // replaces the stored reference.
            if (activity !is DevicesTypesNewActivity) return@launch
            // Ki·ªÉm tra xem UI ƒë√£ s·∫µn s√†ng hay ch∆∞a
            delay(300) // ƒê·∫£m b·∫£o UI ƒë√£ ƒë∆∞·ª£c render

            // L∆∞u l·∫°i activity sau khi UI ƒë√£ s·∫µn s√†ng
            storeActivity(activity)

            // Chu·∫©n b·ªã c√°c b∆∞·ªõc tutorial
            val steps = mutableListOf<TutorialStep>()

            // B∆∞·ªõc 1: Tutorial v·ªÅ thanh t√¨m ki·∫øm
            steps.add(
                TutorialStep(
                    targetView = binding.edtSearchDevices,
                    message = activity.getString(R.string.quick_search_device)
                )
            )

            // B∆∞·ªõc 2: Tutorial cho rcv_title item ·ªü v·ªã tr√≠ th·ª© 2 (index 1)
            val rcvTitle = binding.layoutTitle.rcvTitle
            // Elvis binds tighter than >=, so this reads (itemCount ?: 0) >= 1. getChildAt works
            // on laid-out children, not adapter positions, so index 1 may be null even when items
            // exist.
            if (rcvTitle.adapter?.itemCount ?: 0 >= 1) {
                // Get the second item (index 1) in rcv_title
                val secondTitleView = rcvTitle.getChildAt(1)
                if (secondTitleView != null) {
                    steps.add(
                        TutorialStep(
                            targetView = secondTitleView,
                            message = activity.getString(R.string.tap_to_view_devices_by_group)
                        )
                    )
                }
            }

            // B∆∞·ªõc 3: Tutorial cho item ƒë·∫ßu ti√™n trong rcv_content_detail
            val rcvContent = binding.layoutContent.rcvContent
            // Both the outer and the inner lists must have items and a laid-out first child before
            // the device step is added; otherwise only the search step and the group step remain.
            if (rcvContent.adapter != null && (rcvContent.adapter?.itemCount ?: 0) != 0) {
                // Get the first item (index 0) in rcv_content
                val firstContentDetailView = rcvContent.getChildAt(0)
                if (firstContentDetailView != null) {
                    // Find the rcv_content_detail in this item
                    val rcvContentDetail = firstContentDetailView.findViewById<RecyclerView>(R.id.rcv_content_detail)
                    if (rcvContentDetail.adapter != null && (rcvContentDetail.adapter?.itemCount ?: 0) != 0) {
                        // Get the first item in rcv_content_detail
                        val firstDetailItemView = rcvContentDetail.getChildAt(0)
                        if (firstDetailItemView != null) {
                            // Inserted at index 0 so the device-selection step plays before the
                            // search step.
                            steps.add(0, TutorialStep(
                                targetView = firstDetailItemView,
                                message = activity.getString(R.string.select_device_to_add)
                            ))
                        }
                    }
                }
            }

            // T·∫°o v√† b·∫Øt ƒë·∫ßu tutorial
            val configTutorial = createTutorial(activity, tutorialId, steps)

            // B·∫Øt ƒë·∫ßu hi·ªÉn th·ªã tutorial
            startTutorialWithCallback(configTutorial) onTutorialComplete@{
                // ƒê√°nh d·∫•u tutorial ƒë√£ hi·ªÉn th·ªã
                scope.launch(Dispatchers.IO) {
                    markTutorialAsShown(tutorialId)
                }
            }
        }
    }

    /**
     * The home screen tutorial, shown once: the add button, the device search (only when the home
     * has devices) and the tab bar. [onTutorialCompleted] gets the steps shown, or an empty list
     * when the tutorial had already run.
     */
    fun showHomeTutorial(
        activity: Activity,
        mainBinding: ActivityMainBinding,
        isDevicesEmpty: Boolean,
        onTutorialCompleted: (List<TutorialStep>) -> Unit
    ) {
        if (activity !is LifecycleOwner) return
        val scope = activity.lifecycleScope
        val tutorialId = "home_tutorial"
        scope.launch {
            if (!shouldShowTutorial(tutorialId)) {
                onTutorialCompleted(emptyList())
                return@launch
            }
            storeActivity(activity)
            delay(300)
            val steps = listOfNotNull(
                TutorialStep(mainBinding.buttonActionFirst, message = activity.getString(R.string.home_tutorial_add)),
                if (isDevicesEmpty) null
                else TutorialStep(mainBinding.buttonActionSearch, message = activity.getString(R.string.quick_search_device)),
                TutorialStep(mainBinding.tabMain, message = activity.getString(R.string.home_tutorial_tabs))
            )
            startTutorialWithCallback(createTutorial(activity, tutorialId, steps)) {
                markTutorialAsShown(tutorialId)
                onTutorialCompleted(steps)
            }
        }
    }

    /** Shown once after the home tutorial: points at the home device list. */
    fun showFirstDeviceInHomeGuide(activity: Activity) {
        if (activity !is LifecycleOwner) return
        val tutorialId = "first_device_in_home_guide"
        activity.lifecycleScope.launch {
            val devices = activity.findViewById<View>(R.id.recycleview_devices) ?: return@launch
            if (!shouldShowTutorial(tutorialId)) return@launch
            storeActivity(activity)
            val steps = listOf(TutorialStep(devices, message = activity.getString(R.string.home_tutorial_first_device)))
            startTutorialWithCallback(createTutorial(activity, tutorialId, steps)) {
                markTutorialAsShown(tutorialId)
            }
        }
    }

    /**
     * Hi·ªÉn th·ªã tutorial t·ª´ Flutter
     */
    fun showFlutterTutorial(
        activity: Activity, 
        tutorialRequest: OHTutorialRequest,
        callback: OHAppDeviceListener
    ) {
        try {
            var stepIndex = 0
            // N·∫øu tutorialId tr√πng v·ªõi tutorial hi·ªán t·∫°i, x√≥a overlay c≈© tr∆∞·ªõc
            if (currentTutorial?.id == tutorialRequest.tutorialId) {
                stepIndex = currentStepIndex
                val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                rootView.removeView(overlayView)
                overlayView = null
                currentTutorial = null
            }
            
            // N·∫øu tutorial kh√°c ƒëang ch·∫°y, tr·∫£ v·ªÅ false
            if (isTutorialActive()) {
                callback.onSuccess(false)
                return
            }
            
            // Use lifecycleScope for coroutines
            if (activity !is LifecycleOwner) return
            val scope = activity.lifecycleScope
            val tutorialId = tutorialRequest.tutorialId
            
            scope.launch {
                // Check if tutorial should be shown using the provided tutorialId
                val shouldShow = withContext(Dispatchers.IO) {
                    shouldShowTutorial(tutorialId)
                }
                
                // Already shown, or another tutorial became active meanwhile. The Flutter side
                // gets false in this case.
                if (!shouldShow) {
                    callback.onSuccess(false)
                    return@launch
                }
                
                // Chuy·ªÉn ƒë·ªïi y√™u c·∫ßu t·ª´ Flutter sang ƒë·ªëi t∆∞·ª£ng Tutorial v·ªõi tutorialId ƒë∆∞·ª£c ch·ªâ ƒë·ªãnh
                currentTutorial = buildTutorialFromRequest(tutorialRequest)
                // Th√™m view overlay v√†o root
                val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)

                overlayView = TutorialOverlayView(activity)
                
                // Remove from parent if needed
                overlayView?.let { view ->
                    if (view.parent != null) {
                        (view.parent as? ViewGroup)?.removeView(overlayView)
                    }
                    
                    // Add to activity root
                    rootView.addView(overlayView)
                    val stepSize = tutorialRequest.steps.size
                    
                    // Variable to track current highlightView for removal later
                    var highlightView: View? = null
                    var isShowingStep = false

                    // Place the highlight above or below depending on the scaled target position
                    fun getPositionTarget(step: OHTutorialStep): TutorialOverlayView.Position {
                        // Flutter positions are in logical pixels and are scaled by
                        // devicePixelRatio, defaulting to 1. For example, positionY 400 × 2.75 =
                        // 1100 px; on a 2000 px screen that is past 1000, so the bubble goes
                        // ABOVE.
                        val scaleFactor = tutorialRequest.devicePixelRatio ?: 1.0f
                        return if (step.positionY * scaleFactor > getScreenRect(activity).height() / 2) {
                            TutorialOverlayView.Position.ABOVE
                        } else {
                            TutorialOverlayView.Position.BELOW
                        }
                    }

                    // Create an invisible view covering the area the step highlights
                    fun getTargetView(step: OHTutorialStep): View {
                        rootView.getGlobalVisibleRect(Rect())
                        val scaleFactor = tutorialRequest.devicePixelRatio ?: 1.0f
                        val width = step.width * scaleFactor
                        val height = step.height * scaleFactor
                        val x = step.positionX * scaleFactor
                        val y = step.positionY * scaleFactor
                        val targetView = View(activity)
                        // The size is truncated toInt after scaling. For example, a width of 100.5
                        // at ratio 3 gives 301.5, which becomes 301 px.
                        targetView.layoutParams = ViewGroup.LayoutParams(width.toInt(), height.toInt())
                        targetView.x = x
                        targetView.y = y
                        // INVISIBLE keeps the view's bounds and position for the overlay to
                        // measure, but draws nothing over the Flutter content.
                        targetView.visibility = View.INVISIBLE
                        return targetView
                    }

                    // Function to handle tutorial completion
                    fun completeTutorial() {
                        // Clean up
                        highlightView?.let { rootView.removeView(it) }
                        // Only the views and the fields below are cleared here; reset() is not
                        // called on this path.
                        rootView.removeView(overlayView)

                        // Mark tutorial as shown
                        markTutorialAsShown(tutorialId)

                        // Reset all state
                        currentTutorial = null
                        overlayView = null
                        currentStepIndex = 0

                        // Notify completion
                        callback.onSuccess(true)
                    }

                    fun showCurrentStep() {
                        // Check if tutorial complete
                        if (stepIndex >= stepSize) {
                            completeTutorial()
                            return
                        }

                        // Avoid showing if already showing
                        if (isShowingStep) return
                        // Guards against a second show while one step is on screen; only the
                        // dismiss listener clears it.
                        isShowingStep = true

                        // Remove previous highlight if needed
                        highlightView?.let { rootView.removeView(it) }
                        highlightView = null

                        // Remove current overlay to force re-display
                        view.clear()

                        // Create new highlight view for this step
                        val step = tutorialRequest.steps[stepIndex]
                        val targetView = getTargetView(step)
                        highlightView = targetView
                        rootView.addView(targetView)

                        // Register next step trigger
                        view.setOnDismissListener {
                            isShowingStep = false
                            // Each dismissal advances exactly one step after 100 ms. Once
                            // stepIndex reaches stepSize, the next call completes the tutorial.
                            Handler(Looper.getMainLooper()).postDelayed({
                                // Increment step and show next
                                stepIndex++
                                showCurrentStep()
                            }, 100)
                        }
                        val position = getPositionTarget(step)
                        // Mirrored into currentStepIndex so that a repeat request with the same id
                        // resumes from this step.
                        currentStepIndex = stepIndex
                        // Show the step
                        view.post {
                            view.show(
                                targetView, step.message, step.title, position,
                                stepIndex = stepIndex, totalSteps = stepSize
                            )
                        }
                    }

                    // Start the first step
                    showCurrentStep()
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown before the coroutine is launched reach this handler; errors
            // inside the launched block do not.
            callback.onError(Error("Error showing tutorial: ${e.message}"))
        }
    }
    
    /**
     * Chuy·ªÉn ƒë·ªïi y√™u c·∫ßu t·ª´ Flutter sang ƒë·ªëi t∆∞·ª£ng Tutorial
     */
    private fun buildTutorialFromRequest(tutorialRequest: OHTutorialRequest): Tutorial {
        val steps = mutableListOf<TutorialStep>()

        // Convert steps
        for (stepData in tutorialRequest.steps) {
            // targetView stays null because the Flutter path builds its own invisible target
            // views. This Tutorial only carries the id and the step count for state checks.
            steps.add(
                TutorialStep(
                    targetView = null,
                    title = stepData.title,
                    message = stepData.message
                )
            )
        }

        // S·ª≠ d·ª•ng tutorialId ƒë∆∞·ª£c truy·ªÅn v√†o
        return Tutorial(
            id = tutorialRequest.tutorialId,
            steps = steps
        )
    }

    /**
     * Store current activity reference
     */
    private fun storeActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }
    
    /**
     * Store binding reference
     */
    fun setBinding(binding: FragmentCameraLiveViewBinding) {
        bindingRef = WeakReference(binding)
    }

    /**
     * Creates a Tutorial object with the specified steps
     * 
     * @param activity The current activity
     * @param tutorialId The ID to use for this tutorial
     * @param steps The tutorial steps to display
     * @return A Tutorial object ready to be started
     */
    private fun createTutorial(
        activity: Activity,
        tutorialId: String,
        steps: List<TutorialStep>
    ): Tutorial {
        // getCurrentActivity() reads this reference. startTutorial adds no overlay if it has been
        // collected or the activity is finishing.
        storeActivity(activity)
        // Copies into fresh TutorialStep objects in a new list, so later changes to the caller's
        // list do not alter the running tutorial.
        val configuredSteps = mutableListOf<TutorialStep>()
        
        for (step in steps) {
            configuredSteps.add(
                TutorialStep(
                    targetView = step.targetView,
                    title = step.title,
                    message = step.message
                )
            )
        }
        
        return Tutorial(
            id = tutorialId,
            steps = configuredSteps
        )
    }

    
}
