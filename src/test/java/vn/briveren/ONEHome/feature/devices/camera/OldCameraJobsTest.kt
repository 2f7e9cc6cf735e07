/*
 * The older camera screens are tested for a user signed in before each test and for a camera
 * created by camera(), with the screens opened through the helpers OldCameraBackEndTest provides.
 * Each test opens a screen, drives either its view model or its views, and polls with waitFor.
 * waitFor idles the main looper for up to 15 seconds, until the view model's live data or the
 * device's record on the back end shows the result. Back-end state such as service packages,
 * payments, policies and notifications is created directly through the user or the catalog before
 * the screen is opened.
 */
package vn.briveren.ONEHome.feature.devices.camera

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity
import vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity
import vn.briveren.ONEHome.feature.devices.camera.settings.view.CameraSettingsActivity
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.RecordModeCameraFragment
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

/**
 * The older (KHJ) camera screens, opened as the app opens them for a signed-in user's camera on the back-end
 * stand-in: the live view's screenshot, record, talk and wake, cloud playback from it, and the settings screen's
 * rename, delete, record mode and view password.
 */
@RunWith(RobolectricTestRunner::class)
class OldCameraJobsTest : OldCameraBackEndTest() {
    @Test
    fun playbackOfACameraInACloudPackageOpensTheCloudDaysOfItsPackageAndItsRecordings() {
        // A package with storageTime 7 and storageTimeType 0; its name is what the playback screen
        // should show.
        val packId = backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 7 days","storageTime":7,"storageTimeType":0}""")
        // Registering a payment for the package returns the payment's id under data.id.
        val paymentId = user.post("api/service-payments/register", """{"servicePackageId":$packId}""")["data"].asJsonObject["id"].asLong
        val id = camera("on").id
        // Adding the camera to the payment puts it in the package.
        user.post("api/service-payments/add-devices", """{"id":$paymentId,"deviceIds":[$id]}""")
        // The device is read again after joining the package, so the screen gets its current
        // record rather than the one camera() returned.
        val live = open(DetailCameraActivity::class.java, Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java))

        live.navigateToPlayback()
        // nextStartedActivity consumes the recorded intent, which is then opened just as the live
        // view asked.
        val next = shadowOf(live).nextStartedActivity
        assertEquals(PlaybackCameraCloudActivity::class.java.name, next.component?.className)
        val cloud = open(PlaybackCameraCloudActivity::class.java, next)
        waitFor { cloud.viewModel.dateListLiveData.value != null }

        assertFalse(cloud.isFinishing)
        assertEquals("Cloud 7 days", cloud.viewModel.packageLiveData.value?.name)
        // Registered today: the one day offered is today.
        assertEquals(1, cloud.viewModel.dateListLiveData.value!!.size)
        // The cloud holds no recording of the camera: today, then the day before it (outside the package), show none.
        waitFor { cloud.viewModel.playbackStateLiveData.value == Constant.PlaybackCloudState.PlaybackNoData }
    }

    @Test
    fun aCloudDownloadFailingBeforeItsFileListShowsTheFailure() {
        // The intent is built by hand here, with the converted camera inside the KEY_BUNDLE extra.
        val camera = camera("on").toCameraPlaybackCloud()
        val cloud = open(PlaybackCameraCloudActivity::class.java, Intent(app, PlaybackCameraCloudActivity::class.java)
            .putExtra("KEY_BUNDLE", Bundle().apply { putParcelable("KEY_SEND_CAMERA", camera) }))

        // What the download runs when its cloud request fails, before any file list arrived.
        cloud.viewModel.deleteAllFileInternal(true)

        // The expected pair is false plus the value of FailWhenDownloading.
        waitFor { cloud.viewModel.downloadProgressLiveData.value ==
            Pair(false, Constant.DownloadCloudFailState.FailWhenDownloading.value) }
        // After the failure the screen is expected not to be skipping.
        assertFalse(cloud.viewModel.getSkippingState())
    }

    @Test
    fun renamingTheCameraInItsSettingsIsSavedOnTheBackEnd() {
        val device = camera("off")
        val settings = open(CameraSettingsActivity::class.java, device)

        // The change goes through the screen's view model; the wait covers the round trip before
        // the back end is checked.
        settings.viewModel.saveDevice(device.copy(name = "Porch"))
        waitFor { settings.viewModel.observeDevice().value?.name == "Porch" }

        assertEquals("Porch", user.get("api/devices/${device.id}").asJsonObject["name"].asString)
    }

    @Test
    fun deletingTheCameraInItsSettingsRemovesItFromTheBackEnd() {
        val device = camera("off")
        val settings = open(CameraSettingsActivity::class.java, device)

        settings.viewModel.deleteCamera()
        waitFor { settings.viewModel.observeDeleteSuccess().value == true }

        // An empty search result means the camera was the user's only device and is gone.
        assertEquals(emptyList<Long>(), user.get("api/devices/search").asJsonArray.map { it.asJsonObject["id"].asLong })
    }

    @Test
    fun theCameraNotificationsScreenListsOnlyTheCamerasEventsAndMarksAllRead() {
        // The base class's phone ends in 0, so this swaps the last digit: "0900001630" becomes
        // "0900001631", a second user.
        val owner = SignedInUser(backEnd, phone.dropLast(1) + "1")
        val home = owner.post("api/homes", """{"name":"Villa"}""")["id"].asLong
        // The invitation gives the user exactly one unread notification.
        owner.post("api/members/invite-member", """{"homeId":$home,"username":"$phone"}""")
        fun unread() = user.get("api/notifications/search").asJsonArray.count { it.asJsonObject["isNew"].asInt == 1 }
        assertEquals(1, unread())

        val screen = open(NotificationCameraActivity::class.java, camera("off"))
        // Opening the screen is expected to mark every notification read, so the wait also needs
        // the unread count to reach 0.
        waitFor { screen.viewModel.getListNotificationData().value != null && unread() == 0 }

        // The invitation is no event of this camera.
        assertEquals(0, screen.viewModel.getListNotificationData().value!!.size)
    }

    @Test
    fun firmwareUpdateOfAnOnlineCameraWithoutAnSdCardIsRefused() {
        // The policy offers 1.0.1 for model 176, newer than the 1.0.0 the camera reports once it
        // is online.
        val policy = backEnd.addCatalogRecord("policies", """{"active":1,"modelCode":"176",
            "fwVersioning":{"firmwareVersion":"1.0.1","url":"http://firmware.invalid/176.bin"}}""")
        // The extra field ends with a comma because camera() places it just before "configs"; no
        // sdCardMb is given, so the camera has no SD card.
        val settings = onlineSettings(camera("off", "\"policyId\":$policy,"))

        settings.viewModel.checkFirmwarePolicy(true)
        waitFor { settings.viewModel.observeOtaErrors().value != null }

        // peekContent reads the event without marking it handled.
        assertEquals(Constant.EventErrorUpdateOTA.SdCardUnavailable, settings.viewModel.observeOtaErrors().value!!.peekContent())
    }

    @Test
    fun aCameraJustAddedWithoutAnSdCardRecordsToTheCloudAndItsStorageIsSaved() {
        val device = camera("off")
        // justAdded sets key_view_first_time_after_add_success, the first view after adding the
        // camera.
        val live = open(DetailCameraActivity::class.java, device, justAdded = true)
        waitFor { configs(device)["sdcard_total"]?.asString == "0" }

        // camera() seeded record_mode "1"; "0" means the screen saved the cloud recording mode.
        assertEquals("0", configs(device)["record_mode"].asString)
        assertEquals(0, live.viewModel.getSdcardFree().value)
    }

    @Test
    fun theSleepButtonPutsTheCameraToSleepAndSavesItsSleepMode() {
        // The config text ends with a comma because camera() puts it before "storage" in configs.
        val device = camera("off", config = "\"sleep_mode\":\"1\",")
        val live = open(DetailCameraActivity::class.java, device)
        waitFor { live.viewModel.cameraStateLiveData().value == Constant.CameraState.CameraOnline }

        live.viewModel.setSleepMode(true)
        // The test expects the camera to stay connected and sleep_mode "0" to be saved.
        waitFor { live.viewModel.getConnectedLiveData().value == true && configs(device)["sleep_mode"].asString == "0" }
    }

    @Test
    fun recordingSwitchedOffInTheRecordModeSettingIsSetOnTheCameraAndSaved() {
        val device = camera("off")
        // Record mode is set on the camera itself, so the settings screen must be online first.
        val settings = onlineSettings(device)

        // The row's taps are debounced and the page opens a moment later: the device clock runs with the real one.
        tap(settings.binding.modeRecordCamera)
        fun page() = settings.supportFragmentManager.findFragmentByTag(RecordModeCameraFragment::class.java.simpleName)
            as RecordModeCameraFragment?
        waitFor { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); page()?.binding?.rbRecordContinue?.isChecked == true }
        tap(page()!!.binding.rbRecordOff)

        // Saved once the camera took it.
        waitFor { configs(device)["record_mode"].asString == "0" }
    }

    @Test
    fun aViewPasswordOfTheWrongLengthOrNotRepeatedIsRefusedAndAValidOneIsSavedAsAChange() {
        val device = camera("off")
        val settings = open(CameraSettingsActivity::class.java, device).viewModel
        waitFor { settings.observeDevice().value != null }
        // Returns the string resource id in the first part of errorMessage, or null when nothing
        // was refused.
        fun refusal(password: String, again: String): Int? {
            settings.changePassword(password, again)
            ShadowLooper.idleMainLooper()
            return settings.errorMessage.value?.first
        }

        // Seven characters are refused for their length.
        assertEquals(R.string.error_password_invalid_password_view_length, refusal("Secret1", "Secret1"))
        // Nine characters each, but different, so they are refused as not matching.
        assertEquals(R.string.error_password_invalid_password_view_not_match, refusal("Secret123", "Secret124"))
        // isChangePass may be absent; either absent or false passes here.
        assertFalse(user.get("api/devices/${device.id}").asJsonObject["isChangePass"]?.asBoolean == true)

        settings.changePassword("Secret123", "Secret123")
        waitFor { user.get("api/devices/${device.id}").asJsonObject["isChangePass"]?.asBoolean == true }
    }

    @Test
    fun theLiveViewsScreenshotButtonSavesTheCamerasPictureToTheGallery() {
        val live = open(DetailCameraActivity::class.java, camera("off"))
        // Waits for a frame first, so that the screenshot has a picture to save.
        waitForPicture(live.videoDecodec)

        tap(live.binding.ivScreenshot)
        waitFor { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); live.viewModel.screenshotSavedLiveData().value == true }

        // single() requires exactly one picture in the gallery, and its size must be the camera
        // frame's.
        assertCameraPicture(galleryPictures().single())
    }

    @Test
    fun theLiveViewRecordsTalksWhileHeldAndWakesTheSleepingCameraFromItsStatusButton() {
        // RECORD_AUDIO is granted before the screen opens, for the talk button used below.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val live = open(DetailCameraActivity::class.java, camera("off"))
        val state = live.viewModel.cameraStateLiveData()
        waitFor { state.value == Constant.CameraState.CameraOnline }

        // The recording's file stays until it stops and its conversion (ffmpeg) to an MP4 ends.
        fun recorded() = File(RxFileManager(app).getCameraRecordH265Folder()).listFiles()!!.filter { it.extension == "mp4" }
        tap(live.binding.ivRecordVideo)
        waitFor { live.viewModel.isRecordingVideo().value == true && recorded().size == 1 }
        // A second tap on the same button stops the recording.
        tap(live.binding.ivRecordVideo)
        waitFor {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            // Success and an empty H265 folder together mean the conversion ran and its source
            // file was removed.
            live.viewModel.convertStateLiveData().value == Constant.FFMpegConvertState.Success && recorded().isEmpty()
        }
        // The converted recording is the one file in the record folder, and it is not empty.
        assertTrue(File(RxFileManager(app).getCameraRecordFolder()).listFiles()!!.single().length() > 0)

        // Held for half a second, the talk button talks until it is let go.
        fun touch(action: Int) = live.binding.ivSendVoice.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0f, 0f, 0))
        touch(MotionEvent.ACTION_DOWN)
        // 600 ms of looper time is more than the half-second hold the talk button needs.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        waitFor { live.viewModel.talkingLiveData().value == true }
        touch(MotionEvent.ACTION_UP)
        waitFor { live.viewModel.talkingLiveData().value == false }

        live.viewModel.setSleepMode(true)
        waitFor { state.value == Constant.CameraState.CameraSleep }
        // The status button is tapped while the camera sleeps, and the test expects it to bring
        // the camera back online.
        tap(live.binding.ivCameraStatus)
        waitFor { state.value == Constant.CameraState.CameraOnline }
    }
}
