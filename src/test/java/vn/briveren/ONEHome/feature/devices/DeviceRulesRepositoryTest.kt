package vn.briveren.ONEHome.feature.devices

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.feature.devices.smartswitch.repository.SmartSwitchRepositoryImpl
import vn.briveren.ONEHome.feature.devices.timer.repository.TimerRepositoryImpl

/** Timer and countdown rules of a device through the device repositories, against the back-end stand-in. */
class DeviceRulesRepositoryTest {
    private val backEnd = BackEndStandIn()
    private lateinit var services: ApplicationServices
    private var homeId = 0L

    @Before
    fun signIn() {
        backEnd.start()
        val raw = OkHttpClient()
        fun post(path: String, body: String, token: String? = null): JsonObject {
            val request = Request.Builder().url(backEnd.url() + path)
                .post(body.toRequestBody("application/json".toMediaType()))
                .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
            return raw.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        }
        post("api/users/register", """{"username":"0900000001"}""")
        val reset = post("api/users/otp-authentication", """{"username":"0900000001","otp":"${backEnd.otpSentTo("0900000001")}"}""")
        post("api/users/reset-password", """{"username":"0900000001","forgotPasswordToken":"${reset["data"].asString}","newPassword":"pw1","confirmPassword":"pw1"}""")
        val token = post("api/oh-access-token/oauth/token", """{"username":"0900000001","password":"pw1"}""")["data"].asJsonObject["token"].asString
        homeId = post("api/homes", """{"name":"Home"}""", token)["id"].asLong
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        services = Retrofit.Builder().baseUrl(backEnd.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ApplicationServices::class.java)
    }

    @After
    fun stop() = backEnd.close()

    private fun rule(name: String, eui: String, type: Int, state: Int) =
        RuleDevicesResponse(name = name, type = type, state = state, homeId = homeId, deviceEui = eui)

    @Test
    fun timerIsCreatedEditedToggledAndDeleted() {
        val timers = TimerRepositoryImpl(services, Gson())
        timers.createNewRule(rule("Morning", "EUI1", 3, 1), "m1").blockingAwait()
        val query = "homeId==$homeId;deviceEui==EUI1;type==3"
        val created = timers.getListRule(query, 0, 10, "created").blockingGet().data.data!!.single()

        timers.updateRule(created.apply { name = "Evening" }, "m2").blockingGet()
        timers.toggleRule(ControlSceneRequest(created.id!!, 0), "m3").blockingAwait()
        val edited = timers.getListRule(query, 0, 10, "created").blockingGet().data.data!!.single()
        assertEquals("Evening" to 0, edited.name to edited.state)

        timers.deleteScene(created.id, "m4").blockingAwait()
        assertTrue(timers.getListRule(query, 0, 10, "created").blockingGet().data.data!!.isEmpty())
        // A rule that is gone reaches the caller as the Completable's error.
        val error = timers.deleteScene(created.id, "m5").blockingGet()
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun switchCountdownQueryFindsOnlyTheDevicesActiveCountdowns() {
        val timers = TimerRepositoryImpl(services, Gson())
        timers.createNewRule(rule("countdown", "GW-EUI7-1", 4, 1), "a").blockingAwait()
        timers.createNewRule(rule("off countdown", "GW-EUI7-1", 4, 0), "b").blockingAwait()
        timers.createNewRule(rule("timer", "GW-EUI7-1", 3, 1), "c").blockingAwait()
        timers.createNewRule(rule("other device", "GW-EUI8-1", 4, 1), "d").blockingAwait()

        val found = SmartSwitchRepositoryImpl(services)
            .queryRuleDevices(homeId, "eui7", 4, 1, 0, 10, "inputTime").blockingFirst()
        assertEquals(listOf("countdown"), found.data.data!!.map { it.name })
    }
}
