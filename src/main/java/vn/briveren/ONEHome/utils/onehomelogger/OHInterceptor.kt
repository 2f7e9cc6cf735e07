/*
 * Adds auth and shared headers to each OkHttp request and, when a non-login call returns 401,
 * refreshes the access token and retries once. A refresh starts only if none is pending and a
 * refresh token is stored. The shared Deferred, guarded by the monitor and the atomic flag, keeps
 * concurrent requests from starting a second refresh, and later 401 callers await the same result.
 * A successful refresh also reconnects MQTT. If the stored token is empty, the pending refresh
 * state is cleared first.
 */
package vn.briveren.ONEHome.utils.onehomelogger

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.mqttservice.OHMQTTManager
import vn.briveren.ONEHome.utils.network.OHNetworkService

class OHInterceptor(private val dataManager: DataManager) : Interceptor {

  @Volatile
  private var refreshTokenCall: Deferred<String?>? = null
  private val refreshing = AtomicBoolean(false)

  private fun addAuthHeaders(
    builder: Request.Builder,
    originalRequest: Request,
  ): Request.Builder {
    // The ignoreAuth marker suppresses the Bearer header and is stripped at the end, so it never
    // reaches the server.
    val isIgnoreAuth = originalRequest.headers["ignoreAuth"] == "true"
    val token = dataManager.getToken()
    if (!token.isNullOrEmpty() && !isIgnoreAuth) {
      builder.header("Authorization", "Bearer $token")
    }

    // header() replaces values, so a shared header named Authorization would override the Bearer
    // token.
    for ((key, value) in OHNetworkService.getRequestHeader()) {
      builder.header(key, value)
    }
    builder.removeHeader("ignoreAuth")
    return builder
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    val isLoginRequest = originalRequest.url.toString().contains("api/oh-access-token/oauth/token")

    if (dataManager.getToken().isNullOrEmpty()) {
      refreshTokenCall = null
      refreshing.set(false)
    }

    val requestWithAuth = addAuthHeaders(originalRequest.newBuilder(), originalRequest).build()
    val response = chain.proceed(requestWithAuth)

    val validateRefreshToken = isTokenExpired(dataManager.getTokenExpireTime())

    return runBlocking {
      val call = synchronized(this@OHInterceptor) {
      if (!isLoginRequest && (response.code == 401 || validateRefreshToken) && refreshTokenCall == null && !dataManager.getRefreshToken().isNullOrEmpty()) {
        if (refreshing.compareAndSet(false, true)) {
          refreshTokenCall = async {
            try {
              OneHomeLogger.log("Start refresh token")
              val token = OHNetworkService.refreshAccessToken()
              if( !token.isNullOrEmpty() ){
                OHMQTTManager.instance.disconnect()
                OHMQTTManager.instance.connect()
              }
              // The flag is cleared on success and failure alike, so a later 401 can start a new
              // refresh.
              refreshing.set(false)
              return@async token
            } catch (e: Exception) {
              refreshing.set(false)
              OneHomeLogger.log("Refresh Token fail $e")
            }
            null
          }
        }
      } else if (isLoginRequest) {
        return@runBlocking response
      }
        refreshTokenCall
      }

      val refreshedToken = try {
        if( call == null || response.code != 401 ){
          return@runBlocking response
        }
        call.await()
      } catch (e: Exception) {
        return@runBlocking response
      }
      synchronized(this@OHInterceptor) {
        // Clears only the call this request awaited, so a newer refresh started meanwhile is kept.
        if (refreshTokenCall === call) refreshTokenCall = null
      }
      if (refreshedToken != null) {
        // Headers are rebuilt from the original request so addAuthHeaders reads the token from
        // dataManager again.
        val newRequest = addAuthHeaders(originalRequest.newBuilder(), originalRequest).build()
        // OkHttp rejects a second proceed while the previous response is still open.
        response.close()
        return@runBlocking chain.proceed(newRequest)
      }

      response
    }
  }

  // Expiry check is disabled: the token is never treated as expired here.
  private fun isTokenExpired(expireToken: Long): Boolean {
    return false
  }
}
