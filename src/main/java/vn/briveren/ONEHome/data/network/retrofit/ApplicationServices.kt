/*
 * Declares the Retrofit contract for the app's backend. Each method maps one HTTP call (verb,
 * relative path, path segments, query keys and a JSON or multipart body) onto either an RxJava
 * type (Single, Flowable or Completable) or a Kotlin suspend function. Retrofit generates the
 * implementation from these annotations at runtime, so all methods share one base URL, one set of
 * converters and one HTTP client. Several endpoints are bound more than once under different
 * names, id types or return wrappers. Paths that start with a slash resolve from the host root;
 * paths without one resolve under the base URL's own path.
 */
package vn.briveren.ONEHome.data.network.retrofit

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import vn.briveren.ONEHome.data.model.SmartOtpPinResponse
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.DevicesTypeModelResponse
import vn.briveren.ONEHome.data.network.model.request.AddDeviceToPackageRequest
import vn.briveren.ONEHome.data.network.model.request.AddMemberRequest
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.AuthOtpRequest
import vn.briveren.ONEHome.data.network.model.request.ChangeCurrentHomeRequest
import vn.briveren.ONEHome.data.network.model.request.ChangeMemberInfoRequest
import vn.briveren.ONEHome.data.network.model.request.ChangePassRequest
import vn.briveren.ONEHome.data.network.model.request.ChangeStatusTokenRequest
import vn.briveren.ONEHome.data.network.model.request.ChangeStatusUpdateFirmwareRequest
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.ControlSceneRequest
import vn.briveren.ONEHome.data.network.model.request.CreateGroupLightingRequest
import vn.briveren.ONEHome.data.network.model.request.CreateNewHomeRequest
import vn.briveren.ONEHome.data.network.model.request.CreateNewRoomRequest
import vn.briveren.ONEHome.data.network.model.request.DeleteAccountRequest
import vn.briveren.ONEHome.data.network.model.request.DeleteMemberRequest
import vn.briveren.ONEHome.data.network.model.request.DenySharingRequest
import vn.briveren.ONEHome.data.network.model.request.ElectricConsumptionRequest
import vn.briveren.ONEHome.data.network.model.request.FeedBackRequest
import vn.briveren.ONEHome.data.network.model.request.FirebaseTokenRequest
import vn.briveren.ONEHome.data.network.model.request.ForgetPassRequest
import vn.briveren.ONEHome.data.network.model.request.GraphsDataRequest
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrRequest
import vn.briveren.ONEHome.data.network.model.request.HomeUpdateRequest
import vn.briveren.ONEHome.data.network.model.request.LearningRequest
import vn.briveren.ONEHome.data.network.model.request.LoginRequest
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.request.OfficalLibraryRequest
import vn.briveren.ONEHome.data.network.model.request.OpenBluetoothRequest
import vn.briveren.ONEHome.data.network.model.request.RegisterDataPackageRequest
import vn.briveren.ONEHome.data.network.model.request.RegisterRequest
import vn.briveren.ONEHome.data.network.model.request.RegisterTuyaAccountRequest
import vn.briveren.ONEHome.data.network.model.request.RequestDataPackage
import vn.briveren.ONEHome.data.network.model.request.ResetPassRequest
import vn.briveren.ONEHome.data.network.model.request.RoomUpdateRequest
import vn.briveren.ONEHome.data.network.model.request.RotateCurtainMotorDirectionRequest
import vn.briveren.ONEHome.data.network.model.request.SingleRemoteIrRequest
import vn.briveren.ONEHome.data.network.model.request.SortListRequest
import vn.briveren.ONEHome.data.network.model.request.SwitchAccountRequest
import vn.briveren.ONEHome.data.network.model.request.UnregisterFirebaseRequest
import vn.briveren.ONEHome.data.network.model.request.UpdateRemoteRequest
import vn.briveren.ONEHome.data.network.model.request.UpdateUserRequest
import vn.briveren.ONEHome.data.network.model.response.AddRemoteDeviceResponse
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.BackupRestoreResponse
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.data.network.model.response.CameraPlaybackCloudResponse
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.data.network.model.response.CommonRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.ConfigTimeDownload
import vn.briveren.ONEHome.data.network.model.response.DataCloudResponse
import vn.briveren.ONEHome.data.network.model.response.DataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceBindingResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceTypeResponse
import vn.briveren.ONEHome.data.network.model.response.FAQResponse
import vn.briveren.ONEHome.data.network.model.response.FeedBackResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.GatewayNotificationStateResponse
import vn.briveren.ONEHome.data.network.model.response.GraphsDataResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.LearningResponse
import vn.briveren.ONEHome.data.network.model.response.LoginResponse
import vn.briveren.ONEHome.data.network.model.response.MemberSharedResponse
import vn.briveren.ONEHome.data.network.model.response.MobileVersionResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationTypeResponse
import vn.briveren.ONEHome.data.network.model.response.NullableDataResponse
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.data.network.model.response.PlaybackDataResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.data.network.model.response.RegisterResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.model.response.ServiceActiveResponse
import vn.briveren.ONEHome.data.network.model.response.SmartDeviceStateResponse
import vn.briveren.ONEHome.data.network.model.response.TimeDefaultResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.data.network.model.response.UploadSnapshotResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.data.network.model.response.VirtualDeviceResponse
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.request.PinCodeRequest
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.response.DataPINCodeResponse

interface ApplicationServices {

    /**
     * Posts to the same endpoint as login, but suspends and wraps the reply in Response. A
     * rejected refresh (4xx or 5xx) therefore returns normally, and the caller must inspect
     * isSuccessful and the code instead of catching an exception. The ignoreAuth header is sent
     * verbatim; nothing in this interface acts on it.
     */
    @Headers("ignoreAuth: true")
    @POST("api/oh-access-token/oauth/token")
    suspend fun refreshToken(@Body loginRequest: LoginRequest): Response<DataResponse<LoginResponse>>

    /**
     * A Retrofit Flowable emits one DataResponse and then completes; it does not stream. Each new
     * subscription sends a fresh POST.
     */
    @Headers("ignoreAuth: true")
    @POST("api/oh-access-token/oauth/token")
    fun login(@Body loginRequest: LoginRequest): Flowable<DataResponse<LoginResponse>>

    /**
     * Together with login and refreshToken, this is one of the only three methods that carry the
     * ignoreAuth header.
     */
    @Headers("ignoreAuth: true")
    @POST("api/users/register")
    fun register(@Body registerRequest: RegisterRequest): Flowable<RegisterResponse>

