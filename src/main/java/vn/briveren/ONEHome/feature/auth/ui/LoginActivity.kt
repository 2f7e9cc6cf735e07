/*
 * Runs the login screen. It keeps the login button enabled only while both fields hold non-blank
 * text, sends the trimmed credentials to AuthViewModel, and reacts to three LiveData streams. A
 * successful login opens the Flutter main screen, an account created by an admin opens the
 * activation screen, and a remaining-attempts count shows a dialog. A language choice, from the
 * popup or from a result with code 100, stores the key and restarts this activity without
 * animation. The base class hooks onCommonViewLoaded, addDataObserver and addViewListener wire
 * everything up, and the portrait and landscape hooks style the views for each layout.
 */
package vn.briveren.ONEHome.feature.auth.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.system.exitProcess
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.databinding.ActivityLoginBinding
import vn.briveren.ONEHome.di.component.mqttservice.OHMQTTManager
import vn.briveren.ONEHome.feature.auth.popup.LanguageSelectPopup
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel
import vn.briveren.ONEHome.feature.common.question.OHFAQActivity
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.ActiveAccountActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.fluttermodule.OHUIRoute
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.ScreenUtils
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.buildTermsSpannable
import vn.briveren.ONEHome.utils.extension.getDrawableCompat
import vn.briveren.ONEHome.utils.extension.getScreenHeight
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.pxToDp
import vn.briveren.ONEHome.utils.extension.setClickableText
import vn.briveren.ONEHome.utils.extension.setMarginsDp
import vn.briveren.ONEHome.utils.extension.setSize
import vn.briveren.ONEHome.utils.extension.trackClick
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachFeedback
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachZoomRippleFeedback
import vn.briveren.ONEHome.utils.manager.OHValidateManager
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Implements LanguageSelectPopupCallback so that a language picked in the injected popup arrives
 * at onLanguageSelected once onLanguageSelectionClicked has set this activity as the callback.
 */
