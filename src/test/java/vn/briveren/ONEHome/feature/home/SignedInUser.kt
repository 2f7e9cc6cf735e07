package vn.briveren.ONEHome.feature.home

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import onehome.standin.BackEndStandIn
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl

/** A user registered and signed in on the back-end stand-in, with the app's ApplicationServices carrying its token. */
class SignedInUser(private val backEnd: BackEndStandIn, val username: String) {
    private val raw = OkHttpClient()
    private var token: String? = null
    val services: ApplicationServices

    init {
        post("api/users/register", """{"username":"$username"}""")
        val reset = postElement("api/users/otp-authentication", """{"username":"$username","otp":"${backEnd.otpSentTo(username)}"}""")
        postElement("api/users/reset-password", """{"username":"$username","forgotPasswordToken":"${reset.asString}","newPassword":"pw1","confirmPassword":"pw1"}""")
        token = post("api/oh-access-token/oauth/token", """{"username":"$username","password":"pw1"}""")["data"].asJsonObject["token"].asString
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        services = Retrofit.Builder().baseUrl(backEnd.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ApplicationServices::class.java)
    }

    /** A raw call as another part of the app (or another user's app) would make it. */
    fun post(path: String, body: String): JsonObject = postElement(path, body).asJsonObject

    /** The same, for an answer that is a bare value (the one-time-code check answers the reset token). */
    fun postElement(path: String, body: String): JsonElement {
        val request = Request.Builder().url(backEnd.url() + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return raw.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
    }

    fun get(path: String): JsonElement {
        val request = Request.Builder().url(backEnd.url() + path).header("Authorization", "Bearer $token").build()
        return raw.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
    }
}

/** This user signed in on the app with a new home "Flat", as the app keeps them after log-in; answers the home's id. */
fun SignedInUser.signInApp(): Long {
    val token = post("api/oh-access-token/oauth/token", """{"username":"$username","password":"pw1"}""")["data"]
        .asJsonObject["token"].asString
    val homeId = post("api/homes", """{"name":"Flat"}""")["id"].asLong
    DataManagerImpl(AppPreferenceImpl(RuntimeEnvironment.getApplication())).apply {
        setAccessToken(token)
        setCurrentHomeId(homeId)
    }
    return homeId
}
