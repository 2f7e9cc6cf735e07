/*
 * Provides a generic base for screens. It inflates a view binding, connects an injected view
 * model's LiveData to a loading dialog, error toasts, session-expiry logout, gateway restore
 * popups and push-notification handling, and offers helpers for fragment navigation, activity
 * launching and runtime permissions. onCreate fixes the setup order: theme, binding and content
 * view, status-bar padding, loading dialog, view model init, then the hooks addViewListener,
 * addDataObserver and onCommonViewLoaded. Notification-related observers are attached in onResume,
 * and several are removed in onPause. Observers from addDataObserver are bound to the activity's
 * lifecycle. Notification payloads become EventBus posts and firmware-result dialogs, with upgrade
 * tracking kept in the injected firmware manager and the restore-popup flag kept in DataManager.
 */
package vn.briveren.ONEHome.core.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.soldadex.ipcamera.Constants
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.lang.reflect.ParameterizedType
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.eventbus.NotificationNewEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshNotificationByType
import vn.briveren.ONEHome.data.model.eventbus.StatusUpdateFirmwareEvent
import vn.briveren.ONEHome.databinding.DialogLoadingViewBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.WaitRestoreFileFragment
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.ChangePassFragment
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ContextUtil
import vn.briveren.ONEHome.utils.ScreenUtils
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.dismissParentDialogs
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showParentDialog
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.findFragmentByTag2
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.isResumed
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager
import vn.briveren.ONEHome.utils.updatefirmware.ShowFirmwarePopUp
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * viewBinding is the type returned by inflateLayout, and VM is the view model type. The injected
 * fields below must be set before super.onCreate returns control to onCreate's body, because
 * setUpViewModel and checkStatusUpdateFirmwareDevice read them there, and reading an unset
 * lateinit throws UninitializedPropertyAccessException.
 */
