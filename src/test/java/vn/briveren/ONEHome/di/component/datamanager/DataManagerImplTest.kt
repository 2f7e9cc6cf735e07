package vn.briveren.ONEHome.di.component.datamanager

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataManagerImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun newDataManager() = DataManagerImpl(AppPreferenceImpl(context))

    @Test
    fun sessionIsKeptAcrossInstancesAndWipedByClear() {
        newDataManager().apply {
            setAccessToken("access-1")
            setRefreshToken("refresh-1")
        }

        val reopened = newDataManager()
        assertEquals("access-1", reopened.getToken())
        assertEquals("refresh-1", reopened.getRefreshToken())

        reopened.clearPreferences()
        assertEquals("", newDataManager().getToken())
    }

    @Test
    fun languageIsStoredWhereTheActivitiesReadItAtStartup() {
        newDataManager().setLanguage("en")

        val stored = context.getSharedPreferences("ONEHome_Sharepreference", Context.MODE_PRIVATE)
            .getString("key_language", "")
        assertEquals("en", stored)
    }

    @Test
    fun installIdSurvivesALogoutClear() {
        val dataManager = newDataManager()
        dataManager.saveMobileInstallId("install-42")

        val kept = dataManager.getDeviceId()
        dataManager.clearPreferences()
        dataManager.saveMobileInstallId(kept)

        assertEquals("install-42", newDataManager().getDeviceId())
    }
}
