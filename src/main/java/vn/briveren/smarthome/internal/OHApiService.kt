/*
 * Declares the OH gateway's HTTP endpoints as Retrofit calls, grouped into auth, homes, rooms,
 * devices, rules, logs and notifications. Both token calls carry the ignoreAuth header, which
 * OHNetworkInterceptor reads and strips so that no bearer header goes out with them. Every other
 * call gets the token, device and home headers from that interceptor. The search methods share a
 * query, page, size and sort shape, with page 0 and size 200 by default; telemetry logs and
 * notifications default to size 50. Methods that return Response let callers read the status
 * themselves. Methods that return a decoded body surface a non-2xx status as a Retrofit
 * HttpException. A null sort or null log query is left out of the URL.
 */
package vn.briveren.smarthome.internal

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import vn.briveren.smarthome.models.OHControlDeviceBody
import vn.briveren.smarthome.models.OHControlSceneRequest
import vn.briveren.smarthome.models.OHDataResponse
import vn.briveren.smarthome.models.OHDevice
import vn.briveren.smarthome.models.OHDeviceLog
import vn.briveren.smarthome.models.OHLoginRequest
import vn.briveren.smarthome.models.OHLoginResult
import vn.briveren.smarthome.models.OHNotification
import vn.briveren.smarthome.models.OHRoom
import vn.briveren.smarthome.models.OHRoomRequest
import vn.briveren.smarthome.models.OHRule
import vn.briveren.smarthome.models.OHRuleData
import vn.briveren.smarthome.models.OHSmartHome

/**
 * Retrofit API of the OH gateway.
 */
interface OHApiService {

    // ----- Auth --------------------------------------------------------

    /** Login. The OAuth token endpoint sits at `api/oh-access-token/oauth/token`. */
    @Headers("${OHNetworkInterceptor.HEADER_IGNORE_AUTH}: true")
    @POST("api/oh-access-token/oauth/token")
    suspend fun login(@Body body: OHLoginRequest): Response<OHDataResponse<OHLoginResult>?>

    /** Blocking variant of [login]. */
    @Headers("${OHNetworkInterceptor.HEADER_IGNORE_AUTH}: true")
    @POST("api/oh-access-token/oauth/token")
    fun tokenBlocking(@Body body: OHLoginRequest): Call<OHDataResponse<OHLoginResult>>

    // ----- Users / homes -----------------------------------------------

    @GET("api/v2/users/current")
    suspend fun getCurrentUser(): OHDataResponse<String>?

    @GET("api/homes/search")
    suspend fun listHomes(
        @Query("query") query: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 200,
        @Query("sort") sort: String? = null,
    ): List<OHSmartHome>?

    @GET("api/homes/current")
    suspend fun getCurrentHome(): OHSmartHome?

    // ----- Rooms -------------------------------------------------------

    @GET("api/rooms/search")
    suspend fun searchRooms(
        @Query("query") query: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 200,
        @Query("sort") sort: String? = null,
    ): List<OHRoom>?

    @POST("api/rooms")
    suspend fun createRoom(@Body body: OHRoomRequest): OHRoom?

    @PUT("api/rooms/{id}")
    suspend fun updateRoom(@Path("id") id: Long, @Body body: OHRoomRequest): OHRoom?

    @DELETE("api/rooms/{id}")
    suspend fun deleteRoom(@Path("id") id: Long): Response<Unit>

    // ----- Devices -----------------------------------------------------

    @GET("api/devices/search")
    suspend fun searchDevices(
        @Query("query") query: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 200,
        @Query("sort") sort: String? = null,
    ): List<OHDevice>?

    @GET("api/devices/{id}")
    suspend fun getDevice(@Path("id") id: Long): OHDevice

    /** Sends a control command to a device. */
    @POST("api/devices/control/{recordId}")
    suspend fun controlDevice(
        @Path("recordId") recordId: String,
        @Body body: OHControlDeviceBody,
    ): Response<Unit>

    /**
     * Returns the raw Response, like deleteRoom and controlDevice, so the caller checks
     * isSuccessful itself instead of catching an HttpException for a failed status.
     */
    @DELETE("api/devices/{id}")
    suspend fun deleteDevice(@Path("id") id: Long): Response<Unit>

    /**
     * The path takes the numeric device id, while controlDevice addresses a device by a String
     * recordId. The refreshed device arrives inside the OHDataResponse wrapper rather than as a
     * bare OHDevice.
     */
    @POST("api/devices/update-firmware-version/{id}")
    suspend fun updateFirmware(@Path("id") deviceId: Long): OHDataResponse<OHDevice>

    // ----- Rules -------------------------------------------------------

    @GET("api/rules/search")
    suspend fun searchRules(
        @Query("query") query: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 200,
        @Query("sort") sort: String? = null,
    ): OHDataResponse<OHRuleData<OHRule>>?

    /** Triggers a rule. */
    @POST("api/rules/control-rule/{messageId}")
    suspend fun activateRule(
        @Path("messageId") messageId: String,
        @Body body: OHControlSceneRequest,
    ): Response<Unit>

    /** Toggles a rule. */
    @POST("api/rules/toggle-rule/{messageId}")
    suspend fun toggleRule(
        @Path("messageId") messageId: String,
        @Body body: OHControlSceneRequest,
    ): Response<Unit>

    // ----- Logs & notifications ---------------------------------------

    @GET("api/telemetry-logs/search")
    suspend fun searchTelemetryLogs(
        @Query("query") query: String?,
        @Query("sort") sort: String? = "timeStamp,desc",
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 50,
    ): OHDataResponse<OHRuleData<OHDeviceLog>>

    /**
     * Unlike the other searches, sort has no default here, so every caller must pass it. The
     * result is a bare list rather than the OHDataResponse wrapper used by searchTelemetryLogs.
     */
    @GET("api/notifications/search")
    suspend fun searchNotifications(
        @Query("query") query: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 50,
        @Query("sort") sort: String,
    ): List<OHNotification>

}
