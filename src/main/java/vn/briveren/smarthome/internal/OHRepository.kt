/*
 * Turns the session data in OHSDKState into backend calls and turns the replies into SDK values.
 * Each public method reads ids from the shared state, parses string ids to Long, builds a query
 * string or request body, calls the API, and maps the reply to a value, a Result, an empty list or
 * an OHSDKException. syncSessionFromRemote writes user data and a chosen homeId into that state,
 * and the listing, room and notification calls read it back, so a home must be set before they
 * run. Some methods report errors as Result failures and others throw, so callers must handle both
 * styles.
 */
package vn.briveren.smarthome.internal

import com.google.gson.Gson
import vn.briveren.smarthome.OHLogger
import vn.briveren.smarthome.models.OHControlDeviceBody
import vn.briveren.smarthome.models.OHControlSceneRequest
import vn.briveren.smarthome.models.OHDevice
import vn.briveren.smarthome.models.OHDeviceLog
import vn.briveren.smarthome.models.OHLoginRequest
import vn.briveren.smarthome.models.OHLoginResult
import vn.briveren.smarthome.models.OHNotification
import vn.briveren.smarthome.models.OHRoom
import vn.briveren.smarthome.models.OHRoomDeviceId
import vn.briveren.smarthome.models.OHRoomRequest
import vn.briveren.smarthome.models.OHRule
import vn.briveren.smarthome.models.OHSDKException
import vn.briveren.smarthome.models.OHSmartHome
import vn.briveren.smarthome.models.OHUser

/**
 * Wraps [OHApiService] calls using the session data held in [OHSDKState].
 */