    /**
     * The four PIN-code calls share one request type and one response wrapper and differ only in
     * path. Because they return cold Flowables, nothing is sent until a subscriber attaches.
     */
    @POST("/api/users/pin-create")
    fun createPinCode(@Body request: PinCodeRequest): Flowable<DataPINCodeResponse<UserResponse>>

    @POST("/api/users/pin-update")
    fun updatePinCode(@Body request: PinCodeRequest): Flowable<DataPINCodeResponse<UserResponse>>

    @POST("/api/users/pin-reset")
    fun resetPinCode(@Body request: PinCodeRequest): Flowable<DataPINCodeResponse<UserResponse>>

    @POST("/api/users/auth-pin-code")
    fun verifyPinCode(@Body request: PinCodeRequest): Flowable<DataPINCodeResponse<UserResponse>>

    /**
     * Returns a plain body, so a non-2xx status throws HttpException out of the coroutine rather
     * than coming back as a value.
     */
    @POST("/api/users/create-smartOtp")
    suspend fun createSmartOtp(@Body request: PinCodeRequest): DataPINCodeResponse<UserResponse>

    @POST("/api/users/auth-smart-otp")
    suspend fun verifySmartOtp(@Body request: PinCodeRequest): DataPINCodeResponse<UserResponse>

    /**
     * Differs from verifySmartOtp only in that its path has no users segment.
     */
    @POST("/api/auth-smart-otp")
    suspend fun verifySmartOtpBss(@Body request: PinCodeRequest): DataPINCodeResponse<UserResponse>

    /**
     * Posts to the same path as createSmartOtp but sends no body, and decodes the reply as a
     * DataResponse of SmartOtpPinResponse. The two methods therefore send different requests to
     * one endpoint and read its answer into different types.
     */
    @POST("/api/users/create-smartOtp")
    suspend fun createSmartOTPCode(): DataResponse<SmartOtpPinResponse>

    /**
     * Single<Unit> discards the response body, so success means only that the status was 2xx.
     */
    @POST("api/users/resend-otp-code")
    fun resendOtp(@Body forgetPassRequest: ForgetPassRequest): Single<Unit>

    @POST("api/users/forgot-password/init")
    fun forgetPass(@Body forgetPassRequest: ForgetPassRequest): Flowable<RegisterResponse>

    @POST("api/users/reset-password")
    fun resetPass(@Body resetPassRequest: ResetPassRequest): Single<Unit>

    /**
     * The reply is decoded as a String by whichever converter the Retrofit instance registers.
     */
    @POST("api/users/otp-authentication")
    fun postOtp(@Body authOtpRequest: AuthOtpRequest): Single<String>

    /**
     * Despite the name, this posts the unregister request to the logout path.
     */
    @POST("/api/users/logout")
    fun unregisterFirebase(@Body unregisterFirebaseRequest: UnregisterFirebaseRequest): Single<Unit>

    /**
     * The payload is typed as String here, unlike the UserResponse used by updateUser.
     */
    @GET("/api/v2/users/current")
    fun getCurrentUser(): Flowable<DataResponse<String>>

    @POST("api/users/change-password")
    fun changePassword(@Body changePassRequest: ChangePassRequest): Single<Unit>

    /**
     * This is a full PUT. updateUserPartial sends the same request type to update-partial instead.
     */
    @PUT("api/users/{id}")
    fun updateUser(@Path("id") idUser: Long?, @Body updateUserRequest: UpdateUserRequest): Flowable<UserResponse>

    /**
     * Completable ignores any response body; it completes on a 2xx status and errors otherwise.
     */
    @POST("/api/users/delete-user")
    fun deleteAccount(@Body deleteAccountRequest: DeleteAccountRequest): Completable

    /**
     * Multipart upload. The unnamed Part must already carry its own Content-Disposition, for
     * example one built with MultipartBody.Part.createFormData. The type value goes out as a
     * separate form field named type.
     */
    @Multipart
    @POST("api/files/upload")
    fun uploadAvatar(@Part fileName: MultipartBody.Part, @Part("type") type: RequestBody): Single<UploadAvatarResponse>

    /**
     * Same multipart layout as uploadAvatar, except that the second field is named deviceId.
     */
    @Multipart
    @POST("api/files/upload-snapshot")
    fun uploadSnapshotCamera(@Part fileName: MultipartBody.Part, @Part("deviceId") deviceId: RequestBody): Single<UploadSnapshotResponse>

    /**
     * Two path values share one segment, joined by an underscore. For example, userId 42 and
     * timeStamp 123 produce api/devices/all-current-data/{homeId}/42_123. Each value is
     * URL-encoded before it is substituted.
     */
    @GET("api/devices/all-current-data/{home_id}/{user_id}_{current_timestamp}")
    fun getAllTelemetryDevicesByHome(@Path("home_id") homeId: Long?, @Path("user_id") userId: String?, @Path("current_timestamp") timeStamp: String?): Single<SmartDeviceStateResponse>

    /**
     * Uses the same userId_timestamp segment as getAllTelemetryDevicesByHome. The first value is
     * bound to iot_device_name even though its parameter is called iotGatewayName.
     */
    @POST("api/devices/control-device/{iot_device_name}/{user_id}_{current_timestamp}")
    fun controlChildDevice(@Path("iot_device_name")
                           iotGatewayName: String?, @Path("user_id")
                           userId: String?, @Path("current_timestamp")
                           timeStamp: String?, @Body controlRequest: ControlChildDeviceRequest): Completable

    @GET("/api/faq/support-update")
    fun getListFAQ(): Single<DataResponse<List<FAQResponse>>>

    @POST("api/comments")
    fun upLoadCommentFeedback(@Body query: FeedBackRequest): Single<FeedBackResponse>

    /**
     * Retrofit matches path placeholders by name, not by parameter order. messageId therefore
     * fills the last segment even though it is declared first.
     */
    @DELETE("/api/binding/{id}/{messageId}")
    fun deleteDeviceBinding(
        @Path("messageId") messageId: String,
        @Path("id") id: Int
    ): Single<Unit>

    /**
     * Sends a DeviceBindingResponse as the request body and expects the same type back, wrapped in
     * DataResponse.
     */
    @POST("/api/binding/{messageId}")
    fun createDeviceBinding(@Body deviceBindingResponse: DeviceBindingResponse, @Path("messageId") messageId: String):
            Single<DataResponse<DeviceBindingResponse>>

