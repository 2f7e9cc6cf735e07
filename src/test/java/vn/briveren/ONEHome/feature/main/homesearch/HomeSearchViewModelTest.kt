/*
 * Checks the device search screen's view model over the real device and device-type repositories,
 * with data the test creates on the server. Before each test, one user makes two homes and five
 * devices, four of them in the home set as current. The view model is then started with a data
 * manager that answers only the current home's id. Each test changes the search name or the chosen
 * categories. It then reads the view model's device list once the main looper has run its queued
 * work.
 */
package vn.briveren.ONEHome.feature.main.homesearch

import vn.briveren.ONEHome.BackEndAndDbTest
import android.app.Application
import android.os.Looper
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.data.model.DeviceCategory
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.feature.devices.add.devicetypes.repository.DeviceTypesRepositoryImpl
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepositoryImpl
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.camera.CameraManager
import vn.briveren.ONEHome.core.base.ImmediateSchedulers
import vn.briveren.ONEHome.core.base.dataManagerOf
import vn.briveren.ONEHome.core.base.started

/** The device search screen's view model with its real repositories, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSearchViewModelTest : BackEndAndDbTest() {
    /**
     * The view model under test, built and started fresh in signIn before every test.
     */
    private lateinit var search: HomeSearchViewModel

    @Before
    fun signIn() {
        val owner = SignedInUser(backEnd, "0900000001")
        val flat = owner.post("api/homes", """{"name":"Flat"}""")["id"].asLong
        val villa = owner.post("api/homes", """{"name":"Villa"}""")["id"].asLong
        // Each row is destructured into name, type code, model code and home id. Four devices go
        // into Flat and one into Villa, so a search can be seen to keep to the current home.
        for ((name, type, model, home) in listOf(
            listOf("Hall light", "light", "CCT", flat), listOf("Desk light", "light", "RGB", flat),
            listOf("Door sensor", "sensor", "DOOR", flat), listOf("All lights", "light", "GRCCT", flat),
            listOf("Villa light", "light", "CCT", villa),
        )) owner.post("api/devices", """{"name":"$name","typeCode":"$type","modelCode":"$model","homeId":$home}""")

        // The view model gets the real repositories over the signed-in user's services and the
        // test database. It is started with a data manager that gives Flat's id for
        // getCurrentHomeId and null for any other key.
        search = HomeSearchViewModel(
            HomeDevicesRepositoryImpl(owner.services, db, DeviceNetworkMapper(), CameraManager(ImmediateSchedulers), AvailableIRControlMapper()),
            DeviceTypesRepositoryImpl(owner.services, db, UserNetworkMapper()),
            NetworkExtensions(CompositeDisposable()),
            AvailableIRControlMapper()
        ).started(dataManagerOf { if (it == "getCurrentHomeId") flat else null })
    }

    private fun found(): Set<String?> {
        // Runs the tasks queued on the main looper, so the search result posted there is set
        // before the live data is read.
        shadowOf(Looper.getMainLooper()).idle()
        return search.deviceListLiveData.value!!.map { it.name }.toSet()
    }

    /**
     * A category built only from its code, placed in both of the code-like fields; the other
     * fields are fixed values that these tests do not vary.
     */
    private fun category(code: String) = DeviceCategory(code, 1, null, code, 1, null, null, null, false)

    @Test
    fun devicesOfTheCurrentHomeAreFoundByNameButNotLightGroups() {
        // Of the four lights, Villa light is left out as it belongs to the other home. All lights
        // is left out too, as the test's name calls it a light group. That leaves the two named
        // lights of Flat.
        search.setSearchName("light")
        assertEquals(setOf("Hall light", "Desk light"), found())
    }

    @Test
    fun aCategoryNarrowsTheSearchAndAnEmptySelectionLiftsIt() {
        // With only the sensor category chosen and no name set, the one sensor in Flat is found.
        search.onCategoriesSelected(listOf(category("sensor")))
        assertEquals(setOf("Door sensor"), found())
        // The name light now applies on top of the sensor category, and no sensor matches it, so
        // the result is empty.
        search.setSearchName("light")
        assertEquals(emptySet<String>(), found())
        // An empty category list removes the category filter, so the name alone now gives the same
        // two lights as the first test.
        search.onCategoriesSelected(emptyList())
        assertEquals(setOf("Hall light", "Desk light"), found())
    }
}
