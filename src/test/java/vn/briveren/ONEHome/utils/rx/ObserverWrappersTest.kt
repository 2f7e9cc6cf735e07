/*
 * Checks ObservableWrapper, which passes a loading flag and parsed server errors to its callbacks
 * and successful items to onSuccessData. It also checks RetryWithDelay used through retryWhen.
 * RxJavaPlugins are reset after each test because the retry test replaces the computation
 * scheduler with a TestScheduler so it can move time forward.
 */
package vn.briveren.ONEHome.utils.rx

import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

class ObserverWrappersTest {

    @After
    fun resetPlugins() = RxJavaPlugins.reset()

    @Test
    fun loadingSpansTheRequestAndTheServerErrorReachesTheCallback() {
        val loading = mutableListOf<Boolean>()
        val errors = mutableListOf<ErrorResponse>()
        val items = mutableListOf<String>()
        fun wrapper() = object : ObservableWrapper<String>({ loading += it }, { errors += it }) {
            override fun onSuccessData(data: String) {
                items += data
            }
        }

        Observable.just("home").subscribeWith(wrapper())
        // One item followed by completion gives true, then false twice. An error gives true and
        // then false once.
        assertEquals(listOf(true, false, false), loading)
        assertEquals(listOf("home"), items)

        loading.clear()
        val body = """{"errorKey":"error.home.nameExists","status":400}"""
            .toResponseBody("application/json".toMediaType())
        // The HTTP error body is parsed into ErrorResponse, so the error callback receives the
        // server's errorKey.
        Observable.error<String>(HttpException(Response.error<String>(400, body))).subscribeWith(wrapper())
        assertEquals(listOf(true, false), loading)
        assertEquals("error.home.nameExists", errors.single().errorKey)
    }

    @Test
    fun retryWithDelayResubscribesAfterTheDelayThenGivesUp() {
        val scheduler = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        var subscriptions = 0
        // defer counts each subscription. With 2 retries and a 1000 ms delay, resubscriptions come
        // at 1000 ms and 2000 ms, making three subscriptions in all, and then the error passes
        // through.
        val observer = Observable.defer {
            subscriptions++
            Observable.error<String>(IOException("socket"))
        }.retryWhen(RetryWithDelay(2, 1000L)).test()

        assertEquals(1, subscriptions)
        scheduler.advanceTimeBy(999, TimeUnit.MILLISECONDS)
        assertEquals(1, subscriptions)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(2, subscriptions)
        scheduler.advanceTimeBy(1000, TimeUnit.MILLISECONDS)
        assertEquals(3, subscriptions)
        observer.assertError(IOException::class.java)
    }
}
