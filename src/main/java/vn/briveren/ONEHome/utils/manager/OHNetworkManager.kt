/*
 * Checks internet access and gates actions on it. The check first requires an active Wi-Fi or
 * cellular network and then confirms real reachability with an HTTP request expecting status 204.
 * requireInternet passes a value through only when that check succeeds, and otherwise shows at
 * most one toast every 4 seconds. setOnClickWithInternetCheck uses the same gate before running a
 * click handler.
 */
package vn.briveren.ONEHome.utils.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setOnSlowSafeClickListener
import vn.briveren.ONEHome.utils.extension.showToast
import java.io.IOException
import java.util.concurrent.TimeUnit

object OHNetworkManager {
    private var lastToastTime = 0L

    /**
     * runBlocking holds the calling thread until the network lookup and ping finish.
     */
    fun checkDeviceInternetAvailable(): Boolean = runBlocking(Dispatchers.IO) {
        val networkCapability =
            (OneHomeApplication.getNonNullInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                activeNetwork?.let { getNetworkCapabilities(it) }
            }
        // Other transports, such as Ethernet alone, return false without any ping.
        return@runBlocking if (networkCapability?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            || networkCapability?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        ) {
            pingUrl()
        } else false
    }

    fun <T> requireInternet(value: T): T? {
        val now = System.currentTimeMillis()
        return if (!checkDeviceInternetAvailable()) {
            // lastToastTime starts at 0, so the first failure always shows a toast. After a toast
            // at t = 0, a failure at 3000 ms stays silent and one at 4000 ms shows another toast.
            if (now - lastToastTime >= 4000) {
                OHActivityManager.getInstance().currentActivity?.let {
                    it.showToast(it.getString(R.string.error_have_no_internet), Constant.ToastStatus.FAILURE)
                }
                lastToastTime = now
            }
            null
        } else value
    }

    fun pingUrl(url: String = "http://clients3.google.com/generate_204"): Boolean {
        return try {
            val client = OkHttpClient.Builder().connectTimeout(4, TimeUnit.SECONDS).build()
            val request = Request.Builder().url(url).build()
            // Only an exact 204 counts, so a 200 or a redirect returns false; use closes the
            // response.
            FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                response.isSuccessful && response.code == 204
            }
        } catch (e: IOException) {
            false
        }
    }

    fun <T : View> T.setOnClickWithInternetCheck(
        onClick: () -> Unit
    ) {
        setOnSlowSafeClickListener {
            // The view itself is the gated value, so a non-null result simply means the check
            // passed.
            OHNetworkManager.requireInternet(this@setOnClickWithInternetCheck)?.run {
                onClick()
            }
        }
    }
}
