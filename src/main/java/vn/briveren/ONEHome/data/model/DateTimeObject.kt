/*
 * Wraps a dd/MM/yyyy date, with optional speed test results, as a notification-list header, and
 * turns it into a display label.
 */
package vn.briveren.ONEHome.data.model

import android.content.Context
import androidx.annotation.Keep
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.ontmesh.data.SpeedTestModel
import vn.briveren.ONEHome.utils.TimeUtil

@Keep
data class DateTimeObject(
    var date: String, var speedTestList: ArrayList<SpeedTestModel>? = ArrayList()
) : BaseModelNotification() {

    /**
     * Compares the stored date with today's and yesterday's dd/MM/yyyy strings; a date in any
     * other format never matches and is returned unchanged.
     */
    fun dateDisplayed(context: Context): String {
        // One day in milliseconds, subtracted from now to build yesterday's string.
        val timeDelay = TimeUnit.DAYS.toMillis(1)
        return when (date) {
            TimeUtil.formatTimestamp(
                System.currentTimeMillis(),
                "dd/MM/yyyy"
            ) -> {
                context.getString(R.string.notification_adapter_text_today)
            }

            TimeUtil.formatTimestamp(
                System.currentTimeMillis() - timeDelay,
                "dd/MM/yyyy"
            ) -> {
                context.getString(R.string.notification_adapter_text_tomorrow)
            }

            else -> {
                date
            }
        }
    }

    /**
     * Type 0 marks a header row.
     */
    override val modelType: Int get() {
        return 0
    }
}
