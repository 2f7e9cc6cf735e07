/*
 * A single test picks an alert sound on a new thermometer alert and reads it back. The screen's
 * buzzer option card opens AlertTimbreFragment, and the test clicks the row for "Sound 3" in that
 * fragment's list. The rule is then built through the view model's validateAndPrepareRule rather
 * than saved to the back end. The resulting rule is passed to a second AddAlertActivity in edit
 * mode, which must show the sound by name.
 */
package vn.briveren.ONEHome.feature.devices.alert

import android.os.Bundle
import android.view.View
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.alert.ui.AddAlertActivity
import vn.briveren.ONEHome.feature.devices.alert.ui.AlertTimbreFragment
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.TimbreUtil

/**
 * The alarm sound of a thermometer's alert: picked from the sound list of the add-alert screen, it goes into the
 * alert that the screen saves, and is shown by name when that alert is opened for editing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class AlertSoundJobsTest : BackEndTest() {


    @Test
    fun theChosenSoundGoesIntoTheAlertAndIsShownWhenItIsEdited() {
        val app = AppSignedIn(backEnd)
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-AS","configs":{"buzzerState":"1"}""")
        val sensor = app.device(""""name":"Thermo","uid":"E-AS","deviceEui":"E-AS","gatewayId":${hub.id},"iotGatewayName":"GW-AS","modelCode":"OHTHZD01"""")
        val bundle = Bundle().apply {
            putParcelable("key_device_entity", sensor)
            putInt("key_buzzer_state", 1)
        }

        val add = app.open(AddAlertActivity::class.java, bundle)
        add.binding.cvBuzzerOption.performClick()
        // Lets the click's fragment transaction and any delayed work run for 100 ms before the
        // fragments are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val sounds = add.supportFragmentManager.fragments.filterIsInstance<AlertTimbreFragment>().single()
        // Index of "Sound 3" in the list TimbreUtil gives; if it were absent this is -1, no view
        // holder is found, and the !! below throws.
        val third = TimbreUtil.getTimbreList(add).indexOfFirst { it.name == "Sound 3" }
        // A RecyclerView binds no view holders until it is measured and laid out, which does not
        // happen on its own here; an exact 1080 x 1920 size makes the rows exist.
        val list = sounds.binding.rvListRingtone.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        list.findViewHolderForAdapterPosition(third)!!.itemView.performClick()
        add.binding.rdAllDay.performClick()
        // True means the input passed validation and ruleLiveData now holds the rule the screen
        // would save.
        assertEquals(true, add.viewModel.validateAndPrepareRule())
        val saved = add.viewModel.ruleLiveData.value!!
        // Starting from a new alert, the test expects alarmTrigger [1, 2] once "Sound 3" is
        // chosen.
        assertEquals(listOf(1, 2), saved.outPut.alarmTrigger)

        // Bundle(bundle) copies the first screen's arguments, so the rule is added only for the
        // edit screen.
        val edit = app.open(AddAlertActivity::class.java, Bundle(bundle).apply { putParcelable("key_selected_rule", saved) })
        assertEquals("Sound 3", edit.binding.tvTimbre.text.toString())
    }
}
