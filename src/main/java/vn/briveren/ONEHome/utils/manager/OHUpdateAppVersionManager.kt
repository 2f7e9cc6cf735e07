/*
 * Compares the latest version reported by the server with the installed one and, when the server's
 * is newer, shows a dialog whose button opens the store page. Both check methods fetch a version
 * list from the repository within 30 seconds, turn failures and timeouts into null, and pass the
 * result to handleVersionResponse. Only the first entry's versionName is compared, and each
 * version string is parsed into three numbers.
 */
package vn.briveren.ONEHome.utils.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import kotlinx.coroutines.withTimeoutOrNull

import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.OHDialogButton
import vn.briveren.ONEHome.data.network.model.response.MobileVersionResponse
import vn.briveren.ONEHome.feature.main.repository.MainRepository
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.DialogView

object OHUpdateAppVersionManager {
    suspend fun checkUpdateApp(activity: Activity, mainRepository: MainRepository) {
        // A timeout and a caught exception both give null, which handleVersionResponse treats as
        // no update.
        val data = withTimeoutOrNull(30000L) {
            try {
                mainRepository.checkUpdateApp()
            } catch (e: Exception) {
                OneHomeLogger.logError("Get list app version when not logged in failed: ${e.message}")
                null
            }
        }
        handleVersionResponse(activity, data)
    }

    suspend fun checkUpdateAppByUser(activity: Activity, mainRepository: MainRepository): Boolean {
        val data = withTimeoutOrNull(30000L) {
            try {
                mainRepository.checkUpdateAppByUser()
            } catch (e: Exception) {
                OneHomeLogger.logError("Get list app version when logged in failed: ${e.message}")
                null
            }
        }
        // Returns false only when the server reports a newer version.
        return handleVersionResponse(activity, data)
    }

    fun handleVersionResponse(
        activity: Activity,
        data: List<MobileVersionResponse>?
    ): Boolean {
        // Null data, an empty list or a null versionName all lead to true. False is still returned
        // if showUpdateDialog returns early because another dialog is open.
        data?.firstOrNull()?.let { mobileVersion ->
            mobileVersion.versionName?.let { latestVersion ->
                val shouldUpdate = isNewerVersion(latestVersion)
                if (shouldUpdate) {
                    showUpdateDialog(activity)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Compares the parts from the left and stops at the first difference, so equal versions give
     * false. For example, latest 1.10 against installed 1.9.5 parses to [1,10,0] and [1,9,5], and
     * since 10 > 9 the method returns true.
     */
    fun isNewerVersion(latestVersion: String): Boolean {
        val currentVersion = OneHomeApplication.getInstance().run {
            // A null installed versionName becomes an empty string, which parses to all zeros.
            packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        }
        val currentParts = currentVersion.parseVersionParts(3)
        val latestParts = latestVersion.parseVersionParts(3)
        
        for (i in 0 until 3) {
            val latestPart = latestParts.getOrElse(i) { 0 }
            val currentPart = currentParts.getOrElse(i) { 0 }
            
            when {
                latestPart > currentPart -> return true
                latestPart < currentPart -> return false
            }
        }
        return false
    }

    // Splits on dots into exactly `size` numbers, padding with zeros; non-numeric parts count as 0.
    fun String.parseVersionParts(size: Int): List<Int> =
        if (contains(".")) {
            this.split(".")
                .map { it.toIntOrNull() ?: 0 }
                .plus(List(size) { 0 })
                .take(size)
        } else {
            // A string with no dot, such as "2", yields [0,0,0].
            List(size) { 0 }
        }

    fun showUpdateDialog(activity: Activity) {
        // Returns early so the prompt does not open while another dialog is already showing.
        if (DialogView.isAnyDialogShowing()) {
            return
        }
        DialogView.showBaseDialog(
            context = activity,
            title = activity.getString(R.string.new_app_version_alert),
            message = activity.getString(R.string.new_app_version_description),
            btnRight = OHDialogButton(
                onClick = { openAppStore(activity) }
            ),
        )
    }

    fun openAppStore(context: Context) {
        val appPackageName = "vn.briveren.ONEHome"
        val marketUri = Uri.parse("market://details?id=$appPackageName")
        val webUri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")

        // The market scheme targets the store app, and the new-task flag allows the launch from a
        // context that is not an Activity.
        val intent = Intent(Intent.ACTION_VIEW, marketUri).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // Opens the web store page when no app handles the market scheme.
            context.startActivity(Intent(Intent.ACTION_VIEW, webUri))
        }
    }
}
