/*
 * Shows an FAQ or install tutorial page in a web view, with its settings passed through the
 * arguments bundle. newInstance writes the bundle keys, and the lazy properties read them back.
 * onCommonViewLoaded picks the URL, wires the toolbar's back action and loads the page.
 */
package vn.briveren.ONEHome.feature.common.question

import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.databinding.FragmentQuestionAnswerBinding
import vn.briveren.ONEHome.utils.Constant

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class OHFAQFragment
    : Hilt_OHFAQFragment<FragmentQuestionAnswerBinding, EmptyViewModel>(),
    FAQBehavior {

    override val viewModel: EmptyViewModel by viewModels()
    override val tagFragment get(): String = this::class.java.simpleName
    override val title: String? get() = faqTitle

    // Lazy reads cache the first value, so arguments must be set before first access; newInstance
    // sets them before returning.
    val modelCode: String? by lazy { arguments?.getString("KEY_DEVICE_MODEL_CODE") }
    private val faqTitle: String? by lazy { arguments?.getString("KEY_FAQ_TITLE") }
    val faqUrl: String? by lazy { arguments?.getString("KEY_FAQ_URL") }
    // Missing key or missing arguments both give false, matching the default newInstance writes.
    val isQAScreen: Boolean by lazy { arguments?.getBoolean("KEY_QA_SCREEN", false) ?: false }
    private val hasHeader: Boolean by lazy { arguments?.getBoolean("KEY_FAQ_HEADER", true) ?: true }

    override fun onCommonViewLoaded() {
        // An explicit URL wins; only a null one falls back to a URL built from the model code and
        // QA flag.
        val faqUrl = faqUrl ?: Constant.getInstallTutorialUrl(modelCode, isQAScreen)
        setupToolbar(binding) {
            // Toolbar back goes through the activity's dispatcher, so it behaves like system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        setupWebView(
            this,
            binding,
            faqUrl
        )
    }
    override fun addViewListener() { /* not used */ }
    override fun onViewLandscapeLoaded() { /* not used */ }
    override fun onViewPortraitLoaded() { /* not used */ }
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentQuestionAnswerBinding =
        FragmentQuestionAnswerBinding.inflate(layoutInflater)

    override val isToolbarVisible: Boolean get() = hasHeader

    companion object {
        fun newInstance(
            modelCode: String? = null,
            isQAScreen: Boolean? = null,
            faqUrl: String? = null,
            hasHeader: Boolean? = null,
            title: String? = null
        ): OHFAQFragment {
            val fragment = OHFAQFragment()
            val bundle = Bundle().apply {
                putString("KEY_DEVICE_MODEL_CODE", modelCode)
                // Bundle.putBoolean needs a non-null value, so null arguments become the same
                // defaults the readers use (false here, true for the header).
                putBoolean("KEY_QA_SCREEN", isQAScreen ?: false)
                putString("KEY_FAQ_URL", faqUrl)
                putBoolean("KEY_FAQ_HEADER", hasHeader ?: true)
                putString("KEY_FAQ_TITLE", title)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
