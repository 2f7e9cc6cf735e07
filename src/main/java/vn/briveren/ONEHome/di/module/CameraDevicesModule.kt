package vn.briveren.ONEHome.di.module

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer

import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.utils.rx.camera.CameraManager
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager

/**
 * Camera objects for one activity: the camera managers and the VLC player the camera screens
 * stream into.
 */
@Module
@InstallIn(ActivityComponent::class)
class CameraDevicesModule {

    @Provides
    fun provideCameraManager(schedulerProvider: SchedulerProvider): CameraManager = CameraManager(schedulerProvider)

    @Provides
    fun provideVNPTCameraManager(schedulerProvider: SchedulerProvider, gson: Gson): VNPTCameraManager =
        VNPTCameraManager(schedulerProvider, gson)

    /**
     * Late frames are neither dropped nor skipped, RTSP runs over TCP, and libVLC logs verbosely.
     */
    @Provides
    fun provideOptionVlc(): ArrayList<String> = arrayListOf(
        "--no-drop-late-frames",
        "--no-skip-frames",
        "--rtsp-tcp", "-vvv"
    )

    @Provides
    fun providerLibVlc(activity: FragmentActivity, options: ArrayList<String>): LibVLC = LibVLC(activity, options)

    @Provides
    fun provideMediaPlayerVLC(vlc: LibVLC): MediaPlayer = MediaPlayer(vlc)
}
