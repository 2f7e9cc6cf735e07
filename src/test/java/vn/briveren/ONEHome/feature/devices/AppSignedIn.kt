package vn.briveren.ONEHome.feature.devices

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import onehome.standin.BackEndStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.extension.ViewUtils

/** The app signed in as a new user of the back-end stand-in, with a home; screens open as their callers start them. */
class AppSignedIn(backEnd: BackEndStandIn, username: String = "093%07d".format(++users)) {
    private companion object {
        var users = 0
    }

    val user = SignedInUser(backEnd, username)
    val homeId: Long = user.post("api/homes", """{"name":"Home"}""")["id"].asLong
    private val token = user.post("api/oh-access-token/oauth/token", """{"username":"$username","password":"pw1"}""")["data"]
        .asJsonObject["token"].asString

    init {
        (RuntimeEnvironment.getApplication() as OneHomeApplication).dataManager.apply {
            setAccessToken(token)
            setCurrentHomeId(homeId)
        }
    }

    /** A device record made on the back end (fields as JSON, without braces), as the app reads it back. */
    fun device(fields: String): DeviceResponse {
        val id = user.post("api/devices", """{"homeId":$homeId,$fields}""")["id"].asLong
        return Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java)
    }

    /** The home's rules of a type as the back end keeps them. */
    fun rules(type: Int) = user.get("api/rules/search?query=homeId==$homeId;type==$type").asJsonObject["data"].asJsonObject["data"]
        .asJsonArray.map { it.asJsonObject }

    private val screens = mutableListOf<ActivityController<*>>()

    fun <A : Activity> open(screen: Class<A>, bundle: Bundle): A =
        open(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra("KEY_BUNDLE", bundle))

    fun <A : Activity> open(screen: Class<A>, intent: Intent): A = Robolectric.buildActivity(screen, intent).setup().also { screens += it }.get()

    /** Closes the screens opened here, as leaving them does, so that their view models leave the event bus. */
    fun closeScreens() = screens.asReversed().forEach { it.pause().stop().destroy() }
}

/** Runs the main looper until [done] holds (the requests run on io threads), for at most five seconds. */
fun until(done: () -> Boolean) {
    repeat(200) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(25)
    }
}

/**
 * Runs the main looper until [done] holds, for at most 200 rounds (five seconds and more), with its clock moving on
 * 25 ms a round as a device's does, so that the screens' delayed steps run too.
 */
fun untilClocked(done: () -> Boolean) {
    repeat(200) {
        ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS)
        if (done()) return
        Thread.sleep(25)
    }
}

/** Writes each range that the adapter reports from now on into [told], as "inserted start+count" or "changed start+count". */
fun RecyclerView.Adapter<*>.reportRangesTo(told: MutableList<String>) = registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += "inserted $positionStart+$itemCount" }
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { told += "changed $positionStart+$itemCount" }
})

/** A tap that the app's double-tap guard lets through: the device clock is well past the last handled tap. */
fun tap(view: View) {
    ViewUtils.lastClickTime = 0
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    view.performClick()
    ShadowLooper.idleMainLooper()
}

/** The time picker that a tap opened, set to [hour]:[minute] and confirmed. */
fun pickTime(hour: Int, minute: Int) {
    until { (ShadowDialog.getLatestDialog() as? TimePickerDialog)?.isShowing == true }
    (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
        updateTime(hour, minute)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    ShadowLooper.idleMainLooper()
}

/** A finger put down on [bar] at a third of its track and lifted there. */
fun dragToAThird(bar: SeekBar) {
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) / 3f
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
    }
    ShadowLooper.idleMainLooper()
}

/** The value that a rule, as the back end keeps it, sets [trait] to. */
fun JsonObject.outputOf(trait: String): String? = this["outPut"].asJsonObject["controlDevice"].asJsonArray
    .map { it.asJsonObject["device"].asJsonObject }.firstOrNull { it["trait"].asString == trait }?.get("value")?.asString
