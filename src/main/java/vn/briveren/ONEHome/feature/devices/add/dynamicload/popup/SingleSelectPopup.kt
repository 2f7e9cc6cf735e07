/*
 * Shows a drop-down list under an anchor view from which the user picks one item. The constructor
 * builds the whole popup immediately: it inflates a recycler list, attaches the given adapter, and
 * submits the items. When an item is clicked, the adapter calls onItemSelected, which reports the
 * position through onSelect and closes the popup. onSelect can be assigned after construction
 * because it is only read on a click.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.PopupPairModeListBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.SingleSelectAdapter
import vn.briveren.ONEHome.utils.extension.getDrawableCompat
import vn.briveren.ONEHome.utils.view.DividerExceptLastItemDecoration

@StabilityInferred(parameters = 0)
class SingleSelectPopup<T>(
    private val anchorView: View,
    private val items: List<T>,
    private val singleSelectAdapter: SingleSelectAdapter<T>
) {
    private val popupWindow: PopupWindow

    init {
        val inflater = LayoutInflater.from(anchorView.context)
        val binding = PopupPairModeListBinding.inflate(inflater)
        val divider = DividerExceptLastItemDecoration(anchorView.context, DividerItemDecoration.VERTICAL)
        // The divider drawable is only replaced when the lookup returns non-null.
        anchorView.context.getDrawableCompat(R.drawable.divider_popup)?.let { divider.setDrawable(it) }
        binding.rootRecycler.layoutManager = LinearLayoutManager(anchorView.context)
        binding.rootRecycler.adapter = singleSelectAdapter
        binding.rootRecycler.addItemDecoration(divider)
        // The fourth argument makes the popup focusable, so touching outside it closes it.
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10f

        // Setup adapter
        singleSelectAdapter.onClick = {
            onItemSelected(it)
        }
        singleSelectAdapter.submitList(items)
    }

    lateinit var onSelect: (Int) -> Unit

    private fun onItemSelected(position: Int) {
        // This check means a click before onSelect is assigned does not throw an
        // uninitialized-property error.
        if (::onSelect.isInitialized) {
            onSelect(position)
        }
        // The popup closes even when no listener is set.
        popupWindow.dismiss()
    }

    fun show() {
        // This guard stops a second call from showing the popup again while it is already open.
        if (popupWindow.isShowing) return
        popupWindow.showAsDropDown(anchorView)
    }
}
