/*
 * Shows the gallery's cameras in a list that can be reordered by dragging, next to a second list
 * that numbers the slots. Both lists are filled once in onViewCreated from the current camera list
 * of a view model shared with the activity. Save passes a copy of the adapter's order to
 * setGalleryOrder. Both back and save reset the app bar mode to Default and pop the fragment.
 */
package vn.briveren.ONEHome.feature.gallery.ui.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentGallerySortBinding
import vn.briveren.ONEHome.feature.gallery.component.BaseCompose
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorAppBarMode
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel
import vn.briveren.ONEHome.utils.view.sortablelist.attachSortableListener

/**
 * Reorders the gallery cameras by dragging; Save applies the new order to the gallery grid and
 * closes the screen, back closes it unchanged.
 */
class GallerySortFragment : Fragment() {

    private val viewModel: GalleryRefactorViewModel by activityViewModels()

    private var binding: FragmentGallerySortBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGallerySortBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView and cleared in onDestroyView, so it is present here.
        val binding = binding ?: return
        // The host must be a BaseCompose; its data manager feeds the adapter, and its popFragment
        // closes this screen.
        val host = requireActivity() as BaseCompose
        // Read once, so later changes to the gallery list do not reach this screen.
        val cameras = viewModel.galleryCamerasWithType.value.first
        val sortAdapter = GallerySortableAdapter(host.dataManager)
        binding.mainRv.layoutManager = LinearLayoutManager(requireContext())
        binding.mainRv.adapter = sortAdapter
        sortAdapter.submitList(cameras)
        binding.mainRv.attachSortableListener(sortAdapter)
        // The placeholder column numbers the slots next to the draggable rows.
        val placeholderAdapter = GallerySortablePlaceholderAdapter()
        binding.placeholderRv.layoutManager = LinearLayoutManager(requireContext())
        binding.placeholderRv.adapter = placeholderAdapter
        placeholderAdapter.submitItemsCopy(cameras)
        binding.toolbar.setUpTitle(getString(R.string.sort_gallery_cameras))
        binding.toolbar.setTextRight(getString(R.string.dialog_view_save))
        binding.toolbar.setOnClickBackPress { close(host) }
        binding.toolbar.setOnClickTextRight {
            // toList makes a new list, so later drags in the adapter cannot change the order that
            // was saved.
            viewModel.setGalleryOrder(sortAdapter.itemList.toList())
            close(host)
        }
    }

    private fun close(host: BaseCompose) {
        viewModel.setAppBarMode(GalleryRefactorAppBarMode.Default)
        host.popFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to views after its view is destroyed.
        binding = null
    }
}
