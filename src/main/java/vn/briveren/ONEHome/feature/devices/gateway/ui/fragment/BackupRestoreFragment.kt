/*
 * Lists gateway backups and serves both a backup flow and a restore flow, chosen by a flag stored
 * in the fragment arguments. When the view loads it sets the title, wires the recycler view to the
 * injected adapter and layout manager, and asks the activity-scoped GatewayViewModel for the list.
 * LiveData observers then switch between the list and the empty view and react to backup, edit and
 * delete results, mostly by refreshing. Adapter callbacks drive selection mode, in which a bottom
 * bar replaces the back action and the backup card is dimmed. A restore passes the chosen item
 * through viewModel.backupResponse before ConfirmRestoreFragment is added.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.BackupRestoreResponse
import vn.briveren.ONEHome.databinding.FragmentBackupRestoreBinding
import vn.briveren.ONEHome.feature.devices.gateway.adapter.BackupRestoreAdapter
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.dialog.BottomSheetBackupGateway
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.enum_.EnumTypeBottom
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class BackupRestoreFragment : BaseFragment<FragmentBackupRestoreBinding, GatewayViewModel>(),
    PullToRefreshListener {
    /**
     * Scoped to the host activity, so values such as backupResponse and the latest LiveData states
     * outlive this fragment and are shared with other fragments that use the same scope.
     */
    override val viewModel: GatewayViewModel by activityViewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentBackupRestoreBinding {
        return FragmentBackupRestoreBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var backupRestoreAdapter: BackupRestoreAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override val tagFragment: String
        get() = BackupRestoreFragment::class.java.simpleName

    /**
     * Set only through newInstance, in the arguments; left at false it selects the restore flow,
     * which controls title, edit rights and list header.
     */
    private val isBackupData: Boolean
        get() = arguments?.getBoolean("KEY_IS_BACKUP_DATA") ?: false

    companion object {
        /**
         * Trả về instance mới của fragment.
         * @param isBackupData true với luồng sao lưu, false với luồng phục hồi
         */
        @JvmStatic
        fun newInstance(isBackupData: Boolean): BackupRestoreFragment {
            // Stored in arguments rather than a field so the flag survives fragment recreation;
            // isBackupData reads it back from there each time.
            return BackupRestoreFragment().also {
                it.arguments = Bundle().apply { putBoolean("KEY_IS_BACKUP_DATA", isBackupData) }
            }
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Null and empty lists both lead to the empty view; refreshComplete runs in either case so
        // the pull-to-refresh indicator always stops.
        viewModel.backupList.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                showBackupList(it)
            } else {
                showEmptyView()
            }
            binding.rvBackupRestore.refreshComplete()
        }

        viewModel.successEvent.observe(viewLifecycleOwner) {
            // Only a non-null result from getContentIfNotHandled is acted on, so a value already
            // handled does not repeat the toast or refresh.
            val isSuccess = it.getContentIfNotHandled()
            isSuccess?.let { success ->
                handleDeleteFilesResult(success)
            }
        }

        viewModel.backupRestoreState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Constant.BackupAndRestoreState.BackupOrRestoreSuccess -> {
                    // A success for a restore is ignored here; only a finished backup shows a
                    // toast and reloads so the new entry appears.
                    if (state.isBackup) {
                        activity?.let {
                            val message = getString(R.string.backup_success)
                            it.showShortToast(message, Constant.ToastStatus.SUCCESS)
                        }
                        onRefresh()
                    }
                }

                is Constant.BackupAndRestoreState.BackupOrRestoreFailed -> {
                    // The dialog appears only when the message is exactly "error"; any other
                    // failure message is silently dropped.
                    if (state.messageError == "error") {
                        DialogView.showOneButtonDialog(requireActivity(), getString(R.string.notification), getString(R.string.backup_failed), getString(R.string.navigation_drawer_close)) {

                        }
                    }
                }

                is Constant.BackupAndRestoreState.UpdateBackup -> {
                    // On success the list is reloaded to show the edited backup; on failure only a
                    // toast is shown and the list is left as it is.
                    if (state.isSuccess) {
                        onRefresh()
                        activity?.let {
                            val message = getString(R.string.edit_backup_success)
                            it.showToast(message, Constant.ToastStatus.SUCCESS)
                        }
                    } else {
                        activity?.let {
                            val message = getString(R.string.edit_backup_failed)
                            it.showToast(message, Constant.ToastStatus.FAILURE)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override fun addViewListener() {
        with(binding) {
            toolbar.setOnClickBackPress {
                this@BackupRestoreFragment.activity?.onBackPressed()
            }

            // Re-syncs the toolbar and the backup card from the adapter's selection mode after a
            // long press.
            backupRestoreAdapter.onItemLongClicked = {
                setupViewModeSelectedBackupFile()
            }

            backupRestoreAdapter.onItemSelectedClicked = {
                checkEnableButtonDeleteBackupFiles()
            }

            // Clicks are ignored unless the host is SmartDevicesSettingActivity; the item is
            // stored in the shared view model before the confirm screen is added.
            backupRestoreAdapter.onItemClickRestore = {
                if (activity is SmartDevicesSettingActivity) {
                    viewModel.backupResponse = it
                    (activity as SmartDevicesSettingActivity).addFragment(
                        ConfirmRestoreFragment.newInstance(), false
                    )
                }
            }

            backupRestoreAdapter.onItemEditClicked = {
                showEditBackupSheet(it)
            }

            // Debounce emits only after 300 ms without another tap, so a burst of taps opens one
            // sheet; it emits on a background scheduler, hence the switch back to the main thread.
            cvBackup.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showBackupSheet()
                }

            cvBackupEmpty.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showBackupSheet()
                }

            with(toolbarBottomSelected) {
                // Leaves selection mode in the adapter first, so the following re-sync sees it off
                // and restores the back icon and backup card.
                onClickCancel = {
                    backupRestoreAdapter.setSelectionMode(false)
                    setupViewModeSelectedBackupFile()
                }

                onClickDelete = {
                    showDialogDeleteBackupFilesWarning()
                }
            }
        }
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {
        // Order matters: the title and recycler view are set up before loadBackups, so the first
        // list result finds the adapter attached.
        requireActivity().applyWindowInsetsToViews(R.id.root_view_backup_restore)
        updateTitle()
        setupRecyclerView()
        loadBackups()
    }

    /**
     * Also reused after a backup, an edit or a delete to reload the list for the current flow.
     */
    override fun onRefresh() {
        viewModel.getListDeviceBackupRestore(isBackupData)
    }

    override fun onLoadMore() {
        // Ends the load-more state at once; the list is filled only by getListDeviceBackupRestore.
        binding.rvBackupRestore.loadMoreComplete()
    }

    override fun onPause() {
        super.onPause()
        // Resets the shared state on pause; LiveData replays its latest value to a new observer,
        // so a stale success or failure would otherwise show its toast or dialog again on return.
        viewModel.setBackupState(Constant.BackupAndRestoreState.NoState)
    }

    /**
     * On success the list reloads and selection mode ends; on failure selection is kept so the
     * user can retry the delete.
     */
    private fun handleDeleteFilesResult(isSuccess: Boolean) {
        if (isSuccess) {
            context?.let {
                val message = getString(R.string.backup_delete_files_success)
                it.showShortToast(message, Constant.ToastStatus.SUCCESS)
            }
            onRefresh()
            backupRestoreAdapter.setSelectionMode(false)
            setupViewModeSelectedBackupFile()
        } else {
            context?.let {
                val message = getString(R.string.error_undefined)
                it.showShortToast(message, Constant.ToastStatus.FAILURE)
            }
        }
    }

    private fun showBackupSheet() {
        val bottomSheetBackupGateway = BottomSheetBackupGateway.newInstance()
        bottomSheetBackupGateway.show(
            childFragmentManager, BottomSheetBackupGateway::class.java.name
        )
        // Saving creates a new backup through the view model; the result comes back through
        // backupRestoreState.
        bottomSheetBackupGateway.onClickSave = {
            viewModel.backupGateway(it)
        }
    }

    private fun showEditBackupSheet(backupRestoreResponse: BackupRestoreResponse) {
        val bottomSheetBackupGateway =
            BottomSheetBackupGateway.newInstance(isEdit = true, response = backupRestoreResponse)
        bottomSheetBackupGateway.show(childFragmentManager, BottomSheetBackupGateway::class.java.name)

        // The sheet is opened in edit mode with the existing item, and the edited response it
        // returns goes to updateBackup.
        bottomSheetBackupGateway.onClickSave = {
            viewModel.updateBackup(backupRestoreResponse = it)
        }
    }

    /**
     * Hides both flow headers, clBackUp and tvTitleRestore, whichever flow is active.
     */
    private fun showEmptyView() {
        with(binding) {
            clBackUp.hide()
            tvTitleRestore.hide()
            rvBackupRestore.hide()
            ctlEmptyView.show()
        }
    }

    private fun setupRecyclerView() {
        with(binding) {
            rvBackupRestore.apply {
                layoutManager = linearLayoutManager
                setHasFixedSize(true)
                adapter = backupRestoreAdapter
                setLoadingMoreEnabled(true)
                setPullRefreshEnabled(true)
                setPullToRefreshListener(this@BackupRestoreFragment)
            }

            // Puts the adapter in its loading state until the first list result replaces it
            // through submitList.
            backupRestoreAdapter.setLoading()

            // Editing rights and the backup header follow the flow: both are off in the restore
            // flow.
            backupRestoreAdapter.canEdit = isBackupData
            tvBackup.setVisibility(if (isBackupData) View.VISIBLE else View.GONE)
        }
    }

    private fun loadBackups() {
        viewModel.getListDeviceBackupRestore(isBackupData)
    }

    /**
     * The selected ids are read when the user confirms, not when the dialog opens, so they match
     * the selection at that moment.
     */
    private fun showDialogDeleteBackupFilesWarning() {
        activity?.let {
            DialogView.showConfirmDeleteRemoteDialog(
                it, getString(R.string.backup_delete_title_dialog), getString(R.string.backup_delete_warning_content)
            ) {
                // Lấy danh sách id đang chọn và gọi ViewModel xóa
                val ids = backupRestoreAdapter.selectedIds
                viewModel.deleteBackupFiles(ids)
            }
        }
    }

    private fun setupViewModeSelectedBackupFile() {
        updateToolbarState()
        // The backup card is dimmed and disabled while selecting, so a new backup cannot start
        // during a delete selection.
        binding.cvBackup.setEnabledAlpha(!backupRestoreAdapter.isSelectionMode())
    }

    private fun checkEnableButtonDeleteBackupFiles() {
        val hasSelection = backupRestoreAdapter.selectedIds.isNotEmpty()
        // The right action text is enabled only while at least one item is selected; with none,
        // the delete action stays disabled.
        binding.toolbar.setStateRightActionText(hasSelection)
    }

    private fun updateToolbarState() {
        with(binding.toolbar) {
            // In selection mode the bottom bar with cancel and delete is shown and the left icon
            // is disabled; leaving it resets the icon to back and enables it again.
            if (backupRestoreAdapter.isSelectionMode()) {
                setBottomBarVisible(true)
                setEnableIconLeft(false)
            } else {
                setBottomBarVisible(false)
                setupLeftIcon(R.drawable.ic_back)
                setEnableIconLeft(true)
            }
        }
    }

    private fun updateTitle() {
        val stringId = if (isBackupData) R.string.title_backup else R.string.title_restore
        binding.toolbar.setUpTitle(getString(stringId))
    }

    fun setBottomBarVisible(isShow: Boolean) {
        if (isShow) {
            binding.toolbarBottomSelected.apply {
                show()
                // The bottom bar reuses the scene layout type, with isBackUp set for the backup
                // variant.
                applyBottomType(EnumTypeBottom.TYPE_BOTTOM_SCENE, isBackUp = true)
            }
        } else {
            binding.toolbarBottomSelected.hide()
        }
    }

    private fun showBackupList(data: List<BackupRestoreResponse>) {
        binding.rvBackupRestore.show()
        binding.ctlEmptyView.hide()
        backupRestoreAdapter.submitList(data)

        // Only the header of the current flow is shown: clBackUp for backup, tvTitleRestore for
        // restore.
        if (isBackupData) {
            binding.clBackUp.show()
        } else {
            binding.tvTitleRestore.show()
        }
    }
}
