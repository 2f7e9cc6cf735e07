package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.databinding.FragmentDetailCameraNotificationBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.bindCameraImage
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.bindNotificationDetail as bindCameraNotificationDetail
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.shareNotificationImage
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.deletePhotoUri
import vn.briveren.ONEHome.utils.extension.drawableToBitmap
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.manager.OHNotificationThumbnailsManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

/**
 * Backs the camera notification detail screen. It holds the notification and its device in
 * LiveData, works out whether the camera has cloud storage, looks up the service-active status,
 * binds the notification image into the fragment binding, and writes images to the gallery.
 */
@HiltViewModel
class DetailCameraNotificationViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val homeDevicesRepository: HomeDevicesRepository,
    private val cameraNotificationRepository: CameraNotificationRepository,
    private val rxFileManager: RxFileManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Set either synchronously by populateDeviceFromNotification or via postValue from
     * fetchCameraDetailByUid. isDeviceIdMissing, deviceResponse and isKHJCamera all read its
     * current value, so they reflect whichever source wrote last.
     */
    val deviceResponseLiveData = MutableLiveData<DeviceResponse>()
    /**
     * Filled in init from saved state and replaced by getNotificationById. checkServiceActive,
     * bindShareAction and getNotificationResponse read it.
     */
    val notificationLiveData = MutableLiveData<NotificationResponse>()
    /**
     * Holds (service action, device name, target view id) as posted by checkServiceActive. The
     * view id is passed through unchanged so the observer can tell which view asked for the check.
     */
    private val serviceActiveLiveData = MutableLiveData<Triple<Int, String?, Int>>()
    /**
     * Set by the bindShareAction callback once an image has been shared, and cleared by
     * deleteSharedImage after the delete runs.
     */
    private var imageUri: Uri? = null
    /**
     * Posts true after a successful gallery save and false on IOException or an unreadable image.
     */
    val saveResultEvent = SingleLiveEvent<Boolean>()
    /**
     * In this class only false is ever posted here, through dismissLoading after a failed fetch.
     */
    val loadingEvent = SingleLiveEvent<Boolean>()
    /**
     * Holds true when the uid appears in the cloud camera list. It holds false for Tuya models,
     * for uids not in the list, or when no local device matched and the storage type is not cloud.
     */
    private val cloudCameraLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private var isProcessing: Boolean = false
    /**
     * Keeps the collector started by saveNotificationImage so the next call can cancel it first.
     */
    private var imageCollectorJob: Job? = null

    /**
     * Also true while no device has been set at all, since the safe call then yields null.
     */
    val isDeviceIdMissing: Boolean
        get() = deviceResponseLiveData.value?.id == null

    init {
        // Populate notification from savedStateHandle
        savedStateHandle.get<NotificationResponse>("KEY_NOTIFICATION_DETAIL")?.let { notification ->
            notificationLiveData.value = notification
        }
    }

    /**
     * Populates a minimal DeviceResponse from NotificationResponse's serviceDeviceInfo.
     */
    fun populateDeviceFromNotification() {
        val serviceDeviceInfo = getNotificationResponse()?.serviceDeviceInfo
        // ownId feeds two fields: homeId and ownId both get it as an Int. When no notification is
        // loaded, every field is null.
        deviceResponseLiveData.value = DeviceResponse(
            id = serviceDeviceInfo?.deviceId,
            uid = serviceDeviceInfo?.uid,
            servicePaymentId = serviceDeviceInfo?.servicePaymentId,
            homeId = serviceDeviceInfo?.ownId?.toInt(),
            ownId = serviceDeviceInfo?.ownId?.toInt(),
            name = serviceDeviceInfo?.name,
            modelCode = serviceDeviceInfo?.modelCode,
            avatar = serviceDeviceInfo?.avatar,
        )
    }

    fun deleteSharedImage(
        contentResolver: ContentResolver,
        intentSenderRequest: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        // Skips when nothing has been shared. The delete runs on the IO dispatcher, and imageUri
        // is cleared afterwards so a repeated call does nothing.
        if (imageUri != null) {
            viewModelScope.launch(Dispatchers.IO) {
                deletePhotoUri(imageUri, contentResolver, intentSenderRequest)
                imageUri = null
            }
        }
    }

    fun loadNotificationImage(context: Context, notificationResponse: NotificationResponse?) {
        // The work happens inside the connectivity callback. When offline, only the no-internet
        // error string is set and nothing is saved.
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                // A cached file for the notification id is decoded and saved, and a failed decode
                // posts false. With no cached file, the error drawable is converted to a bitmap
                // and saved instead, so the gallery receives that placeholder image.
                val imageFile = rxFileManager.findNotificationFile(notificationResponse?.id)
                if (imageFile != null) {
                    val bitmap =
                        BitmapFactory.decodeFile(imageFile.path)
                    if (bitmap != null) {
                        saveBitmapToGallery(context, bitmap)
                    } else {
                        saveResultEvent.postValue(false)
                    }
                } else {
                    val erroDrawable = R.drawable.ic_notification_error_image.drawableToBitmap(context)
                    saveBitmapToGallery(context, erroDrawable)
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    fun fetchCameraDetailByUid(
        deviceUid: String?,
        cloud: String?,
        modelCode: String?,
    ) {
        viewModelScope.launch {
            runCatching {
                // The filter is built from the uid, so uid "abc" sends "uid==abc". Only the first
                // returned device is used.
                cameraNotificationRepository.loadDeviceDetailsByEui("uid==$deviceUid")
            }.onSuccess { response ->
                response.firstOrNull()?.let { deviceResponse ->
                    deviceResponseLiveData.postValue(deviceResponse)
                } ?: run {
                    // No local device matched. Cloud storage falls through to the cloud list
                    // check; any other storage value reports false without a network call.
                    if (cloud == Constant.StorageNotificationCamera.Cloud.value) {
                        fetchCloudCameraByUid(deviceUid, modelCode)
                    } else {
                        cloudCameraLiveData.postValue(false)
                    }
                }
            }.onFailure { throwable ->
                dismissLoading()
                // On failure only the loading state is dismissed and the error logged. Neither
                // LiveData receives a value.
                OneHomeLogger.log("Get camera detail by uid with throwable = $throwable")
            }
        }
    }

    fun fetchCloudCameraByUid(deviceUid: String?, modelCode: String?) {
        viewModelScope.launch {
            runCatching {
                cameraNotificationRepository.loadListCameraHasCloud()
            }.onSuccess { response ->
                val isExists =
                    if (modelCode.matchesModelCode(Constant.ModelCodeType.TuyaCamera)) {
                        false
                    } else {
                        response.data.any { it.uid == deviceUid }
                    }
                cloudCameraLiveData.postValue(isExists)
            }.onFailure { throwable ->
                dismissLoading()
                OneHomeLogger.log("Get camera cloud by uid with throwable = $throwable")
            }
        }
    }

    fun checkServiceActive(targetViewId: Int) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                val notificationResponse = getNotificationResponse()
                // The device uid and name come from the notification contents, not from
                // deviceResponseLiveData. A null uid ends the check silently with nothing posted.
                val deviceId = notificationResponse?.contents?.deviceUid
                val deviceName = notificationResponse?.contents?.deviceName
                if (deviceId == null) {
                    return@observeInternetConnectivity
                }
                compositeDisposable.add(
                    homeDevicesRepository.getServiceActiveHistoryById(deviceId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            { response ->
                                val action =
                                    response.data?.action
                                        ?: Constant.DeviceServiceActiveStatus.Unlock.value
                                serviceActiveLiveData.postValue(
                                    Triple(action, deviceName, targetViewId),
                                )
                            },
                            { throwable ->
                                OneHomeLogger.log("getServiceActiveById() called with: throwable = $throwable")
                            },
                        ),
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    val deviceResponse get() = deviceResponseLiveData.value

    fun getNotificationResponse(): NotificationResponse? = notificationLiveData.value

    /**
     * Returns the mutable LiveData itself, so callers could also write to it.
     */
    fun getServiceActiveLiveData() = serviceActiveLiveData

    fun dismissLoading() {
        loadingEvent.postValue(false)
    }

    fun observeCloudCamera(): LiveData<Boolean> {
        return cloudCameraLiveData
    }

    fun getNotificationById(notificationId: String) {
        compositeDisposable.add(
            cameraNotificationRepository.getNotificationById(notificationId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        notificationLiveData.value = response
                    },
                    { throwable ->
                        OneHomeLogger.log("getNotificationById() called with: throwable = $throwable")
                    },
                ),
        )
    }

    val isKHJCamera: Boolean get() = deviceResponseLiveData.value?.modelCode.matchesModelCode(Constant.ModelCodeType.KHJCamera)

    fun applyBitmapToBinding(
        binding: FragmentDetailCameraNotificationBinding,
        bitmap: Bitmap,
    ) = binding.bindCameraImage(bitmap)

    fun applyImageFileToBinding(
        binding: FragmentDetailCameraNotificationBinding,
        imageFile: File,
    ) {
        val bitmap = BitmapFactory.decodeFile(imageFile.path)
        // A file that does not decode leaves the binding unchanged.
        bitmap?.let(binding::bindCameraImage)
    }

    fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap,
    ) {
        try {
            // The Pictures/<packageName> directory is created on every Android version, although
            // only the pre-Q branch writes into it.
            val saveImagePath =
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    context.packageName,
                )
            if (!saveImagePath.exists()) {
                saveImagePath.mkdirs()
            }

            // The name is "one_home" followed by the current epoch milliseconds plus ".jpg", which
            // keeps names unique per millisecond.
            val imageFileName = "one_home" + System.currentTimeMillis() + ".jpg"
            // Below Android Q the JPEG is written directly as a file at quality 100.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val saveImageFile = File(saveImagePath, imageFileName)
                val fos = FileOutputStream(saveImageFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                saveResultEvent.postValue(true)
            } else {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
                // IS_PENDING 1 keeps the new MediaStore row hidden from other apps while the bytes
                // are still being written.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)

                val uri =
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values,
                    )
                // If the insert returns null, no result event is posted at all, so observers get
                // neither true nor false.
                uri?.let {
                    context.contentResolver.openOutputStream(it)?.use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    }

                    // Clearing first makes the update change only IS_PENDING, which publishes the
                    // finished image.
                    values.clear()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    context.contentResolver.update(uri, values, null, null)

                    saveResultEvent.postValue(true)
                }
            }
        } catch (ex: IOException) {
            saveResultEvent.postValue(false)
            OneHomeLogger.log("Error saving image: $ex")
        }
    }

    /**
     * Declared suspend but only launches a job, so it returns immediately. Bitmaps arrive later
     * through the thumbnails manager's flow.
     */
    suspend fun saveNotificationImage(
        binding: FragmentDetailCameraNotificationBinding,
        notificationResponse: NotificationResponse,
    ) {
        // The collector lives as long as viewModelScope and ignores bitmaps for other notification
        // ids. Each call replaces the previous collector.
        imageCollectorJob?.cancel()
        imageCollectorJob = viewModelScope.launch {
            // Each emission is an (id, bitmap) pair. Bitmaps for other notifications are skipped,
            // so only the shown notification's image is bound.
            OHNotificationThumbnailsManager.getInstance().imageFlow.collect { (id, bitmap) ->
                if (notificationResponse.id == id) {
                    applyBitmapToBinding(binding, bitmap)
                }
            }
        }
    }

    fun setProcessing(isProcessing: Boolean) {
        this.isProcessing = isProcessing
    }

    fun bindNotificationDetail(
        binding: FragmentDetailCameraNotificationBinding,
        notificationResponse: NotificationResponse,
        deviceResponse: DeviceResponse,
        isCameraHasCloud: Boolean,
    ) {
        // Binds the image asynchronously. A cached file is decoded straight into the binding.
        // Otherwise the collector is launched before the download is requested, so that the bitmap
        // emitted for this id has a listener.
        viewModelScope.launch {
            val imageFile = rxFileManager.findNotificationFile(notificationResponse.id)
            if (imageFile != null) {
                applyImageFileToBinding(binding, imageFile)
            } else {
                saveNotificationImage(binding, notificationResponse)
                OHNotificationThumbnailsManager.getInstance()
                    .getNotificationDetectionImage(arrayListOf(notificationResponse))
            }
        }

        // The same cache lookup runs again synchronously. When the file decodes, the bitmap is
        // stored on notificationResponse.imageFile before the detail binder runs. When the image
        // is not cached, imageFile is left as it was.
        val imageFile = rxFileManager.findNotificationFile(notificationResponse.id)
        if (imageFile != null) {
            imageFile.path?.let { path ->
                val bitmap = BitmapFactory.decodeFile(path)
                if (bitmap != null) {
                    notificationResponse.imageFile = bitmap
                }
            }
        }
        binding.bindCameraNotificationDetail(
            notificationResponse,
            deviceResponse,
            isCameraHasCloud,
        )
    }

    fun bindShareAction(binding: FragmentDetailCameraNotificationBinding) {
        // The callback stores the uri of the shared image so that deleteSharedImage can remove it
        // later.
        binding.shareNotificationImage(
            notificationResponse = notificationLiveData.value,
            rxFileManager = rxFileManager,
        ) { uri ->
            imageUri = uri
        }
    }
}
