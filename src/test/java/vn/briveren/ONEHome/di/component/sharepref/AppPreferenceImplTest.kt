/*
 * Checks where AppPreferenceImpl writes. A putString lands in the private preferences file
 * ONEHome_Sharepreference, and a value stored with putStringCommit is read by a new instance on
 * the same context. Storing null with putString makes the next read return the caller's default.
 */
package vn.briveren.ONEHome.di.component.sharepref

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferenceImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun settingsLandInTheFileTheActivitiesReadTheLanguageFrom() {
        AppPreferenceImpl(context).putString("key_language", "en")

        val stored = context.getSharedPreferences("ONEHome_Sharepreference", Context.MODE_PRIVATE)
            .getString("key_language", "")
        assertEquals("en", stored)
    }

    @Test
    fun sessionTokenIsOnDiskForTheNextInstanceAndAClearedValueReadsAsTheDefault() {
        // Every call builds a new instance, so each value is found through the shared preferences
        // file and not through one object's state.
        AppPreferenceImpl(context).putStringCommit("KEY_TOKEN", "access-1")
        assertEquals("access-1", AppPreferenceImpl(context).getString("KEY_TOKEN", ""))

        AppPreferenceImpl(context).putString("KEY_TOKEN", null)
        assertEquals("", AppPreferenceImpl(context).getString("KEY_TOKEN", ""))
    }
}