abstract class BaseActivity<viewBinding : ViewBinding, VM : BaseViewModel> : FragmentActivity(),
    BaseBehavior {

    /**
     * Shared firmware-upgrade tracker. This class removes finished device ids and uids from it,
     * reads and clears its otaSleepEnded flag, schedules forced updates through it, and asks it
     * for the last update status in onCreate.
     */
    @Inject
    lateinit var autoUpgradeFirmware: AutoUpdateFirmwareManager

    /**
     * Passed into the view model on first init. It is also read for the language, the token, the
     * IoT device name and the restore-popup flag, which onDestroy resets to false.
     */
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var resourcesService: ResourcesService

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Every permission helper below subscribes through this, and each subscription is added to
     * viewModel.compositeDisposable, which onDestroy disposes.
     */
    @Inject
    lateinit var rxPermissions: RxPermissions

    var isUserCloseApp = false

    /**
     * Built on first access, which is createLoadingDialog during onCreate, so it always belongs to
     * this activity's window. The translucent white background set here can later be replaced
     * through setConfigLoadingDialog's colorBackground.
     */
    private val dialogLoading by lazy {
        Dialog(this, R.style.AppTheme_FullScreen_LightStatusBar).apply {
            this.window?.setBackgroundDrawableResource(R.color.white_50)
        }
    }

    /**
     * Assigned in onCreate from inflateLayout before setContentView; any access earlier than that
     * throws.
     */
    open lateinit var binding: viewBinding

    /**
     * Called exactly once per onCreate with the activity's own inflater; the returned root becomes
     * the content view.
     */
    abstract fun inflateLayout(layoutInflater: LayoutInflater): viewBinding
    /**
     * Read in onCreate, onResume, onPause and onDestroy, so it must be available by onCreate.
     * setUpViewModel initializes it only when isInitialized reports false, so an instance that is
     * already set up keeps its state.
     */
    abstract val viewModel: VM

    /**
     * Inflated in createLoadingDialog; setConfigLoadingDialog writes into it, so that method can
     * only be used after onCreate.
     */
    private lateinit var dialogLoadingViewBinding: DialogLoadingViewBinding

    /**
     * Updated only by observerUpdateFwPopup. When true, the firmware result dialogs for devices
     * without updateSJToSoldaDex are not shown.
     */
    private var isFlutterBackToNative = false

    /**
     * When non-null, onBackPressed hands the whole back press to it, and neither fragment popping
     * nor the default back behavior runs. Passing null restores them.
     */
    private var activityInterface: ActivityInterface? = null

    fun setActivityInterface(activityInterface: ActivityInterface?) {
        this.activityInterface = activityInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate but before setContentView, so the views inflated next take
        // their attributes from AppThemeNoBackground.
        setTheme(R.style.AppThemeNoBackground)
        binding = inflateLayout(layoutInflater)
        setContentView(binding.root)
        // With overlay on, the status bar becomes transparent and the root is padded down by the
        // status-bar height, so content starts below the bar while the bar shows this screen's
        // background. setNoPaddingRootView removes that padding.
        if (overlayStatusBar()) {
            val colorStatusBar = ContextCompat.getColor(this, R.color.transparent)
            ScreenUtils.applyStatusBarColor(window, colorStatusBar)

            binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        }
        // Must precede addDataObserver: the loadingState observer calls onLoading, which shows
        // dialogLoading, and the dialog gets its content view here.
        createLoadingDialog()
        // Runs before the hooks so the view model already holds the scheduler, resources and data
        // manager when subclasses register listeners and observers.
        setUpViewModel()
        addViewListener()
        addDataObserver()
        onCommonViewLoaded()
        // The status callback can show a dialog and post RefreshListDeviceEvent, so it runs after
        // the screen's views and observers exist.
        checkStatusUpdateFirmwareDevice()
    }

    /**
     * Event.getContentIfNotHandled hands out the payload once, so each notification reaches
     * handleEventNotification at most once. The observer is added with observeForever, which ties
     * it to no lifecycle, so onDestroy removes it by reference.
     */
    private val observerNotification =
        Observer<Event<Pair<Constant.NotificationEvent, Any>>> { event ->
            event.getContentIfNotHandled()?.let { data ->
                handleEventNotification(data)
            }
        }

    /**
     * The device list is only taken and shown while this activity is resumed; the names are
     * substituted into the device_prepare_update_firmware format string.
     */
    @SuppressLint("StringFormatInvalid")
    private val observerNotificationUpgradeFirmware: Observer<Event<String>> =
        Observer { event ->
            if (this.isResumed()) {
                // Content is taken only while resumed; otherwise the Event stays unhandled for any
                // other observer.
                var deviceNames = event.getContentIfNotHandled() ?: ""
                // drop a trailing comma from the device name list
                if (deviceNames.lastIndexOf(',') == deviceNames.length - 1) {
                    // Example: "A,B," has its last comma at index 3, which equals length 4 minus
                    // 1, so it becomes "A,B". An empty list also matches (-1 equals -1), but
                    // dropLast leaves it empty.
                    deviceNames = deviceNames.dropLast(1)
                }
                // The confirm callback is empty; the dialog only informs and dismisses itself.
                DialogView.showAutoDismissDialog(
                    this,
                    getString(R.string.notification),
                    getString(R.string.device_prepare_update_firmware, deviceNames),
                    getString(R.string.dialog_agree)
                ) {

                }
            }
        }

    /**
     * Plain String values, not Event-wrapped, so a message that arrives while this screen is not
     * resumed shows no dialog here.
     */
    private val observerLeavingHome: Observer<String> = Observer { message ->
        if(isResumed()) {
            DialogView.showInfoDialog(this, message) {

            }
        }

    }


    /**
     * Status-bar text color is reapplied on every resume, because another screen may have changed
     * the shared decor flags.
     */
    override fun onResume() {
        super.onResume()
        // set color text status bar
        setColorTextStatusBar()
        viewModel.apply {
            // observeForever keeps these observers active regardless of lifecycle state; the
            // firmware-name and leaving-home observers therefore check isResumed themselves before
            // showing anything.
            eventNotification.observeForever(observerNotification)
            nameListDevicesAutoUpgrade.observeForever(observerNotificationUpgradeFirmware)
            leavingHomeNotification.observeForever(observerLeavingHome)
            updateFwPopup.observeForever(observerUpdateFwPopup)
            // onPause removes this observer, so it is added again here.
            stateLoadingFailEvent.observe(this@BaseActivity, observerStateLoadingFail)
            // Only non-null keys reach onErrorKey, whose default just hides the loading dialog.
            errorKey.observe(this@BaseActivity) {
                if (it != null) {
                    onErrorKey(it)
                }
            }
        }
    }

    /**
     * Removing these observers while paused means the Event-wrapped firmware names and loading
     * failures stay unconsumed by this screen until it resumes or another observer takes them.
     */
    override fun onPause() {
        super.onPause()
        viewModel.apply {
            eventNotification.removeObservers(this@BaseActivity)
            nameListDevicesAutoUpgrade.removeObserver(observerNotificationUpgradeFirmware)
            leavingHomeNotification.removeObserver(observerLeavingHome)
            stateLoadingFailEvent.removeObserver(observerStateLoadingFail)
        }
    }

    override fun onStart() {
        super.onStart()
        // On tablets, all four orientations are allowed on every start; phones keep the
        // orientation from the manifest or theme.
        if (isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
        var rotationScreen: Int? = null
        // Display.rotation is only read on API 30 and later. Below that, rotationScreen stays null
        // and only the configuration orientation decides which hook runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rotationScreen = this.display?.rotation
        }
        // Used only for the log line below. Example: ROTATION_90 logs "Landscape Right".
        val orientation = when (rotationScreen) {
            Surface.ROTATION_0 -> "Portrait"
            Surface.ROTATION_90 -> "Landscape Right"
            Surface.ROTATION_180 -> "Upside Down"
            Surface.ROTATION_270 -> "Landscape Left"
            else -> "unknown"
        }
        Timber.d(" Rotation $orientation")
        // Either signal picks landscape. Example: configuration reports portrait but rotation is
        // ROTATION_270, so onViewLandscapeLoaded runs.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE
            || (rotationScreen != null && validateRotationLandscape(rotationScreen))
        ) {
            // orientation landscape
            onViewLandscapeLoaded()
        } else onViewPortraitLoaded()
    }

    /**
     * True only for the two sideways rotations, 90 and 270; 0 and 180 count as portrait.
     */
    private fun validateRotationLandscape(orientation: Int): Boolean {
        return orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270
    }

    /**
     * A touch outside the focused EditText hides the soft keyboard and clears focus. In both
     * branches the event still goes to super, so the tapped view receives the touch as well.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null && currentFocus is EditText) {
            val rect = Rect()
            val editText = currentFocus as EditText
            // The global visible rect is in screen coordinates, which is why it is compared with
            // rawX and rawY rather than the view-relative x and y. A null event counts as outside.
            editText.getGlobalVisibleRect(rect)
            if (ev == null || !rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                (currentFocus as EditText).clearFocus()
            } else return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * repeatOnLifecycle cancels collection when the lifecycle drops below state and starts a new
     * collect each time it reaches state again, so onCollect runs only while at least STARTED by
     * default. Cancelling the returned Job stops it for good.
     */
    fun <T> Flow<T>.collectFlowOnView(
        state: Lifecycle.State = Lifecycle.State.STARTED,
        onCollect: suspend (T) -> Unit
    ): Job = lifecycleScope.launch {
        repeatOnLifecycle(state) {
            this@collectFlowOnView.collect { onCollect(it) }
        }
    }

    /**
     * The public add and replace overloads never clear the stack. The tag, either given or taken
     * from tagFragment, is used both as the back-stack name and as the fragment tag.
     */
    fun addFragment(fragment: BaseFragment<*, *>, animate: Boolean) {
        addFragment(fragment, animate, false, fragment.tagFragment)
    }

    fun addFragment(fragment: BaseFragment<*, *>, tag: String, animate: Boolean) {
        addFragment(fragment, animate, false, tag)
    }

    fun replaceFragment(fragment: BaseFragment<*, *>, animate: Boolean) {
        replaceFragment(fragment, animate, false, fragment.tagFragment)
    }

    fun replaceFragment(fragment: BaseFragment<*, *>, tag: String, animate: Boolean) {
        replaceFragment(fragment, animate, false, tag)
    }

    /**
     * A fragment whose tag is already present makes this a no-op. The transaction is begun and
     * given its back-stack entry before that check, but it is simply never committed. With
     * clearStack, every entry is popped synchronously and the new fragment gets no back-stack
     * entry.
     */
    private fun addFragment(
        fragment: BaseFragment<*, *>,
        animate: Boolean = false,
        clearStack: Boolean = false,
        tag: String? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        if (clearStack) {
            while (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
            }
        } else {
            transaction.addToBackStack(tag ?: fragment.tagFragment)
        }
        val screen = supportFragmentManager.findFragmentByTag(tag ?: fragment.tagFragment)
        if (screen != null) {
            return
        } else {
            if (overlayStatusBar()) {
                // Tells the fragment it is drawn under the transparent status bar set up in
                // onCreate.
                fragment.underStatusBar = true
            }
            // Zero resources turn animations off. Otherwise the four slide animations cover enter,
            // exit, pop-enter and pop-exit.
            if (!animate) transaction.setCustomAnimations(0, 0)
            else transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            hideKeyboard()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // Added to android.R.id.content, the window's content frame, so the fragment is
            // layered over the binding root rather than inside it.
            transaction.add(android.R.id.content, fragment, tag ?: fragment.tagFragment)
            // commitAllowingStateLoss commits even after onSaveInstanceState; in that case the
            // change may be missing when the activity is restored.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Same flow as addFragment, except that replace first removes the fragments currently in
     * android.R.id.content. Because the entry is still added to the back stack, a back press
     * brings them back.
     */
    private fun replaceFragment(
        fragment: BaseFragment<*, *>,
        animate: Boolean = false,
        clearStack: Boolean = false,
        tag: String? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        if (clearStack) {
            while (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
            }
        } else {
            transaction.addToBackStack(tag ?: fragment.tagFragment)
        }
        val screen = supportFragmentManager.findFragmentByTag(tag ?: fragment.tagFragment)
        if (screen != null) {
            return
        } else {
            if (overlayStatusBar()) {
                fragment.underStatusBar = true
            }
            if (!animate) transaction.setCustomAnimations(0, 0)
            else transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            hideKeyboard()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.replace(android.R.id.content, fragment, tag ?: fragment.tagFragment)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * With a tag, pops every entry down to and including the one with that name; without a tag,
     * pops only the top one. With an empty back stack the activity finishes instead.
     */
    private fun popFragment(tag: String? = null) {
        hideKeyboard()
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (tag == null) {
                supportFragmentManager.popBackStackImmediate()
            } else {
                supportFragmentManager.popBackStackImmediate(
                    tag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            // Runs after the synchronous pop, so the fragment list already reflects the screen now
            // on top.
            setFragmentOnBecomeVisible()
        } else finish()
    }

    private fun setFragmentOnBecomeVisible() {
        // The last BaseFragment in the manager's list is treated as the visible one; other
        // fragment types are skipped.
        val fragments = supportFragmentManager.fragments.filterIsInstance<BaseFragment<*, *>>()
        if (fragments.isNotEmpty()) {
            fragments.last().onBecomeVisible()
        }
    }

    private fun hideKeyboard() {
        // Does nothing when no view has focus, because there is no window token to hide the
        // keyboard from.
        currentFocus?.let {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Receives every result from launchSomeActivity, including cancelled ones; the default ignores
     * them.
     */
    open fun onDataReceiverActivityForResult(activityResult: ActivityResult) {

    }

    /**
     * Return false to keep the normal status bar: no transparent color, no top padding, and
     * fragments are not marked underStatusBar.
     */
    open fun overlayStatusBar(): Boolean {
        return true
    }

    /**
     * Runs before onCreate. The language is read straight from the named shared preferences, a
     * localized context is built from it, and that context is wrapped with ViewPump so view
     * inflation passes through its interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = newBase.getSharedPreferences(
            "ONEHome_Sharepreference", MODE_PRIVATE
        ).getString("key_language", "") ?: "vi"
        val wrapper = ContextUtil.createLocalizedContext(newBase, Locale(locale))
        super.attachBaseContext(ViewPumpContextWrapper.wrap(wrapper))
    }

    /**
     * Returns the application context's configuration orientation; the name is computed only for
     * the debug log.
     */
    open val currentOrientation: Int
        get() {
            val orientationName = if (applicationContext.resources.configuration.orientation
                == Configuration.ORIENTATION_PORTRAIT
            )
                "SCREEN_ORIENTATION_PORTRAIT"
            else
                "SCREEN_ORIENTATION_LANDSCAPE"
            Timber.d("Current Orientation => $orientationName")
            return applicationContext.resources.configuration.orientation
        }

    /**
     * Read from a bool resource, so the value follows whichever resource qualifier matches the
     * device.
     */
    open val isTablet: Boolean
        get() = resources.getBoolean(R.bool.isTablet)

    /**
     * The JVM getter of the isTablet property is already named isTablet(), and this function would
     * clash with it; the JvmName renames the function's JVM method. The same applies to
     * getCurrentOrientation below.
     */
    @JvmName("isTabletScreen")
    fun isTablet(): Boolean = isTablet

    @JvmName("currentOrientationValue")
    fun getCurrentOrientation(): Int = currentOrientation

    open fun onErrorKey(error: Any) {
        onLoading(false)
    }

    /**
     * Hides loading first, then shows error.toString() as a failure toast.
     */
    open fun onError(error: Any) {
        onLoading(false)
        showShortToast(this, error.toString(), Constant.ToastStatus.FAILURE)
    }

    /**
     * A null id shows nothing. The status may be null and is passed on to the toast unchanged.
     */
    private fun onErrorMessage(errorId: Int?, status: Constant.ToastStatus? = null) {
        if (errorId != null) {
            showShortToast(this, getString(errorId), status)
        }
    }

    open fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            // Showing a dialog on a finishing or destroyed activity has no valid window, so the
            // show is skipped; dismissing is always allowed.
            if (!this.isFinishing && !this.isDestroyed) {
                dialogLoading.show()
            }
        } else dialogLoading.dismiss()
    }

    private fun onLoadingWithTimeout(isLoading: Boolean) {
        viewModel.timeoutShowLoading(isShowLoading = isLoading)
    }

    open fun onKeyboardShowing(isShowing: Boolean) {
        // Forwards the keyboard state only to the last BaseFragment, the same one
        // setFragmentOnBecomeVisible treats as on top.
        supportFragmentManager.fragments.filterIsInstance<BaseFragment<*, *>>().let {
            if (it.isNotEmpty()) {
                it.last().onKeyboardShowing(isShowing)
            }
        }
    }

    fun openActivity(cla: Class<*>, vararg flags: Int) {
        val intent = Intent(this, cla)
        // Each flag is added to the intent, so the flags combine by OR; map is used only for its
        // side effect.
        flags.map { intent.addFlags(it) }
        startActivity(intent)
    }

    fun openActivity(cla: Class<*>, data: Bundle, vararg flags: Int) {
        val intent = Intent(this, cla)
        // Callers read the bundle back from the extra "KEY_BUNDLE".
        intent.putExtra("KEY_BUNDLE", data)
        flags.map { intent.addFlags(it) }
        startActivity(intent)
    }

    /**
     * Registered during construction as a property initializer, which satisfies the rule that
     * registerForActivityResult is called before the activity is started. onDestroy unregisters
     * it.
     */
    val launchSomeActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onDataReceiverActivityForResult(result)
    }

    /**
     * Same intent building as openActivity, but launched through launchSomeActivity so the result
     * reaches onDataReceiverActivityForResult.
     */
    fun openActivityForResult(cla: Class<*>, vararg flags: Int) {
        val intent = Intent(this, cla)
        flags.map { intent.addFlags(it) }
        launchSomeActivity.launch(intent)
    }

    fun openActivityForResult(cla: Class<*>, data: Bundle, vararg flags: Int) {
        val intent = Intent(this, cla)
        intent.putExtra("KEY_BUNDLE", data)
        flags.map { intent.addFlags(it) }
        launchSomeActivity.launch(intent)
    }

    /**
     * Undoes the status-bar padding from onCreate for screens whose layout handles the inset
     * itself.
     */
    fun setNoPaddingRootView() {
        binding.root.setPadding(0, 0, 0, 0)
    }

    private fun createLoadingDialog() {
        // A window feature must be requested before the dialog gets content, so this line has to
        // stay ahead of setContentView.
        dialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogLoadingViewBinding = DialogLoadingViewBinding.inflate(LayoutInflater.from(this))
        dialogLoading.setContentView(dialogLoadingViewBinding.root)
    }

    /**
     * param loadingDescription: show text description
     * param colorAnimation: color of lottie
     * param colorText: color of text description
     * param colorBackground: color of loading dialog background
     * */
    fun setConfigLoadingDialog(
        loadingEnable: Boolean,
        loadingDescription: String? = null,
        colorAnimation: Int? = null,
        colorText: Int? = null,
        colorBackground: Int? = null,
    ) {
        // The description is visible only when it is non-null and loadingEnable is true. Example:
        // ("Saving", false) stores the text but keeps it hidden. A null description always hides
        // it.
        loadingDescription?.run {
            if (loadingEnable) {
                dialogLoadingViewBinding.tvDescription.show()
            } else {
                dialogLoadingViewBinding.tvDescription.hide()
            }
            dialogLoadingViewBinding.tvDescription.text = this
        } ?: dialogLoadingViewBinding.tvDescription.hide()
        colorText?.run {
            // The value is resolved through getColorCompat, so it is a color resource id rather
            // than a packed color.
            dialogLoadingViewBinding.tvDescription.setTextColor(getColorCompat(this))
        }
        colorAnimation?.let {
            // KeyPath("**") matches every layer of the Lottie animation, so all of them are tinted
            // with the color using SRC_ATOP. The callback stays registered for later shows.
            dialogLoadingViewBinding.animLoading.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER
            ) { _ ->
                PorterDuffColorFilter(getColorCompat(it), PorterDuff.Mode.SRC_ATOP)
            }
        }
        colorBackground?.run {
            // Treated as a drawable or color resource id for the dialog window.
            dialogLoading.window?.setBackgroundDrawableResource(this)
        }
        dialogLoading.setContentView(dialogLoadingViewBinding.root)
        // Applies the configuration, then shows or hides the dialog according to loadingEnable.
        onLoading(loadingEnable)
    }

    fun setErrorCode() {
        viewModel.run {
            // compareAndSet runs first and succeeds only for the first caller while the flag is
            // false. It sets the flag even when authorizationState is not currently true. In this
            // class the flag is cleared again only in the session-expired dialog's confirm.
            // postValue lets this be called from any thread.
            if (OHActivityManager.getInstance().atomicFlag.compareAndSet(
                    false, true
                ) && authorizationState.value == true)
                authorizationState.postValue(false)
        }
    }

    val viewModelClass: Class<VM>
        get() = ((javaClass
            .genericSuperclass) as ParameterizedType).actualTypeArguments[0] as Class<VM>

    private fun setUpViewModel() {
        // Guards against initializing the view model again, for example when it is reused across
        // activity recreation.
        if (!viewModel.isInitialized()) {
            viewModel.init(schedulerProvider, resourcesService, dataManager)
            viewModel.onDidBindViewModel()
        }
    }

    fun createVibratorService(): Vibrator {
        // On API 31 and later, the default vibrator comes from VibratorManager; older versions use
        // the single vibrator service.
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        return vibrator
    }

    /**
     * On grant, onAcceptPermission runs. On denial, a second query asks whether a rationale should
     * be shown, and onDenyPermission runs only when that query emits false; when it emits true,
     * neither callback runs. Both subscriptions are tracked by the view model's disposable.
     */
    open fun requestPermission(
        permission: String,
        onAcceptPermission: () -> Unit,
        onDenyPermission: () -> Unit,
    ) {
        viewModel.compositeDisposable.add(
            rxPermissions.request(permission)
                .subscribeOn(schedulerProvider.io())
                .subscribe { isGrand ->
                    if (isGrand) {
                        onAcceptPermission.invoke()
                    } else {
                        viewModel.apply {
                            compositeDisposable.add(
                                rxPermissions.shouldShowRequestPermissionRationale(
                                    this@BaseActivity, permission
                                )
                                    .subscribe { isNeverAskAgain ->
                                        if (!isNeverAskAgain) {
                                            onDenyPermission.invoke()
                                        }
                                    }
                            )
                        }
                    }
                })
    }

    /**
     * Requests nothing. It only checks the write-settings permission and calls one of the
     * callbacks synchronously.
     */
    fun requestPermissionSettings(
        onAcceptPermission: () -> Unit,
        onDenyPermission: () -> Unit,
    ) {
        if (!Settings.System.canWrite(this)) {
            onDenyPermission.invoke()
        } else {
            onAcceptPermission.invoke()
        }

    }

    open fun requestMultiplePermission(
        permission: Array<String>,
        onAcceptPermission: () -> Unit,
        onDenyPermission: () -> Unit,
    ) {
        viewModel.compositeDisposable.add(
            rxPermissions.request(*permission).subscribe { isGrand ->
                if (isGrand) {
                    onAcceptPermission.invoke()
                } else {
                    onDenyPermission.invoke()
                }
            })
    }

    open fun requestMultiplePermission(
        permission: Array<String>,
        permissionRequest: (Permission) -> Unit,
    ) {
        viewModel.compositeDisposable.add(
            rxPermissions.requestEach(*permission)
                .subscribe { permissionResult: Permission ->
                    permissionRequest.invoke(permissionResult)
                })
    }

    open fun setColorTextStatusBar() {
        val decorView = window.decorView
        // Light status-bar appearance draws dark icons and text. On API 30 and later, the insets
        // controller sets only that bit through the mask. Below that, the legacy flag is ORed in
        // so the other visibility flags are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    open fun onBecomeVisible() {
    }

    open fun onBecomeInvisible() {

    }

    /**
     * Invoked from the firmware-success dialog when a device id is known; the default does
     * nothing.
     */
    open fun requestClearAllActivityAndOpenMainActivity() {

    }

    private fun checkStatusUpdateFirmwareDevice() {
        // Success and failure each show a one-button dialog, and in both cases the device list is
        // then refreshed through RefreshListDeviceEvent.
        autoUpgradeFirmware.checkUpdateFirmwareStatus { isSuccess ->
            if (isSuccess) {
                DialogView.showOneButtonDialog(
                    this,
                    getString(R.string.notification),
                    getString(R.string.firmware_update_success),
                    getString(R.string.navigation_drawer_close)
                ) {
                }
            } else {
                DialogView.showOneButtonDialog(
                    this,
                    getString(R.string.notification),
                    getString(R.string.activity_update_firmware_smart_device_failure),
                    getString(R.string.navigation_drawer_close)
                ) {
                }
            }
            EventBus.getDefault().post(RefreshListDeviceEvent())
        }
    }

    override fun onDestroy() {
        // The loading dialog is dismissed before the window goes away so it is not left attached
        // to a destroyed activity.
        dialogLoading.dismiss()
        launchSomeActivity.unregister()
        // Ends every permission and other subscription in the view model's composite. Once
        // disposed, the composite also disposes anything added to it later.
        viewModel.compositeDisposable.dispose()
        // Resets the restore-popup flag so the next restore result can show its popup again.
        dataManager.setShowPopup(false)
        viewModel.eventNotification.removeObserver(observerNotification)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The interface, when set, takes the back press. Otherwise fragments are popped first, and
        // the default back behavior runs only with an empty back stack.
        activityInterface?.onBackPressed() ?: run {
            if (supportFragmentManager.backStackEntryCount > 0) popFragment()
            else super.onBackPressed()
        }
    }

    open val language: String?
        get() = dataManager.getLanguage()

    /**
     * Maps each notification type to an EventBus refresh with a fixed type code, to firmware
     * dialogs, or to another action. For the map-based types, the uid entry is forwarded and may
     * be null when it is missing. Unknown types are only logged.
     */
    open fun handleEventNotification(data: Pair<Constant.NotificationEvent, Any>) {
        when (data.first) {
            Constant.NotificationEvent.NotificationUpgradeFirmware -> {
                // The notification list refresh for this type is posted before the payload is
                // inspected, so it happens for both list and status payloads.
                EventBus.getDefault().post(RefreshNotificationByType(0))
                when (val second = data.second) {
                    is ArrayList<*> -> Timber.d("NotificationUpgradeFirmware listId -> ${data.second} (auto upgrade: UpdateFirmwareManager)")
                    is Pair<*, *> -> {
                        // second holds the status code and a string map. A missing map leaves
                        // name, id and uid null and updateSJToSoldaDex false. toBoolean gives true
                        // only for "true", ignoring case.
                        val status = second.first as Int
                        val map = second.second as? MutableMap<String, String>
                        val devicesName = map?.get("deviceName")
                        val devicesUpgradeId = map?.get("deviceId")?.parseLongValue()
                        val updateSJToSoldaDex =
                            map?.get("updateSJToSoldaDex")?.toBoolean() ?: false
                        val uid = map?.get("uid")
                        // A failure stops tracking the device id and uid and immediately posts a
                        // failed StatusUpdateFirmwareEvent before any dialog logic.
                        if (status == Constant.FirmwareStatusUpdate.UpdateFail.value) {
                            devicesUpgradeId?.let { autoUpgradeFirmware.removeUpgradingDeviceId(it) }
                            uid?.let { autoUpgradeFirmware.removeUpgradingUid(it) }
                            EventBus.getDefault().post(
                                StatusUpdateFirmwareEvent(
                                    isSuccess = false, deviceId = devicesUpgradeId
                                )
                            )
                            // With updateSJToSoldaDex, the dialog is skipped while otaSleepEnded
                            // is true, and the flag is cleared either way. So a set flag
                            // suppresses exactly one such dialog.
                            if (updateSJToSoldaDex) {
                                if (!autoUpgradeFirmware.otaSleepEnded) {
                                    DialogView.showConfirmTitleDialog(
                                        this,
                                        getString(R.string.firmware_update_failed, devicesName),
                                        getString(R.string.support),
                                        getString(R.string.navigation_drawer_close),
                                        {},
                                        {
                                            // The confirm action of this dialog opens the firmware
                                            // support screen.
                                            openActivity(UpdateFwSupportActivity::class.java)
                                        },
                                        autoDismissOnConfirm = true
                                    )
                                }

                                autoUpgradeFirmware.otaSleepEnded = false
                            } else if (!isFlutterBackToNative) {

                                // Devices without updateSJToSoldaDex get a self-dismissing notice,
                                // unless isFlutterBackToNative is set.
                                DialogView.showAutoDismissDialog(
                                    this,
                                    getString(R.string.notification),
                                    getString(R.string.firmware_update_failed, devicesName),
                                    getString(R.string.navigation_drawer_close)
                                ) {
                                }
                            }
                        } else if (status == Constant.FirmwareStatusUpdate.UpdateSuccess.value) {
                            // On success the tracking is cleared at once, but the success event is
                            // posted only after 1500 ms, while the failure cases post theirs
                            // immediately.
                            devicesUpgradeId?.let { autoUpgradeFirmware.removeUpgradingDeviceId(it) }
                            Timber.d("Upgrade Success-> $status  -> DevicesName $devicesName -> DevicesUpgradeId $devicesUpgradeId")
                            uid?.let { autoUpgradeFirmware.removeUpgradingUid(it) }
                            runAfterDelay(1500L) {
                                EventBus.getDefault().post(
                                    StatusUpdateFirmwareEvent(
                                        isSuccess = true, deviceId = devicesUpgradeId
                                    )
                                )
                            }
                            if (updateSJToSoldaDex) {
                                if (!autoUpgradeFirmware.otaSleepEnded) {
                                    DialogView.showTitleInfoDialog(
                                        this,
                                        getString(R.string.navigation_drawer_close),
                                        getString(R.string.firmware_update_success, devicesName)
                                    ) {
                                        // Closing the success dialog starts the full restart hook
                                        // only when the device id could be parsed.
                                        if (devicesUpgradeId != null) {
                                            requestClearAllActivityAndOpenMainActivity()
                                        }
                                    }
                                }
                                autoUpgradeFirmware.otaSleepEnded = false
                            } else if (!isFlutterBackToNative) {

                                DialogView.showAutoDismissDialog(
                                    this,
                                    getString(R.string.notification),
                                    getString(R.string.firmware_update_success, devicesName),
                                    getString(R.string.navigation_drawer_close)
                                ) {
                                }
                            }

                        } else if (status == Constant.FirmwareStatusUpdate.FailToDownloadFile.value) {
                            // A download failure is handled like UpdateFail: tracking is cleared,
                            // a failed event is posted, and the same dialogs are shown. Any other
                            // status value does nothing beyond the refresh at the top.
                            devicesUpgradeId?.let { autoUpgradeFirmware.removeUpgradingDeviceId(it) }
                            Timber.d("Download Firmware Failed")
                            uid?.let { autoUpgradeFirmware.removeUpgradingUid(it) }
                            EventBus.getDefault().post(
                                StatusUpdateFirmwareEvent(
                                    isSuccess = false, deviceId = devicesUpgradeId
                                )
                            )

                            if (updateSJToSoldaDex) {
                                if (!autoUpgradeFirmware.otaSleepEnded) {
                                    DialogView.showConfirmTitleDialog(
                                        this,
                                        getString(R.string.firmware_update_failed, devicesName),
                                        getString(R.string.support),
                                        getString(R.string.navigation_drawer_close),
                                        {},
                                        {
                                            openActivity(UpdateFwSupportActivity::class.java)
                                        },
                                        autoDismissOnConfirm = true
                                    )
                                }
                                autoUpgradeFirmware.otaSleepEnded = false
                            } else if (!isFlutterBackToNative) {

                                DialogView.showAutoDismissDialog(
                                    this,
                                    getString(R.string.notification),
                                    getString(R.string.firmware_update_failed, devicesName),
                                    getString(R.string.navigation_drawer_close)
                                ) {
                                }
                            }
                        }
                    }
                }
            }
            Constant.NotificationEvent.NotificationForceUpdateFirmware -> {
                // Posts type 31, then schedules the forced upgrade only when the payload is a
                // list; any other payload only refreshes.
                EventBus.getDefault().post(
                    RefreshNotificationByType(31)
                )
                if (data.second is ArrayList<*>) {
                    Timber.d("List Id upgrade -> ${data.second}")
                    Timber.d("Start Upgrade")
                    autoUpgradeFirmware.scheduleForceUpdate(data.second as ArrayList<*>)
                }
            }
            Constant.NotificationEvent.NotificationDetectMotion -> {
                // Motion, sound alarm, human detection, danger zone, safe zone, fire and missed
                // call all post their own fixed type code together with the map's uid. A payload
                // that is not a map is ignored.
                if (data.second is MutableMap<*, *>) {
                    EventBus.getDefault().post(
                        RefreshNotificationByType(
                            1,
                            (data.second as MutableMap<String, String>)["uid"]
                        )
                    )
                }
            }
            Constant.NotificationEvent.NotificationSoundAlarmType -> {
                if (data.second is MutableMap<*, *>) {
                    EventBus.getDefault().post(
                        RefreshNotificationByType(
                            2,
                            (data.second as MutableMap<String, String>)["uid"]
                        )
                    )
                }
            }
            Constant.NotificationEvent.NotificationDetectHuman -> {
                if (data.second is MutableMap<*, *>) {
                    EventBus.getDefault().post(
                        RefreshNotificationByType(
                            29,
                            (data.second as MutableMap<String, String>)["uid"]
                        )
                    )
                }
            }
            Constant.NotificationEvent.NotificationDangerZoneEntry -> {
                if (data.second is MutableMap<*, *>) {
                    EventBus.getDefault().post(
                        RefreshNotificationByType(
                            99,
                            (data.second as MutableMap<String, String>)["uid"]
                        )
                    )
                }
            }
            Constant.NotificationEvent.NotificationSafeZoneDeparture -> {
                if (data.second is MutableMap<*, *>) {
                    EventBus.getDefault().post(
                        RefreshNotificationByType(
                            100,
                            (data.second as MutableMap<String, String>)["uid"]
                        )
                    )
                }
            }
            Constant.NotificationEvent.NotificationFireDetected -> {
                if (data.second is MutableMap<*, *>) {
                    EventBus.getDefault().post(
                        RefreshNotificationByType(
                            101,
                            (data.second as MutableMap<String, String>)["uid"]
                        )
                    )
                }
            }
            Constant.NotificationEvent.NotificationMissCallType -> {
                if (data.second is MutableMap<*, *>) {
                    EventBus.getDefault().post(
                        RefreshNotificationByType(
                            41,
                            (data.second as MutableMap<String, String>)["uid"]
                        )
                    )
                }
            }
            Constant.NotificationEvent.NewNotificationByType -> {
                Timber.d("NotificationEvent.NewNotificationByType -> ${data.first}  , data -> ${data.second}")
                // The Int payload is used as the refresh type itself, with no uid.
                if (data.second is Int) {
                    EventBus.getDefault().post(
                        RefreshNotificationByType(
                            type = data.second as Int
                        )
                    )
                }
            }
            Constant.NotificationEvent.NotificationTotalNew -> {
                // Passes the unread total on as a NotificationNewEvent; a payload that is not an
                // Int is ignored.
                if (data.second is Int) {
                    EventBus.getDefault().post(
                        NotificationNewEvent(
                            totalNumber = (data.second as Int)
                        )
                    )
                }
            }
            Constant.NotificationEvent.NotificationAutoOrContext -> {

            }
            Constant.NotificationEvent.NotificationMemberLeaveHome -> {
                // Closes the parent dialogs currently on screen when a member leaves the home.
                dismissParentDialogs()
            }
            Constant.NotificationEvent.NotificationVideoCallType -> {
                // Opens the call panel only while the app is in the foreground. The payload is
                // cast to String, and that cast throws for any other type.
                if (viewModel.isAppInForeground) {
                    OHSchemeManager.instance.openVideoCallPanel(data.second as String)
                }
            }
            Constant.NotificationEvent.NotificationSwitchAccountType -> {
                EventBus.getDefault().post(
                    RefreshListDeviceEvent()
                )
            }
            else -> {
                Timber.d("Something else notification Key -> ${data.first}  , data -> ${data.second}")
            }
        }
    }

    /**
     * An already-handled Event yields null, which becomes false, so no action is taken.
     */
    private val observerStateLoadingFail =
        Observer<Event<Pair<Boolean, Constants.Command>>> { status ->
            progressVnptCameraCommandFail(status.getContentIfNotHandled()?.first ?: false)
        }

    /**
     * Only a failure hides the loading dialog; false never shows it.
     */
    open fun progressVnptCameraCommandFail(isFailed: Boolean) {
        if (isFailed) {
            onLoading(false)
        }
    }

    // content is hidden from screenshots and the recents screen while not the top resumed activity
    override fun onTopResumedActivityChanged(isTopResumedActivity: Boolean) {
        if (!isTopResumedActivity) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        super.onTopResumedActivityChanged(isTopResumedActivity)
        if (isTopResumedActivity) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Every observer here is bound to this activity's lifecycle. Subclasses that override this
     * must call super to keep error, loading, session and restore handling.
     */
    open fun addDataObserver() {
        viewModel.apply {
            errorState.observe(this@BaseActivity) { msg ->
                if (msg != null) {
                    onError(msg)
                } else throw NullPointerException()
            }
            loadingState.observe(this@BaseActivity) { isShow ->
                if (isShow != null) {
                    onLoading(isShow)
                } else throw NullPointerException()
            }
            errorMessage.observe(this@BaseActivity) { error ->
                error?.let {
                    // The pair carries an optional string resource id and an optional toast
                    // status.
                    onErrorMessage(it.first, it.second)
                }
            }
            // A false value means the session was rejected. Without a token, or on the login
            // screen, the state is reset to true silently. While ChangePassFragment reports busy,
            // the state stays false and no dialog is shown.
            authorizationState.observe(this@BaseActivity) { authorizationError ->
                if (!authorizationError) {
                    if (viewModel.dataManager.getToken().isNullOrBlank() || this@BaseActivity is LoginActivity) {
                        viewModel.authorizationState.value = true
                    } else {
                        val fragmentTag = ChangePassFragment::class.java.simpleName
                        val fragment =
                            findFragmentByTag2(this@BaseActivity, fragmentTag) as ChangePassFragment?
                        if (fragment == null || !fragment.viewModel.busy) {
                            // Resetting to true before the dialog appears means a later false is
                            // again a change that this observer receives.
                            viewModel.authorizationState.value = true
                            DialogView.showOneButtonDialog(
                                this@BaseActivity,
                                getString(R.string.login_session_expired_alert),
                                getString(R.string.login_session_expired_description),
                                getString(R.string.text_ok)
                            ) {
                                viewModel.authorizationState.value = true
                                // Clears the flag that setErrorCode sets, so a later authorization
                                // failure can trigger this flow again.
                                OHActivityManager.getInstance().atomicFlag.set(false)
                                viewModel.forceLogout()
                                val notificationManager =
                                    NotificationManagerCompat.from(applicationContext)
                                // Pending notifications from the expired session are removed
                                // before switching to login.
                                notificationManager.cancelAll()
                                val bundle = bundleOf(Pair("key_force_logout", true))
                                // NEW_TASK together with CLEAR_TASK starts LoginActivity in a
                                // fresh task and drops every other activity in it;
                                // key_force_logout tells the login screen why it was opened.
                                openActivity(
                                    LoginActivity::class.java,
                                    bundle,
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                                finishAfterTransition()
                            }
                        }
                    }
                }

            }
            stateLoadingFailEvent.observe(this@BaseActivity, observerStateLoadingFail)
            restoreGatewayState.observe(this@BaseActivity) {
                // Each Event is consumed once; anything that is not a BackupAndRestoreState ends
                // the observer call.
                val state =
                    it?.getContentIfNotHandled() as? Constant.BackupAndRestoreState ?: return@observe
                val fragmentWaitingRestore =
                    supportFragmentManager.findFragmentByTag(WaitRestoreFileFragment::class.java.simpleName)
                val currentIotName = dataManager.getIotDeviceName()
                // Only the success, failed and timeout states carry a device name; any other state
                // yields null and, in the when below, no action.
                val iotNameState = when (state) {
                    is Constant.BackupAndRestoreState.BackupOrRestoreSuccess -> state.mqttIotNameDevice
                    is Constant.BackupAndRestoreState.BackupOrRestoreFailed -> state.mqttIotNameDevice
                    is Constant.BackupAndRestoreState.BackupOrRestoreTimeout -> state.mqttIotNameDevice
                    else -> null
                }
                val isShowPopup = dataManager.isShowPopup()
                when (state) {
                    is Constant.BackupAndRestoreState.BackupOrRestoreSuccess -> {
                        handleRestoreState(
                            questFragment = fragmentWaitingRestore,
                            iotDeviceName = currentIotName,
                            mqttIotDeviceName = iotNameState,
                            isShowPop = isShowPopup,
                            title = getString(R.string.restore_success_title),
                            content = getString(R.string.restore_success)
                        )
                    }
                    is Constant.BackupAndRestoreState.BackupOrRestoreFailed -> {
                        handleRestoreState(
                            questFragment = fragmentWaitingRestore,
                            iotDeviceName = currentIotName,
                            mqttIotDeviceName = iotNameState,
                            isShowPop = isShowPopup,
                            title = getString(R.string.notification),
                            content = getString(R.string.restore_failed)
                        )
                    }
                    is Constant.BackupAndRestoreState.BackupOrRestoreTimeout -> {
                        handleRestoreState(
                            questFragment = fragmentWaitingRestore,
                            iotDeviceName = currentIotName,
                            mqttIotDeviceName = iotNameState,
                            isShowPop = isShowPopup,
                            title = getString(R.string.notification),
                            content = getString(
                                if (state.isBackup) R.string.backup_timeout
                                else R.string.restore_timeout
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Nothing is shown once the popup flag is set. Confirming a popup sets the flag, which blocks
     * further popups until onDestroy resets it. When the waiting-restore fragment is present and
     * the device names match, other parent dialogs are closed first. Example: fragment present,
     * current "GW1", state "GW2": nothing is dismissed, and the popup still appears if the flag is
     * false. Two null names count as a match.
     */
    private fun handleRestoreState(
        questFragment: Fragment?,
        iotDeviceName: String?,
        mqttIotDeviceName: String?,
        isShowPop: Boolean,
        title: String,
        content: String
    ) {
        if (questFragment != null && iotDeviceName == mqttIotDeviceName && !isShowPop) {
            dismissParentDialogs()
            showParentDialog(title, content) {
                dataManager.setShowPopup(true)
            }
            return
        }
        if (!isShowPop) {
            showParentDialog(title, content) {
                dataManager.setShowPopup(true)
            }
        }
    }

    /**
     * Only SetFlagFlutterBackToNative is acted on; a payload that is not a Boolean sets the flag
     * to false.
     */
    private val observerUpdateFwPopup = Observer<ShowFirmwarePopUp> {
        when (it) {
            is ShowFirmwarePopUp.SetFlagFlutterBackToNative<*> -> {
                this.isFlutterBackToNative = it.isFlutterActivityOnTop as? Boolean ?: false
            }
        }
    }
}
