/*
 * Lets the user pick whether a scene switch fires on a single or a double press, working through
 * the activity-scoped SceneSwitchDetailViewModel. addDataObserver watches the assigned scene: a
 * disablePress value greys out that option and shows its warning, and the first device status data
 * value highlights the current choice. A debounced click on either option writes 1 or 2 to the
 * view model, then handleBackNavigation decides where to go. Click subscriptions live in
 * viewDisposables and are cleared in onDestroyView.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.jakewharton.rxbinding4.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentSceneSwitchSelectActionBinding
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailScreenNavigation
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setFontResource
import vn.briveren.ONEHome.utils.extension.setImageTint
import vn.briveren.ONEHome.utils.manager.hostapp.OHDynamicThemeManager

@AndroidEntryPoint
class SceneSelectActionFragment :
    Hilt_SceneSelectActionFragment<FragmentSceneSwitchSelectActionBinding, SceneSwitchDetailViewModel>() {

    /**
     * activityViewModels scopes the view model to the host activity, so the press written here is
     * still readable after this fragment is gone.
     */
    override val viewModel: SceneSwitchDetailViewModel by activityViewModels<SceneSwitchDetailViewModel>()

    /**
     * Holds the click subscriptions of the current view; clear() rather than dispose() keeps it
     * usable if the view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onDestroyView() {
        // Clearing before super.onDestroyView stops a pending debounced click from reaching
        // binding after the view is gone.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onCommonViewLoaded() {
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.apply {
            getAssignSceneLive().observe(viewLifecycleOwner) { scene ->
                scene ?: return@observe
                // For example, disablePress 2 greys out the press-twice row and 1 the press-once
                // row; null leaves both enabled.
                val disabledPressTime = scene.disablePress?.toInt()
                if (disabledPressTime != null)
                    showPressWarning(disabledPressTime)
                // Only the first data entry of the first device status is read; 1 highlights press
                // once, any other number highlights press twice.
                val selectedDP = scene.selectScene?.inPut?.deviceStatus?.firstOrNull()
                val selectedData = selectedDP?.data?.firstOrNull()
                if (selectedData != null)
                    updateSelectedStyle(selectedData.toInt())
            }
        }
    }

    override fun addViewListener() {
        binding.apply {
            toolbar.setOnClickBackPress {
                activity?.onBackPressed()
            }
            // debounce emits only after 300 ms with no further click, so a burst of taps gives one
            // selection; it delivers on another scheduler, hence observeOn before touching the
            // view model and views.
            clPressOnce.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.updateSelectedPress(1)
                    goBack()
                }.let(viewDisposables::add)

            clPressTwice.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.updateSelectedPress(2)
                    goBack()
                }.let(viewDisposables::add)
        }
    }

    /**
     * Action 1 marks the press-once row, any other value the press-twice row; without a context
     * only the warning and the alpha change are applied.
     */
    fun showPressWarning(action: Int) {
        val disableColor = context?.getColorCompat(R.color.neutral_70)
        binding.apply {
            if (isPressOnce(action)) {
                tvWarningPressOnce.visibility = View.VISIBLE
                clPressOnce.setEnabledAlpha(false)
                disableColor?.let {
                    tvPressOnce.setTextColor(it)
                    ivPressOnce.setImageTint(it)
                }
            } else {
                tvWarningPressTwice.visibility = View.VISIBLE
                clPressTwice.setEnabledAlpha(false)
                disableColor?.let {
                    tvPressTwice.setTextColor(it)
                    ivPressTwice.setImageTint(it)
                }
            }
        }
    }

    /**
     * Callers treat every value other than 1, including 0 or negatives, as press twice.
     */
    fun isPressOnce(action: Int): Boolean {
        return action == 1
    }

    /**
     * Only the matching row is styled; the other row is left as it is. Without a context the
     * background stays unchanged, but font, check icon and primary colour still apply.
     */
    fun updateSelectedStyle(action: Int) {
        val selectedEffect = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_corner_16_blue_light) }
        val colorPrimary = OHDynamicThemeManager.getPrimaryColor()
        val fontRes = R.font.opensans_semi_bold
        binding.apply {
            if (isPressOnce(action)) {
                tvPressOnce.setFontResource(fontRes)
                ivSelectPressOnce.visibility = View.VISIBLE
                if (selectedEffect != null)
                    clPressOnce.background = selectedEffect
                tvPressOnce.setTextColor(colorPrimary)
                ivPressOnce.setImageTint(colorPrimary)
            } else {
                tvPressTwice.setFontResource(fontRes)
                ivSelectPressTwice.visibility = View.VISIBLE
                if (selectedEffect != null)
                    clPressTwice.background = selectedEffect
                tvPressTwice.setTextColor(colorPrimary)
                ivPressTwice.setImageTint(colorPrimary)
            }
        }
    }

    fun goBack() {
        handleBackNavigation()
    }

    // Continues to scene assignment unless the scene is updated on creation; otherwise leaves the screen.
    fun handleBackNavigation() {
        // True only when a scene is present and isUpdateWhenCreate is false; a null scene or a
        // null flag both fall through to onBackPressed.
        val shouldBandAlleviation = viewModel.getAssignSceneLive().value?.isUpdateWhenCreate == false
        if (shouldBandAlleviation) {
            return viewModel.navigateTo(SceneSwitchDetailScreenNavigation.AssignScene)
        }
        activity?.onBackPressed()
    }

    /**
     * canonicalName is null for local or anonymous classes, so simpleName is the fallback.
     */
    override val tagFragment: String
        get() = this::class.java.canonicalName ?: this::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSceneSwitchSelectActionBinding {
        return FragmentSceneSwitchSelectActionBinding.inflate(layoutInflater)
    }


    companion object {
        /**
         * Takes no arguments; all screen state comes from the activity-scoped view model.
         */
        fun newInstance(): SceneSelectActionFragment {
            return SceneSelectActionFragment()
        }
    }
}
