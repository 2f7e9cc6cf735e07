/*
 * Shows a dialog for renaming a camera. It fills the text field with the current name from the
 * settings view model's camera manager and sends the trimmed entry back through that view model.
 * Names flow from the view model's manager flow into a per-manager job that writes each emitted
 * name into the field. RxBinding click streams drive cancel and rename. The view model is scoped
 * to the setting-camera nav graph, so every destination of that graph that requests it gets the
 * same instance.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog

import android.os.Bundle
import android.view.Gravity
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
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.DialogRenameCameraBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.addLengthWatcher
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha

@AndroidEntryPoint
class RenameCameraDialog : Hilt_RenameCameraDialog() {
    /**
     * Set in onCreateView; every later access uses !!, so nothing may touch it before inflation.
     */
    private var binding: DialogRenameCameraBinding? = null
    /**
     * Holds the collector of the current manager's name flow, so a newly emitted manager can
     * cancel it before starting its own.
     */
    private var cameraNameJob: Job? = null
    /**
     * Holds the click subscriptions so they can be ended together with the view.
     */
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var dataManager: DataManager
    private val viewModel by hiltNavGraphViewModels<SettingCameraViewModel>(R.id.nav_graph_setting_camera)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRenameCameraBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addDataObserver()
        addViewListener()
        binding!!.edtRename.setGravityTextError(Gravity.START)
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    private fun addDataObserver() {
        // Null emissions are dropped, so no name observation starts until a manager exists.
        val flow = viewModel.getCameraManagerFlow().filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // Managers are collected while the view is at least CREATED, restarting if the
            // lifecycle drops below that state and returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect {
                    observeCameraProperties(it)
                }
            }
        }
    }

    private fun observeCameraProperties(manager: AbsCameraManager) {
        val flow = manager.cameraNameFlow
        // Cancelling first means only the latest manager's names reach the field; otherwise two
        // managers could overwrite each other's text.
        cameraNameJob?.cancel()
        cameraNameJob = viewLifecycleOwner.lifecycleScope.launch {
            // Names are applied only while STARTED, so the field is not written while the dialog
            // is not started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    binding!!.edtRename.setText(it)
                }
            }
        }
    }

    private fun addViewListener() {
        // debounce emits 300 ms after the last click, so a quick double tap yields one navigation;
        // the emission arrives off the main thread, hence observeOn before navigating.
        binding!!.btnCancel.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findNavController().navigateUp() }.let(disposables::add)
        binding!!.btnRename.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { renameCamera() }.let(disposables::add)

        binding!!.btnCancel.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findNavController().navigateUp() }.let(disposables::add)

        // The rename button is only enabled in the third callback's case
        binding!!.edtRename.addLengthWatcher({
            binding!!.btnRename.setEnabledAlpha(false)
        }, {
            binding!!.btnRename.setEnabledAlpha(false)
        }, {
            binding!!.btnRename.setEnabledAlpha(true)
        })

    }

    private fun renameCamera() {
        // Whitespace at both ends is stripped, for example " Porch " becomes "Porch".
        val deviceName = binding!!.edtRename.text.trim().toString()
        viewModel.renameCamera(cameraName = deviceName)
        // The dialog closes right after the request, without waiting for a result.
        findNavController().navigateUp()
    }
}
