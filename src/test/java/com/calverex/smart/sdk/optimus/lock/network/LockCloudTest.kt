/*
 * Base class for the lock cloud-call tests. Before each test it starts the home SDK on the
 * Robolectric application and signs in by phone and password, and after each test it removes the
 * user. SDK callbacks arrive on the main looper, so every helper starts a call and then spins that
 * looper through awaitMain until its callback object reports done. Result, Listener and Done adapt
 * the SDK's three callback shapes, and pairLock chains the home detail, the activator token and
 * pairing, each step waiting for the answer of the one before.
 */
package com.calverex.smart.sdk.optimus.lock.network

import android.os.Looper
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.builder.ActivatorBuilder
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingActivatorGetToken
import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.bean.DeviceBean
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the lock SDK's cloud-call tests share: a signed-in user of the cloud SDK's in-memory cloud, a lock paired through
 * its pairing flow, and waiting on the main looper for the stand-in lock API's answer.
 */
abstract class LockCloudTest {

    @Before
    fun setUp() {
        ThingHomeSdk.init(RuntimeEnvironment.getApplication())
        var user: User? = null
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", "0912345678", "secret", object : ILoginCallback {
            override fun onSuccess(u: User?) { user = u }
            override fun onError(code: String?, error: String?) = Unit
        })
        // A login error leaves user null, so the wait ends in the timeout check instead of passing
        // silently.
        awaitMain { user != null }
    }

    @After
    fun tearDown() {
        ThingHomeSdk.getUserInstance().removeUser()
    }

    protected fun awaitMain(done: () -> Boolean) {
        // The loop gives up after 5000 ms. Between checks it runs the queued main-looper tasks and
        // sleeps 5 ms, so work posted from other threads can arrive.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One last idle runs anything posted just before the deadline; check then throws
        // IllegalStateException with the message if there is still no answer.
        shadowOf(Looper.getMainLooper()).idle()
        check(done()) { "no answer in time" }
    }

    protected class Result<T> : IThingResultCallback<T> {
        var value: T? = null
        var error: Pair<String?, String?>? = null
        override fun onSuccess(result: T) { value = result }
        override fun onError(errorCode: String?, errorMessage: String?) { error = errorCode to errorMessage }
        /**
         * A success that carries a null result does not count as done, so such a call would run
         * into the timeout.
         */
        val done get() = value != null || error != null
    }

    protected class Done : IResultCallback {
        var outcome: String? = null
        override fun onError(code: String?, error: String?) { outcome = "$code: $error" }
        override fun onSuccess() { outcome = "ok" }
    }

    /** A listener of the SDK's API client; the cloud's answer as JSON text is kept too. */
    protected class Listener<T> : Business.ResultListener<T> {
        var value: T? = null
        var answer: String? = null
        var failed: String? = null
        /**
         * On failure only the error code is kept; the message is dropped.
         */
        override fun onFailure(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) { failed = bizResponse?.errorCode }
        /**
         * answer keeps the raw result text of the response, so tests can read fields that the
         * typed bean may not expose.
         */
        override fun onSuccess(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) { value = bizResult; answer = bizResponse?.result }
        val done get() = value != null || failed != null
    }

    /**
     * Each call overload starts the request, waits on the same instance and returns it, so
     * assertions read value, error or failed directly.
     */
    protected fun <T> call(result: Result<T>, start: (Result<T>) -> Unit): Result<T> = result.also { start(it); awaitMain { it.done } }
    protected fun <T> call(listener: Listener<T>, start: (Listener<T>) -> Unit): Listener<T> = listener.also { start(it); awaitMain { it.done } }
    /**
     * The returned outcome is either "ok" or "code: message".
     */
    protected fun done(start: (Done) -> Unit): String = Done().also { start(it); awaitMain { it.outcome != null } }.outcome!!

    /** A lock added to a home through the SDK's pairing flow. */
    protected fun pairLock(): DeviceBean {
        var home: HomeBean? = null
        // The same home id, 42, is used for the home detail and for the pairing token below.
        ThingHomeSdk.newHomeInstance(42L).getHomeDetail(object : IThingHomeResultCallback {
            override fun onSuccess(bean: HomeBean?) { home = bean }
            override fun onError(errorCode: String?, errorMsg: String?) = Unit
        })
        awaitMain { home != null }
        var token: String? = null
        ThingHomeSdk.getActivatorInstance().getActivatorToken(42L, object : IThingActivatorGetToken {
            override fun onSuccess(t: String?) { token = t }
            override fun onFailure(errorCode: String?, errorMsg: String?) = Unit
        })
        awaitMain { token != null }
        var paired: DeviceBean? = null
        ThingHomeSdk.getActivatorInstance().newActivator(ActivatorBuilder().setSsid("home").setPassword("wifi")
            .setToken(token).setListener(object : IThingSmartActivatorListener {
                override fun onError(errorCode: String?, errorMsg: String?) = Unit
                override fun onActiveSuccess(devResp: DeviceBean?) { paired = devResp }
                override fun onStep(step: String?, data: Any?) = Unit
            })).start()
        awaitMain { paired != null }
        return paired!!
    }
}
