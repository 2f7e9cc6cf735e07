/*
 * Builds the API service on an OkHttp client that adds the network interceptor, the token
 * authenticator and, when a pin file URL is set, a certificate pinner from OHPinBootstrap. The
 * state is read once for the base URL and the pin URL. The interceptor and authenticator keep
 * stateProvider and so see later changes.
 */
package vn.briveren.smarthome.internal

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import vn.briveren.smarthome.OHLogger
import vn.briveren.smarthome.models.OHSDKException
import java.util.concurrent.TimeUnit

internal object OHRetrofitFactory {
    fun create(
        stateProvider: () -> OHSDKState,
        logEnabled: () -> Boolean,
        onSessionExpired: () -> Unit = {},
    ): OHApiService {
        val state = stateProvider()
        val authenticator =
            OHTokenAuthenticator(
                stateProvider = stateProvider,
                onSessionExpired = onSessionExpired,
            )
        val clientBuilder =
            OkHttpClient
                .Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(OHNetworkInterceptor(stateProvider))
                .authenticator(authenticator)
        // A pinning failure propagates out of create, so no client is built without the pinner
        // that a pin URL asks for.
        resolvePinning(state)?.let { clientBuilder.certificatePinner(it) }
        val retrofit =
            Retrofit
                .Builder()
                .baseUrl(normalizeBaseUrl(state.credentials.baseUrl))
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        val api = retrofit.create(OHApiService::class.java)
        // Set after creation because the service can only be built from a client that already
        // holds this authenticator.
        authenticator.api = api
        return api
    }

    /**
     * A blank pin URL turns pinning off. Any failure is logged and rethrown as OHSDKException,
     * which wraps other exceptions such as an IOException from the fetch.
     */
    private fun resolvePinning(state: OHSDKState): CertificatePinner? {
        val pinnerUrl = state.credentials.sslPinnerUrl.trim()
        if (pinnerUrl.isEmpty()) return null
        return try {
            OHPinBootstrap.load(
                url = pinnerUrl,
                apiBaseUrl = state.credentials.baseUrl,
            )
        } catch (e: OHSDKException) {
            OHLogger.logInfo("SSL pin bootstrap failed: ${e.message}")
            throw e
        } catch (e: Exception) {
            OHLogger.logInfo("SSL pin bootstrap failed: ${e.message}")
            throw OHSDKException("SSL pin bootstrap failed: ${e.message}", e)
        }
    }

    private fun normalizeBaseUrl(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.endsWith("/")) trimmed else "$trimmed/"
    }
}