    /**
     * page and size are nullable. Passing null leaves that key out of the URL entirely, while
     * query and sort are always sent.
     */
    @GET("api/remote/search-full")
    fun getListAvailRemote(
        @Query("query") query: String,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("sort") sort: String
    ): Flowable<List<AvailableRemoteResponse>>

    @POST("api/remote")
    fun postInformationDevice(@Body addRemoteDeviceRequest: AddRemoteDeviceRequest):
            Single<AddRemoteDeviceResponse>

    /**
     * Deletes a single remote by id. deleteRemote and deleteListDevice use the batch-delete path
     * for several ids.
     */
    @DELETE("api/remote/{id}")
    fun deleteOneRemote(@Path("id") id: Long): Single<Unit>

    /**
     * Same endpoint and body as deleteListDevice. This binding discards the reply; the other
     * decodes it as List<Long>.
     */
    @POST("api/remote/batch-delete")
    fun deleteRemote(@Body ids: ArrayList<Long>): Single<Unit>

    /**
     * The learning state is addressed by the IoT device name, not by the numeric remote id that
     * updateRemote and deleteOneRemote use.
     */
    @PUT("api/remote/{iotDeviceName}/learning-state")
    fun putLearningState(
        @Path("iotDeviceName") deviceName: String,
        @Body learningRequest: LearningRequest
    ): Single<LearningResponse>

    @POST("api/remote/{iotDeviceName}/single/command")
    fun singleCmdRemoteIr(
        @Path("iotDeviceName") iotDeviceName: String,
        @Body singleRemoteIrRequest: SingleRemoteIrRequest
    ): Single<DataResponse<String>>

    /**
     * Both the device name and the remote id are in the path, so a scene command targets one
     * remote on one device.
     */
    @POST("api/remote/{iotDeviceName}/{idRemote}/scenes/command")
    fun havCmdRemoteIr(
        @Path("iotDeviceName") iotDeviceName: String,
        @Path("idRemote") idRemote: Long,
        @Body havRemoteIrRequest: HavRemoteIrRequest
    ): Single<DataResponse<String>>

    @PUT("api/remote/{id}")
    fun updateRemote(
        @Path("id") id: Long,
        @Body updateRemoteRequest: UpdateRemoteRequest
    ): Single<UpdateRemoteResponse>

    /**
     * categoryId and brandId drop out of the query when null. type is a non-null Int and is always
     * sent; for example, type 1 adds type=1.
     */
    @GET("api/official-lib/top-official-lib")
    fun getListCommonRemote(
        @Query("categoryId") categoryId: Long?,
        @Query("brandId") brandId: Long?,
        @Query("type") type: Int
    ): Flowable<CommonRemoteResponse>

    @GET("/api/private-lib/search-full")
    fun getPrivateLibrary(
        @Query("query") query: String,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("sort") sort: String
    ): Flowable<List<PrivateLibResponse>>

    /**
     * Takes a List, whereas the remote batch deletes take an ArrayList. The reply body is
     * discarded.
     */
    @POST("api/private-lib/batch-delete")
    fun deleteListPrivateLib(@Body listIDs: List<Long>): Single<Unit>

    /**
     * Matching is a POST with a request body rather than a GET with query keys, and the reply is
     * decoded as a list.
     */
    @POST("api/official-lib/matching")
    fun getListOfficialLibrary(@Body officalLibraryRequest: OfficalLibraryRequest): Single<List<OfficalLibraryResponse>>

    @POST("api/remote/batch-delete")
    fun deleteListDevice(@Body listIDs: ArrayList<Long>): Single<List<Long>>

    /**
     * getCurrentHome and syncListRoomsByCurrentHome read the same resource. The suspend version
     * returns Response, so HTTP errors do not throw there.
     */
    @GET("api/homes/current")
    fun getCurrentHome(): Flowable<HomeResponse>

    /**
     * The query, page and size are fixed in the URL itself, so this call takes no arguments and
     * always requests the same page.
     */
    @GET("api/notifications/search?query=isNew==1&page=0&size=101")
    fun getTotalNewNotification(): Single<List<NotificationResponse>>

    @GET("api/homes/current")
    suspend fun syncListRoomsByCurrentHome(): Response<HomeResponse>

