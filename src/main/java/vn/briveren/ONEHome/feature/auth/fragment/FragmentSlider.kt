/*
 * Shows one slide with a background image and a title, both taken from the fragment's argument
 * bundle. newInstance writes a SliderContent into that bundle, and sliderContent rebuilds it from
 * the bundle on each read. onCommonViewLoaded then pushes the image into the binding through Glide
 * and sets the title text.
 */
package vn.briveren.ONEHome.feature.auth.fragment

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.SliderContent
import vn.briveren.ONEHome.databinding.FragmentSlider1Binding
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel

@AndroidEntryPoint
class FragmentSlider : BaseFragment<FragmentSlider1Binding, AuthViewModel>() {

    /**
     * Read from the arguments that newInstance sets, so a slide rebuilt by the system keeps it.
     */
    val sliderContent: SliderContent
        get() = requireArguments().run { SliderContent(getInt(KEY_IMAGE), getString(KEY_TITLE).orEmpty()) }

    /**
     * activityViewModels scopes the model to the hosting activity, so every slide and the activity
     * share one AuthViewModel instance.
     */
    override val viewModel: AuthViewModel by activityViewModels()

    override val tagFragment: String
        get() = FragmentSlider::class.java.simpleName

    override fun addViewListener() {
    }

    override fun addDataObserver() {
        super.addDataObserver()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSlider1Binding {
        return FragmentSlider1Binding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // Each sliderContent read goes back to the bundle. requireArguments throws when the
        // fragment was built without newInstance, and a missing title shows as empty text.
        Glide.with(this).load(sliderContent.urlImg)
            .centerCrop().into(binding.ivBackground)
        binding.tvTitleSlide.text = sliderContent.tile
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    companion object {
        @JvmStatic
        fun newInstance(sliderContent: SliderContent): FragmentSlider {
            val fragment = FragmentSlider()
            // These keys must match the ones sliderContent reads back.
            fragment.arguments = bundleOf(KEY_IMAGE to sliderContent.urlImg, KEY_TITLE to sliderContent.tile)
            return fragment
        }

        private const val KEY_IMAGE = "KEY_IMAGE"
        private const val KEY_TITLE = "KEY_TITLE"
    }


}
