/*
 * Hosts the scenario screen as an embedded Flutter fragment. onCreate builds the Flutter fragment
 * for the scenario route with a cached engine binding and texture rendering. It also attaches a
 * method-channel handler that is given the binary messenger. onViewCreated then places that
 * fragment into the container. It must run after onCreate because flutterFragment is lateinit. The
 * view model is shared with the host activity.
 */
package vn.briveren.ONEHome.feature.main.autoscene.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.embedding.android.RenderMode
import io.flutter.plugin.common.MethodChannel
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentFlutterScenarioBinding
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.fluttermodule.OHUIRoute
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterFragment
import vn.briveren.ONEHome.utils.ScreenUtils

@AndroidEntryPoint
class FlutterScenarioFragment :
    Hilt_FlutterScenarioFragment<FragmentFlutterScenarioBinding, MainViewModel>() {

    override val viewModel: MainViewModel by activityViewModels()

    override val tagFragment: String
        get() = SmartSceneAutoFragment::class.java.simpleName

    lateinit var flutterFragment: OHFlutterFragment

    companion object {
        @JvmStatic
        fun newInstance() = FlutterScenarioFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val builder = OHFlutterFragment.OHFlutterFragmentBuilder(OHFlutterFragment::class.java)
            .setRoute(OHUIRoute.SCENARIO.value)
            .setBindingCachedId("scenario_engine_binding")
            .renderMode(RenderMode.texture)

        (builder.build() as OHFlutterFragment)
            .withInitMethodHandler { binaryMessenger ->
                MethodChannel(binaryMessenger, "vn.briveren.ONEHome/onehome_flutter").setMethodCallHandler(
                    OHUIBundleManager.getInstance().methodChannelHandler
                )
            }.apply {
                // Keeps the instance that withInitMethodHandler returns so onViewCreated can
                // attach it. Every onCreate builds a fresh one.
                flutterFragment = this
            }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        FragmentFlutterScenarioBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Pushes the toolbar below the status bar. Assigning the params back is what makes the
            // view pick up the changed margin.
            topMargin = ScreenUtils.getStatusBarHeight(requireContext())
        }.also {
            binding.toolbar.layoutParams = it
        }

        // replace swaps out any fragment already in the container, so a recreated view does not
        // stack a second Flutter fragment.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.flutter_container, flutterFragment).commit()

        (binding.flutterContainer.layoutParams as FrameLayout.LayoutParams).apply {
            // Clears the container's top margin and elevation so the Flutter content sits flush,
            // with no shadow.
            topMargin = 0
        }.also {
            binding.flutterContainer.layoutParams = it
            binding.flutterContainer.elevation = 0f
        }
    }

    override fun onCommonViewLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun addViewListener() {
    }

}
