/*
 * Shows a confirmation dialog for deleting the private library entries currently selected, working
 * through a LibraryRemoteViewModel shared with the host activity. Pressing delete hands the
 * selected ids to the view model. The dialog observes the delete action state and reacts to its
 * outcome. On success or failure it leaves edit mode, dismisses itself and resets the state, and
 * success also reloads the list from page 0.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseDialogFragment
import vn.briveren.ONEHome.databinding.FragmentIrDeleteDeviceDialogBinding
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.DeleteLibraryActionState
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel

class DialogDeletePrivateLib : BaseDialogFragment() {
    private var binding : FragmentIrDeleteDeviceDialogBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since binding is null outside
     * that window.
     */
    private val requireBinding get() = binding!!

    /**
     * Scoped to the activity, so the selected ids and the delete state are shared with the screen
     * that opened this dialog.
     */
    private val viewModel: LibraryRemoteViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentIrDeleteDeviceDialogBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Dropped because the fragment can outlive its view, which would otherwise keep the old
        // view tree alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.tvTitleDelete.text = getString(R.string.delete_sample_remote)
        requireBinding.tvContentDelete.text = getString(R.string.delete_content_sample_remote)

        setupDeleteButton()
        setupCancelButton()
        initObserver()
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner so callbacks stop when the view is destroyed and never reach
        // a null binding.
        viewModel.getDeleteAction().observe(viewLifecycleOwner) { state ->
            handleDeleteAction(state)
        }
    }

    private fun handleDeleteAction(state: DeleteLibraryActionState) {
        when (state) {
            // The idle state needs no action.
            DeleteLibraryActionState.None -> Unit

            DeleteLibraryActionState.Success -> {
                viewModel.postEditEvent(false)
                this.dismiss()

                // Set to 0 before fetching so the reload starts from the first page rather than
                // the last page loaded.
                viewModel.currentPageNumber = 0
                viewModel.fetchLibraries()
                viewModel.resetDeleteAction()
            }

            // Same cleanup as success but with no reload, because the list was not changed.
            DeleteLibraryActionState.Failed -> {
                viewModel.postEditEvent(false)
                this.dismiss()
                viewModel.resetDeleteAction()
            }
        }
    }

    private fun setupCancelButton() {
        requireBinding.btnCancel.setOnClickListener(::onCancelClick)
    }

    private fun onCancelClick(view: View) {
        this.dismiss()
    }


    private fun setupDeleteButton() {
        requireBinding.btnDelete.setOnClickListener(::onDeleteClick)
    }

    // Deletes the selected libraries only when there is at least one selected
    private fun onDeleteClick(view: View) {
        // A null or empty selection makes the click do nothing and leaves the dialog open, so
        // cancel is the only way out.
        viewModel.getSelectedIds().value?.takeIf { it.isNotEmpty() }?.let { ids ->
            viewModel.deleteListMyLibraries(ids)
        }
    }

}
