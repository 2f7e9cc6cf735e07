/*
 * Checks getResult, which runs a Retrofit call inside a coroutine and wraps the outcome in
 * ResultSource. A successful response with a body becomes Success carrying that body. An HTTP
 * error code, a null body and a thrown exception all become ERROR with null data and a message.
 */
package vn.briveren.ONEHome.utils.extension

import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class ResultSourceTest {

    @Test
    fun successfulResponseWithBodyIsASuccessCarryingIt() = runBlocking {
        val result = getResult { Response.success(listOf(1, 2)) }

        assertTrue(result is ResultSource.Success)
        assertEquals(ResultSource.Status.SUCCESS, result.status)
        assertEquals(listOf(1, 2), result.data)
    }

    @Test
    fun failuresBecomeErrorsWithAReason() = runBlocking {
        val httpError = getResult<String> { Response.error(404, "".toResponseBody()) }
        val emptyBody = getResult<String> { Response.success(null) }
        val thrown = getResult<String> { throw IOException("timeout") }

        listOf(httpError, emptyBody, thrown).forEach {
            assertEquals(ResultSource.Status.ERROR, it.status)
            assertEquals(null, it.data)
        }
        // The HTTP error's message includes the status code. A thrown exception's message is
        // passed through unchanged.
        assertTrue(httpError.message!!.contains("404"))
        assertEquals("timeout", thrown.message)
    }
}
