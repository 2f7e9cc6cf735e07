/*
 * Checks BaseViewModel's loading and error handling with nothing but the base class itself. It
 * runs on a plain Application, started on schedulers that run work at once and on resources whose
 * strings read "text <id>". The MQTT reply timeout is driven by advancing the paused main looper's
 * clock.
 */
package vn.briveren.ONEHome.core.base

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.utils.Constant

/**
 * Commands acknowledged over HTTP wait for their MQTT reply: without one, loading ends with an
 * error message; with one, loading just ends. A rejected session asks for sign-in instead of
 * showing its message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    /**
     * A subclass that adds nothing, so only the base class's own behaviour is tested.
     */
    class Model : BaseViewModel()

    /**
     * started() runs init with immediate schedulers, resources whose strings read "text <id>" and
     * a DataManager that answers null.
     */
    private fun model() = Model().started()

    /**
     * Moves the main looper's clock forward by millis and runs whatever falls due, which is how
     * the timeout fires.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun mqttReplyTimeoutEndsLoadingWithAnErrorUnlessTheReplyCancelsIt() {
        val model = model()
        model.setLoading(true)
        model.startTimeoutMqtt(1_000, R.string.error_undefined)
        /**
         * At 999 ms the 1 000 ms timeout has not fired; at 1 001 ms it has, ending loading with
         * error_undefined as a FAILURE toast.
         */
        idle(999)
        assertEquals(true, model.loadingState.value)
        idle(2)
        assertEquals(false, model.loadingState.value)
        assertEquals(Pair(R.string.error_undefined, Constant.ToastStatus.FAILURE), model.errorMessage.value)

        /**
         * Cleared so that the null check below sees only what the second round sets.
         */
        model.errorMessage.value = null
        model.setLoading(true)
        model.startTimeoutMqtt(1_000, R.string.error_undefined)
        /**
         * Cancelling before the timeout ends loading without setting an error message, even after
         * 2 000 ms.
         */
        model.cancelTimeoutMqtt()
        idle(2_000)
        assertEquals(false, model.loadingState.value)
        assertNull(model.errorMessage.value)
    }

    @Test
    fun rejectedSessionAsksForSignInInsteadOfShowingItsMessage() {
        val model = model()
        val rejected = ErrorResponse(errorKey = "error.common.errorNoAccessUser", status = 401)
        // A 401 with the no-access key clears authorizationState and keeps the response in
        // errorKey, but puts no message in errorState.
        model.setError(rejected)
        assertEquals(false, model.authorizationState.value)
        assertNull(model.errorState.value)
        assertEquals(rejected, model.errorKey.value)

        model.setError(ErrorResponse(errorKey = "error.common.undefined", status = 400))
        // Any other error shows its message; under these resources it reads "text " followed by
        // the error_undefined id.
        assertEquals("text ${R.string.error_undefined}", model.errorState.value)
    }
}
