/*
 * Bootstraps the application process: on the process-level ON_CREATE event it starts the lighting
 * mesh, the camera and device SDKs, view inflation interceptors, logging, notification channels,
 * network watchers and periodic background workers. Process lifecycle events then drive the
 * foreground and background behaviour: media muting, camera status jobs and the IR blaster socket
 * are switched as the app enters or leaves the foreground. The loaded MeshInfo is shared state
 * that mesh callbacks mutate and persist. The companion exposes the single application object to
 * code outside this class.
 */
package vn.briveren.ONEHome

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.telink.ble.mesh.foundation.event.MeshEvent
import com.telink.ble.mesh.foundation.event.NetworkInfoUpdateEvent
import com.telink.ble.mesh.foundation.event.OnlineStatusEvent
import com.telink.ble.mesh.foundation.event.StatusNotificationEvent
import com.telink.ble.mesh.util.FileSystem
import com.soldadex.ipcamera.VNPTCamera
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import timber.log.Timber
import vn.briveren.ONEHome.data.lightingnew.model.AppSettings
import vn.briveren.ONEHome.data.lightingnew.model.MeshAppKey
import vn.briveren.ONEHome.data.lightingnew.model.MeshInfo
import vn.briveren.ONEHome.data.lightingnew.model.MeshNetKey
import vn.briveren.ONEHome.data.lightingnew.model.OnlineState
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.data.network.retrofit.CertificateServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.CameraStatusJobManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.OHCameraSDKProvider
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.ExoPlayerRepo
import vn.briveren.ONEHome.feature.devices.refactor.camera.service.ClearGlideCacheWorker
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManagerProvider
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.FileUtil
import vn.briveren.ONEHome.utils.NotificationUtils
import vn.briveren.ONEHome.utils.extension.InternetEvent
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.OHSoundFeedbackHandler
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.manager.OHScenarioManager
import vn.briveren.ONEHome.utils.manager.hostapp.OHDynamicThemeInterceptor
import vn.briveren.ONEHome.utils.network.service.LocationAndIPWorker
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.iot.IoTService
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager
import vn.briveren.ONEHome.utils.updatefirmware.UpdateFirmwareManager

@HiltAndroidApp
@UnstableApi
@Keep
class OneHomeApplication : BaseApplication(), LifecycleObserver {
    /**
     * Coroutine scope for app-wide background work; the SupervisorJob keeps one failed child from
     * cancelling its siblings, and onDestroyApp cancels the whole scope.
     */
    internal val applicationScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Inject
    lateinit var certificateServices: CertificateServices

    @Inject
    lateinit var apiService: ApplicationServices

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var networkExtensions: NetworkExtensions

    @Inject
    lateinit var mCalligraphyConfig: CalligraphyConfig

    @Inject
    lateinit var internetObservingSettings: InternetObservingSettings

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var rxFileManager: RxFileManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var ioTService: IoTService

    @Inject
    lateinit var audioManager: AudioManager

    @Inject
    lateinit var addCameraDeviceRepository: AddCameraDeviceRepository

    @Inject
    lateinit var ohCameraSDKProvider: OHCameraSDKProvider

    @Inject
    lateinit var irBlasterManager: IrBlasterManager

    @Inject
    lateinit var ontMeshManagerProvider: ONTMeshManagerProvider

    @Inject
    lateinit var tuyaManager: TuyaManager

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var updateFirmwareManager: UpdateFirmwareManager

