/*
 * Bottom sheet for the smart curtain that shows one of three panels: the main notice, a reset
 * notice reached from the main notice, or a reset guide. The "KEY_PAIRING_ERROR" argument picks
 * the starting panel. Navigation between panels only toggles visibility inside this one view. A
 * caller-supplied callback runs on confirm. The main notice also loops an animation forward and
 * backward.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetSmartCurtainNoticeBinding
import vn.briveren.ONEHome.databinding.LayoutDialogSmartCurtainNoticeBinding
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.addAnimationCallbacks
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class SmartCurtainNoticeDialog : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetSmartCurtainNoticeBinding

    companion object {
        fun getClassName(): String {
            // canonicalName is null for local or anonymous classes, so the simple name is the
            // fallback and the result is never null.
            return SmartCurtainNoticeDialog::class.java.canonicalName
                ?: SmartCurtainNoticeDialog::class.java.simpleName
        }
    }

    /**
     * This is a plain field, so a fragment recreated by the system starts with no listener and
     * confirm then only dismisses.
     */
    private var onConfirmListener: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog2
    }

    fun setOnConfirmListener(listener: (() -> Unit)?) {
        this.onConfirmListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetSmartCurtainNoticeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupListeners()
    }

    private fun initView() {
        // A missing argument bundle or key gives false, which opens the main notice.
        val isPairingError = arguments?.getBoolean("KEY_PAIRING_ERROR") ?: false

        val gone = View.GONE
        if (isPairingError) {
            binding.layoutNotice.root.visibility = gone
            binding.layoutResetNotice.root.visibility = gone
            // The reset guide is only reachable this way, and its back icon closes the whole sheet
            // instead of going back to another panel.
            binding.layoutResetGuide.root.visibility = View.VISIBLE
        } else {
            binding.layoutNotice.root.visibility = View.VISIBLE
            binding.layoutResetNotice.root.visibility = gone
            binding.layoutResetGuide.root.visibility = gone
        }
    }

    private fun setupListeners() {
        val layoutNotice = binding.layoutNotice
        layoutNotice.icClose.setOnSafeClickListener(300L) { dismiss() }
        layoutNotice.btnConfirm.setOnSafeClickListener(300L) {
            // The listener runs before dismiss, while the fragment is still attached.
            onConfirmListener?.invoke()
            dismiss()
        }
        layoutNotice.tv2ndNotice.setOnSafeClickListener(300L) { showBackNotice() }
        val animView = layoutNotice.animSmartCurtain
        // This positive speed is the starting point for the sign flips in reverseAnimation.
        animView.speed = 3.3f
        animView.playAnimation()
        // Play the animation back and forth
        animView.addAnimationCallbacks(onEnd = { layoutNotice.reverseAnimation() })
        binding.layoutResetNotice.icBack.setOnSafeClickListener(300L) { showMainNoticeContent() }
        binding.layoutResetGuide.icBack.setOnSafeClickListener(300L) { dismiss() }
    }

    private fun showBackNotice() {
        binding.layoutNotice.root.visibility = View.GONE
        binding.layoutResetNotice.root.visibility = View.VISIBLE
    }

    private fun showMainNoticeContent() {
        binding.layoutNotice.root.visibility = View.VISIBLE
        binding.layoutResetNotice.root.visibility = View.GONE
    }

    /**
     * Each call negates the speed, so 3.3 becomes -3.3 and then 3.3 again. Each replay therefore
     * runs in the opposite direction from the last, at the same rate.
     */
    private fun LayoutDialogSmartCurtainNoticeBinding.reverseAnimation() {
        animSmartCurtain.apply {
            speed = animSmartCurtain.speed * -1f
            playAnimation()
        }
    }
}
