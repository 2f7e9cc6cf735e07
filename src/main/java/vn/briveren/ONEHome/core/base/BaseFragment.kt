/*
 * Base class for the app's fragments that connects a view binding, three injected services and a
 * shared view model to the fragment lifecycle. onCreate initialises the view model once,
 * onCreateView inflates the binding, and onViewCreated runs listener setup, observers and the load
 * hooks in a fixed order. Errors, loading and keyboard state are forwarded to the host when it is
 * a BaseActivity, and onError also to FlutterMainActivity. It also provides helpers for starting
 * activities, building bottom dialogs and updating the quick-matching result views.
 */
package vn.briveren.ONEHome.core.base

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ScreenUtils
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.showShortToast

abstract class BaseFragment<VB : ViewBinding, ViewModel : BaseViewModel> : Fragment(),
    BaseBehavior {
    /**
     * The three injected fields are read in onCreate through setUpViewModel, so injection must
     * finish before onCreate runs; otherwise accessing a lateinit property throws.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var resourcesService: ResourcesService

    @Inject
    lateinit var dataManager: DataManager

    abstract val tagFragment: String
    abstract val viewModel: ViewModel


    /**
     * Assigned in onCreateView; use bindingAvailable before touching it from code that may run
     * before the view exists.
     */
    lateinit var binding: VB

    // this field is used to configure the View's layout
    var underStatusBar: Boolean = false

    // this field is used to configure the View's state, keep or clear the View's disposable
    @set:JvmName("assignShouldClearDisposable")
    var shouldClearDisposable = true

    fun setShouldClearDisposable(shouldClear: Boolean) {
        shouldClearDisposable = shouldClear
    }

    // get ViewModel Class.
    private val viewModelClass: Class<ViewModel>
        get() {
            val superClazz = this.javaClass.genericSuperclass
            val type = (superClazz as ParameterizedType).actualTypeArguments[0]
            return type as Class<ViewModel>
        }


    //Pick an image from the gallery
    val getImageUriFromGallery = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        it?.run { onUriReceiver(it) }
    }

    open fun onUriReceiver(uri: Uri) {}

    //Open system intent senders
    val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        onIntentSenderData(it)
    }

    private fun onIntentSenderData(result: ActivityResult) {

    }

    val getImageFromCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onReceiverImageFromCamera(it)
        }

    open fun onReceiverImageFromCamera(result: ActivityResult) {}

    //Get error status from current Fragment or Pass it to BaseActivity
    open fun onError(error: Any) {
        // Host activities of any other type drop the error silently.
        when (val activity = activity) {
            is BaseActivity<*, *> -> activity.onError(error)
            is FlutterMainActivity -> activity.onError(error)
        }
    }

    //Get error KEY status from current Fragment or Pass it to BaseActivity
    open fun onErrorKey(error: Any) {
        when (val activity = activity) {
            is BaseActivity<*, *> -> activity.onErrorKey(error)
        }
    }

    //Get loading status from current Fragment or Pass it to BaseActivity
    open fun onLoading(isLoading: Boolean) {
        (activity as? BaseActivity<*, *>)?.onLoading(isLoading)
    }

    open fun onKeyboardShowing(isShowing: Boolean) {
        (activity as? BaseActivity<*, *>)?.onKeyboardShowing(isShowing)
    }

    //Get orientationStatus Screen from current Fragment or Pass it to BaseActivity
    fun getCurrentOrientation(): Int {
        // Falls back to portrait whenever the host is not a BaseActivity, including when the
        // fragment is detached and activity is null.
        return if (activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>).currentOrientation
        } else
            Configuration.ORIENTATION_PORTRAIT
    }

    val bindingAvailable: Boolean
        get() = ::binding.isInitialized

    //abstract View Binding
    abstract fun inflateLayout(layoutInflater: LayoutInflater): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before any view exists, so the view model is ready before onCreateView and the
        // observers registered in onViewCreated.
        setUpViewModel()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through the fragment's own layoutInflater property rather than the inflater
        // argument, and does not attach to the container; the fragment manager adds the returned
        // root.
        binding = inflateLayout(layoutInflater)
        return binding.root
    }


    @Suppress("NewAPI")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // underStatusBar must be set before this point; later changes have no effect unless
        // setPadding is called again, as setNoPaddingRootView does.
        if (underStatusBar) {
            binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0)
        }
        // Listeners and observers are attached before the load hooks, so the hooks can rely on
        // both being in place.
        addViewListener()
        addDataObserver()

        onCommonViewLoaded()

        //Create Function to respond the timing of View Creation, difference depending on View's orientation
        activity?.run {
            // Orientation hooks fire only under a BaseActivity; any value other than landscape,
            // such as undefined, is handled as portrait.
            if (this is BaseActivity<*, *>) {
                when (currentOrientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> onViewLandscapeLoaded()

                    Configuration.ORIENTATION_PORTRAIT -> onViewPortraitLoaded()

                    else -> onViewPortraitLoaded()
                }
            }
        }
    }

    //Create function onBecomeVisible() for getting current status when View appear on the screen
    open fun onBecomeVisible() {
        (activity as? BaseActivity<*, *>)?.onBecomeVisible()
    }

    //Create function onBecomeInvisible() for getting current status when View disappear from the screen
    open fun onBecomeInvisible() {
        (activity as? BaseActivity<*, *>)?.onBecomeInvisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here rather than in onDestroy cancels subscriptions each time the view is torn
        // down, for example on back-stack replacement, while the fragment and view model live on.
        if (shouldClearDisposable) {
            viewModel.compositeDisposable.clear()
            viewModel.notifyObserve()
        }
    }


    /**
     * repeatOnLifecycle starts collection each time the view lifecycle reaches state and cancels
     * it when it falls below, so emissions never reach a destroyed view; call only after the view
     * exists, since viewLifecycleOwner throws otherwise.
     */
    fun <T> Flow<T>.collectFlowOnView(
        state: Lifecycle.State = Lifecycle.State.STARTED,
        onCollect: suspend (T) -> Unit
    ): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(state) {
            collect {
                onCollect(it)
            }
        }
    }

    open fun addDataObserver() {
        // Observers are registered only while attached to an activity.
        activity?.let {
            // These observers are tied to the view lifecycle, so they are removed when this view
            // is destroyed.
            viewModel.errorState.observe(viewLifecycleOwner) { onError(it) }
            viewModel.loadingState.observe(viewLifecycleOwner) { onLoading(it) }
            // The key is reset to null after handling because LiveData redelivers its latest value
            // to a new observer, which would repeat the error after the view is recreated; the
            // null guard then ignores the callback caused by that reset.
            viewModel.errorKey.observe(viewLifecycleOwner) { error ->
                if (error != null) {
                    onErrorKey(error)
                    viewModel.errorKey.value = null
                }
            }
            viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
                if (error != null) {
                    // The pair's first element is the message and its second the toast style.
                    onErrorMessage(error.first, error.second)
                }
            }
        }
    }

    /**
     * Shows a toast when the error message is a string resource id
     */
    private fun onErrorMessage(error: Any?, style: Constant.ToastStatus? = null) {
        (error as? Int)?.run {
            // Only Int values are treated as string resource ids; any other type is ignored, and
            // nothing is shown when the fragment is detached.
            context?.showShortToast(
                getString(this),
                style
            )
        }
    }


    private fun setUpViewModel() {
        // The isInitialized guard makes init and onDidBindViewModel run once per view model
        // instance, even if a new fragment instance is given an already initialised view model.
        if (!viewModel.isInitialized()) {
            viewModel.init(schedulerProvider, resourcesService, dataManager)
            viewModel.onDidBindViewModel()
        }
    }

    @JvmOverloads
    fun openActivity(cla: Class<*>, vararg flags: Int) {
        val intent = Intent(
            activity,
            cla
        )
        // Each flag is OR-ed into the intent, so passing FLAG_ACTIVITY_NEW_TASK and
        // FLAG_ACTIVITY_CLEAR_TASK combines both.
        for (i in flags) intent.addFlags(i)
        startActivity(intent)
    }

    @JvmOverloads
    fun openActivity(cla: Class<*>, dataSend: HashMap<String, Any>, vararg flags: Int) {
        val intent = Intent(
            activity,
            cla
        )
        for ((key, value) in dataSend) {
            // Parcelable is checked first, so a value implementing both interfaces is stored as
            // Parcelable; values of neither type are skipped without error.
            when (value) {
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
            }
        }
        for (i in flags) intent.addFlags(i)
        startActivity(intent)
    }

    @JvmOverloads
    fun openActivity(cla: Class<*>, data: Bundle, vararg flags: Int) {
        val intent = Intent(
            activity,
            cla
        )
        // The receiving activity must read the bundle back under "KEY_BUNDLE", the same key used
        // by openActivityWithActionResult.
        intent.putExtra("KEY_BUNDLE", data)
        for (i in flags) intent.addFlags(i)
        startActivity(intent)
    }

    //open activity with action in System
    fun openActivityWithAction(action: String) {
        val intent = Intent(action)
        startActivity(intent)
    }

    fun openActivityWithActionResult(action: String) {
        // The result is handled by the host's launchSomeActivity launcher, so this requires a
        // BaseActivity host; the as cast throws otherwise.
        val intent = Intent(action)
        (this.activity as BaseActivity<*, *>).launchSomeActivity.launch(intent)
    }

    fun openActivityWithActionResult(cla: Class<*>, data: Bundle) {
        val intent = Intent(activity, cla)
        intent.putExtra("KEY_BUNDLE", data)
        (this.activity as BaseActivity<*, *>).launchSomeActivity.launch(intent)
    }

    open fun isTablet(): Boolean {
        // Resolved from resources, so the answer follows whichever resource qualifier matches the
        // current device configuration.
        return resources.getBoolean(R.bool.isTablet)
    }

    fun setNoPaddingRootView() {
        binding.root.setPadding(0, 0, 0, 0)
    }

    open fun checkListLiveData(
        resultLiveData: MutableList<OfficalLibraryResponse>?,
        nextNumber: Int,
        viewModel: AddRemoteDeviceQuickMatchingViewModel,
        openActivity: (() -> Unit)? = null,
    ) {
        // One match runs openActivity, more than one moves the pager to nextNumber, and an empty
        // list does nothing; a null list skips the first test and reaches the second, where !!
        // throws.
        if (resultLiveData?.size == 1) {
            openActivity?.invoke()
        } else if (resultLiveData!!.size > 1) {
            viewModel.setNumberPager(nextNumber)
        } else {
            return
        }
    }

    open fun resetCommonValue(viewModel: AddRemoteDeviceQuickMatchingViewModel) {
        // Returns the matching flow to its first page with no key response selected.
        viewModel.getPageIndex().value = 1
        viewModel.getKeyButtonResponse().value = null
    }

    fun showDialog(viewBinding: ViewBinding, isError: Boolean = false): Dialog {
        val mDialog = Dialog(requireActivity())
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A view can have only one parent, so the same binding cannot be placed in a second dialog
        // while the first still holds it.
        mDialog.setContentView(viewBinding.root)
        val window = mDialog.window
        if (window != null) {
            // Full width, content height, transparent background and bottom gravity give a bottom
            // sheet look where the binding's own background is the only one drawn.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.gravity = Gravity.BOTTOM
        }
        // Not cancelable, so back press and outside touches leave it open; the caller must dismiss
        // it and must call show on the returned dialog.
        mDialog.setCancelable(false)
        processDialog(isError)
        return mDialog
    }

    open fun processDialog(isError: Boolean) {

    }

    fun showDialogClickOutSide(viewBinding: ViewBinding, isError: Boolean = false, outsideClick: () -> Unit): Dialog {
        val mDialog = Dialog(requireActivity())
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(viewBinding.root)
        val window = mDialog.window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.gravity = Gravity.BOTTOM
        }
        // Unlike showDialog this dialog stays cancelable, and any cancel, such as back press, runs
        // outsideClick.
        mDialog.setOnCancelListener {
            outsideClick.invoke()
        }
        processDialogOutSide(isError)
        return mDialog
    }

    fun showDialogNoDevice(viewBinding: ViewBinding, itemClick: () -> Unit): Dialog {
        val mDialog = Dialog(requireActivity())
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(viewBinding.root)
        val window = mDialog.window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.gravity = Gravity.BOTTOM
        }
        // The same cancel path runs itemClick, so dismissing the no-device dialog by back press is
        // treated like choosing its item.
        mDialog.setOnCancelListener {
            itemClick.invoke()
        }
        processDialogNoDevice()
        return mDialog
    }

    open fun processDialogNoDevice() {

    }

    open fun processDialogOutSide(isError: Boolean) {

    }

    open fun closeDialog(
        timer20Seconds: CountDownTimer?,
        dialog: Dialog?,
        dialogNoDevice: Dialog?,
        viewModel: AddRemoteDeviceQuickMatchingViewModel
    ) {
        // Cancelling the timer first stops it from firing after the dialogs are gone; the view
        // model is then reset to page 1 and selection 0.
        timer20Seconds?.cancel()
        dialog?.dismiss()
        viewModel.getPageIndex().value = 1
        dialogNoDevice?.dismiss()
        viewModel.getSelectedIndex().value = 0
    }

    open fun showSuccessQuickMatching(
        ivNext: AppCompatImageView,
        tvStatus: AppCompatTextView,
        tvResult: AppCompatTextView
    ) {
        // Shows the next arrow with the continue prompt while the result text stays hidden.
        ivNext.visibility = View.VISIBLE
        tvStatus.visibility = View.VISIBLE
        tvResult.visibility = View.GONE
        tvStatus.text = context?.getString(R.string.dialog_matching_fragment_common_noti_continue)
    }

    open fun showSuccessScreen3QuickMatching(ivNext: AppCompatImageView, tvStatus: AppCompatTextView, tvResult: AppCompatTextView, isManual: Boolean = false) {
        ivNext.visibility = View.VISIBLE
        ivNext.setImageResource(R.drawable.ic_noti_success_24)
        tvStatus.visibility = View.GONE
        tvResult.visibility = View.VISIBLE
        // Colour and text are skipped when detached; getString then yields null, which leaves the
        // result text empty.
        context?.getColorCompat(R.color.green_fresh)?.let {
            tvResult.setTextColor(
                it
            )
        }
        // isManual picks the manual learning message over the quick-matching one.
        tvResult.text =   if (!isManual){
            context?.getString(R.string.dialog_matching_fragment_common_noti_success)
        }else{
            context?.getString(R.string.manual_learning_success)
        }
    }

    open fun showFailureQuickMatching(
        ivNoti: AppCompatImageView,
        tvStatus: AppCompatTextView,
        tvResult: AppCompatTextView,
        isManual: Boolean
    ) {
        // Mirrors the success layout with the failure icon, red text and the failure message
        // chosen by isManual.
        ivNoti.setImageResource(R.drawable.ic_noti_failure_24)
        ivNoti.visibility = View.VISIBLE
        tvStatus.visibility = View.GONE
        tvResult.visibility = View.VISIBLE
        context?.getColorCompat(R.color.red_bright)?.let {
            tvResult.setTextColor(
                it
            )
        }
        tvResult.text =
            if (!isManual) {
                context?.getString(R.string.dialog_matching_fragment_common_noti_failure)
            } else {
                context?.getString(R.string.manual_learning_fail)
            }
    }
}
