/*
 * Turns conflict-time-active-rule messages into dialogs shown on the current activity.
 * handleMessage passes matching messages to scheduleRuleCheck, which opens a 5-second window on
 * the main thread through pendingRunnable and pendingCount. When the window closes, either a
 * gateway-limit event is posted, or the rule detail is fetched and a rule-limit event carrying its
 * name is posted. Events travel through a shared LiveData, so observeEvents must be called for
 * anything to be displayed. clearDisposables cancels rule-detail requests that are still in
 * flight.
 */
package vn.briveren.ONEHome.utils.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl
import vn.briveren.ONEHome.fluttermodule.dialog.OHDialogManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.ConflictTimeActiveState
import vn.briveren.ONEHome.utils.Constant.MQTTEventState
import vn.briveren.ONEHome.utils.manager.hostapp.OHDynamicThemeManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class OHScenarioManager {

    companion object {
        /**
         * The instance is created on first use under a lock, and every caller gets the same
         * object.
         */
        private val instance: Lazy<OHScenarioManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OHScenarioManager()
        }

        fun getInstance(): OHScenarioManager {
            return instance.value
        }
    }

    /**
     * postValue is used on it, so events can be posted from any thread and are delivered on the
     * main thread.
     */
    private val eventLiveData: Lazy<MutableLiveData<Constant.MQTTEventState>> = lazy {
        MutableLiveData()
    }

    /**
     * clear() disposes the held requests but leaves the container usable for later adds.
     */
    private val disposables = CompositeDisposable()
    /**
     * Counts the messages in the current window and is reset to 0 when the window closes.
     */
    private var pendingCount = 0
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null while a window is open, so only the first message of a window schedules a runnable.
     */
    private var pendingRunnable: Runnable? = null

    fun clearDisposables() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    private fun getEventLiveData() = eventLiveData.value

    // Collects conflict messages for 5 seconds: two or more report the gateway limit,
    // a single one loads the name of the conflicting rule.
    @Throws(JSONException::class)
    private fun scheduleRuleCheck(message: JSONObject?) {
        // A null message gives null data, but a message without a "data" key throws JSONException
        // here.
        val jsonData = message?.getJSONObject("data")
        pendingCount++
        if (pendingRunnable == null) {
            // The runnable captures the data of the first message only, so later messages in the
            // window just raise the count. For example, three messages give a count of 3 and a
            // gateway event, while one message with data fetches its rule.
            pendingRunnable = Runnable {
                if (pendingCount >= 2) {
                    postLimitGatewayEvent()
                } else if (jsonData != null) {
                    val ruleId = jsonData.getLong("ruleID")
                    fetchRuleDetail(ruleId)
                } else {
                    postLimitGatewayEvent()
                }
                // Resetting both fields lets the next message open a fresh window.
                pendingCount = 0
                pendingRunnable = null
            }
            mainHandler.postDelayed(pendingRunnable!!, 5000)
        }
    }

    private fun fetchRuleDetail(ruleId: Long) {
        // The request runs on the io scheduler and its result arrives on the ui scheduler.
        val disposable = OneHomeApplication.getNonNullInstance().apiService.getDetailAutoById(ruleId)
            .subscribeOn(SchedulerProviderImpl().io())
            .observeOn(SchedulerProviderImpl().ui())
            .subscribe({ res ->
                onRuleDetailLoaded(res)
            }, { error ->
                onRuleDetailError(error)
            })
        disposables.add(disposable)
    }

    private fun onRuleDetailLoaded(response: DataResponse<*>) {
        // The response data is read as a RuleDevicesResponse, and its name becomes the rule name
        // in the event.
        val data = response as DataResponse<RuleDevicesResponse>
        val ruleName = data.data.name
        val limitRuleState = ConflictTimeActiveState.ConflictTimeActiveLimitRule(ruleName)
        getEventLiveData()?.postValue(Constant.MQTTEventState.Event(limitRuleState))
    }

    /**
     * On failure the error is only logged, so that window shows no dialog.
     */
    private fun onRuleDetailError(error: Throwable) {
        OneHomeLogger.log("Get Detail Auto By Id Failed: ${error.message}")
    }

    private fun postLimitGatewayEvent() {
        val limitGatewayState = ConflictTimeActiveState.ConflictTimeActiveLimitGateway()
        getEventLiveData()?.postValue(Constant.MQTTEventState.Event(limitGatewayState))
    }

    @Throws(JSONException::class)
    fun handleMessage(messageType: String, message: JSONObject?) {
        // Other message types are ignored.
        if (messageType == Constant.MessageType.ConflictTimeActiveRule.type) {
            scheduleRuleCheck(message)
        }
    }

    fun observeEvents() {
        // Each call registers another observer, and observers receive events only while the app
        // process is at least started.
        getEventLiveData()?.observe(ProcessLifecycleOwner.get()) { event ->
            onEventStateChanged(event)
        }
    }

    private fun onEventStateChanged(event: MQTTEventState) {
        val activity = OHActivityManager.getInstance().currentActivity
        val context = activity?.applicationContext
        // With no current activity, the event is dropped.
        if (event is MQTTEventState.Event<*> && context != null) {
            when (event.data) {
                is ConflictTimeActiveState.ConflictTimeActiveLimitGateway -> {
                    showConflictDialog(activity!!, R.string.errorLimitGW)
                }
                is ConflictTimeActiveState.ConflictTimeActiveLimitRule -> {
                    showConflictDialog(activity!!, R.string.errorTimeLimit, event.data.ruleName)
                }
            }
        }
    }

    private fun showConflictDialog(activity: Activity, messageResId: Int, ruleName: String? = null) {
        val message: CharSequence = if (ruleName != null) {
            val baseMessage = activity.getString(messageResId, ruleName)
            // If the formatted text puts a 5-character name at index 5, bold and colour cover
            // indices 5 to 10.
            val start = baseMessage.indexOf(ruleName)
            val end = start + ruleName.length
            SpannableString(baseMessage).apply {
                val primaryColor = OHDynamicThemeManager.getPrimaryColor()
                setSpan(StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(primaryColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            activity.getString(messageResId)
        }
        // The dialog is attached to the activity that is current at display time, while its
        // strings come from the activity passed in.
        val currentActivity = OHActivityManager.getInstance().currentActivity ?: return
        OHDialogManager.getInstance().showDialog(
            activity = currentActivity,
            title = activity.getString(R.string.notification),
            content = message,
            positiveButtonText = activity.getString(R.string.understood)
        )
    }
}