    @GET("api/rooms/search")
    fun getListRoom(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Single<List<RoomResponse>>

    /**
     * sort defaults to null. A Kotlin caller that omits it sends no sort key at all.
     */
    @GET("/api/devices/add-gallery-devices")
    suspend fun getListAddCameraGallery(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String? = null
    ): Response<List<DeviceResponse>>

    /**
     * One of many bindings of api/devices/search; this one is a suspend call that returns
     * Response.
     */
    @GET("api/devices/search")
    suspend fun syncListDevicesInHome(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String? = null
    ): Response<List<DeviceResponse>>

    /**
     * Posts the whole reordered room list. The reply comes back inside Response, whatever its
     * status.
     */
    @POST("/api/rooms/update-item-index")
    suspend fun updateSortListRoom(@Body itemList: List<RoomResponse>): Response<List<RoomResponse>>
    /**
     * Device ordering sends SortListRequest items rather than full DeviceResponse objects, unlike
     * the room ordering call above.
     */
    @POST("/api/devices/update-item-index")
    suspend fun updateSortListDevicesInRoom(@Body itemList: List<SortListRequest>): Response<List<DeviceResponse>>

    /**
     * Returns the bare list, so a non-2xx status throws. getListNotificationCoroutine calls the
     * same path with the same four keys.
     */
    @GET("api/notifications/search")
    suspend fun getListDetectionMotionCamera(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): ArrayList<NotificationResponse>

    @GET("api/notifications/search")
    suspend fun getListNotificationCoroutine(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): ArrayList<NotificationResponse>

    /**
     * Sends only the query key; no page, size or sort is added to the URL.
     */
    @GET("api/notifications/search")
    fun getListSharingNotConfirm(
        @Query("query") query: String
    ): Flowable<ArrayList<NotificationResponse>>

    @GET("api/notifications/search")
    fun getListNotification(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Flowable<ArrayList<NotificationResponse>>

    @POST("/api/graphs/smart-plug-average-value")
    fun averageValueElectricConsumption(@Body electricConsumptionRequest: ElectricConsumptionRequest): Flowable<SmartDeviceStateResponse>

    /**
     * Shares UpdateUserRequest with updateUser; only the path differs.
     */
    @PUT("api/users/update-partial/{id}")
    fun updateUserPartial(@Path("id") idUser: Long?, @Body updateUserRequest: UpdateUserRequest): Flowable<UserResponse>

    /**
     * Coroutine twin of getListCameraHasPlaybackCloud: same path, same payload type, but errors
     * surface as thrown exceptions.
     */
    @GET("/api/service-devices/get-device-in-playback")
    suspend fun getListCameraHasPlaybackCloudCoroutine(): DataResponse<List<CameraPlaybackCloudResponse>>

    @GET("/api/service-devices/get-device-in-playback")
    fun getListCameraHasPlaybackCloud(): Single<DataResponse<List<CameraPlaybackCloudResponse>>>

    /**
     * start, end and userId are each left out of the query when null. uid goes into the path, so a
     * null uid throws instead.
     */
    @GET("api/cloud/cloud-days/{uid}")
    suspend fun getListDayHasPlayback(
        @Path("uid") uid: String?,
        @Query("start") start: Long?,
        @Query("end") end: Long?,
        @Query("userId") userId: Int?
    ): DataResponse<List<Long>>

    /**
     * Same POST as getListVideoPlaybackCloud, exposed as a Single for Rx callers.
     */
    @POST("api/cloud/cloudPlayRecorded")
    fun getCloudPlaybackData(@Body requestDataPackage: RequestDataPackage): Single<DataResponse<List<PlaybackDataResponse>>>

    @POST("api/cloud/cloudPlayRecorded")
    suspend fun getListVideoPlaybackCloud(@Body requestDataPackage: RequestDataPackage): DataResponse<List<PlaybackDataResponse>>

    /**
     * page is nullable but size and sort are not. A null page sends only query, size and sort.
     */
    @GET("api/service-payments/search")
    fun getListPackage(
        @Query("query") query: String,
        @Query("page") page: Int?,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Single<List<MyDataPackageResponse>>

    @POST("/api/service-payments/register")
    fun registerDataPackage(@Body registerDataPackageRequest: RegisterDataPackageRequest): Single<DataResponse<MyDataPackageResponse>>

    @GET("api/service-payments/{id}")
    fun getInfoPackage(@Path("id") packageId: Long?): Flowable<DataResponse<MyDataPackageResponse>>

    @POST("api/service-payments/add-devices")
    fun addDeviceToPackage(@Body addDeviceToPackageRequest: AddDeviceToPackageRequest):
            Single<DataResponse<MyDataPackageResponse>>

    @POST("/api/service-payments/remove-devices")
    fun removeDevicesInDataPackage(@Body addDeviceToPackageRequest: AddDeviceToPackageRequest):
            Single<DataResponse<MyDataPackageResponse>>

    /**
     * Combines query keys with a JSON body on a POST. device-id is a non-null Long and is always
     * present. That key is the only difference from getListPackageGcsRegistered.
     */
    @POST("api/service-payments/search-api")
    fun getListPackageRegistered(
        @Query("query") query: String,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("sort") sort: String,
        @Query("device-id") deviceId: Long,
        @Body registerDataPackageRequest: RegisterDataPackageRequest
    ): Single<DataResponse<RuleDataResponse<MyDataPackageResponse>>>

    @POST("api/service-payments/search-api")
    fun getListPackageGcsRegistered(
        @Query("query") query: String,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("sort") sort: String,
        @Body registerDataPackageRequest: RegisterDataPackageRequest
    ): Single<DataResponse<RuleDataResponse<MyDataPackageResponse>>>

    @GET("/api/service-packages/get-unregistered-service-package")
    fun getListDataPackageGcsUnregister(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Single<DataResponse<RuleDataResponse<DataPackageResponse>>>

    @GET("/api/service-packages/search")
    fun getListDataPackageGcsUnit(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Single<List<DataPackageResponse>>

    /**
     * Deactivation is a GET with the id as a query key. A null id just omits the key rather than
     * throwing, unlike the path-based calls.
     */
    @GET("/api/service-payments/deactivate")
    fun cancelDataPackage(@Query("id") id: Long?): Single<Unit>

    @POST("api/cloud/getMetadata")
    fun getCloudMetaData(@Body requestDataPackage: RequestDataPackage): Flowable<DataResponse<List<DataCloudResponse>>>

    /**
     * deletePlaybackCloud and deleteCloudFiles post to the same api/cloud/delete. They differ only
     * in decoding the reply as NullableDataResponse versus DataResponse.
     */
    @POST("api/cloud/delete")
    fun deletePlaybackCloud(@Body body: RequestDataPackage): Flowable<NullableDataResponse<PlaybackDataResponse>>

    @POST("api/cloud/ggCloudDownloadRecorded")
    fun downloadCloudFiles(@Body body: RequestDataPackage): Flowable<DataResponse<PlaybackDataResponse>>

    @POST("api/users/tuya-register")
    fun registerTuyaAccount(@Body request: RegisterTuyaAccountRequest): Flowable<UserResponse>

    @POST("api/cloud/delete")
    fun deleteCloudFiles(@Body body: RequestDataPackage): Flowable<DataResponse<PlaybackDataResponse>>

    /**
     * Every key is nullable, so any null argument drops that key from the URL.
     */
    @GET("api/rules/search")
    fun getListCountDownTimer(
        @Query("query") query: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("sort") sort: String?
    ): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    @POST("/api/notifications/batch-delete")
    fun deleteBatchNotifications(@Body listIdNotifications: ArrayList<Long>): Single<Unit>

    /**
     * The hyphenated query keys cloud-type and service-payment-id are bound to camelCase
     * parameters. Only page can be left out by passing null.
     */
    @GET("/api/devices/camera-cloud-devices")
    fun getCameraSupportCloud(
        @Query("query") query: String,
        @Query("cloud-type") cloudType: Int,
        @Query("page") page: Int?,
        @Query("size") size: Int,
        @Query("sort") sort: String,
        @Query("service-payment-id") servicePaymentId: Long
    ): Single<List<DeviceResponse>>

    /**
     * The reply is a DataResponse nested inside another DataResponse, so callers unwrap twice to
     * reach the device list.
     */
    @GET("api/group-devices/search")
    fun getListGroupLighting(
        @Query("query") query: String
    ): Flowable<DataResponse<DataResponse<List<DeviceResponse>>>>

    /**
     * currentTime fills its own path segment here. The delete and move group calls instead join
     * userId and currentTime with an underscore.
     */
    @POST("api/group-devices/{iotGatewayName}/{currentTime}")
    fun createGroupLighting(
        @Path("iotGatewayName") iotGatewayName: String,
        @Path("currentTime") currentTime: String,
        @Body createGroupLightingRequest: CreateGroupLightingRequest
    ): Single<DataResponse<DeviceResponse>>

    // Lay toan bo Lighting trong danh sach group xoa
    @POST("api/devices/delete-from-group/{idGroup}/{iotGatewayName}/{userId}_{currentTime}")
    fun deleteLightFromGroup(
        @Path("idGroup") idGroup: String?,
        @Path("iotGatewayName") iotGatewayName: String?,
        @Path("userId") userId: String?,
        @Path("currentTime") currentTime: String?,
        @Body listIdDevice: ArrayList<Long>
    ): Completable

    /**
     * Same path shape as deleteLightFromGroup. For example, userId 7 and currentTime 99 end the
     * URL with 7_99. The body lists the device ids.
     */
    @POST("api/devices/move-to-group/{idGroup}/{iotGatewayName}/{userId}_{currentTime}")
    fun moveLightToGroup(
        @Path("idGroup") idGroup: String?,
        @Path("iotGatewayName") iotGatewayName: String?,
        @Path("userId") userId: String?,
        @Path("currentTime") currentTime: String?,
        @Body listIdDevice: ArrayList<Long>
    ): Completable

    // Lay toan bo Lighting trong danh sach group de them
    @POST("api/devices/add-to-group/{idGroup}/{iotGatewayName}/{currentTime}")
    fun addLightingToGroup(
        @Path("idGroup") idGroup: String,
        @Path("iotGatewayName") iotGatewayName: String,
        @Path("currentTime") currentTime: String,
        @Body listIdDevice: ArrayList<Long>
    ): Completable

    // Lay toan bo Lighting trong danh sach group de them
    @POST("api/devices/add-to-group/{idGroup}/{iotGatewayName}/{currentTime}")
    fun addLightingToAvailableGroup(
        @Path("idGroup") idGroup: String,
        @Path("iotGatewayName") iotGatewayName: String,
        @Path("currentTime") currentTime: String,
        @Body listIdDevice: ArrayList<Long>
    ): Single<DataResponse<DeviceResponse>>

    /**
     * The Kotlin parameters are named page, size and sort, but they are sent as the lat, lng and
     * date query keys.
     */
    @GET("api//sunrise-sunset")
    fun getTimeDefault(
        @Query("lat") page: Double,
        @Query("lng") size: Double,
        @Query("date") sort: Long
    ): Single<DataResponse<TimeDefaultResponse>>

    /**
     * Yet another binding of api/devices/search. size and sort are required; page may be null and
     * then omitted.
     */
    @GET("api/devices/search")
    fun getDevicesNonPackage(
        @Query("query") query: String,
        @Query("page") page: Int?,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Single<List<DeviceResponse>>

    @GET("api/category/search")
    fun getCategoryList(@Query("query") query: String): Flowable<List<CategoryResponse>>

    @GET("/api/brand/search")
    fun getBrand(
        @Query("query") query: String,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("sort") sort: String?
    ): Single<List<BrandResponse>>

    /**
     * A null categoryId omits the key, so the request then carries no query parameters.
     */
    @GET("api/brand/search-by-category")
    fun getListBrands(@Query("categoryId") categoryId: Long?): Single<List<BrandResponse>>

    /**
     * getNotificationById and getDetailNotification fetch the same resource; the id is a String
     * path value and is URL-encoded.
     */
    @GET("/api/notifications/{id}")
    fun getNotificationById(@Path("id") notificationId: String): Flowable<NotificationResponse>

    @GET("/api/notifications/{id}")
    suspend fun getDetailNotification(@Path("id") notificationId: String): NotificationResponse

    @DELETE("api/homes/{id}")
    fun deleteHome(@Path("id") homeId: Long?): Single<Unit>

    @PUT("api/homes/{id}")
    fun updateHome(@Path("id") homeId: Long?, @Body home: HomeUpdateRequest): Single<HomeResponse>

    @PUT("api/rooms/{id}")
    fun updateRoom(@Path("id") roomId: Long?, @Body room: RoomUpdateRequest): Single<RoomResponse>

    @GET("api/members/search")
    fun getMembersFromHome(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Single<DataResponse<RuleDataResponse<MemberSharedResponse>>>

    @POST("api/members/invite-member")
    fun shareMember(@Body addMemberRequest: AddMemberRequest):
            Single<DataResponse<MemberSharedResponse>>

    @POST("api/members/cancel-invite")
    fun denyHomeSharing(@Body denySharingRequest: DenySharingRequest): Single<DataResponse<MemberSharedResponse>>

    @POST("api/members")
    fun addNewMember(@Body addMemberRequest: AddMemberRequest):
            Single<DataResponse<MemberSharedResponse>>

    /**
     * The parameter is named packageId, but it fills the member id segment.
     */
    @GET("api/members/{id}")
    fun getDetailMember(@Path("id") packageId: Long?):
            Single<DataResponse<MemberSharedResponse>>

    @PUT("api/members/{id}")
    fun updateInfoMember(
        @Path("id") memberId: Long?,
        @Body changeMemberInfoRequest: ChangeMemberInfoRequest
    ): Single<DataResponse<MemberSharedResponse>>

    /**
     * Reuses ChangeMemberInfoRequest on a separate path.
     */
    @POST("api/user-member")
    fun changeUserNameMember(@Body changeNicknameMemberRequest: ChangeMemberInfoRequest): Single<DataResponse<MemberSharedResponse>>

    @POST("/api/members/deactivate")
    fun deleteMember(@Body deleteMemberRequest: DeleteMemberRequest): Single<Unit>

    /**
     * Leaving a home is a GET keyed by the homeId query. A null homeId produces a request with no
     * query.
     */
    @GET("api/members/leave")
    fun leaveHome(@Query("homeId") homeId: Long?): Single<Unit>

    @GET("api/homes/search")
    fun getHomeList(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Flowable<ArrayList<HomeResponse>>

    /**
     * Sends a full DeviceResponse to update-partial. updateDevicePartial sends
     * UpdateDeviceResponse to the same path and returns Response, so only that version reports
     * HTTP errors without throwing.
     */
    @PUT("api/devices/update-partial/{id}")
    fun rxUpdatePartialDevice(
        @Path("id") idDevices: Long,
        @Body deviceResponse: DeviceResponse
    ): Single<DeviceResponse>

    @PUT("api/devices/update-partial/{id}")
    suspend fun updateDevicePartial(
        @Path("id") idDevices: Long,
        @Body deviceResponse: UpdateDeviceResponse
    ): Response<DeviceResponse>

    /**
     * Full PUT on the device resource, without update-partial in the path.
     */
    @PUT("api/devices/{id}")
    fun updateDevices(
        @Path("id") idDevices: Long,
        @Body deviceResponse: DeviceResponse
    ): Single<DeviceResponse>

    /**
     * Overloaded by parameter count. This form sends only the query; the next one also adds size
     * and sort.
     */
    @GET("api/devices/search")
    fun getListOutputDevices(
        @Query("query") queryRuleOutput: String
    ): Single<ArrayList<DeviceResponse>>

    @GET("api/devices/search")
    fun getListOutputDevices(
        @Query("query") queryRuleOutput: String,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Single<ArrayList<DeviceResponse>>

    /**
     * deviceId is an Int here. getDeviceDetails, getDeviceToPrepareGotoDetailCamera and
     * getDetailDeviceById read the same resource with Long? or String ids.
     */
    @GET("api/devices/{id}")
    fun getDeviceById(@Path("id") deviceId: Int): Flowable<DeviceResponse>

    @DELETE("api/devices/{id}")
    fun deleteDevice(@Path("id") idDevices: Long): Single<Unit>

    /**
     * The device id goes in the path while the full DeviceResponse travels as the body. The reply
     * payload is a String.
     */
    @POST("api/devices/delete-node-iGate/{id}")
    fun deleteMeshNodeDevice(
        @Path("id") idDevices: Long,
        @Body deviceResponse: DeviceResponse
    ): Single<DataResponse<String>>

    /**
     * Overloaded: this form sends only the query. The next form adds paging, with sort optional.
     */
    @GET("api/devices/search")
    fun getListDevices(@Query("query") query: String): Flowable<List<DeviceResponse>>

    @GET("api/devices/search")
    fun getListDevices(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String? = null
    ): Flowable<List<DeviceResponse>>

    @GET("api/devices/search")
    fun getListDevicesChildGateway(
        @Query("query") query: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int,
        @Query("sort") sortCreatedDesc: String
    ): Flowable<List<DeviceResponse>>

    @GET("api/devices/search")
    suspend fun getListDevicesGallery(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String? = null
    ): Response<List<DeviceResponse>>

    /**
     * size defaults to 100, so a caller that passes only the query still sends size=100.
     */
    @GET("api/devices/search")
    fun getListDevicesUpgrade(
        @Query("query") query: String,
        @Query("size") size: Int = 100
    ): Single<List<DeviceResponse>>

    /**
     * getListCamera and getDeviceDetailsByEui hit the same search path and differ only in name.
     * The query string alone decides what comes back.
     */
    @GET("api/devices/search")
    suspend fun getListCamera(@Query("query") query: String): List<DeviceResponse>

    @GET("api/devices/search")
    suspend fun getDeviceDetailsByEui(@Query("query") query: String): List<DeviceResponse>

    @GET("api/scenes/search")
    fun getListLightingMode(@Query("query") query: String): Single<DataResponse<RuleDataResponse<ModeLightingResponse>>>

    @POST("api/devices/open-bluetooth-gateway/{idGateway}/{uid}")
    fun openGatewayBluetooth(
        @Path("idGateway") idGateway: String,
        @Path("uid") uid: String,
        @Body openBluetoothRequest: OpenBluetoothRequest
    ): Completable

    /**
     * Both path values are required Strings, and the reply is wrapped in Response.
     */
    @POST("api/devices/open-bluetooth-gateway-pair-device/{deviceName}/{messageId}")
    suspend fun openGatewayBluetoothPairDevice(
        @Path("deviceName") deviceName: String,
        @Path("messageId") messageId: String,
        @Body body: Unit
    ): Response<Unit>

    @GET("/api/device-categories")
    fun getDevicesCategory(): Single<ArrayList<DevicesTypeModelResponse>>

    /**
     * Flowable<Unit> emits one Unit on a 2xx status and then completes. A network failure or an
     * error status arrives as onError.
     */
    @GET("api/devices/gateway-status/{iotDeviceName}/{messageId}")
    fun checkGatewayAlive(
        @Path("iotDeviceName") iotDeviceName: String,
        @Path("messageId") messageId: String
    ): Flowable<Unit>

    @GET("api/devices/open-zigbee-network-gateway/{iotDeviceName}/{messageId}")
    fun openGatewayNetwork(
        @Path("iotDeviceName") iotDeviceName: String,
        @Path("messageId") messageId: String
    ): Flowable<Unit>

    /**
     * state is a nullable String path value. Whatever text the caller passes is inserted into the
     * URL, and a null throws.
     */
    @POST("api/devices/gateway-buzzer-control/{iotDeviceName}/{state}/{messageId}") // Bat tat chuong coi chay
    fun onOffSiren(
        @Path("iotDeviceName") iotDeviceName: String?,
        @Path("state") state: String?,
        @Path("messageId") messageId: String?
    ): Flowable<SmartDeviceStateResponse>

    /**
     * An Int value becomes its decimal text in the path; for example, value 5 puts 5 between the
     * device name and messageId.
     */
    @POST("api/devices/gateway-buzzer-volume/{iotDeviceName}/{value}/{messageId}") // get / set am luong gateway
    fun changeVolumeSiren(
        @Path("iotDeviceName") iotDeviceName: String?,
        @Path("value") value: Int?,
        @Path("messageId") messageId: String?
    ): Flowable<SmartDeviceStateResponse>

    @POST("api/devices/gateway-buzzer-state/{iotDeviceName}/{buzzerState}/{messageId}") // get / trang thai bat tat cua co chuong gateway
    fun changeGatewayBuzzerState(
        @Path("iotDeviceName") iotDeviceName: String?,
        @Path("buzzerState") buzzerState: Int?,
        @Path("messageId") messageId: String?
    ): Flowable<SmartDeviceStateResponse>

    /**
     * Unlike the other buzzer calls, this one has no messageId segment.
     */
    @POST("api/devices/gateway-notification/{iotDeviceName}/{stateNotification}") // State notification cua gateway
    fun changeGatewayNotificationState(
        @Path("iotDeviceName") iotDeviceName: String?,
        @Path("stateNotification") stateNotification: Int?
    ): Flowable<GatewayNotificationStateResponse>

    @GET("/api/devices/{id}")
    fun getDeviceDetails(
        @Path("id") deviceId: Long?
    ): Flowable<DeviceResponse>

    @GET("/api/devices/{id}")
    fun getDeviceToPrepareGotoDetailCamera(
        @Path("id") deviceId: String
    ): Flowable<DeviceResponse>

    @GET("api/device-types/search")
    fun getListDeviceTypes(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String? = null
    ): Flowable<List<DeviceTypeResponse>>

    /**
     * removeGalleryDevice takes an Int id, while removeCameraFromGallery takes a Long for the same
     * path. The latter returns Response, so HTTP errors do not throw there.
     */
    @POST("api/devices/remove-device-gallery-view/{id}")
    fun removeGalleryDevice(@Path("id") id: Int): Single<Unit>

    @POST("api/devices/remove-device-gallery-view/{id}")
    suspend fun removeCameraFromGallery(@Path("id") id: Long): Response<Unit>

    /**
     * addGalleryDevices posts an ArrayList<Int>, whereas addDevicesToGallery posts a List<Long> to
     * the same path.
     */
    @POST("api/devices/add-device-gallery-view")
    fun addGalleryDevices(@Body ids: ArrayList<Int>): Single<Unit>

    @POST("api/devices/add-device-gallery-view")
    suspend fun addDevicesToGallery(@Body ids: List<Long>): Response<Unit>

    /**
     * Paged form: page may be null and is then dropped, while size and sort are always sent.
     */
    @GET("api/rules/search") // lay danh sach
    fun getListRule(@Query("query") query: String, @Query("page") value: Int?,
                    @Query("size") sizePage: Int, @Query("sort") sort: String
    ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    /**
     * sort defaults to null, so a call that passes only the query sends just that key.
     */
    @GET("api/rules/search")
    fun getListRule(@Query("query") query: String, @Query("sort") sort: String? = null)
            : Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    /**
     * Same search path with size and sort but no page key.
     */
    @GET("api/rules/search")
    fun getListRuleActive(@Query("query") queryRule: String, @Query("size") sizePage: Int,
                          @Query("sort") sortCreatedDesc: String
    ): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    @GET("api/rules/{ruleId}") // Lay 1 doi tuong
    fun getDetailAutoById(
        @Path("ruleId") ruleId: Long
    ): Single<DataResponse<RuleDevicesResponse>>

    /**
     * The body comes first in the signature. This does not affect the URL because Retrofit binds
     * by annotation.
     */
    @POST("api/rules/batch-delete/{messageId}")
    fun deleteScene(@Body listSelectedIds: ArrayList<Long>, @Path("messageId") messageId: String): Single<Unit>

    /**
     * toggleRule and controlScene send the same ControlSceneRequest to different paths and report
     * only success or failure.
     */
    @POST("api/rules/toggle-rule/{messageId}")
    fun toggleRule(@Body controlSceneRequest: ControlSceneRequest, @Path("messageId") messageId: String): Completable

    @POST("api/rules/control-rule/{messageId}")
    fun controlScene(@Body controlSceneRequest: ControlSceneRequest, @Path("messageId") messageId: String): Completable

    @POST("api/rules/{messageId}")
    fun createNewRule(@Body ruleDevicesResponse: RuleDevicesResponse, @Path("messageId") messageId: String): Completable

    /**
     * A null id throws. messageId is a separate trailing segment after the scene id.
     */
    @PUT("api/rules/{sceneId}/{messageId}")
    fun updateRule(@Path("sceneId") id: Long?,
                   @Body ruleDevicesResponse: RuleDevicesResponse, @Path("messageId") messageId: String
    ): Single<DataResponse<RuleDevicesResponse>>

    @POST("/api/rules/favourite")
    fun updateSceneFavourite(@Body ruleDevicesResponse: RuleDevicesResponse): Single<DataResponse<RuleDevicesResponse>>

    @DELETE("api/rules/{sceneId}/{messageId}")
    fun deleteSingleScene(@Path("sceneId") id: Long?,
                          @Path("messageId") messageId: String): Completable

    /**
     * getVirtualDevice and getVirtualDeviceIR take no arguments and differ only in the last path
     * segment.
     */
    @GET("api/virtual-devices/virtual-device/GW")
    fun getVirtualDevice(
    ): Single<DataResponse<VirtualDeviceResponse>>

    @GET("api/virtual-devices/virtual-device/IR")
    fun getVirtualDeviceIR(
    ): Single<DataResponse<VirtualDeviceResponse>>

    @POST("api/users/token-notification")
    fun sendTokenToServer(@Body firebaseTokenRequest: FirebaseTokenRequest): Completable

    @POST("api/users/change-current-home")
    fun changeCurrentHome(@Body currentHomeId: ChangeCurrentHomeRequest): Single<Unit>

    @POST("/api/notifications/change-status-token-firebase")
    fun receiveNotificationFirebase(@Body request: ChangeStatusTokenRequest): Completable

    /**
     * The device id goes in the path here. changeStatusUpdateFirmware sends its data in a body
     * instead.
     */
    @POST("api/devices/update-firmware-version/{id}")
    fun startUpdateFirmware(@Path("id") deviceId: Long?): Flowable<DataResponse<DeviceResponse>>

    @POST("/api/devices/change-status-update-firmware")
    fun changeStatusUpdateFirmware(@Body bodyRequest: ChangeStatusUpdateFirmwareRequest): Flowable<DataResponse<DeviceResponse>>

    @GET("api/devices/scan-new-camera")
    fun scanNewCamera(): Flowable<DataResponse<DeviceResponse>>

    /**
     * validateDevicesCamera and createMeshWifi both POST to api/devices. The first declares a
     * nullable body, but passing null still makes Retrofit throw IllegalArgumentException.
     */
    @POST("api/devices")
    fun validateDevicesCamera(@Body deviceModelResponse: DeviceResponse?): Single<DeviceResponse>

    @POST("api/devices")
    fun createMeshWifi(@Body request: DeviceResponse): Single<DeviceResponse>

    /**
     * DataResponse<Any> leaves the payload untyped; its runtime type is whatever the converter
     * produces.
     */
    @POST("/api/devices/update-account")
    suspend fun confirmSwitchAccount(@Body switchAccountRequest: SwitchAccountRequest): DataResponse<Any>

    /**
     * Same rules search as getListRule, but it sends only the query and returns a Flowable.
     */
    @GET("api/rules/search")
    fun checkExistedRule(@Query("query") queryCheckExistedRule: String): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    @POST("api/devices/move")
    fun moveDevice(@Body device: MoveDevicesRequest): Completable

    /**
     * The body is the String argument, encoded by the registered converter. The relative path ends
     * with a slash.
     */
    @PUT("api/notifications/update-is-new/")
    fun readAllNotification(@Body emptyString: String): Completable

    @GET("/api/service-active-history/serviceActiveStatus/{id}")
    fun getServiceActiveHistoryById(
        @Path("id") deviceId: String
    ): Flowable<ServiceActiveResponse>

    /**
     * backupGateway and restoreGateway differ only in path. Both send the BackupRestoreResponse as
     * the body and throw on a non-2xx reply.
     */
    @POST("/api/device-backup-restore/backup/{recordId}")
    suspend fun backupGateway(
        @Path("recordId") recordId: String,
        @Body backupRestoreResponse: BackupRestoreResponse
    ): DataResponse<String>

    @POST("/api/device-backup-restore/restore/{recordId}")
    suspend fun restoreGateway(
        @Path("recordId") recordId: String,
        @Body backupRestoreResponse: BackupRestoreResponse
    ): DataResponse<String>

    /**
     * Returns the bare BackupRestoreResponse, so an error status throws rather than being
     * returned.
     */
    @PUT("/api/device-backup-restore/{id}")
    suspend fun updateBackup(
        @Path("id") id: Long,
        @Body backupRestoreResponse: BackupRestoreResponse
    ): BackupRestoreResponse

    /**
     * Query keys appear in the URL in declaration order, so page comes before query here, unlike
     * most search bindings.
     */
    @GET("api/device-backup-restore/search")
    suspend fun getListDeviceBackupRestore(
        @Query("page") page: Int,
        @Query("query") query: String,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Response<List<BackupRestoreResponse>>

    /**
     * The reply is decoded as a list of Int inside Response.
     */
    @POST("api/device-backup-restore/batch-delete")
    suspend fun deleteDeviceBackupFiles(@Body listIds: List<Long>): Response<List<Int>>

    /**
     * Uses a String id on the check-policy path. The two methods below read get-policy-for-device
     * with a Long id.
     */
    @GET("/api/policy/check-policy-is-execute/{id}")
    fun getCheckPolicyById(
        @Path("id") policyId: String
    ): Flowable<DataResponse<FirmwarePolicyResponse>>

    /**
     * Same path as getPolicyById: this one is an Rx Flowable, the other a suspend call that throws
     * on error.
     */
    @GET("/api/policy/get-policy-for-device/{id}")
    fun getPolicyByDevice(
        @Path("id") policyId: Long
    ): Flowable<DataResponse<FirmwarePolicyResponse>>

    @GET("/api/policy/get-policy-for-device/{id}")
    suspend fun getPolicyById(
        @Path("id") policyId: Long
    ): DataResponse<FirmwarePolicyResponse>


    @GET("/api/devices/sharable-devices")
    suspend fun getListDeviceSharable(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String? = null
    ): List<DeviceResponse>

    /**
     * Every key is nullable and dropped when null. getSensorHistoryLog is the same search without
     * the page key.
     */
    @GET("/api/telemetry-logs/search")
    fun getStateSensor(
        @Query("query") query: String?,
        @Query("sort") sort: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Flowable<DataResponse<RuleDataResponse<DataChildDevicesTelemetry>>>

    @GET("/api/telemetry-logs/search")
    fun getSensorHistoryLog(
        @Query("query") query: String?,
        @Query("sort") sort: String?,
        @Query("size") size: Int?
    ): Flowable<DataResponse<RuleDataResponse<DataChildDevicesTelemetry>>>

    @GET("api/cloud/cloudTimeDownload")
    fun getCloudTimeDownload(): Single<DataResponse<ConfigTimeDownload>>

    @POST("api/devices/batch-delete")
    fun deleteBatchDevices(@Body listIdDevice: ArrayList<Long>): Single<Unit>

    @POST("/api/graphs/search-graphs")
    fun getDataGraphs(@Body graphsDataRequest: GraphsDataRequest): Flowable<GraphsDataResponse>

    /**
     * Activating a configuration is a GET; any response body is ignored.
     */
    @GET("/api/configs/activate")
    fun getConfigurations(@Query("id") id: Int): Completable

    /**
     * The query, including its semicolon-joined conditions, is fixed in the URL, so both update
     * checks take no arguments.
     */
    @GET("/api/mobile-version-manager/get-force-update?query=status==1;operatingSystem==1")
    suspend fun checkUpdateApp(): List<MobileVersionResponse>

    @GET("/api/mobile-version-manager/search?query=status==1;operatingSystem==1")
    suspend fun checkUpdateAppByUser(): List<MobileVersionResponse>

    /**
     * One of three bindings of POST api/rooms. This one suspends and throws on error; createRoom
     * posts a full RoomResponse; addNewRoom posts the request type as a Flowable.
     */
    @POST("api/rooms")
    suspend fun createNewRoom(@Body newRoom: CreateNewRoomRequest): RoomResponse

    @POST("api/rooms")
    fun createRoom(@Body roomResponse: RoomResponse): Single<RoomResponse>

    @POST("api/rooms")
    fun addNewRoom(@Body newRoom: CreateNewRoomRequest): Flowable<RoomResponse>

    @POST("api/homes")
    fun addNewHome(@Body newHome: CreateNewHomeRequest): Flowable<HomeResponse>

    /**
     * deleteRoom and deleteRoomById delete the same resource. The suspend one returns Response, so
     * an error status does not throw.
     */
    @DELETE("api/rooms/{id}")
    fun deleteRoom(@Path("id") idRoom: Long): Single<Unit>

    @DELETE("api/rooms/{id}")
    suspend fun deleteRoomById(@Path("id") idRoom: Long): Response<Unit>

    /**
     * Returns the bare list, so a non-2xx status throws, unlike the Response-wrapped
     * syncListDevicesInHome.
     */
    @GET("api/rooms/search")
    suspend fun getCurrentListRoom(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): List<RoomResponse>

    @GET("/api/devices/{id}")
    suspend fun getDetailDeviceById(
        @Path("id") deviceId: String
    ): DeviceResponse

    /**
     * sort defaults to null and is then left out of the query.
     */
    @GET("api/notification-types/search")
    suspend fun syncListTypeNotification(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String? = null
    ): Response<List<NotificationTypeResponse>>

    /**
     * Takes no body and returns the updated UserResponse directly; an error status throws.
     */
    @POST("/api/users/trigger-reset-time-change_password")
    suspend fun resetTimeChangePassword(): UserResponse

    /**
     * The path carries the device name and the record id, and the direction settings travel in the
     * body. Only success or failure is reported.
     */
    @POST("/api/devices/config-curtain/{iotDeviceName}/{recordId}")
    fun rotateCurtainMotorDirection(
        @Path("iotDeviceName") iotDeviceName: String,
        @Path("recordId") recordId: String,
        @Body rotateCurtainMotorDirectionRequest: RotateCurtainMotorDirectionRequest,
    ): Completable

}
