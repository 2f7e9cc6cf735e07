/*
 * A bottom sheet whose content is a ViewBinding built by the caller and handed in through
 * create(). Clicks on views that use the dialog as their listener go to onClickMenu. Closing
 * notifies onDismissMenu from both dismiss() and onDestroyView(). Both callbacks are optional
 * lateinit lambdas, and each is guarded by isInitialized.
 */
package vn.briveren.ONEHome.utils.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.briveren.ONEHome.R

class MenuBottomDynamicUiDialog<VB : ViewBinding> : BottomSheetDialogFragment(),
    View.OnClickListener {

    lateinit var binding: VB

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set only by create(). A fragment rebuilt by the system through the no-arg
        // constructor has no binding, so it closes.
        if (!::binding.isInitialized) {
            dismiss()
            return View(inflater.context)
        }
        return binding.root
    }

    /**
     * Only views given this dialog as their click listener reach here. Clicks are ignored until
     * onClickMenu is set.
     */
    override fun onClick(v: View) {
        if (::onClickMenu.isInitialized) {
            onClickMenu(v)
        }
    }

    lateinit var onDismissMenu: (() -> Unit)
    lateinit var onClickMenu: ((View) -> Unit)

    override fun dismiss() {
        // The fragment is dismissed first, and the callback runs after it.
        super.dismiss()
        if (::onDismissMenu.isInitialized) {
            onDismissMenu()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also covers closing paths that do not go through this dismiss(), such as the view being
        // torn down by the system.
        if (::onDismissMenu.isInitialized) {
            onDismissMenu()
        }
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
    }

    companion object {
        /**
         * The binding is assigned before the fragment is shown, so onCreateView can return its
         * root.
         */
        fun <VB : ViewBinding> create(viewBinding: VB): MenuBottomDynamicUiDialog<VB> {
            return MenuBottomDynamicUiDialog<VB>().apply {
                this.binding = viewBinding
            }
        }
    }
}
