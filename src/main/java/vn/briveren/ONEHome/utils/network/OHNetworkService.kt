/*
 * Supplies header values and device details for the app's network calls, caches the public IP and
 * location in DataManager, and merges concurrent access-token refreshes into one shared call.
 * initNetworkAndLocationData fetches the IP and last known location and stores them, and
 * getRequestHeader later only reads those stored values, so headers lack ip, lat and lon until
 * that fetch has written them. refreshAccessToken uses refreshMutex to pick or start the single
 * refreshJob, lets every caller await it, and then clears it.
 */
package vn.briveren.ONEHome.utils.network

import android.Manifest
import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import timber.log.Timber
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.request.LoginRequest
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

object OHNetworkService {
    private val application: OneHomeApplication by lazy { OneHomeApplication.getNonNullInstance() }
    private val dataManager: DataManager by lazy { application.dataManager }
    /**
     * SupervisorJob keeps one failed refresh from cancelling this scope, so later refreshes can
     * still be launched in it.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val refreshMutex = Mutex()

    /**
     * Read and written inside refreshMutex; a job is reused only while it is still active.
     */
    @Volatile
    private var refreshJob: Deferred<String?>? = null

    fun getDeviceType(context: Context): String {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Desk, TV, VR and watch modes map directly, and every other mode, including car, goes
        // through the Auto, tablet and phone checks in that order.
        return when (uiModeManager.currentModeType) {
            Configuration.UI_MODE_TYPE_DESK -> "AndroidDesk"
            Configuration.UI_MODE_TYPE_TELEVISION -> "AndroidTV"
            Configuration.UI_MODE_TYPE_VR_HEADSET -> "AndroidVR"
            Configuration.UI_MODE_TYPE_WATCH -> "AndroidWear"
            else ->
                if (isAndroidAuto(context)) {
                    "AndroidAuto"
                } else if (isTablet(context)) {
                    "AndroidTablet"
                } else {
                    "Android"
                }
        }
    }

    private fun isAndroidAuto(context: Context): Boolean {
        // The short-circuit means the automotive feature lookup runs only on API 26 and above;
        // older devices always report false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)
    }

    private fun isTablet(context: Context): Boolean {
        val config = context.resources.configuration
        val metrics = context.resources.displayMetrics
        val smallestScreenWidth = config.smallestScreenWidthDp
        val diagonalInches =
            Math.sqrt(
                ((metrics.widthPixels / metrics.xdpi).pow(2) +
                        (metrics.heightPixels / metrics.ydpi).pow(2)).toDouble(),
            )
        // Either test makes it a tablet; for example a 1080x2340 px screen at 420 dpi gives about
        // 2.57 by 5.57 inches, a diagonal of about 6.14, so it counts as a tablet only if its
        // smallest width is at least 600 dp.
        return smallestScreenWidth >= 600 || diagonalInches >= 7
    }

    /**
     * Falls back to "vi" when no language has been stored.
     */
    fun getAcceptLanguage(): String = dataManager.getLanguage() ?: "vi"

