/*
 * A dialog for editing the camera watermark text. It shares the camera settings ViewModel with the
 * rest of the settings navigation graph. The ViewModel's camera manager flow feeds
 * observeCameraProperties, which fills the text field from the manager's watermark flow, or closes
 * the dialog if the feature is not supported. The save button sends the entered text to the
 * ViewModel and the cancel button closes without saving. Both are debounced. The binding is set in
 * onCreateView, and getBinding must not be called before that.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.DialogEditWatermarkBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class EditWatermarkDialog : Hilt_EditWatermarkDialog() {
    @Inject
    lateinit var dataManager: DataManager
    /**
     * Scoped to nav_graph_setting_camera, so this dialog uses the same ViewModel instance as the
     * other destinations in that graph.
     */
    private val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)
    private var binding: DialogEditWatermarkBinding? = null
    private val disposables = CompositeDisposable()
    private var cameraPropertiesJob: Job? = null
    /**
     * Fails with IllegalStateException while binding is null, that is, before onCreateView has
     * run.
     */
    private fun getBinding(): DialogEditWatermarkBinding {
        return checkNotNull(binding)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditWatermarkBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().edtContent.setMaxLength(10)
        // The text watcher is registered before observation starts, so text loaded from the flow
        // also updates the save button state.
        addViewListener()
        addDataObserver()
    }
    override fun onDestroyView() {
        // clear() disposes the click subscriptions but leaves the container usable for a view
        // created later.
        disposables.clear()
        super.onDestroyView()
    }
    private fun addDataObserver() {
        // Null emissions are skipped, so nothing is observed until a camera manager is available.
        val flow = viewModel.getCameraManagerFlow().filterNotNull()
        // Collect while the view lifecycle is at least CREATED
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each new manager restarts watermark observation, and observeCameraProperties
                // cancels the previous collector.
                flow.collect { manager ->
                    observeCameraProperties(manager)
                }
            }
        }
    }
    private fun addViewListener() {
        // A click is emitted only after 300 ms with no further click, so a double tap navigates
        // once. Debounce delivers off the main thread, so observeOn is needed before navigating.
        disposables.add(getBinding().btnCancel.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            findNavController().navigateUp()
        })
        disposables.add(getBinding().btnSave.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            saveWatermark()
            // The dialog closes even when saveWatermark returned early after showing its toast.
            findNavController().navigateUp()
        })
        getBinding().edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //no-op
            }
            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                getBinding().run {
                    // isBlank already covers the empty case. Whitespace-only input such as "   "
                    // also disables save, shown at 0.3 alpha.
                    if (sequence.toString().isBlank() || sequence.toString().length == 0) {
                        btnSave.setEnabledWithAlpha(0.3F, false)
                    } else {
                        btnSave.setEnabledWithAlpha(1.0F, true)
                    }
                }
            }
            override fun afterTextChanged(p0: Editable?) {
                //no-op
            }
        })
    }
    private fun observeCameraProperties(cameraManager: AbsCameraManager) {
        val flow = cameraManager.featureWatermarkFlow
        // Collect while the view lifecycle is at least STARTED
        cameraPropertiesJob?.cancel()
        cameraPropertiesJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { cameraState ->
                    if (cameraState.isNotSupported) {
                        // If the watermark feature is not supported, the dialog closes.
                        findNavController().navigateUp()
                    } else {
                        // The second value of the state is shown, and null becomes empty text,
                        // which disables save through the watcher.
                        getBinding().edtContent.setText(cameraState.requireState().second.orEmpty())
                    }
                }
            }
        }
    }
    private fun saveWatermark() {
        val text = getBinding().edtContent.text
        // Only truly empty text reaches the toast path, because blank input already disables the
        // button.
        if (text.isEmpty()) {
            activity?.showLongToast(getString(R.string.setting_camera_no_watermark))
            return
        }
        // The text is passed to the ViewModel together with true as the first argument.
        viewModel.setWatermark(true, text.toString())
    }
}