    /**
     * Registered in initStuff and unregistered in onDestroyApp; it only logs each configuration
     * broadcast.
     */
    private val broadcastReceiverConfigurationChange: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Timber.d("Received broadcast configuration changed")
            }
        }
    var isServiceStart: Boolean = false
    var isWorkManagerStart: Boolean = false
    private lateinit var offLineCheckHandlerLighting: Handler
    lateinit var meshInfo: MeshInfo
    val offlineCheckHandler: Handler
        get() = offLineCheckHandlerLighting

    /**
     * Runs at construction, before onCreate, so getInstance works as soon as the object exists.
     */
    init {
        instance = this
    }

    /**
     * Runs once, from lifecycleEventObserver on ON_CREATE, after Hilt has filled the injected
     * fields in super.onCreate. Adding this object as an observer here is what activates the
     * annotated onPauseApp and onDestroyApp handlers.
     */
    private fun initStuff() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Start mesh
        initMesh()

        // Setup Camera
        initCameraSDK()

        //Setup Thing SDK
        initThingSDK()

        // Installs process-wide inflation interceptors so every later inflated view gets the
        // configured font and the dynamic theme.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(mCalligraphyConfig))
                .addInterceptor(OHDynamicThemeInterceptor())
                .build()
        )

        //init ONT Mesh
        initONTMesh()

        //init OneHomeLogger
        initAppLogger()

        NotificationUtils.createChannels(this)

        // Errors RxJava cannot deliver to a subscriber are logged instead of reaching its default
        // handler; a null error is ignored.
        RxJavaPlugins.setErrorHandler { error ->
            if (error != null) {
                Timber.d(error.message.toString())
            }
        }
        registerReceiver(
            broadcastReceiverConfigurationChange,
            IntentFilter("android.intent.action.CONFIGURATION_CHANGED")
        )
        // Starts the connectivity streams; they are not added to compositeDisposable, so the
        // ON_PAUSE clear does not stop them.
        observerNetwork()

        // Setup Worker Manager
        val config = Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()
        // Initialises WorkManager with INFO-level logging; both periodic jobs below call
        // getInstance after this line, so they use this configuration.
        WorkManager.initialize(this, config)
        clearGlidePeriodic() // run job every 2 hours

        //getLocationAndIpNetwork
        startLocationAndIPWorker()

        //Prepare directories
        FileUtil.prepareDirectories()
        // Legacy log cleanup runs on its own named thread so startup does not wait for file
        // deletion; it starts after prepareDirectories has set up the directories.
        Thread(
            { FileUtil.cleanLegacyLogs() },
            "legacy-log-cleanup"
        ).start()

        // The scenario manager and activity tracking start last, after the SDKs and managers above
        // have been initialised.
        OHScenarioManager.getInstance().observeEvents()
        registerActivityLifecycleCallbacks(OHActivityManager.getInstance())

        OHSoundFeedbackHandler.loadSounds(applicationContext)
        initFirebaseMessaging()
        initOHCameraSDK()
    }

    private fun initFirebaseMessaging() {
        subscribeToTopic("all")
        // Test topic only for dev and staging builds
        if ("prod" in listOf("dev", "stag")) {
            subscribeToTopic("test")
        }
    }

    /**
     * Subscription is asynchronous; success or failure for the topic is only logged as a warning,
     * and nothing retries.
     */
    private fun subscribeToTopic(topic: String) {
        Firebase.messaging.subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                var msg = "Subscribed"
                if (!task.isSuccessful) {
                    msg = "Subscribe failed"
                }
                OneHomeLogger.warn("FirebaseMessaging subscribeToTopic - $topic: $msg")
            }
    }

    private fun initAppLogger() {
        OneHomeLogger.initialize(baseContext)

    }

    private fun initCameraSDK() {
        VNPTCamera().init()
    }

    private fun initONTMesh() {
        ontMeshManagerProvider.disconnect()
    }

    private fun initThingSDK() {
        tuyaManager.initTuyaSdk(this)
        tuyaManager.initTuya(this)
    }

    private fun initOHCameraSDK() {
        ohCameraSDKProvider.initialize(this)
    }

    /**
     * Storage-not-low constraint means the cache clearing is skipped while device storage is low.
     */
    private fun clearGlidePeriodic() {
        val workRequest = PeriodicWorkRequest.Builder(
            ClearGlideCacheWorker::class.java,
            2,
            TimeUnit.HOURS
        ).setConstraints(
            Constraints.Builder()
                .setRequiresStorageNotLow(true)
                .build()
        ).addTag("glide_work_tag")
            .build()
        // KEEP leaves an already scheduled job with this unique name untouched, so restarting the
        // app does not reset its two-hour period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "glide_work_tag",
            ExistingPeriodicWorkPolicy.KEEP, workRequest
        )
    }

    /**
     * For lighting's
     * */

    private fun initMesh() {
        // Loads the persisted mesh object stored under this key; onNetworkInfoUpdate writes
        // through saveOrUpdate, so values saved there are read back here on the next start.
        var storageMesh = FileSystem.readAsObject(
            this,
            "com.telink.ble.mesh.demo.STORAGE"
        )
        // First run or missing storage: a fresh mesh is created and saved right away, so later
        // launches read it instead of creating another.
        if (storageMesh == null) {
            //create a new mesh
            storageMesh = MeshInfo.createNewMesh(this)

            //save
            storageMesh.saveOrUpdate(this)
        }

        // The cast throws if the stored object is not a MeshInfo.
        meshInfo = storageMesh as MeshInfo
    }

    @SuppressLint("CheckResult")
    private fun observerNetwork() {
        // Connectivity is reduced to an available flag and passed through distinctUntilChanged, so
        // the toast appears once per drop to unavailable, not on every connectivity event; errors
        // are ignored by the empty error consumer.
        ReactiveNetwork
            .observeNetworkConnectivity(this)
            .map(Connectivity::available)
            .distinctUntilChanged()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ available: Boolean ->
                if (!available) {
                    this@OneHomeApplication.showToast(getString(R.string.error_have_no_internet), Constant.ToastStatus.FAILURE)
                }
            }) { }

        // Separate from the stream above: it probes actual internet reachability (settings
        // default) and emits only changes.
        ReactiveNetwork
            .observeInternetConnectivity()
            .distinctUntilChanged()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                OneHomeLogger.info("Network available $it")
                // postValue is used so the LiveData update is safe from any thread; observers see
                // only the latest value.
                InternetEvent.connectivityLiveData.postValue(it)
            }) { }
    }

    var isOrientation: Boolean = false

    fun setWorkerManagerStart() {
        isWorkManagerStart = false
    }

    fun setServiceStart() {
        isServiceStart = false
    }

    /**
     * Set mesh keys
     */
    fun setMeshKey(appKey: String?, netKey: String?) {
        // Both key lists are emptied and refilled with a single key at index 0, so any earlier
        // keys are dropped; the hex strings are parsed by MeshInfo.fromHexString.
        meshInfo.appKeyList.clear()
        meshInfo.meshNetKeyList.clear()
        meshInfo.meshNetKeyList.add(MeshNetKey("AppKey", 0, MeshInfo.fromHexString(netKey)))
        meshInfo.appKeyList.add(MeshAppKey("NetKey", 0, MeshInfo.fromHexString(appKey), 0))
    }

    /**
     * The bundle is nested under "KEY_BUNDLE" rather than merged into the extras; each flag is
     * added to the intent.
     */
    fun openActivity(cla: Class<*>, data: Bundle, vararg flags: Int) {
        val intent = Intent(this@OneHomeApplication, cla)
        intent.putExtra("KEY_BUNDLE", data)
        for (flag in flags) intent.addFlags(flag)
        startActivity(intent)
    }

    var isAppInForeground = false
        private set

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeApp() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseApp() {
        // clear disposes current subscriptions but leaves the container reusable for the next
        // foreground session.
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyApp() {
        // dispose, unlike clear, makes compositeDisposable reject any later additions, so it
        // belongs only in final teardown.
        compositeDisposable.dispose()
        unregisterReceiver(broadcastReceiverConfigurationChange)
        tuyaManager.release()
        ThingHomeSdk.onDestroy()

        ohCameraSDKProvider.shutdownLogger()
        irBlasterManager.releaseUpd()
        updateFirmwareManager.release()
        CameraStatusJobManager.shutdown()
        Glide.get(applicationContext).clearMemory()
        OHScenarioManager.getInstance().clearDisposables()
        applicationScope.cancel()
    }

    companion object {
        private var instance: OneHomeApplication? = null

        @JvmStatic
        fun getInstance(): OneHomeApplication {
            // Throws if called before the application object has been constructed.
            return instance as OneHomeApplication
        }

        @JvmStatic
        fun getNonNullInstance(): OneHomeApplication = getInstance()

    }

    override fun onMeshEvent(autoConnectEvent: MeshEvent?) {
        // On a disconnect event, online status is disabled and every node is marked OFFLINE. The
        // !! throws on a null event.
        if ("com.telink.ble.mesh.EVENT_TYPE_DISCONNECTED" == autoConnectEvent!!.type) {
            AppSettings.ONLINE_STATUS_ENABLE = false
            for (node in meshInfo.nodes) {
                node.onlineState = OnlineState.OFFLINE
            }
        }
    }

    override fun onOnlineStatusEvent(onlineStatusEvent: OnlineStatusEvent?) {
    }

    override fun onNetworkInfoUpdate(networkInfoUpdateEvent: NetworkInfoUpdateEvent?) {
        // IV index and sequence number are copied from the event and saved immediately, so
        // initMesh restores them on the next launch.
        meshInfo.ivIndex = networkInfoUpdateEvent!!.ivIndex
        meshInfo.sequenceNumber = networkInfoUpdateEvent.sequenceNumber
        meshInfo.saveOrUpdate(this)
    }

    override fun onStatusNotificationEvent(statusNotificationEvent: StatusNotificationEvent?) {
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        createConfigurationContext(newConfig)
        // Compared against the orientation still stored in dataManager before it is overwritten on
        // the next line. Example: stored 1 (portrait), new 2 (landscape) gives isOrientation true,
        // then 2 is stored; a repeat event with 2 gives false.
        isOrientation = validateOrientation(newConfig.orientation)
        dataManager.setOrientation(newConfig.orientation)
    }

    private fun validateOrientation(newOrientation: Int): Boolean {
        return dataManager.getOrientation() != newOrientation
    }

    /**
     * Reactivate UDP IR Blaster
     */
    private fun resumeSocketHearingIr() {
        irBlasterManager.resumeBeating()
    }

    /**
     * Release UDP
     */
    private fun stopSocketHearingIr() {
        irBlasterManager.releaseUpd()
    }

    /**
     * Subscribe state wifi changes
     */
    private fun validateWifiChanged() {
        irBlasterManager.observeWifiChanges()
    }

    /**
     * Registered in onCreate; ON_CREATE triggers initStuff once per process, while ON_RESUME and
     * ON_STOP fire each time the whole app enters or leaves the foreground.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        Timber.d("LifecycleEventObserver " + event)
        when (event) {
            Lifecycle.Event.ON_CREATE -> initStuff()
            Lifecycle.Event.ON_RESUME -> {
                isAppInForeground = true
                // Mute media playback while the ringer volume is zero
                if (audioManager.getStreamVolume(AudioManager.STREAM_RING) <= 0) {
                    audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_MUTE,
                        AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                    )
                }
                // Camera status jobs held back in the background are re-queued, and the IR blaster
                // heartbeat and Wi-Fi watch restart.
                CameraStatusJobManager.requeuePendingJobs()
                resumeSocketHearingIr()
                validateWifiChanged()
            }

            Lifecycle.Event.ON_STOP -> {
                isAppInForeground = false
                // The unmute is unconditional on ON_STOP, undoing any mute applied on ON_RESUME;
                // camera jobs and the IR UDP socket stop while the app is in the background.
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_UNMUTE,
                    AudioManager.FLAG_PLAY_SOUND
                )
                irBlasterManager.subscribeWifi()
                CameraStatusJobManager.stopJobs()
                stopSocketHearingIr()
            }

            Lifecycle.Event.ON_DESTROY -> {
                ohCameraSDKProvider.shutdownLogger()
            }

            else -> Unit
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Only the lifecycle observer is registered here; the rest of startup waits for its
        // ON_CREATE callback, which runs after injection has completed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installs secondary dex files early, before classes outside the main dex are loaded on
        // platforms without native multidex support.
        MultiDex.install(this)
    }

    private fun startLocationAndIPWorker() {
        Timber.d("StartLocationAndIPWorker")
        // 15 minutes is the shortest interval WorkManager allows for periodic work.
        val workRequest = PeriodicWorkRequest.Builder(
            LocationAndIPWorker::class.java,
            15,
            TimeUnit.MINUTES
        ).addTag("get_location_ip_worker_tag")
            .build()
        // REPLACE cancels any existing job with this name and enqueues a new one, so each process
        // start restarts the 15-minute cycle.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "get_location_ip_worker_tag",
            ExistingPeriodicWorkPolicy.REPLACE, workRequest
        )
    }

    @UnstableApi
    override fun onTerminate() {
        super.onTerminate()
        OneHomeLogger.info("onTerminate")
        ExoPlayerRepo.release()
    }

    @UnstableApi
    override fun onLowMemory() {
        super.onLowMemory()
        Log.e("ONE Home", "onLowMemory")
        // Clears the ExoPlayerRepo cache when the system reports low memory.
        ExoPlayerRepo.clearCache()
    }
}
