/*
 * Tests creating, verifying, changing and resetting the app PIN through OHPINCodeRepositoryImpl,
 * using the local database from BackEndAndDbTest and preferences on the Robolectric application. A
 * new user signs in and a fresh repository is built before each test. Each test first creates PIN
 * 1234, so verify, update and reset always run on a user who already has one. Each Result is
 * unwrapped with getOrThrow, so a refused PIN comes back as false, while a failed call fails the
 * test.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode

import vn.briveren.ONEHome.BackEndAndDbTest
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository.OHPINCodeRepositoryImpl

/** The app PIN through the app's OHPINCodeRepositoryImpl against the back-end stand-in (users/pin-*, auth-pin-code). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OHPINCodeRepositoryTest : BackEndAndDbTest() {
    private lateinit var user: SignedInUser
    private lateinit var pins: OHPINCodeRepositoryImpl

    @Before
    fun signIn() {
        val context = RuntimeEnvironment.getApplication()
        user = SignedInUser(backEnd, "0900000001")
        // The repository is built from the signed-in user's services, so the user must be created
        // first in this method.
        pins = OHPINCodeRepositoryImpl(user.services, DataManagerImpl(AppPreferenceImpl(context)), db, UserNetworkMapper())
    }

    @Test
    fun createdPinIsVerifiedAndAWrongOneRefused() = runBlocking {
        assertTrue(pins.createPinCode("1234", 0, 1).getOrThrow())
        assertTrue(pins.verifyPinCode("1234").getOrThrow())
        assertFalse(pins.verifyPinCode("9999").getOrThrow())
    }

    @Test
    fun pinIsChangedOnlyWithTheCurrentOne() = runBlocking {
        pins.createPinCode("1234", 0, 1).getOrThrow()
        // A wrong current PIN gives false rather than an error, and 1234 stays in force, as the
        // next line checks.
        assertFalse(pins.updatePinCode(null, null, "0000", "5678").getOrThrow())
        assertTrue(pins.verifyPinCode("1234").getOrThrow())

        assertTrue(pins.updatePinCode(null, null, "1234", "5678").getOrThrow())
        // After the change the old PIN fails and the new one passes: 1234 gives false and 5678
        // gives true.
        assertEquals(listOf(false, true), listOf("1234", "5678").map { pins.verifyPinCode(it).getOrThrow() })
    }

    @Test
    fun forgottenPinIsResetOnlyWithTheSerialOfAnOwnedDevice() = runBlocking {
        pins.createPinCode("1234", 0, 1).getOrThrow()
        // The device carries serial SN-1, which the reset must match. SN-9 belongs to no device of
        // this user, so that reset is refused.
        user.post("api/devices", """{"name":"Cam","serialNumber":"SN-1"}""")

        assertFalse(pins.resetPinCode("4321", "SN-9").getOrThrow())
        assertTrue(pins.resetPinCode("4321", "SN-1").getOrThrow())
        assertTrue(pins.verifyPinCode("4321").getOrThrow())
    }
}
