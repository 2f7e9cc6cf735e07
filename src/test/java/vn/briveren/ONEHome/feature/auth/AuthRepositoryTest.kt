/*
 * Builds AuthRepositoryImpl by hand and runs the account flows by blocking on each Rx result. Its
 * Retrofit services point at the back-end URL, and it also gets the database from
 * BackEndAndDbTest, a DataManagerImpl over AppPreferenceImpl and a UserNetworkMapper. Every flow
 * uses one number: confirmAndSetPassword exchanges the code sent to it for a token and sets the
 * password with that token. Refusals are checked by the HTTP status of the HttpException the
 * blocking call throws.
 */
package vn.briveren.ONEHome.feature.auth

import vn.briveren.ONEHome.BackEndAndDbTest
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.AuthOtpRequest
import vn.briveren.ONEHome.data.network.model.request.ForgetPassRequest
import vn.briveren.ONEHome.data.network.model.request.LoginRequest
import vn.briveren.ONEHome.data.network.model.request.RegisterRequest
import vn.briveren.ONEHome.data.network.model.request.ResetPassRequest
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.data.network.retrofit.CertificateServices
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl
import vn.briveren.ONEHome.feature.auth.repository.AuthRepositoryImpl

/**
 * Sign-up, log-in and forgot password through the app's AuthRepositoryImpl against the back-end stand-in, with the
 * requests the auth screens build (the screens encrypt the phone number; here it goes as typed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest : BackEndAndDbTest() {
    private lateinit var auth: AuthRepositoryImpl
    private val phone = "0900000001"

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Scalars comes before Gson because Retrofit tries converters in order. String bodies and
        // results are handled as plain text, and everything else falls through to Gson.
        val retrofit = Retrofit.Builder().baseUrl(backEnd.url())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        auth = AuthRepositoryImpl(retrofit.create(ApplicationServices::class.java), retrofit.create(CertificateServices::class.java),
            db, DataManagerImpl(AppPreferenceImpl(context)), UserNetworkMapper())
    }

    /**
     * Runs block and returns the status of the HttpException it threw. A block that succeeds
     * leaves null, and the cast then throws, failing the test.
     */
    private fun httpCode(block: () -> Unit) = (runCatching(block).exceptionOrNull() as HttpException).code()

    /** SendOTPActivity's code check, then ConfigureAccountActivity's new password. */
    private fun confirmAndSetPassword(password: String) {
        // postOtp answers with the token that resetPass needs alongside the number and the
        // password given twice.
        val token = auth.postOtp(AuthOtpRequest(phone, backEnd.otpSentTo(phone))).blockingGet()
        auth.resetPass(ResetPassRequest(phone, password, password, token)).blockingGet()
    }

    private fun logIn(password: String) = auth.login(LoginRequest(phone, password)).blockingFirst().data

    @Test
    fun registeredNumberConfirmedByItsCodeLogsInWithItsPassword() {
        auth.register(RegisterRequest(phone, "vi", 0)).blockingFirst()
        confirmAndSetPassword("Secret@123")
        assertNotNull(logIn("Secret@123")?.token)
    }

    @Test
    fun wrongCodeIsRefusedAndForgotPasswordSetsANewOne() {
        auth.register(RegisterRequest(phone, "vi", 0)).blockingFirst()
        // A malformed code is refused with 400, and the real code still works right after it.
        assertEquals(400, httpCode { auth.postOtp(AuthOtpRequest(phone, "000000x")).blockingGet() })
        confirmAndSetPassword("Secret@123")

        // forgetPass sends a new code, so the second confirm reads that newer code through
        // otpSentTo.
        auth.forgetPass(ForgetPassRequest(phone, 0)).blockingFirst()
        confirmAndSetPassword("Other@456")
        // Once the new password is set, the old one is refused with 400.
        assertEquals(400, httpCode { logIn("Secret@123") })
        assertNotNull(logIn("Other@456")?.token)
    }

    @Test
    fun forgotPasswordOfAnUnknownNumberIsRefused() {
        // A number that was never registered is refused with 400 at the forgot-password request
        // itself.
        assertEquals(400, httpCode { auth.forgetPass(ForgetPassRequest("0999999999", 0)).blockingFirst() })
    }
}
