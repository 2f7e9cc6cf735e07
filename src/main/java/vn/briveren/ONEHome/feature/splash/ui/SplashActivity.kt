/*
 * Shows a full-screen splash with a background and logo loaded through Glide, then sends the user
 * to the main or login screen. onCommonViewLoaded initializes CryptoAES, hides the system bars,
 * stores any notification extras and asks the view model for the login check. The answer comes
 * back through getLoggedInState. addDataObserver turns each value into a three-second delayed
 * navigation that ends by finishing this activity.
 */
package vn.briveren.ONEHome.feature.splash.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.databinding.ActivitySplashBinding
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.extension.runAfterDelay

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {
    override val viewModel by viewModels<SplashViewModel>()

    /**
     * Lets the window draw behind the status and navigation bars and hides both; a swipe brings
     * them back only briefly.
     */
    private fun hideSystemBars() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Each value posted by checkLoginStatus schedules its own navigation, so marking a new
        // session and routing both depend on that call having run.
        viewModel.getLoggedInState().observe(this) { isLoggedIn ->
            dataManager.setNewSession(true)
            // TimeUnit turns 3 seconds into 3000 ms.
            runAfterDelay(TimeUnit.SECONDS.toMillis(3)) {
                if (isLoggedIn) {
                    viewModel.loginTuya()
                    // loginTuya runs on the view model's IO scope, so the main screen opens
                    // without waiting for it.
                    openActivity(FlutterMainActivity::class.java)
                } else {
                    openActivity(LoginActivity::class.java)
                }
                // Finishing removes the splash from the back stack, so back from the next screen
                // does not return here.
                finish()
            }
        }
    }

    override fun addViewListener() {}

    override fun onCommonViewLoaded() {
        // The view model's certificate step decrypts with CryptoAES.
        CryptoAES.initialize()
        hideSystemBars()
        setNoPaddingRootView()

        //splash screen
        Glide.with(this)
            .load(R.drawable.app_background)
            .into(binding.imageView)

        Glide.with(this)
            .load(R.drawable.ic_app)
            .into(binding.logoApp)

        // Notification extras are copied into dataManager before the login check can trigger
        // navigation.
        viewModel.handleNotificationIntent(intent.extras)
        viewModel.checkLoginStatus()
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }
}
