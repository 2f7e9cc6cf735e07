/*
 * Shows a dialog for when no matching IR remote was found, and offers other ways to get one. In
 * onViewCreated it picks which texts, dividers, containers and buttons to show, using the
 * deviceType argument and the shared IRTempData.remoteMode. It then binds one listener per button.
 * Each listener dismisses the dialog and then either opens another activity, opens feedback, or
 * goes back. IRTempData is read throughout, and the manual-learning button also writes its tryMode
 * and remoteMode.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentCanNotFoundRemoteBinding
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.utils.Constant.IRConstant.TryRemoteMode
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.boldWords
import vn.briveren.ONEHome.utils.extension.resetIrLibraries
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

/**
 * Hilt entry point. It extends the generated Hilt base class rather than DialogFragment directly,
 * and the no-argument constructor lets the system recreate it.
 */
@AndroidEntryPoint
class CannotFoundRemoteDialogFragment() :
    Hilt_CannotFoundRemoteDialogFragment() {

    // The type goes in the arguments, so a dialog the system rebuilds (as on rotation) keeps it.
    constructor(deviceType: Int) : this() {
        arguments = Bundle().apply { putInt(KEY_DEVICE_TYPE, deviceType) }
    }

    /**
     * This is read from the arguments on every access. Missing arguments or a missing key both
     * give 0, which matches no branch in onViewCreated, so every view then keeps its state from
     * the inflated layout.
     */
    private val deviceType: Int
        get() = arguments?.getInt(KEY_DEVICE_TYPE) ?: 0

    /**
     * This is set in onCreateView and never reset in this class.
     */
    private var _binding: FragmentCanNotFoundRemoteBinding? = null

    /**
     * Only valid once onCreateView has run. Any earlier access throws, because of the !!
     * assertion.
     */
    private val binding: FragmentCanNotFoundRemoteBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied here in onCreate, which runs before the dialog and its view are
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the root view itself.
        _binding = FragmentCanNotFoundRemoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Types 1, 2 and 4 work out each view separately from remoteMode. Type 3 uses a fixed set
        // of values per mode. Any other type changes nothing.
        when (deviceType) {
            1, 2 -> {
                updateAllViews()
            }

            // type 3 uses a fixed layout per remote mode
            3 -> {
                updateViewsForMode()
            }

            4 -> {
                updateAllViews()
            }
        }
        // Listeners are bound for every button, whatever branch ran above. A hidden button simply
        // cannot be tapped.
        bindQuickMatchingClick()
        bindProviderLibClick()
        bindManualLearningClick()
        bindSchemeClick()
        bindBackClick()
        bindPrivateLibClick()
        bindFlutterClick()
    }

    /**
     * Each flag is OR-ed into the intent in turn, so passing none starts the activity with the
     * default flags.
     */
    private fun openActivity(cls: Class<*>, vararg flags: Int) {
        val intent = Intent(requireContext(), cls)
        for (flag in flags) {
            intent.addFlags(flag)
        }
        startActivity(intent)
    }

    private fun openActivity(cls: Class<*>, data: Bundle, vararg flags: Int) {
        val intent = Intent(requireContext(), cls)
        // The whole bundle goes in as a single extra under "KEY_BUNDLE", so the target activity
        // must read that key to get its fields.
        intent.putExtra("KEY_BUNDLE", data)
        for (flag in flags) {
            intent.addFlags(flag)
        }
        startActivity(intent)
    }

    /**
     * Each helper switches on remoteMode by itself. For QUICK_MATCHING_MODE: title, description,
     * div2, feedbackContainer, learnManualContainer and homePageButton are shown;
     * quickSearchContainer, div1, brandRemoteLibContainer, brandContainer and tryAgainButton are
     * hidden. For MANUAL_LEARNING_MODE every one of these views is hidden and both texts are set
     * to "".
     */
    private fun updateAllViews() {
        updateHeadlineText()
        updateDescriptionText()
        updateManualHiddenVisibility()
        updateProviderPanelVisibility()
        updatePopularMoreExtraVisibility()
        updatePopularMoreViewVisibility()
        updatePrivateLibViewVisibility()
        updateJViewVisibility()
        updatePopularLessViewVisibility()
        updateProviderViewVisibility()
        updateHViewVisibility()
    }

    /**
     * Only the four listed modes change anything. QUICK_MATCHING_MODE, MANUAL_LEARNING_MODE and
     * any other mode fall into else and keep the layout's defaults. div2 is never touched on this
     * path, and div1 is set only in the first branch.
     */
    private fun updateViewsForMode() {
        when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE -> {
                binding.run {
                    tvTitle.isVisible = true
                    tvTitle.text = getString(R.string.cannot_found_the_remote)
                    tvDescription.isVisible = true
                    tvDescription.text =
                        getString(R.string.please_try_other_methods_to_find_the_matching_remote)
                    div1.isVisible = true
                    quickSearchContainer.isVisible = false
                    brandRemoteLibContainer.isVisible = true
                    brandContainer.isVisible = false
                    learnManualContainer.isVisible = false
                    feedbackContainer.isVisible = false
                    tryAgainButton.isVisible = false
                    homePageButton.isVisible = false
                }
            }

            // This branch and the PROVIDER_LIBRARY_MODE branch below set exactly the same values.
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE -> {
                binding.run {
                    tvTitle.isVisible = true
                    tvTitle.text = getString(R.string.title_noti_not_device_quick_matching)
                    tvDescription.isVisible = true
                    // The send-feedback phrase is passed to boldWords on top of the plain
                    // description string.
                    tvDescription.text = getString(R.string.air_condition_not_suitable_description)
                        .boldWords(
                            getString(R.string.send_feedback_in_text)
                        )
                    quickSearchContainer.isVisible = false
                    brandRemoteLibContainer.isVisible = false
                    brandContainer.isVisible = false
                    learnManualContainer.isVisible = false
                    feedbackContainer.isVisible = true
                    tryAgainButton.isVisible = false
                    homePageButton.isVisible = true
                }
            }

            TryRemoteMode.PROVIDER_LIBRARY_MODE -> {
                binding.run {
                    tvTitle.isVisible = true
                    tvTitle.text = getString(R.string.title_noti_not_device_quick_matching)
                    tvDescription.isVisible = true
                    tvDescription.text = getString(R.string.air_condition_not_suitable_description)
                        .boldWords(
                            getString(R.string.send_feedback_in_text)
                        )
                    quickSearchContainer.isVisible = false
                    brandRemoteLibContainer.isVisible = false
                    brandContainer.isVisible = false
                    learnManualContainer.isVisible = false
                    feedbackContainer.isVisible = true
                    tryAgainButton.isVisible = false
                    homePageButton.isVisible = true
                }
            }

            // Unlike the other branches, this one leaves the title and description text as they
            // are in the layout and changes only visibility.
            TryRemoteMode.PRIVATE_LIBRARY_MODE -> {
                binding.run {
                    tvTitle.isVisible = true
                    tvDescription.isVisible = true
                    quickSearchContainer.isVisible = false
                    brandRemoteLibContainer.isVisible = false
                    brandContainer.isVisible = true
                    learnManualContainer.isVisible = false
                    feedbackContainer.isVisible = false
                    tryAgainButton.isVisible = false
                    homePageButton.isVisible = true
                }
            }

            else -> {}
        }
    }

    private fun updateHeadlineText() {
        // Visibility and text cover the same four modes. Any other mode hides the title and sets
        // its text to "".
        binding.tvTitle.isVisible = when (IRTempData.remoteMode) {
            TryRemoteMode.QUICK_MATCHING_MODE,
            TryRemoteMode.PRIVATE_LIBRARY_MODE,
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE,
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE -> true
            else -> false
        }

        binding.tvTitle.text = when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            TryRemoteMode.PRIVATE_LIBRARY_MODE -> getString(R.string.cannot_found_the_remote)

            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE,
            TryRemoteMode.QUICK_MATCHING_MODE -> getString(R.string.title_noti_not_device_quick_matching)

            else -> ""
        }
    }

    private fun updateDescriptionText() {
        binding.tvDescription.isVisible = when (IRTempData.remoteMode) {
            TryRemoteMode.QUICK_MATCHING_MODE,
            TryRemoteMode.PRIVATE_LIBRARY_MODE,
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE,
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE -> true
            else -> false
        }

        binding.tvDescription.text = when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            TryRemoteMode.PRIVATE_LIBRARY_MODE -> getString(R.string.please_try_other_methods_to_find_the_matching_remote)

            // Both the learn-manual phrase and the send-feedback phrase are passed to boldWords
            // here, whereas the type-3 path passes only the feedback phrase.
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE,
            TryRemoteMode.QUICK_MATCHING_MODE -> getString(R.string.noti_not_device_quick_matching)
                .boldWords(
                    getString(R.string.learn_manual_in_text),
                    getString(R.string.send_feedback_in_text)
                )

            else -> ""
        }
    }

    private fun updateManualHiddenVisibility() {
        // div2 is hidden in only two modes and shown in every other, including modes the other
        // helpers hide everything for.
        binding.div2.isVisible = when (IRTempData.remoteMode) {
            TryRemoteMode.PROVIDER_LIBRARY_MODE,
            TryRemoteMode.MANUAL_LEARNING_MODE -> false

            else -> true
        }
    }

    private fun updateProviderPanelVisibility() {
        // Shown for MORE_THREE and provider modes here, although the type-3 path hides this
        // container in every mode it handles.
        binding.quickSearchContainer.isVisible = when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            TryRemoteMode.PROVIDER_LIBRARY_MODE -> true

            else -> false
        }
    }

    private fun updatePopularMoreViewVisibility() {
        binding.brandRemoteLibContainer.isVisible = when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE -> true
            else -> false
        }
    }

    private fun updatePopularMoreExtraVisibility() {
        binding.div1.isVisible = when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE -> true
            else -> false
        }
    }

    private fun updatePopularLessViewVisibility() {
        binding.feedbackContainer.isVisible = when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE,
            TryRemoteMode.QUICK_MATCHING_MODE -> true

            else -> false
        }
    }

    private fun updatePrivateLibViewVisibility() {
        binding.brandContainer.isVisible = when (IRTempData.remoteMode) {
            TryRemoteMode.PRIVATE_LIBRARY_MODE -> true
            else -> false
        }
    }

    private fun updateJViewVisibility() {
        // Shown in every listed mode, so MANUAL_LEARNING_MODE and any unlisted mode are the only
        // ones that hide it.
        binding.learnManualContainer.isVisible = when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE,
            TryRemoteMode.QUICK_MATCHING_MODE,
            TryRemoteMode.PRIVATE_LIBRARY_MODE,
            TryRemoteMode.PROVIDER_LIBRARY_MODE -> true

            else -> false
        }
    }

    private fun updateProviderViewVisibility() {
        // The try-again button appears only in PROVIDER_LIBRARY_MODE. Its listener in
        // bindBackClick goes back in the host activity.
        binding.tryAgainButton.isVisible = when (IRTempData.remoteMode) {
            TryRemoteMode.PROVIDER_LIBRARY_MODE -> true
            else -> false
        }
    }

    private fun updateHViewVisibility() {
        binding.homePageButton.isVisible = when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE,
            TryRemoteMode.QUICK_MATCHING_MODE,
            TryRemoteMode.PRIVATE_LIBRARY_MODE -> true

            else -> false
        }
    }

    private fun bindQuickMatchingClick() {
        binding.quickSearchButton.setOnClickListener {
            dismiss()
            val bundle = Bundle().apply {
                // The IR data is read from IRTempData after dismiss(), so it does not depend on
                // this dialog's views.
                putParcelable("KEY_SEND_IR", IRTempData.deviceLiveData.value)
                putLong("KEY_BRAND_ID", IRTempData.brand.id)
                // A null category id is sent as 1, whereas the brand id is sent as it is.
                putLong("KEY_CATEGORY_ID", IRTempData.category.id ?: 1L)
            }
            // CLEAR_TOP with NEW_TASK, so if QuickMatchingActivity is already on the stack, the
            // activities above it are cleared.
            openActivity(
                QuickMatchingActivity::class.java,
                bundle,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
    }

    private fun bindPrivateLibClick() {
        binding.brandRemoteButton.setOnClickListener {
            dismiss()
            // The IR libraries are reset before BrandePrivateLibActivity starts. The host activity
            // is then finished, so it is not left behind it.
            resetIrLibraries()
            openActivity(
                BrandePrivateLibActivity::class.java,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            requireActivity().finish()
        }
    }

    private fun bindProviderLibClick() {
        binding.brandRemoteLibButton.setOnClickListener {
            dismiss()
            // SINGLE_TOP only, and the host activity is not finished, so back from
            // LibraryProviderActivity returns to it.
            openActivity(
                LibraryProviderActivity::class.java,
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }
    }

    private fun bindManualLearningClick() {
        binding.learnManualButton.setOnClickListener {
            dismiss()
            val deviceList = IRTempData.remotesLiveData.value
            // A null remotes list counts as size 0.
            val remotesSize = deviceList?.size ?: 0
            val isIgnoringCount =
                IRTempData.remoteMode == TryRemoteMode.QUICK_MATCHING_MODE || IRTempData.remoteMode == TryRemoteMode.PRIVATE_LIBRARY_MODE
            val intentFlag =
                if (!isIgnoringCount && IRTempData.count > remotesSize) 5
                else 6
            // Must run before the next line, or tryMode would store MANUAL_LEARNING_MODE instead
            // of the mode the user came from.
            IRTempData.tryMode = IRTempData.remoteMode
            IRTempData.remoteMode = TryRemoteMode.MANUAL_LEARNING_MODE
            val bundle = Bundle().apply {
                putParcelable("KEY_SEND_IR", IRTempData.deviceLiveData.value)
            }
            // The chosen number is passed as the intent's flags value.
            openActivity(ManualLearningRemoteActivity::class.java, bundle, intentFlag)
        }
    }

    private fun bindSchemeClick() {
        binding.feedbackButton.setOnClickListener {
            dismiss()
            // The dialog is dismissed first, then feedback is opened through the shared scheme
            // manager instance.
            OHSchemeManager.instance.openFeedback()
        }
    }

    private fun bindBackClick() {
        binding.tryAgainButton.setOnClickListener {
            dismiss()
            // Goes back in the host activity, not just in the dialog.
            requireActivity().onBackPressed()
        }
    }

    private fun bindFlutterClick() {
        binding.homePageButton.setOnClickListener {
            // Here the IR libraries are reset before dismiss(), the reverse of the order in
            // bindPrivateLibClick.
            resetIrLibraries()
            dismiss()
            // CLEAR_TASK with NEW_TASK starts FlutterMainActivity in a cleared task, and the host
            // activity is then finished as well.
            openActivity(
                FlutterMainActivity::class.java,
                Intent.FLAG_ACTIVITY_CLEAR_TASK,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * This key is written by the secondary constructor and read by deviceType; both must use
         * the same string.
         */
        private const val KEY_DEVICE_TYPE = "deviceType"
    }
}
