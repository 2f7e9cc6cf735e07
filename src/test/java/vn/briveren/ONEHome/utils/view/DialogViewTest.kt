package vn.briveren.ONEHome.utils.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A confirmation runs the action of the button pressed and nothing else, and counts as showing
 * (isAnyDialogShowing, which the update prompt checks) only until it closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogViewTest {

    @Before
    fun forgetDialogsThatEarlierTestsLeftOpen() {
        // DialogView is one object for the whole test process: screens that earlier tests opened and never closed
        // leave their dialogs in it, still showing.
        (DialogView::class.java.getDeclaredField("showingDialogs").apply { isAccessible = true }
            .get(DialogView) as MutableSet<*>).clear()
    }

    @Test
    fun confirmationRunsThePressedButtonsActionAndStopsShowingWhenClosed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pressed = mutableListOf<String>()

        DialogView.showConfirmDialog(
            activity, "Delete home", "Delete it?", "Cancel", "Delete",
            onPositive = { pressed += "delete" }, onNegative = { pressed += "cancel" }
        )
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(DialogView.isAnyDialogShowing())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(activity.mainLooper).idle()

        assertEquals(listOf("delete"), pressed)
        assertFalse(dialog.isShowing)
        assertFalse(DialogView.isAnyDialogShowing())
    }
}
