/*
 * Shows a bottom sheet with one text message that the caller assigns to message before the view is
 * created. The message is saved under the "message" key and restored in onCreate, so it survives
 * recreation. onViewCreated copies it into tvContent.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentToastBottomSheetDialogBinding

@AndroidEntryPoint
class ToastBottomSheetDialogFragment : Hilt_ToastBottomSheetDialogFragment() {

    private var _binding: FragmentToastBottomSheetDialogBinding ?= null
    private val binding get() = checkNotNull(_binding)

    lateinit var message: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only replaces message when restoring; on first creation the caller's assignment is kept.
        savedInstanceState?.getString("message")?.let { message = it }
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentToastBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard avoids reading an unset lateinit, which would throw.
        if (::message.isInitialized) outState.putString("message", message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws UninitializedPropertyAccessException if message was neither assigned nor
        // restored.
        binding.tvContent.text = message
    }
}