internal class OHRepository(
    private val state: OHSDKState,
    private val logEnabled: () -> Boolean,
    onSessionExpired: () -> Unit = {},
) {
    // The state is passed to the factory through a lambda, along with the logging flag;
    // onSessionExpired is only handed on to the factory and is not kept by this class.
    private val api: OHApiService = OHRetrofitFactory.create(
        { state },
        logEnabled,
        onSessionExpired,
    )

    // A null list from the API becomes an empty list, so callers never get null.
    private suspend fun listHomesInternal(): List<OHSmartHome> =
        api.listHomes("").orEmpty()

    /** Picks the home flagged as current, otherwise the first one. */
    private suspend fun pickHomeFromListIfNeeded() {
        val homes = listHomesInternal()
        // A null isCurrent counts as false. For example, [A(isCurrent=null), B(true)] picks B,
        // [A(false), B(null)] picks A, and an empty list picks nothing.
        val picked = homes.firstOrNull { it.isCurrent ?: false } ?: homes.firstOrNull()
        // A null or blank id leaves state.homeId as it was.
        picked?.id?.let { if (it.isNotBlank()) state.homeId = it }
    }

    /**
     * Device/room/hub APIs expect Long; [OHSDKState.homeId] is kept as a numeric string.
     */
    private fun requireHomeIdAsLong(): Long = state.homeId.toLongOrNull()
        ?: throw OHSDKException("No home selected; login or set homeId first.")

    suspend fun activateScenario(ruleId: String): Result<Boolean> {
        // A non-numeric id fails before any network call: "12a" returns a failure, while "12" goes
        // ahead.
        val id = ruleId.toLongOrNull()
            ?: return Result.failure(OHSDKException("Invalid rule id: $ruleId"))
        // The trace id joins the control user id and the current time in milliseconds, so user 7
        // at 1000 ms gives "7_1000".
        val traceId = "${state.userIdForControl}_${System.currentTimeMillis()}"
        return try {
            // This method always sends state 1; toggleScenario sends the caller's value instead.
            val response = api.activateRule(messageId = traceId, body = OHControlSceneRequest(id = id, state = 1))
            if (response.isSuccessful) {
                Result.success(true)
            } else {
                // The HTTP status code is carried into the exception so callers can tell failures
                // apart.
                Result.failure(OHSDKException("activateScenario failed: HTTP ${response.code()} ${response.message()}", null, response.code()))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call, such as network errors, become failures through
            // OHSDKException.wrap and do not escape.
            Result.failure(OHSDKException.wrap(e))
        }
    }

    suspend fun controlDevice(body: OHControlDeviceBody): Result<Boolean> {
        val traceId = "${state.userIdForControl}_${System.currentTimeMillis()}"
        // There is no try block here, so an exception thrown by the call propagates to the caller
        // instead of becoming a Result failure.
        val response = api.controlDevice(recordId = traceId, body = body)
        return if (response.isSuccessful) Result.success(true)
        else Result.failure(OHSDKException("controlDevice failed: http=${response.code()} ${response.message()}", null, response.code()))
    }

    suspend fun createRoom(name: String, avatar: String?, deviceIds: List<String>?): OHRoom {
        // Throws OHSDKException when homeId is blank or not numeric, or when the API returns null.
        return api.createRoom(
            body = OHRoomRequest(
                name = name,
                homeId = requireHomeIdAsLong(),
                avatar = avatar,
                devices = deviceIds?.map {
                    // A non-numeric device id throws while the body is built, before the request
                    // is sent. A null list sends null devices, and an empty list sends an empty
                    // one.
                    OHRoomDeviceId(id = it.toLongOrNull() ?: throw OHSDKException("Invalid device id: $it"))
                },
            ),
        ) ?: throw OHSDKException("createRoom: empty response")
    }

    suspend fun currentSmartHome(): OHSmartHome? = try {
        // Any exception is logged and returned as null, so a null result can mean either no home
        // or a failed call.
        api.getCurrentHome()
    } catch (e: Exception) {
        OHLogger.logWarning("currentSmartHome failed", e)
        null
    }

    suspend fun deleteDevice(deviceId: String): Result<Unit> {
        val id = deviceId.toLongOrNull()
            ?: return Result.failure(OHSDKException("Invalid device id: $deviceId"))
        // Exceptions thrown by the call propagate. Only a completed response with a non-success
        // status becomes a failure.
        val response = api.deleteDevice(id = id)
        return if (response.isSuccessful) Result.success(Unit)
        else Result.failure(OHSDKException("deleteDevice failed: http=${response.code()} ${response.message()}", null, response.code()))
    }

    suspend fun deleteRoom(roomId: String): Result<Unit> {
        val id = roomId.toLongOrNull()
            ?: return Result.failure(OHSDKException("Invalid room id: $roomId"))
        val response = api.deleteRoom(id = id)
        return if (response.isSuccessful) Result.success(Unit)
        else Result.failure(OHSDKException("deleteRoom failed: http=${response.code()} ${response.message()}", null, response.code()))
    }

    suspend fun deviceDetail(deviceId: String): OHDevice {
        val id = deviceId.toLongOrNull()
            ?: throw OHSDKException("Invalid device id: $deviceId")
        // Unlike deleteDevice, a bad id here throws instead of returning a failure.
        return api.getDevice(id = id)
    }

    suspend fun deviceLogs(deviceId: String, limit: Int?): List<OHDeviceLog> {
        // The limit defaults to 50 and is clamped to 1..200: null gives 50, 0 gives 1, 500 gives
        // 200, and 120 stays 120.
        val size = (limit ?: 50).coerceIn(1, 200)
        // deviceId goes into the query without a numeric check. Missing data or items gives an
        // empty list.
        return api.searchTelemetryLogs(query = "id==$deviceId", size = size)
            .data
            ?.items
            ?: emptyList()
    }

    suspend fun getUser(): OHUser {
        val raw = api.getCurrentUser()
        val encrypted = raw?.data
        // The decrypted payload is parsed by Gson, and fromJson returns null for null input. A
        // missing payload therefore throws with the server message or the default text.
        return Gson().fromJson(encrypted?.decrypted(), OHUser::class.java)
            ?: throw OHSDKException(raw?.message ?: "getUser: no data")
    }

    suspend fun listCameraDevices(): List<OHDevice> =
        listDevices(models = listOf("178","179","180","181","182","183","184"))

    suspend fun listDevices(models: List<String>? = null): List<OHDevice> {
        val baseQuery = "homeId==${state.homeId}"
        // With homeId 5 and models ["a","b"] the query is "homeId==5;modelCode=in=(a,b)". Null
        // models keep only the home filter.
        val query = if (models != null) "$baseQuery;modelCode=in=(${models.joinToString(",")})" else baseQuery
        OHLogger.logInfo("listDevices query=$query")
        return api.searchDevices(query = query).orEmpty()
    }

    suspend fun listHomes(): List<OHSmartHome> = listHomesInternal()

    suspend fun listNotifications(typeFilter: String?, page: Int, size: Int): List<OHNotification> {
        // A blank homeId returns at once, without a network call.
        if (state.homeId.isBlank()) {
            OHLogger.logInfo("listNotifications: no homeId set — returning empty")
            return emptyList()
        }
        val baseQuery = "homeId==${state.homeId}"
        // typeFilter is appended after a semicolon as a raw clause, so "type==1" gives
        // "homeId==5;type==1".
        val query = if (typeFilter.isNullOrBlank()) baseQuery else "$baseQuery;$typeFilter"
        OHLogger.logInfo("listNotifications query=$query")
        return api.searchNotifications(query = query, page = page, size = size, sort = "created,desc")
    }

    suspend fun listPlugDevices(): List<OHDevice> =
        listDevices(models = listOf("OHSPZ1CU01"))

    suspend fun listRooms(): List<OHRoom> {
        // There is no blank check here, so a blank homeId sends "homeId==".
        val query = "homeId==${state.homeId}"
        OHLogger.logInfo("listRooms query=$query")
        return api.searchRooms(query = query).orEmpty()
    }

    suspend fun listScenarios(): List<OHRule> {
        if (state.homeId.isBlank()) {
            OHLogger.logInfo("listScenarios: no homeId set — returning empty")
            return emptyList()
        }
        val query = "type==2;homeId==${state.homeId}"
        OHLogger.logInfo("listScenarios query=$query")
        // Results are ordered by itemIndex ascending, with newer created first among equals. A
        // null at any level gives an empty list.
        return api.searchRules(query = query, sort = "itemIndex:asc,created:desc")
            ?.data
            ?.items
            ?: emptyList()
    }

    // run is inline, so each return leaves login itself. The checks run in order: HTTP status,
    // body, data, then token. Nothing here writes the token into state.
    suspend fun login(username: String, password: String): Result<OHLoginResult> = run {
        val response = api.login(body = OHLoginRequest(username, password, "3rdsystem"))
        if (!response.isSuccessful) {
            return Result.failure(
                OHSDKException("login failed: HTTP ${response.code()} ${response.message()}", null, response.code()),
            )
        }
        val body = response.body()
            ?: return Result.failure(OHSDKException("login: empty body"))
        val data = body.data
            ?: return Result.failure(OHSDKException(body.message ?: "login: no data"))
        // A blank token counts as a failure even when the response succeeded.
        if (data.accessToken.isBlank()) {
            return Result.failure(OHSDKException("login: no token"))
        }
        Result.success(data)
    }

    /**
     * Refreshes the session from the current user and picks a home when none is set.
     */
    suspend fun syncSessionFromRemote() {
        try {
            // Each step has its own guard, so a failed user fetch still lets home selection run,
            // and neither failure reaches the caller.
            val user = getUser()
            state.applyFromUser(user)
        } catch (e: Exception) {
            OHLogger.logWarning("syncSessionFromRemote: getCurrentUser failed", e)
        }
        // A home is picked only if homeId is still blank after applyFromUser, so an existing
        // selection is kept.
        if (state.homeId.isBlank()) {
            try {
                pickHomeFromListIfNeeded()
            } catch (e: Exception) {
                OHLogger.logWarning("syncSessionFromRemote: listHomes failed", e)
            }
        }
    }

    suspend fun toggleScenario(ruleId: String, active: Int): Result<Unit> {
        val id = ruleId.toLongOrNull()
            ?: return Result.failure(OHSDKException("Invalid rule id: $ruleId"))
        val traceId = "${state.userIdForControl}_${System.currentTimeMillis()}"
        return try {
            // active is sent as given without a range check.
            val response = api.toggleRule(messageId = traceId, body = OHControlSceneRequest(id = id, state = active))
            if (response.isSuccessful) Result.success(Unit)
            else Result.failure(OHSDKException("toggleScenario failed: HTTP ${response.code()} ${response.message()}", null, response.code()))
        } catch (e: Exception) {
            Result.failure(OHSDKException.wrap(e))
        }
    }

    suspend fun updateFirmware(deviceId: String): Result<Unit> {
        val id = deviceId.toLongOrNull()
            ?: return Result.failure(OHSDKException("Invalid device id: $deviceId"))
        return try {
            val resp = api.updateFirmware(deviceId = id)
            // Success depends on a non-null data field, not on the HTTP status.
            if (resp.data != null) {
                Result.success(Unit)
            } else {
                Result.failure(OHSDKException(resp.message ?: "updateFirmware empty response"))
            }
        } catch (e: Exception) {
            Result.failure(OHSDKException.wrap(e))
        }
    }

    suspend fun updateRoom(roomId: String, name: String, avatar: String?, deviceIds: List<String>?): OHRoom {
        val id = roomId.toLongOrNull()
            ?: throw OHSDKException("Invalid room id: $roomId")
        // The parsed id goes into both the path and the body. A blank or non-numeric homeId throws
        // before the request is sent.
        return api.updateRoom(
            id = id,
            body = OHRoomRequest(
                id = id,
                name = name,
                homeId = requireHomeIdAsLong(),
                avatar = avatar,
                devices = deviceIds?.map {
                    // As in createRoom, one bad device id throws and no request is sent.
                    OHRoomDeviceId(id = it.toLongOrNull() ?: throw OHSDKException("Invalid device id: $it"))
                },
            ),
        ) ?: throw OHSDKException("updateRoom: empty response")
    }
}