    fun getDeviceName(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 and above read the global device name, else the Bluetooth name or the model.
            Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: "UNKNOWN"
        } else {
            Settings.Secure.getString(context.contentResolver, "bluetooth_name") ?: Build.MODEL
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun getLocation(): Pair<String?, String?> {
        // Either fine or coarse permission is enough; with neither, both coordinates are null.
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null to null
        }
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(application)

        // Each listener resumes the continuation once; a null last location yields two nulls, and
        // a failed task is also reported as two nulls instead of an exception.
        return suspendCancellableCoroutine { cancellableContinuation ->
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                val latitude = location?.latitude?.toString()
                val longitude = location?.longitude?.toString()
                cancellableContinuation.resume(latitude to longitude)
                Timber.d("Location: $latitude, $longitude")
            }.addOnFailureListener {
                cancellableContinuation.resume(null to null)
            }
        }
    }

    /**
     * Does no network or location work itself; it only assembles values already held in
     * DataManager and the device.
     */
    fun getRequestHeader(): HashMap<String, String> {
        val homeId = dataManager.getCurrentHomeId()
        var appKey = dataManager.getAppKey()
        val deviceId = dataManager.getDeviceId()
        // Percent-encodes the name, so "My Phone" is sent as "My%20Phone".
        val deviceName = Uri.encode(getDeviceName(application))
        val ip = dataManager.getPublicIp()
        val os = getOsInfo(application)
        val latitude = dataManager.getLatitude()
        val longitude = dataManager.getLongitude()
        // An empty app key is replaced by the current time in milliseconds and saved, so later
        // headers reuse that same key.
        if (appKey.isEmpty()) {
            appKey = System.currentTimeMillis().toString()
            dataManager.saveAppKey("KEY_PREF_APP_KEY", appKey)
        }
        val headerMap =
            hashMapOf(
                "Content-Type" to "application/json",
                "app-key" to appKey,
                "User-Agent" to getUserAgent(),
                "Accept-Language" to getAcceptLanguage(),
                "deviceName" to deviceName,
                "deviceId" to deviceId,
                "os" to os,
                "ip" to ip,
                "appVersion" to "3.16.0",
            )

        // A home id of 0 means no current home, and the homeId header is left out.
        if (homeId != 0L) {
            headerMap["homeId"] = homeId.toString()
        }
        // Coordinates are added only once initNetworkAndLocationData has stored them.
        if (latitude.isNotEmpty()) {
            headerMap["lat"] = latitude
        }
        if (longitude.isNotEmpty()) {
            headerMap["lon"] = longitude
        }
        return headerMap
    }

    fun getOsInfo(context: Context): String {
        val deviceType = getDeviceType(context)
        // Produces "Android/<device type>_<model>/<release>", for example
        // "Android/AndroidTablet_<model>/14".
        return "Android/$deviceType" + "_${Build.MODEL}/${Build.VERSION.RELEASE}"
    }

    private suspend fun getPublicIP(): String? {
        return try {
            val publicIP = withContext(Dispatchers.IO) {
                // The endpoint can be overridden with the onehome.publicIpUrl system property;
                // only the first line of the response is used, and a response with no line becomes
                // an empty string.
                val url = URL(System.getProperty("onehome.publicIpUrl") ?: "https://api.ipify.org")
                url.openStream().use { inputStream ->
                    BufferedReader(InputStreamReader(inputStream)).use { reader ->
                        reader.readLine() ?: ""
                    }
                }
            }

            dataManager.setPublicIp(publicIP)
            Timber.d("Get public IP: $publicIP")
            publicIP
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * getPackageInfo throws if the package is not found, so callers such as getRequestHeader can
     * fail here.
     */
    @Throws(Exception::class)
    fun getUserAgent(): String {
        val packageName = application.packageName
        // Format is "android/<package>/<versionName>(<versionCode>) <model>/Android <release>".
        return "android" +
                "/" +
                packageName +
                "/" +
                application.packageManager.getPackageInfo(packageName, 0).versionName +
                "(" +
                (
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            application.packageManager.getPackageInfo(packageName, 0)
                                .longVersionCode
                        } else {
                            application.packageManager.getPackageInfo(
                                packageName,
                                0
                            ).versionCode
                        }
                        ) +
                ") " +
                Build.MODEL +
                "/" +
                "Android " +
                Build.VERSION.RELEASE
    }

    suspend fun initNetworkAndLocationData() {
        // The IP is fetched before the location, and any exception is only logged, so the stored
        // values may stay as they were.
        try {
            getPublicIP()?.let { dataManager.setPublicIp(it) }
            val (latitude, longitude) = getLocation()
            latitude?.let { dataManager.setLatitude(it) }
            longitude?.let { dataManager.setLongitude(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the new access token, which is null when the response body has none; a failed
     * refresh is thrown to every caller that is waiting on it.
     */
    suspend fun refreshAccessToken(): String? {
        return withContext(Dispatchers.IO) {
            // Step 1: Ensure only one refresh job exists
            val deferred = refreshMutex.withLock {
                // Because the job runs in this object's scope and not the caller's, cancelling one
                // waiting caller leaves the shared refresh running for the others.
                refreshJob?.takeIf { it.isActive } ?: scope.async {
                    val request = LoginRequest(
                        refreshToken = dataManager.getRefreshToken(),
                        grantType = "refresh_token",
                    )
                    val refreshResponse =
                        OneHomeApplication.getNonNullInstance().apiService.refreshToken(request)
                    // Only HTTP 200 counts as success; anything else throws before any token is
                    // stored.
                    if (refreshResponse.code() != 200) {
                        OneHomeLogger.log("Refresh Token fail ${refreshResponse.code()}")
                        throw HttpException(refreshResponse)
                    }
                    OneHomeLogger.log("Refresh Token success")
                    val token = refreshResponse.body()?.data?.token
                    // The refresh token, access token and expiry are stored even when the body is
                    // missing, which stores nulls.
                    dataManager.setRefreshToken(refreshResponse.body()?.data?.refreshToken)
                    dataManager.setAccessToken(token)
                    dataManager.setTokenExpireTime(refreshResponse.body()?.data?.expireTime)
                    token
                }.also { refreshJob = it }
            }

            try {
                deferred.await()
            } finally {
                // The job is cleared only if it is still the current one, so a newer refresh
                // started by another caller is not dropped.
                refreshMutex.withLock {
                    if (refreshJob == deferred) {
                        refreshJob = null
                    }
                }
            }
        }
    }
}
