/*
 * Shows a three-slide onboarding pager that advances itself every three seconds and then hands off
 * to FlutterMainActivity. currentPage is shared by the countdown and the page callback. The timer
 * moves it forward, while any page selection, including a manual swipe, resets it and restarts the
 * countdown. The skip button and the end of the last slide both cancel the timer, open the main
 * screen and finish this activity.
 */
package vn.briveren.ONEHome.feature.auth.ui

import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.SliderContent
import vn.briveren.ONEHome.databinding.ActivityGuidelineBinding
import vn.briveren.ONEHome.feature.auth.adapter.GuidelinePagerAdapter
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews

@AndroidEntryPoint
class GuidelineActivity :
    BaseActivity<ActivityGuidelineBinding, AuthViewModel>() {

    @Inject
    lateinit var guidelinePagerAdapter: GuidelinePagerAdapter
    private var timer: CountDownTimer? = null

    private var currentPage = 0
    override val viewModel: AuthViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        ActivityGuidelineBinding.inflate(layoutInflater)

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onCommonViewLoaded() {
        applyWindowInsetsToViews(R.id.root_view_guideline)
        // The list holds three slides, which matches the limit of 3 checked in startTimer.
        val listSliderContent: ArrayList<SliderContent> = arrayListOf(
            SliderContent(
                urlImg = R.drawable.ic_bg_guidline_slider_1,
                tile = getString(R.string.content_slider1)
            ),
            SliderContent(
                urlImg = R.drawable.ic_bg_guidline_slider_2,
                tile = getString(R.string.content_slider2)
            ),
            SliderContent(
                urlImg = R.drawable.ic_bg_guidline_slider_3,
                tile = getString(R.string.content_slider3)
            )
        )
        guidelinePagerAdapter.sliderContents = listSliderContent

        val viewPager = binding.viewPager
        viewPager.adapter = guidelinePagerAdapter
        viewPager.setCurrentItem(currentPage)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // No tab setup is given, so each page gets a blank tab that serves as an indicator.
        TabLayoutMediator(binding.tlIndicator, viewPager) { _, _ ->
        }.attach()
        startTimer()
    }

    private fun startTimer() {
        // Cancelling first keeps at most one timer running, since both onFinish and the page
        // callback call this method.
        timer?.cancel()
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // Advance to the next slide; after the last one, continue to the main screen
            override fun onFinish() {
                currentPage++
                binding.viewPager.setCurrentItem(currentPage)
                // On slide 2, a finished timer makes currentPage 3, so the else branch leaves the
                // screen. On slides 0 and 1 it becomes 1 or 2, and the countdown restarts.
                if (currentPage < 3) {
                    startTimer()
                } else {
                    timer?.cancel()
                    timer = null
                    openActivity(FlutterMainActivity::class.java)
                    finish()
                }
            }
        }.start()
    }

    override fun addViewListener() {
        binding.tvSkip.setOnClickListener {
            timer?.cancel()
            timer = null
            openActivity(FlutterMainActivity::class.java)
            finish()
        }
    }

    /**
     * Cancelling here stops a pending onFinish from touching the binding or opening the main
     * screen after this activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            startTimer()
        }
    }
}