@AndroidEntryPoint
class LoginActivity : BaseActivity<ActivityLoginBinding, AuthViewModel>(),
    LanguageSelectPopup.LanguageSelectPopupCallback {


    @Inject
    lateinit var languageSelectPopup: LanguageSelectPopup
    /**
     * Flipped only by onLanguageSelectionClicked, where it decides whether a click opens the popup
     * or dismisses it.
     */
    private var popupShowing = false

    /**
     * Shared by both text watchers, so any edit to either field re-evaluates the login button.
     */
    private fun onFieldChanged(activity: LoginActivity) {
        activity.updateLoginButton()
    }

    /**
     * A false emission is ignored. On true, it sets the flag to push the FCM token and passes the
     * same flag and the main route to FlutterMainActivity. It then finishes so back navigation
     * does not return to login.
     */
    private fun onLoginSuccess(
        model: AuthViewModel,
        activity: LoginActivity,
        loggedIn: Boolean
    ) {
        if (!loggedIn) {
            return
        }
        model.dataManager.setNeedUpdateFcmToken(true)
        val bundle = Bundle()
        bundle.putBoolean("KEY_SEND_TOKEN_FIREBASE_TO_BE", true)
        bundle.putString("route", OHUIRoute.MAIN.value)
        activity.openActivity(FlutterMainActivity::class.java, bundle)
        activity.finish()
    }

    /**
     * Acts only when createdByAdmin is true. Login stays on the back stack beneath
     * ActiveAccountActivity.
     */
    private fun onAccountNotActive(
        activity: LoginActivity,
        model: AuthViewModel,
        createdByAdmin: Boolean
    ) {
        if (!createdByAdmin) {
            return
        }
        // This is the raw password text, not trimmed as in onLoginClicked: for " abc " the
        // activation screen receives " abc " while login sent "abc".
        val text = activity.binding.customEdtPassword.text.toString()
        val bundle = Bundle()
        bundle.putParcelable("KEY_SEND_USER", model.currentUser)
        bundle.putString("KEY_SEND_PASSWORD_USER", text)
        activity.openActivity(ActiveAccountActivity::class.java, bundle)
    }

    /**
     * A null count shows nothing. The count is the format argument and the word is chosen from it:
     * 1 gives "attempt", while 3 or 0 gives "attempts".
     */
    private fun onLoginFailed(
        activity: LoginActivity,
        remainingAttempts: Int?
    ) {
        if (remainingAttempts == null) {
            return
        }
        if (remainingAttempts == 1) {
            DialogView.showHtmlDescriptionDialog(
                activity,
                activity.getString(R.string.account_invalid_dialog_title),
                activity.getString(
                    R.string.account_invalid_dialog_description,
                    remainingAttempts,
                    "attempt"
                ),
                activity.getString(R.string.navigation_drawer_close),
                true
            ) { this.onAttemptLimitDialogDismissed() }
            return
        }
        DialogView.showHtmlDescriptionDialog(
            activity,
            activity.getString(R.string.account_invalid_dialog_title),
            activity.getString(
                R.string.account_invalid_dialog_description,
                remainingAttempts,
                "attempts"
            ),
            activity.getString(R.string.navigation_drawer_close),
            true
        ) { this.onInvalidDialogDismissed() }
    }

    private fun onAttemptLimitDialogDismissed() {
    }

    private fun onInvalidDialogDismissed() {
    }

    /**
     * Dismisses the language popup first so it does not float over the dialogs that a login result
     * may open. If the username validator reports it invalid, the callback shows the error. The
     * login request follows the validation call with both fields trimmed.
     */
    private fun onLoginClicked(
        activity: LoginActivity,
        view: View
    ) {
        activity.languageSelectPopup.dismiss()
        activity.binding.customEdtUsername.setGravityTextError(Gravity.START)
        OHValidateManager.getInstance().validateUsername(
            activity.binding.customEdtUsername
        ) { this.showInvalidAccountError(activity) }
        activity.viewModel.login(
            activity.binding.customEdtUsername.text.trim().toString(),
            activity.binding.customEdtPassword.text.trim().toString()
        )
    }

    /**
     * Cleared again by the username text watcher as soon as the user edits the field.
     */
    private fun showInvalidAccountError(activity: LoginActivity) {
        activity.binding.customEdtUsername.error =
            activity.resources.getString(R.string.invalid_account)
    }

    /**
     * Assigns the callback on every click before toggling, and shows the popup below llLanguage,
     * shifted 10 px horizontally.
     */
    private fun onLanguageSelectionClicked(
        activity: LoginActivity,
        view: View
    ) {
        val window: PopupWindow = activity.languageSelectPopup.buildPopupWindow()
        activity.languageSelectPopup.callback = activity
        if (activity.popupShowing) {
            window.dismiss()
            activity.popupShowing = false
            return
        }
        window.showAsDropDown(activity.binding.llLanguage, 10, 0)
        activity.popupShowing = true
    }

    private fun onForgotPasswordClicked(
        activity: LoginActivity,
        view: View
    ) {
        activity.openActivity(ForgetPassActivity::class.java)
    }

    /**
     * Reads the nested "KEY_BUNDLE" bundle. Both flags can be set at once, in which case
     * forceLogout runs and the password screen is also opened. Because onLanguageSelected restarts
     * with the same intent, these flags are read again after a language change.
     */
    private fun handleIntentExtras() {
        val intent: Intent? = this.getIntent()
        if (intent != null) {
            val bundleExtra: Bundle? = intent.getBundleExtra("KEY_BUNDLE")
            if (bundleExtra != null) {
                if (bundleExtra.getBoolean("key_force_logout", false)) {
                    this.viewModel.forceLogout()
                }
                if (bundleExtra.getBoolean("KEY_SHOW_PASSWORD_CHANGE", false)) {
                    this.openActivity(ForgetPassActivity::class.java)
                }
            }
        }
    }

    /**
     * tvInstruction is a nullable binding field, so it exists only in some layouts and its
     * clickable text is set only there.
     */
    private fun setupViews() {
        binding.customEdtUsername.requestFocus()
        binding.customEdtPassword.setMaxLength(32)
        binding.tvRegister.setClickableText(
            R.string.no_account_prompt,
            R.string.register_label,
            /* action = */ { onRegisterClicked(this) })
        val tvInstruction: android.widget.TextView? = this.binding.tvInstruction
        if (tvInstruction != null) {
            tvInstruction.setClickableText(
                R.string.unknown_install,
                R.string.see_instruction,
                /* action = */
                { onUnknownInstallClicked(this) })
        }
        setupTermsText()
    }

    /**
     * Opened for a result: RegisterActivity can return code 100 with a language key, which
     * onDataReceiverActivityForResult applies.
     */
    private fun onRegisterClicked(activity: LoginActivity) {
        OHFirebaseAnalytics.sendEvent("auth_register_clicked", null)
        activity.openActivityForResult(RegisterActivity::class.java)
    }

    private fun onUnknownInstallClicked(activity: LoginActivity) {
        OHFAQActivity.startFaqActivity(activity, "", null, false, activity.getString(R.string.user_guides))
    }

    /**
     * LinkMovementMethod is required for the clickable spans in the terms text to receive taps.
     */
    private fun setupTermsText() {
        val spannableString =
            buildTermsSpannable(getString(R.string.terms_agreement_message))
        binding.tvTermsAgreement.text = spannableString
        binding.tvTermsAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A null key skips storing but still restarts. The restart reuses the current intent with
     * NO_ANIMATION, and overridePendingTransition(0, 0) after both finish and startActivity
     * suppresses the exit and enter transitions.
     */
    override fun onLanguageSelected(languageKey: String?) {
        if (languageKey != null) {
            dataManager.setLanguage(languageKey)
        }
        val intent = getIntent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Each observer is bound to this activity's lifecycle, so emissions arrive only while it is
     * started.
     */
    @SuppressLint("StringFormatMatches")
    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.loginSuccessLiveData.observe(
            this,
            Observer { loggedIn: Boolean -> onLoginSuccess(viewModel, this, loggedIn) })
        viewModel.createdByAdminLiveData.observe(
            this,
            Observer { createdByAdmin: Boolean -> onAccountNotActive(this, viewModel, createdByAdmin) })
        viewModel.remainingAttemptsLiveData.observe(
            this,
            Observer { remainingAttempts: Int? -> onLoginFailed(this, remainingAttempts) })
    }

    override fun addViewListener() {
        // Editing the username removes any invalid-account error before the button state is
        // recomputed.
        binding.customEdtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.customEdtUsername.clearError()
                onFieldChanged(this@LoginActivity)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.customEdtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onFieldChanged(this@LoginActivity)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The click tracking and feedback wrappers are attached before the listener, and each call
        // returns the view so they can be chained.
        binding.btnLogin
            .trackClick("auth_login_submit_clicked")
            .attachFeedback()
            .setOnClickListener { v: View ->
                onLoginClicked(
                    this,
                    v
                )
            }

        binding.rlLanguageSelection
            .attachZoomRippleFeedback()
            .setOnClickListener { v: View ->
                onLanguageSelectionClicked(
                    this,
                    v
                )
            }

        binding.tvForgotPassword
            .trackClick("auth_forgot_pass_clicked")
            .attachZoomRippleFeedback()
            .setOnClickListener { v: View ->
                onForgotPasswordClicked(
                    this,
                    v
                )
            }

    }

    /**
     * isBlank means whitespace-only input such as "   " counts as empty: the button stays disabled
     * and keeps the light background.
     */
    private fun updateLoginButton() {
        val bothFilled = !binding.customEdtUsername.text.isBlank() && !binding.customEdtPassword.text.isBlank()
        binding.btnLogin.isEnabled = bothFilled
        binding.btnLogin.background = if (bothFilled) {
            binding.btnLogin.getContext().getDrawableCompat(R.drawable.bg_button_corner_30_blue)
        } else {
            binding.btnLogin.getContext()
                .getDrawableCompat(R.drawable.bg_button_corner_30_blue_light_2)
        }
    }

    /**
     * Skips the normal back handling. It removes the task and then ends the whole process with
     * status -1, so nothing behind this screen is shown.
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java", ReplaceWith("finishAndRemoveTask()"))
    override fun onBackPressed() {

        finishAndRemoveTask()
        exitProcess(-1)

    }

    /**
     * The view model is initialised before handleIntentExtras because forceLogout may run there.
     * The isInitialized guard keeps a view model retained across recreation from being initialised
     * twice. setupLanguage runs before setupViews.
     */
    override fun onCommonViewLoaded() {
        applyWindowInsetsToViews(R.id.root_view_login)
        if (!viewModel.isInitialized()) viewModel.init(schedulerProvider, resourcesService, dataManager)
        handleIntentExtras()
        setupLanguage()
        setupViews()
    }

    /**
     * Only result code 100 carrying a non-null "KEY_RESULT_DATA_LANGUAGE" extra triggers the
     * language restart; other results only reach the base handling.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        if (activityResult.resultCode == 100) {
            val resultIntent: Intent? = activityResult.data
            if (resultIntent != null) {
                val languageKey: String? =
                    resultIntent.getStringExtra("KEY_RESULT_DATA_LANGUAGE")
                if (languageKey != null) {
                    onLanguageSelected(languageKey)
                }
            }
        }
    }

    /**
     * Runs on every return to this screen, clearing the IR blaster state and disconnecting MQTT
     * while the user is logged out.
     */
    override fun onResume() {
        super.onResume()
        this.viewModel.clearIrBlaster()
        OHMQTTManager.instance.disconnect()
    }

    /**
     * ivLogoLogin exists only in the landscape layout; both images load only when it is present,
     * while the status bar colour is always set.
     */
    override fun onViewLandscapeLoaded() {
        val loginLogoImage = binding.ivLogoLogin
        if (loginLogoImage != null) {
            Glide.with(this)
                .load(R.drawable.img_login_landscape_background)
                .into(loginLogoImage)
            Glide.with(this)
                .load(R.drawable.ic_app_blue)
                .into(binding.ivLogoApp)
        }
        this.getWindow().setStatusBarColor(this.getColor(R.color.blue_gradient_end))
    }

    /**
     * The logo size comes from screen height: for 2400 px, the first argument is 2400*3/24 = 300
     * and the second is 2400/6 = 400. The !! assumes the portrait layout always has ivLogoApp. The
     * language selector's top margin is the status bar height converted to dp, which keeps it
     * below the bar.
     */
    override fun onViewPortraitLoaded() {
        binding.root.setPadding(0, 0, 0, 0)
        val backgroundImage = binding.imgBackground
        if (backgroundImage != null) {
            Glide.with(this.getApplicationContext())
                .load(R.drawable.app_background)
                .into(backgroundImage)
        }
        val appLogo = binding.ivLogoApp!!
        appLogo.setSize(
            getScreenHeight() * 3 / 24,
            getScreenHeight() / 6
        )
        appLogo.loadDrawableRes(R.drawable.ic_app)
        binding.rlLanguageSelection.setMarginsDp(
            null,
            pxToDp(
                ScreenUtils.getStatusBarHeight(getApplicationContext()).toFloat()
            ).toInt(),
            10,
            null
        )
    }

    /**
     * Backed by viewModelLazy, which is declared further down; the by viewModels delegate creates
     * the instance on first access.
     */
    override val viewModel: AuthViewModel
        get() = viewModelLazy

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    private val viewModelLazy by viewModels<AuthViewModel>();

    /**
     * A null or empty stored language becomes "vi" and is written back, so dataManager always ends
     * up with a key. The label shows it uppercased, for example "VI". Any key other than "vi" gets
     * the English icon, and the icon view is set only when the layout has one.
     */
    private fun setupLanguage() {
        val language = language ?: ""
        val applied = language.ifEmpty { "vi" }
        dataManager.setLanguage(applied)

        binding.tvLanguage.text = applied.uppercase(Locale.getDefault())

        binding.ivIconLang?.setImageResource(
            if (applied == "vi") R.drawable.ic_language_vn else R.drawable.ic_language_en
        )
    }

}
