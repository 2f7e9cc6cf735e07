/*
 * Tracks one camera's firmware status and publishes every change as a new snapshot on the shared
 * firmwareInformation subject. getFirmwareInformation loads the device details and then the
 * firmware policy, merging each into the snapshot before the caller resumes.
 * setFirmwareUpdateListener starts an update: it may check the SD card first, then asks the camera
 * to start, reports the start to the backend and records an Updating state. The auto-update toggle
 * runs on a private coroutine scope through updateCameraOnBE. Nearly every method reads
 * firmwareInformation.value!!, so the subject must hold a value before any call, and
 * getCameraDeviceResponse is replaced by device data the backend returns.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import io.reactivex.subjects.BehaviorSubject

import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import org.reactivestreams.Publisher

import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.FirmwareVersion
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class VNPTCameraFirmwareManager(
  private val camera: AsyncVNPTCamera,
  private val schedulerProvider: SchedulerProvider,
  private val cameraRepository: VNPTCameraRepository,
  private val settingVNPTCameraRepository: SettingVNPTCamRepository,
  private val settingCameraRepository: SettingCameraRepository,
  private val firmwareInformation: BehaviorSubject<CameraFirmwareInformation>,
  private var getCameraDeviceResponse: DeviceResponse?,
) : ICameraFirmwareManager {

  /**
   * Because this is a SupervisorJob, one failed launch does not cancel the others, and uncaught
   * failures go to the logging handler below.
   */
  private val job = SupervisorJob()
  private val scope = CoroutineScope(
    job + Dispatchers.Default + CoroutineExceptionHandler { context, throwable ->
      OneHomeLogger.log("Something wrong with this scope $throwable")
    },
  )

  // A failed request reaches onDone as null.
  private fun fetchCameraDevice(onDone: ((DeviceResponse?) -> Unit)?) {
    // The id is passed even when no device is cached, so it may be null; onDone then runs on the
    // ui scheduler.
    cameraRepository.getDeviceDetails(getCameraDeviceResponse?.id)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .doOnNext { device ->
        onDone?.invoke(device)
      }.doOnError {
        OneHomeLogger.log("getCameraOnBE error ${it.message}")
        // Errors still call onDone, so a coroutine waiting in getFirmwareInformation is resumed
        // rather than left suspended.
        onDone?.invoke(null)
      }.subscribe()
  }

  /**
   * This call does not wait for the result. The snapshot gets the new flag only when the returned
   * result's status is SUCCESS.
   */
  override fun setAutoUpdateEnabled(isEnable: Boolean) {
    scope.launch {
      val result = updateCameraOnBE(
        UpdateDeviceResponse(
          autoUpdateFw = if (isEnable) 1 else 0,
        ),
      )
      if (result.status == ResultSource.Status.SUCCESS) {
        firmwareInformation.onNext(
          firmwareInformation.value!!.copy(
            isAutoUpgradeEnable = isEnable,
          ),
        )
      }
    }
  }

  /**
   * onDone receives true only when an active policy was applied; a request error gives false
   * without changing the snapshot.
   */
  private fun fetchFirmwarePolicy(onDone: (Boolean) -> Unit) {
    settingVNPTCameraRepository.getPolicyByDevice(this@VNPTCameraFirmwareManager.getCameraDeviceResponse?.id)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .toObservable()
      .doOnNext { response ->
        handleFirmwarePolicyResponse(onDone, response)
      }.doOnError {
        onDone(false)
      }.subscribe()
  }

  private fun handleFirmwarePolicyResponse(
    onDone: (Boolean) -> Unit,
    response: DataResponse<FirmwarePolicyResponse>,
  ) {
    @Suppress("NAME_SHADOWING") val response = response.data
    val lastInformation = firmwareInformation.value!!
    if (response != null) {
      // Only active == 1 applies the policy. Any other value, and a null body, clears hasPolicy
      // and isNewVersionAvailable.
      if (response.active == 1) {
        val newVersionName = response.fwVersioning?.firmwareVersion.orEmpty()
        // A missing size or update time becomes 0, and a missing version or URL becomes an empty
        // string.
        val newSize = response.fwVersioning?.size?.toLong() ?: 0L
        val lastUpdate = response.updated ?: 0L
        val updateUrl = response.fwVersioning?.url.orEmpty()
        val needCheckSDCard = response.checkSdCardFirmware ?: false
        // This is plain inequality, not version ordering. For example, current "1.2" against
        // policy "1.1" still marks an update as available, and so does an empty policy version
        // against a non-empty current one.
        val isNeedUpdate = lastInformation.currentVersionName != newVersionName
        firmwareInformation.onNext(
          lastInformation.copy(
            newVersionName = newVersionName,
            size = newSize,
            isNewVersionAvailable = isNeedUpdate,
            hasPolicy = true,
            firmwareType = CameraFirmwareInformation.FirmwareType.Vnpt(
              releaseDate = lastUpdate,
              needCheckSDCard = needCheckSDCard,
              fwUrl = updateUrl,
            ),
          ),
        )
        onDone(true)
      } else {
        firmwareInformation.onNext(
          lastInformation.copy(
            hasPolicy = false,
            isNewVersionAvailable = false,
          ),
        )
        onDone(false)
      }
    } else {
      firmwareInformation.onNext(
        lastInformation.copy(
          hasPolicy = false,
          isNewVersionAvailable = false,
        ),
      )
      onDone(false)
    }
  }

  /**
   * The body is empty; the policy lookup is done inside getFirmwareInformation instead.
   */
  override suspend fun checkFirmwareUpdate() {
  }

  override fun setFirmwareUpdateListener(updateFirmwareCallback: (isSuccess: Boolean, message: String?) -> Unit) {
    // Non-Vnpt firmware types and a missing flag both skip the SD card check.
    val needCheckSDCard = (firmwareInformation.value!!.firmwareType as? CameraFirmwareInformation.FirmwareType.Vnpt)?.needCheckSDCard ?: false
    if (needCheckSDCard) {
      settingCameraRepository.getStorageCapacity()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .doOnSuccess {
          // Capacity must be above 0. Zero or less reports "SD card not found" and leaves the
          // snapshot as it was.
          if (it > 0) startFirmwareUpdateFlow(updateFirmwareCallback) else updateFirmwareCallback(false, "SD card not found")
        }.doOnError {
          onFirmwareUpdateResult(false)
          updateFirmwareCallback(false, it.message)
        }.subscribe()
    } else {
      // Without the SD check, the download path records a non-OTA Updating state and schedules
      // with 180_000. The SD path instead marks the update as OTA and schedules an auto update
      // with 420_000.
      startFirmwareDownload(updateFirmwareCallback)
    }
  }

  private fun startFirmwareDownload(updateFirmwareCallback: (isSuccess: Boolean, message: String?) -> Unit) {
    val updateUrl = (firmwareInformation.value!!.firmwareType as? CameraFirmwareInformation.FirmwareType.Vnpt)?.fwUrl.orEmpty()
    // An empty URL stops here, before the camera is asked to do anything.
    if (updateUrl.isEmpty()) {
      updateFirmwareCallback(false, "Firmware Url not found ${firmwareInformation.value}")
      return
    }
    // The camera returns 0 when it accepts. Any other code goes into the error message, and the
    // backend is not contacted.
    when (val response = camera.startUpdateFirmware(url = updateUrl)) {
      0 -> {
        settingCameraRepository.startFirmwareUpdate(getCameraDeviceResponse?.id ?: 0L)
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.ui())
          .doOnNext {
            handleUpdateFirmwareResponse(updateFirmwareCallback, it)
          }.doOnError {
            onFirmwareUpdateResult(false)
            updateFirmwareCallback(false, it.message)
          }.subscribe()
      }

      else -> {
        updateFirmwareCallback(false, "Update Firmeware error: $response")
      }
    }
  }

  private fun handleUpdateFirmwareResponse(
    updateFirmwareCallback: (isSuccess: Boolean, message: String?) -> Unit,
    it: DataResponse<DeviceResponse>,
  ) {
    // The cached device is replaced by the backend's copy. If that copy is null, later calls send
    // a null id, or 0L where the id is defaulted.
    getCameraDeviceResponse = it.data

    firmwareInformation.onNext(
      firmwareInformation.value!!.copy(
        currentState = CameraFirmwareInformation.State.Updating(
          startTime = System.currentTimeMillis(),
          duration = firmwareUpdateDurationMs,
          isOTA = false,
        ),
      ),
    )

    // Scheduling happens only when the backend returned a device. The version name is read after
    // the onNext above, which did not change it, so it is still the policy's version.
    getCameraDeviceResponse?.let { device -> settingCameraRepository.scheduleFirmwareUpdate(
      device, FirmwarePolicyResponse(
        fwVersioning = FirmwareVersion(
          firmwareVersion = firmwareInformation.value!!.newVersionName,
        ),
      ),
      180_000L,
    ) }

    updateFirmwareCallback(true, it.message)
  }

  private fun startFirmwareUpdateFlow(updateFirmwareCallback: (isSuccess: Boolean, message: String?) -> Unit) {
    // Unlike startFirmwareDownload, this path has no empty-URL check, so an empty string can reach
    // the camera.
    val updateUrl = (firmwareInformation.value!!.firmwareType as? CameraFirmwareInformation.FirmwareType.Vnpt)?.fwUrl.orEmpty()
    val response = camera.startUpdateFirmware(url = updateUrl)
    if (response != 0) {
      updateFirmwareCallback(false, "Update Firmeware error: $response")
      return
    }
    settingCameraRepository.setAutoUpdateNotify(false)
    settingCameraRepository.startFirmwareUpdate(getCameraDeviceResponse?.id ?: 0L)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .flatMap {
        // flatMap chains the scheduled auto update after the backend accepts. The callback reports
        // success inside startFirmwareUpdateStream, so a later scheduling error can call it again
        // with false.
        startFirmwareUpdateStream(updateFirmwareCallback, it)
      }.subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.io())
      .doOnNext {
        // Emitted values are discarded; the subscription exists only for its side effects.
        ignoreUpdateResult(it)
      }.doOnError {
        onFirmwareUpdateResult(isSuccess = false)
        updateFirmwareCallback(false, it.message)
      }.subscribe()
  }

  private fun startFirmwareUpdateStream(
    updateFirmwareCallback: (isSuccess: Boolean, message: String?) -> Unit,
    it: DataResponse<DeviceResponse>,
  ): Publisher<Boolean> {
    getCameraDeviceResponse = it.data

    firmwareInformation.onNext(
      firmwareInformation.value!!.copy(
        currentState = CameraFirmwareInformation.State.Updating(
          startTime = System.currentTimeMillis(),
          duration = firmwareUpdateTimeoutMs,
          isOTA = true,
        ),
      ),
    )

    updateFirmwareCallback(true, it.message)

    return settingCameraRepository.scheduleAutoUpdate(
      it.data, FirmwarePolicyResponse(),
      420_000L,
    ).toFlowable()
  }

  private fun ignoreUpdateResult(result: Boolean?) {
    // no op
  }

  /**
   * The work runs on Dispatchers.Default and is bounded by Constant.Timeout.twoMinutes; a timeout
   * yields success(false). The request's id is always overwritten with the cached device's id.
   */
  suspend fun updateCameraOnBE(camera: UpdateDeviceResponse): ResultSource<Boolean> = withContext(Dispatchers.Default) {
    withTimeoutOrNull(Constant.Timeout.twoMinutes) {
      camera.id = this@VNPTCameraFirmwareManager.getCameraDeviceResponse?.id

      val response = settingCameraRepository.updateDevicePartial(camera)
      if (response.status == ResultSource.Status.SUCCESS) {
        @Suppress("NAME_SHADOWING")
        val response = response.data

        // Copy the fields returned by the backend onto the cached device
        getCameraDeviceResponse?.also { camera ->
          camera.name = response?.name
          camera.roomId = response?.roomId
          camera.roomName = response?.roomName
          camera.configs = response?.configs
          camera.autoUpdateFw = response?.autoUpdateFw
        }
      }

      // The repository outcome is folded into the data value: a failed update becomes
      // success(false), not an error result.
      ResultSource.success(response.status == ResultSource.Status.SUCCESS)
    } ?: ResultSource.success(false)
  }

  /**
   * The caller stays suspended until the device fetch and then the policy fetch finish. The
   * isActive checks stop a resume after cancellation and allow only the first resume.
   */
  override suspend fun getFirmwareInformation(): CameraFirmwareInformation = suspendCancellableCoroutine { continuation ->
    fetchCameraDevice { device ->
      // Without the device details the caller gets the information held so far.
      if (device == null) {
        if (continuation.isActive) continuation.resume(firmwareInformation.value!!)
        return@fetchCameraDevice
      }
      // Only 1 counts as enabled; null and other values read as disabled.
      val autoUpdate = device.autoUpdateFw == 1
      val currentVersionName = device.firmwareVersion ?: ""

      // Status 2: the camera is still installing an update
      val state = if (device.statusUpdateFw == 2) {
        // A missing start time becomes 0, and Long.MAX_VALUE gives this Updating state no usable
        // end.
        CameraFirmwareInformation.State.Updating(
          startTime = device.startTimeUpdateFw ?: 0L,
          duration = Long.MAX_VALUE,
          isOTA = false,
        )
      } else {
        CameraFirmwareInformation.State.None
      }

      firmwareInformation.onNext(
        firmwareInformation.value!!.copy(
          currentVersionName = currentVersionName,
          currentState = state,
          hasSupportAutoUpgrade = true,
          isAutoUpgradeEnable = autoUpdate,
        ),
      )

      // isDone is ignored, so the caller resumes with the latest snapshot whether or not a policy
      // applied.
      fetchFirmwarePolicy { isDone ->
        if (continuation.isActive) {
          continuation.resume(firmwareInformation.value!!)
        }
      }
    }
  }

  /**
   * On success, the new version becomes the current one and the availability flag is cleared. On
   * failure, only the state is reset to None, and the version fields are kept.
   */
  override fun onFirmwareUpdateResult(isSuccess: Boolean) {
    val lastInformation = firmwareInformation.value!!
    if (isSuccess) {
      firmwareInformation.onNext(
        lastInformation.copy(
          currentVersionName = lastInformation.newVersionName,
          currentState = CameraFirmwareInformation.State.None,
          isNewVersionAvailable = false,
        ),
      )
    } else {
      firmwareInformation.onNext(
        lastInformation.copy(
          currentState = CameraFirmwareInformation.State.None,
        ),
      )
    }
  }

  companion object {
    /**
     * Both constants are 10 minutes, which is 600_000 ms. The timeout is used by the OTA path and
     * the duration by the download path.
     */
    private val firmwareUpdateTimeoutMs: Long = 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
    private val firmwareUpdateDurationMs: Long = 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
  }
}
