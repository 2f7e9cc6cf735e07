/*
 * Trampoline activity opened by a notification tap: it reads a target Intent and an optional shell
 * Intent from its extras, passes both to OHSchemeManager.openScreenFromNotificationTap, then
 * finishes at once. Transitions are disabled on entry and exit so the pass-through screen does not
 * show. With no target, it only logs and closes.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Activity trung gian khi người dùng bấm vào notification.
 *
 * Intent gốc: [getIntent] extra `KEY_NOTIFICATION_TARGET_INTENT`.
 *
 * Intent mở trang: [OHSchemeManager.openScreenFromNotificationTap].
 */
class OHNotificationTapActivity : Activity() {

    val tag = "OHNotificationTapActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animation resources turn off the enter transition for this short-lived activity.
        overridePendingTransition(0, 0)
        OneHomeLogger.log(
            "$tag onCreate: " +
                "action=${intent.action} taskRoot=$isTaskRoot",
        )
        // On API 33 and above the typed lookup is used; older versions use the deprecated lookup
        // plus a safe cast, so a missing or non-Intent extra gives null.
        val target =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "KEY_NOTIFICATION_TARGET_INTENT",
                    Intent::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("KEY_NOTIFICATION_TARGET_INTENT") as? Intent
            }
        if (target == null) {
            OneHomeLogger.log("$tag onCreate: tap intent carries no target")
            finish()
            overridePendingTransition(0, 0)
            return
        }
        val manager = OHSchemeManager.instance
        // Shell intent (nếu có) được chuyển cùng target cho [OHSchemeManager].
        val shell =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    intent.getParcelableExtra(
                        "KEY_NOTIFICATION_SHELL_INTENT",
                        Intent::class.java,
                    )
                else -> {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("KEY_NOTIFICATION_SHELL_INTENT") as? Intent
                }
            }
        // The activity itself is handed over as context, and finish comes only after this call
        // returns.
        manager.openScreenFromNotificationTap(this, target, shell)
        finish()
        overridePendingTransition(0, 0)
    }
}
