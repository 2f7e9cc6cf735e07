/*
 * Checks that the voice unlock password's set flag follows its switch: it is false on a new lock,
 * true after switching on with a password, false again after switching off with a null password,
 * and an unknown device id fails with its code.
 */
package com.calverex.smart.sdk.optimus.lock.network

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ExtendAbilityBusiness's calls (the lock's voice unlock password) against the stand-in lock API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtendAbilityBusinessTest : LockCloudTest() {

    @Test
    fun theVoiceUnlockPasswordIsSetWhileItIsSwitchedOn() {
        val lock = pairLock()
        val voice = ExtendAbilityBusiness()
        // isSet takes the device id as an argument so the same helper can probe a lock that was
        // never paired.
        fun isSet(devId: String) = call(Listener<Boolean>()) { voice.queryIsSetGoogleAudioUnlockPassword(devId, it) }
        fun set(open: Boolean, pwd: String?) = call(Listener<Boolean>()) { voice.setGoogleAudioUnlockPassword(lock.devId, open, pwd, it) }.value

        assertEquals(false, isSet(lock.devId).value)
        assertEquals(true, set(true, "2468"))
        assertEquals(true, isSet(lock.devId).value)
        assertEquals(true, set(false, null))
        assertEquals(false, isSet(lock.devId).value)
        assertEquals("DEVICE_NOT_EXIST", isSet("no-such-lock").failed)
    }
}
