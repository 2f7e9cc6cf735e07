/*
 * Base bottom sheet that builds its content from a view binding supplied by the subclass and
 * initializes the subclass's view model with the injected services. The lifecycle fixes the order
 * of calls: onCreate sets up the view model, onCreateView inflates the binding, and onViewCreated
 * applies the dynamic theme and then calls addViewListener, addDataObserver and
 * onCommonViewLoaded. The loading state is forwarded to a host BaseActivity.
 */
package vn.briveren.ONEHome.core.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.utils.manager.hostapp.OHDynamicThemeManager

@Suppress("unused")
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding, ViewModel : BaseViewModel> : BottomSheetDialogFragment(), BaseBehavior {

    /**
     * This is built on first access, so the fragment must be attached to a context by then.
     */
    protected open val lazyDialog by lazy {
        Dialog(requireContext(), R.style.AppTheme_FullScreen_LightStatusBar).apply {
            window?.setBackgroundDrawableResource(R.color.white_50)
        }
    }

    /**
     * These injected fields must be set before onCreate, because setUpViewModel reads them there.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var resourcesService: ResourcesService

    @Inject
    lateinit var dataManager: DataManager

    /**
     * This is assigned in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract val viewModel: ViewModel

    abstract fun inflateLayout(layoutInflater: LayoutInflater): VB

    /**
     * This does nothing when the host activity is not a BaseActivity.
     */
    open fun onLoading(isLoading: Boolean) {
        (activity as? BaseActivity<*, *>)?.onLoading(isLoading)
    }

    private fun setUpViewModel() {
        // If isInitialized reports true, init and onDidBindViewModel are skipped, so the view
        // model is not set up twice.
        if (!viewModel.isInitialized()) {
            viewModel.init(schedulerProvider, resourcesService, dataManager)
            viewModel.onDidBindViewModel()
        }
    }

    // Collects the flow on the view lifecycle, restarting whenever it reaches [state].
    inline fun <T> Flow<T>.collectFlowOnView(
        state: Lifecycle.State,
        crossinline onCollect: suspend (T) -> Unit
    ) {
        // The viewLifecycleOwner scope ends collection when the view is destroyed. With STARTED as
        // the state, repeatOnLifecycle collects from onStart, cancels at onStop and restarts on
        // the next onStart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                this@collectFlowOnView.collect { onCollect(it) }
            }
        }
    }

    open fun addDataObserver() {
        // The !! throws if loadingState ever holds null.
        viewModel.loadingState.observe(viewLifecycleOwner) { onLoading(it!!) }
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This passes getTheme's result, so the dialog uses BaseBottomSheetDialog unless a
        // subclass overrides getTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This uses the fragment's layoutInflater, not the inflater parameter, and replaces the
        // binding on every view creation.
        binding = inflateLayout(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The theme is applied before listeners and observers are added.
        OHDynamicThemeManager.applyThemeRecursively(view)
        addViewListener()
        addDataObserver()
        onCommonViewLoaded()
    }

    /**
     * A sheet lays out the same way in either orientation, and onViewCreated calls neither hook.
     */
    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }
}
