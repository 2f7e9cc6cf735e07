package vn.briveren.ONEHome.utils.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * The outcome of a repository call: its status, the data on success and the reason on error.
 * A success is always a [Success], whose data is not null.
 */
open class ResultSource<out T>(
    val status: Status,
    open val data: T?,
    val message: String?
) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    class Success<out T>(override val data: T) : ResultSource<T>(Status.SUCCESS, data, null)

    companion object {
        fun <T> success(data: T): ResultSource<T> = Success(data)

        fun <T> error(message: String, data: T? = null): ResultSource<T> =
            ResultSource(Status.ERROR, data, message)

        /**
         * No result yet: loading, with no data.
         */
        fun <T> defaultResult(): ResultSource<T> = ResultSource(Status.LOADING, null, null)
    }
}

/**
 * Runs a Retrofit call and folds its outcome into a ResultSource: a successful response with a
 * body is a success; an error status, an empty body or a thrown failure is an error telling why.
 */
suspend fun <T> getResult(call: suspend () -> Response<T>): ResultSource<T> =
    try {
        val response = call()
        val body = response.body()
        when {
            !response.isSuccessful -> ResultSource.error("HTTP ${response.code()} ${response.message()}")
            body == null -> ResultSource.error("Empty response body (HTTP ${response.code()})")
            else -> ResultSource.success(body)
        }
    } catch (e: Exception) {
        ResultSource.error(e.message ?: e.toString())
    }

/**
 * Wraps a database query's flow: each emitted value becomes a success; a failing query ends the
 * flow with an error telling why.
 */
fun <T> getResultDatabase(query: () -> Flow<T>): Flow<ResultSource<T>> =
    query()
        .map { ResultSource.success(it) }
        .catch { e -> emit(ResultSource.error(e.message ?: e.toString())) }
