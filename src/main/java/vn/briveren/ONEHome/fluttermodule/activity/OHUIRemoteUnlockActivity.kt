/*
 * Shows a remote unlock request as a transparent Flutter screen without open or close animation,
 * and keeps static state naming the live instance and its message id. onCreate stores both, and
 * isShowing is true only for a non-empty id that matches the newest instance while it is neither
 * finishing nor destroyed. onDestroy clears the shared state only if it still refers to this
 * instance, then reports the close with the id this instance opened with.
 */
package vn.briveren.ONEHome.fluttermodule.activity

import android.os.Bundle
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import java.lang.ref.WeakReference
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity

/**
 * open screen Unlock Request
 */
class OHUIRemoteUnlockActivity : OHFlutterActivity() {

    private var ownMessageId: String? = null

    override fun getBackgroundMode(): FlutterActivityLaunchConfigs.BackgroundMode {
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(0, 0)

        // A blank or missing messageId becomes null, so isShowing can never match an empty id.
        messageId = launchArgs?.get("messageId")?.toString()?.takeIf { it.isNotEmpty() }
        ownMessageId = messageId

        // The reference is weak, so the static field alone does not keep a destroyed activity in
        // memory.
        activityRef = WeakReference(this)
    }

    override fun onDestroy() {
        // This instance's own id, so the closed event carries the id this screen was opened with.
        val messageId = ownMessageId
        activityRef?.get()?.let {
            if (it === this) {
                activityRef = null
                Companion.messageId = null
            }
        }
        OHUIBundleManager.getInstance().sendRemoteUnlockClosed(messageId)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Disable exit animation
        overridePendingTransition(0, 0)
    }

    companion object {

        @Volatile
        private var activityRef: WeakReference<OHUIRemoteUnlockActivity>? = null

        @Volatile
        private var messageId: String? = null

        fun getCurrentMessageId(): String? = messageId

        fun isActivityAlive(): Boolean {
            val activity = activityRef?.get() ?: return false
            return !activity.isFinishing && !activity.isDestroyed
        }

        fun isShowing(messageId: String): Boolean {
            if (messageId.isEmpty()) return false
            return isActivityAlive() && getCurrentMessageId() == messageId
        }
    }
}
