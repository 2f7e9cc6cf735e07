/*
 * Shows a remote library list with search, pull-to-refresh, paging and multi-select delete, driven
 * by LibraryRemoteViewModel. Setup binds the list, installs the search watcher and starts the
 * first fetch. Typed text goes to the view model's keyword, and each displayItems emission decides
 * whether the list, a no-results message or the empty-library view is shown. Long-press and
 * toolbar taps post edit events, and the edit-event observer switches the toolbar and adapter
 * between browsing and selection. The delete action copies the adapter's selection into the view
 * model before opening the confirmation dialog.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.databinding.ActivityLibraryRemoteBinding
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.adapter.RemoteLibraryAdapter
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.dialog.DialogDeletePrivateLib
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class LibraryRemoteActivity :
    BaseActivity<ActivityLibraryRemoteBinding, LibraryRemoteViewModel>(),
    PullToRefreshListener {

    @Inject
    lateinit var adapterRemote: RemoteLibraryAdapter

    /**
     * 1 while the search box holds text, 0 when it is empty; an empty result list reads this flag
     * to choose between the no-results message and the empty-library view.
     */
    private var searchMode = 0
    @Inject
    lateinit var linearLayout: LinearLayoutManager

    override val viewModel: LibraryRemoteViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityLibraryRemoteBinding =
        ActivityLibraryRemoteBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
        with(binding.rcvLibrary) {
            layoutManager = linearLayout
            adapter = adapterRemote
            setPullToRefreshListener(this@LibraryRemoteActivity)
        }
        setupSearch()
        // Turns on the base loading state before the first fetch, so the screen is not blank while
        // it runs.
        onLoading(true)
        viewModel.fetchLibraries()
        adapterRemote.apply {
            // A long press on any item posts edit mode on; the flag the adapter passes is not
            // used.
            onLongClickItemRemoteLibrary = { enterSelectionMode(it) }
            // The adapter reports the ids it currently holds, which enables or disables the
            // toolbar's delete text.
            existListIds = { updateDeleteButton(it) }
        }

    }

    override fun onViewLandscapeLoaded() {}
    override fun onViewPortraitLoaded() {}
    fun setupSearch() {
        binding.edtSearchbox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Both branches send the text as the keyword, including an empty string, so clearing
            // the box also updates the view model and leaves search mode.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    searchMode = 1
                    viewModel.keyword.value = s.toString()
                } else {
                    searchMode = 0
                    viewModel.keyword.value = s.toString()
                }
            }
        })
    }
    override fun onLoadMore() {
        viewModel.loadMoreItems()
    }

    override fun onRefresh() {
        viewModel.refreshItemList()
    }

    override fun addViewListener() {
        with(binding.toolbar) {
            setOnClickBackPress { handleBackPress()}
            setOnClickTextLeft { handleCancelSelection() }
            setOnClickTextRight { handleDeleteClick()}
        }

        viewModel.displayItems.observe(this) { itemsList ->
            if (itemsList != null) {
                if (itemsList.isNotEmpty()) {
                    hideProgress()
                    showView()
                    // Expanded categories are reset before the new list is submitted, so no item
                    // keeps an expanded state from the previous list.
                    adapterRemote.clearExpandedCategories()
                    adapterRemote.submitList(itemsList)

                } else {
                    // For example, typing "abc" sets searchMode to 1, so an empty result shows
                    // no-results instead of the empty-library picture.
                    if (searchMode == 1) {
                        showNoResults()
                    } else {
                        showEmptyView()
                    }
                }
            }

            val currentKeyword = binding.edtSearchbox.text
            if (viewModel.refreshOrLoadMore) {
                if (!currentKeyword.isNullOrBlank()) {
                    // Setting the box to its own text fires the TextWatcher again, which re-sends
                    // the keyword after a refresh or load-more so the new data is filtered the
                    // same way.
                    binding.edtSearchbox.setText(binding.edtSearchbox.text)
                }
            }
            binding.rcvLibrary.finishRefresh()
            binding.rcvLibrary.finishLoadMore()
            // The flag is cleared after each emission, so the keyword is re-sent only once per
            // refresh or load-more.
            viewModel.refreshOrLoadMore = false
        }

        // True means edit mode: the toolbar shows the delete text and a cancel icon. False clears
        // the selection, turns multi-select off, restores the back icon and blanks the right text.
        viewModel.getEditEvent().observe(this) { event ->
            adapterRemote.setEditMode(event.peekContent())
            if (event.peekContent()) {
                with(binding.toolbar) {
                    updateRightText(adapterRemote.selectedIds)
                    setupLeftIcon(R.drawable.ic_select_cancel)
                }
            } else {
                adapterRemote.clearSelection()
                adapterRemote.setMultiSelect(false)
                with(binding.toolbar) {
                    setupLeftIcon(R.drawable.ic_back)
                    setTextRight("")
                }
            }
        }
    }
    private fun handleBackPress() {
        onBackPressed()
    }

    fun hideProgress() {
        binding.tvNoSearchFoundDevice.visibility = View.GONE
    }

    //region handle for empty remote library list
    private fun showView() {
        binding.rcvLibrary.visibility = View.VISIBLE
        binding.tvNoSearchFoundDevice.visibility = View.GONE
        binding.tvNoFoundDevice.visibility = View.GONE
        binding.ivPrivateLibEmpty.visibility = View.GONE
    }

    fun showNoResults() {
        binding.tvNoSearchFoundDevice.visibility = View.VISIBLE
        binding.tvNoFoundDevice.visibility = View.GONE
        binding.ivPrivateLibEmpty.visibility = View.GONE
        binding.rcvLibrary.visibility = View.GONE
    }
    private fun showEmptyView() {
        binding.rcvLibrary.visibility = View.GONE
        binding.tvNoSearchFoundDevice.visibility = View.GONE
        binding.tvNoFoundDevice.visibility = View.VISIBLE
        binding.ivPrivateLibEmpty.visibility = View.VISIBLE
    }

    //endregion


    private fun enterSelectionMode(isMultiSelect: Boolean) {
        viewModel.postEditEvent(true)
    }

    private fun handleCancelSelection() {
        viewModel.postEditEvent(false)
    }

    private fun handleDeleteClick() {
        // The current selection is stored in the view model before the dialog opens.
        viewModel.setSelectedIds(adapterRemote.selectedIds)
        showDialog(DialogDeletePrivateLib())
    }

    fun updateRightText(selectedData: List<Long>) {
        with(binding.toolbar) {
            // With two ids selected the delete text uses red_100; with none it uses red_50. The
            // label itself is set either way.
            if (selectedData.size > 0) {
                setTextRightColor(R.color.red_100)
            } else {
                setTextRightColor(R.color.red_50)
            }
            setTextRight(this@LibraryRemoteActivity.getString(R.string.delete_available_device))
        }
    }

    private fun updateDeleteButton(existListIds: List<Long>) {
        if (existListIds.size > 0) {
            binding.toolbar.setTextRightColor(R.color.red_100)
            binding.toolbar.setTextRightEnabled(true)
        } else {
            binding.toolbar.setTextRightColor(R.color.red_50)
            binding.toolbar.setTextRightEnabled(false)
        }
    }

    private fun showDialog(dialogFragment: DialogFragment) {
        // Without an internet connection the dialog is not shown, and the delete tap does nothing.
        if (this@LibraryRemoteActivity.hasInternetConnection()) {
            dialogFragment.show(supportFragmentManager, dialogFragment::class.java.simpleName)
        }
    }
}
