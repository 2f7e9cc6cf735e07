/*
 * Registers app-wide bindings in Hilt's singleton component: interface types are bound to their
 * injected implementations, and the other objects are built here from their constructors or taken
 * from existing static instances. Scoped providers run at most once per component, while unscoped
 * ones run on every injection. Several managers depend on bindings from this module itself, such
 * as DataManager, SchedulerProvider, Gson, IPConnector and OHTutorialManager, so Dagger builds
 * those first.
 */
package vn.briveren.ONEHome.di.module

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack

import com.google.gson.Gson
import com.khj.Muxing
import com.khj.glVideoDecodec

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl
import vn.briveren.ONEHome.di.component.sharepref.AppPreference
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaControlMessageManager
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository.OHPINCodeRepository
import vn.briveren.ONEHome.utils.AACDecoderUtil
import vn.briveren.ONEHome.utils.AACEncoderUtil
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.manager.OHTutorialManager
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager
import vn.briveren.ONEHome.utils.rx.iot.ControlDeviceNetwork
import vn.briveren.ONEHome.utils.rx.iot.IPConnector
import vn.briveren.ONEHome.utils.rx.iot.IoTService
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

/**
 * App-wide objects. The camera codecs and the CompositeDisposable are unscoped: each injection
 * point gets its own.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideSchedulerProvider(schedulerProviderImpl: SchedulerProviderImpl): SchedulerProvider =
        schedulerProviderImpl

    /**
     * One shared instance, so all consumers see the same SharedPreferences handle.
     */
    @Provides
    @Singleton
    fun provideAppPreference(appPreferenceImpl: AppPreferenceImpl): AppPreference = appPreferenceImpl

    /**
     * Exposes DataManagerImpl under the DataManager interface, cached once in the singleton
     * component.
     */
    @Provides
    @Singleton
    fun provideDataManager(dataManagerImpl: DataManagerImpl): DataManager = dataManagerImpl

    /**
     * No scope: each injection point gets a new empty CompositeDisposable, so disposing one never
     * clears another's subscriptions.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    /**
     * A default Gson with no custom adapters, shared app-wide.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * Text without its own font attribute gets the app's Open Sans regular.
     */
    @Provides
    @Singleton
    fun provideCalligraphyConfig(): CalligraphyConfig = CalligraphyConfig.Builder()
        .setDefaultFontPath("fonts/open_sans/opensans_regular.ttf")
        .build()

    /**
     * Fetched once from the application context and shared.
     */
    @Provides
    @Singleton
    fun provideAudioManager(@ApplicationContext context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Camera sound: 8 kHz mono 16-bit PCM streamed in, with twice the platform's minimum buffer,
     * as MyAudioTrack plays it.
     */
    @Provides
    @Singleton
    fun provideAudioTrack(): AudioTrack {
        val minBufferSize = AudioTrack.getMinBufferSize(
            8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT
        )
        // The track buffer is twice the minimum, so a reported minimum of 1,600 bytes gives 3,200.
        // MODE_STREAM lets PCM be written in chunks while it plays, and @Singleton means all
        // playback shares this one track.
        return AudioTrack(
            AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, minBufferSize * 2, AudioTrack.MODE_STREAM
        )
    }

    /**
     * Unscoped, like the encoder, muxer and video decoder below: every injection gets a fresh
     * codec object, so no two injection points share codec state.
     */
    @Provides
    fun provideAACDecoderUtil(): AACDecoderUtil = AACDecoderUtil()

    @Provides
    fun provideAACEncoderUtil(): AACEncoderUtil = AACEncoderUtil()

    @Provides
    fun provideMuxing(): Muxing = Muxing()

    @Provides
    fun provideGlVideoDecodec(): glVideoDecodec = glVideoDecodec()

    /**
     * One IPConnector, which provideIoTService also receives.
     */
    @Provides
    @Singleton
    fun provideIPConnector(): IPConnector = IPConnector()

    /**
     * Built directly with its four dependencies in constructor order.
     */
    @Provides
    @Singleton
    fun provideIoTService(
        ipConnector: IPConnector,
        @ApplicationContext context: Context,
        appDatabase: AppDatabase,
        deviceNetworkMapper: DeviceNetworkMapper
    ): IoTService = IoTService(ipConnector, context, appDatabase, deviceNetworkMapper)

    /**
     * Receives the DataManager interface binding and the shared schedulers.
     */
    @Provides
    @Singleton
    fun provideControlDeviceNetwork(
        applicationServices: ApplicationServices,
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ControlDeviceNetwork = ControlDeviceNetwork(applicationServices, dataManager, schedulerProvider)

    /**
     * The same instance as MqttMessageProvider.instance, so injected and static posters are one.
     */
    @Provides
    @Singleton
    fun provideMqttMessageProvider(): MqttMessageProvider = MqttMessageProvider.instance

    /**
     * Reuses the manager's own static instance, so injected and static callers share it.
     */
    @Provides
    @Singleton
    fun provideTuyaControlMessageManager(): TuyaControlMessageManager =
        TuyaControlMessageManager.getInstance()

    @Provides
    @Singleton
    fun provideRxFileManager(@ApplicationContext context: Context): RxFileManager = RxFileManager(context)

    /**
     * Shares the singleton AppDatabase from DataBaseModule.
     */
    @Provides
    @Singleton
    fun provideOHTutorialManager(appDatabase: AppDatabase): OHTutorialManager = OHTutorialManager(appDatabase)

    /**
     * Takes DataManagerImpl rather than the DataManager binding, and passes repository, data
     * manager, network extensions, context and tutorial manager in that order, which differs from
     * the parameter list.
     */
    @Provides
    @Singleton
    fun provideOHPINCodeManager(
        pinCodeRepository: OHPINCodeRepository,
        networkExtensions: NetworkExtensions,
        dataManager: DataManagerImpl,
        @ApplicationContext context: Context,
        tutorialManager: OHTutorialManager
    ): OHPINCodeManager =
        OHPINCodeManager(pinCodeRepository, dataManager, networkExtensions, context, tutorialManager)

    /**
     * The constructor receives schedulers, services and Gson in that order, not the parameter
     * order.
     */
    @Provides
    @Singleton
    fun provideAutoUpdateFirmwareManager(
        applicationServices: ApplicationServices,
        schedulerProvider: SchedulerProvider,
        aacEncoderUtil: AACEncoderUtil,
        gson: Gson
    ): AutoUpdateFirmwareManager = AutoUpdateFirmwareManager(schedulerProvider, applicationServices, gson)
}
