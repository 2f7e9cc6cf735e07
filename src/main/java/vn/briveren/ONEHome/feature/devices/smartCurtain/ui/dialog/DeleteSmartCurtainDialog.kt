/*
 * Shows a confirmation dialog for deleting a smart curtain, using the view model scoped to the
 * host activity. Taps on delete and cancel are debounced, so a burst of taps ends in one action
 * 300 ms after the last tap, which is then handled on the main thread. A delete asks the view
 * model to remove the curtain, or shows a denial toast if the data manager reports sharing. The
 * dialog dismisses itself in both cases. Click subscriptions are made in onViewCreated and
 * disposed in onDestroyView, before the binding is released.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.DialogDeleteSmartCurtainBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class DeleteSmartCurtainDialog : Hilt_DeleteSmartCurtainDialog() {

    @Inject
    lateinit var dataManager: DataManager


    private var binding: DialogDeleteSmartCurtainBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the binding is null.
     */
    private val requireBinding: DialogDeleteSmartCurtainBinding get() = binding!!
    /**
     * Because the view model is scoped to the activity, deleteCurtain acts on the same instance
     * the host screen observes.
     */
    private val viewModel by activityViewModels<SmartCurtainDetailViewModel>()

    private val disposables = CompositeDisposable()


    private fun addViewListener() {
        disposables.add(requireBinding.btnDelete.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (dataManager.isSharing()) {
                    context?.showLongToast(getString(R.string.error_common_action_denied))
                } else {
                    viewModel.deleteCurtain()
                }
                dismiss()
            })

        disposables.add(requireBinding.btnCancel.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismiss()
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteSmartCurtainBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // clear disposes pending debounced clicks but leaves the container reusable for a later
        // view.
        disposables.clear()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addViewListener()
    }
    companion object {
        fun getTagName(): String {
            // Falls back to the simple name when the class has no canonical name.
            return DeleteSmartCurtainDialog::class.java.canonicalName
                ?: DeleteSmartCurtainDialog::class.java.simpleName
        }
    }
}
