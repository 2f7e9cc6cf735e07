/*
 * Drives the sign-up screens as Robolectric activities against the back-end from BackEndTest, with
 * ReactiveNetwork shadowed. Before each test the cloud SDK is started and a fresh number is
 * registered by posting straight to api/users/register. Tests read the code sent to that number
 * with otpSentTo and either type it into a screen or post it themselves. They confirm the outcome
 * through the next started intent or through further HTTP calls made with a plain OkHttpClient.
 * GuidelineActivity's slides are timed by idling the main looper, and screens that wait on a reply
 * are checked with until.
 */
package vn.briveren.ONEHome.feature.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.feature.auth.bottomsheet.BottomSheetOtpChannelSelection
import vn.briveren.ONEHome.feature.auth.fragment.FragmentSlider
import vn.briveren.ONEHome.feature.auth.ui.ConfigureAccountActivity
import vn.briveren.ONEHome.feature.auth.ui.GuidelineActivity
import vn.briveren.ONEHome.feature.auth.ui.SendOTPActivity
import vn.briveren.ONEHome.feature.common.question.OHFAQActivity
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.ActiveAccountActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.extension.ViewUtils

/**
 * Sign-up after the number is registered (the register and forgot-password screens send the number through CryptoAES,
 * whose key this host lacks, so the number is registered as their request would), through the screens that follow:
 * the one-time code, its resend on another channel, the password step, and the onboarding slides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class AuthJobsTest : BackEndTest() {

    companion object {
        /**
         * JUnit makes a new instance for each test, so the count lives in the companion to carry
         * across tests.
         */
        private var users = 0
    }

    private lateinit var phone: String

    @Before
    fun register() {
        ThingHomeSdk.init(RuntimeEnvironment.getApplication())
        // The first test gets 0950000001 and the second gets 0950000002, so no test meets an
        // account an earlier one registered.
        phone = "0950000%03d".format(++users)
        post("api/users/register", """{"username":"$phone"}""")
    }

    /**
     * Posts the body as JSON to the path under the back-end's URL and returns the status code with
     * the body text. use closes the response once both are read.
     */
    private fun post(path: String, body: String) = OkHttpClient().newCall(
        Request.Builder().url(backEnd.url() + path).post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.code to it.body!!.string() }

    /**
     * setup takes the screen through create, start and resume with the extras applied to its
     * intent, then returns the activity.
     */
    private fun <A : Activity> open(screen: Class<A>, extras: Intent.() -> Unit = {}): A =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).apply(extras)).setup().get()

    @Test
    fun theCodeSentToTheNumberOpensThePasswordStepWithItsToken() {
        val screen = open(SendOTPActivity::class.java) { putExtra("KEY_USER_NAME", phone).putExtra("KEY_REQUEST", "Register") }
        // Only the code is typed and no button is pressed. The wait below keeps the first started
        // intent in next and ends once there is one.
        screen.binding.edtOtp.setText(backEnd.otpSentTo(phone))
        var next: Intent? = null
        until { shadowOf(screen).nextStartedActivity?.also { next = it } != null }

        assertEquals(ConfigureAccountActivity::class.java.name, next?.component?.className)
        assertEquals(phone, next?.getStringExtra("KEY_USER_NAME"))
        // The token the code was exchanged for sets the password.
        val token = next!!.getIntExtra("KEY_TOKEN", -1)
        assertEquals(200, post("api/users/reset-password",
            """{"username":"$phone","forgotPasswordToken":"$token","newPassword":"Abc@12345","confirmPassword":"Abc@12345"}""").first)
    }

    @Test
    fun thePasswordChosenAfterTheCodeSignsTheAccountIn() {
        // The code exchange answers with the token as a JSON string. It is read with asString and
        // turned into the Int the screen takes as KEY_TOKEN.
        val token = JsonParser.parseString(post("api/users/otp-authentication",
            """{"username":"$phone","otp":"${backEnd.otpSentTo(phone)}"}""").second).asString
        val screen = open(ConfigureAccountActivity::class.java) {
            putExtra("KEY_USER_NAME", phone).putExtra("KEY_TOKEN", token.toInt()).putExtra("KEY_REQUEST", "Register")
        }
        screen.binding.customEdtPassword.text = "Abc@12345"
        screen.binding.customEdtConfirmPassword.text = "Abc@12345"
        screen.binding.btnSend.performClick()
        var code = 0
        // Asks for an access token with the chosen password until the answer is 200, keeping the
        // last status in code for the assertion.
        until { post("api/oh-access-token/oauth/token", """{"username":"$phone","password":"Abc@12345"}""").first.also { code = it } == 200 }

        assertEquals(200, code)
    }

    @Test
    fun theSlidesTurnEveryThreeSecondsAndTheLastOneOpensTheApp() {
        val screen = open(GuidelineActivity::class.java)
        // There are three slides, and idling three seconds moves the pager from the first to the
        // second.
        assertEquals(3, screen.guidelinePagerAdapter.itemCount)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(1, screen.binding.viewPager.currentItem)

        // Two more slides of three seconds each; a turn's scroll may settle a moment later and select its slide again,
        // which starts that slide's three seconds anew, so a second more is allowed for the two turns.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertEquals(FlutterMainActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        assertEquals(true, screen.isFinishing)
    }

    @Test
    fun slidesLeftWithBackDoNotOpenTheAppLater() {
        // The screen is destroyed before any timer fires. Ten idle seconds would be enough to pass
        // every slide, yet no activity is started afterwards.
        val screen = Robolectric.buildActivity(GuidelineActivity::class.java).setup()
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(null, shadowOf(screen.get()).nextStartedActivity)
    }

    @Test
    fun anotherChannelPickedOnTheCodeStepSendsANewCode() {
        // This is the code sent at registration, kept to show it stops working once a new one is
        // sent.
        val first = backEnd.otpSentTo(phone)
        val screen = open(SendOTPActivity::class.java) {
            putExtra("KEY_USER_NAME", phone).putExtra("KEY_REQUEST", "Register").putExtra("KEY_CURRENT_OTP_CHANNEL", "SMS")
        }
        // The resend button opens the channel sheet, found by its tag. Its next button is tapped
        // without choosing, and the wait ends when the view model reports the code resent.
        tap(screen.binding.btnRequestOtp)
        val sheet = screen.supportFragmentManager.findFragmentByTag("BottomSheetOtpChannelSelection") as BottomSheetOtpChannelSelection
        tap(sheet.binding.tvNext)
        until { screen.viewModel.otpResentLive.value == true }

        // The channel moves on from SMS to the one expected here. The first code is then refused
        // with 400 and only the newest one is accepted.
        assertEquals("ZALO", screen.viewModel.otpChannelName)
        assertEquals(400, post("api/users/otp-authentication", """{"username":"$phone","otp":"$first"}""").first)
        assertEquals(200, post("api/users/otp-authentication", """{"username":"$phone","otp":"${backEnd.otpSentTo(phone)}"}""").first)
    }

    @Test
    fun theGuideLinkOnTheCodeStepOpensTheUserGuide() {
        val screen = open(SendOTPActivity::class.java) { putExtra("KEY_USER_NAME", phone).putExtra("KEY_REQUEST", "Register") }
        val link = screen.binding.tvSeeManual!!
        // The link is the clickable part of the "no code?" line, as a tap on it reaches it.
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(link)
        val opened = shadowOf(screen).nextStartedActivity

        assertEquals(OHFAQActivity::class.java.name, opened?.component?.className)
        // The guide opens with the user_guides title and a URL ending in the path given here.
        assertEquals(screen.getString(R.string.user_guides), opened.getStringExtra("KEY_FAQ_TITLE"))
        assertTrue(opened.getStringExtra("KEY_FAQ_URL")!!.endsWith(":2001/docs/onehome/messengerblock/android"))
    }

    @Test
    fun activationIsNotSentUntilTheTermsAreTickedAndTheNewPasswordsMatch() {
        // As log-in opens it for an account that still has its temporary password.
        val screen = open(ActiveAccountActivity::class.java) {
            putExtra("KEY_BUNDLE", Bundle().apply { putString("KEY_SEND_PASSWORD_USER", "Temp@1234") })
        }
        val form = screen.binding
        form.customEdtNewPassword.text = "Abcd@1234"
        form.customEdtConfirmNewPassword.text = "Abcd@1235"
        // A confirmation one character off shows password_does_not_match at once.
        assertEquals(screen.getString(R.string.password_does_not_match), form.customEdtConfirmNewPassword.error?.toString())
        form.customEdtConfirmNewPassword.text = "Abcd@1234"
        // Matching passwords alone leave the send button off while the terms box is unticked.
        assertEquals(false, form.btnSend.isEnabled)

        form.ivCheckBox.performClick()
        // Ticking the terms turns send on, and by then the confirmation's error has been cleared.
        until { form.btnSend.isEnabled }
        assertEquals(true, form.btnSend.isEnabled)
        assertEquals(null, form.customEdtConfirmNewPassword.error)
    }

    @Test
    fun theShownSlideKeepsItsTitleWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(GuidelineActivity::class.java).setup()
        try {
            // The current FragmentSlider is looked up on every call, since recreate builds a new
            // activity with new fragments and an earlier reference would point at the destroyed
            // one.
            val slide = { screen.get().supportFragmentManager.fragments.filterIsInstance<FragmentSlider>().firstOrNull() }
            until { slide()?.bindingAvailable == true }
            screen.recreate()
            until { slide()?.bindingAvailable == true }
            // After recreation the shown slide still carries the content_slider1 title.
            assertEquals(screen.get().getString(R.string.content_slider1), slide()!!.binding.tvTitleSlide.text.toString())
        } finally {
            // Destroying the screen in finally means it does not stay alive with its timers when
            // an assertion fails.
            screen.pause().stop().destroy()
        }
    }
}
