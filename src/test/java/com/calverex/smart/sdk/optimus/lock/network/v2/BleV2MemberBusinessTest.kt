/*
 * Checks that BleV2MemberBusiness reports the signed-in account as the current member of a newly
 * paired lock.
 */
package com.calverex.smart.sdk.optimus.lock.network.v2

import android.app.Application
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUserV3
import com.calverex.smart.sdk.optimus.lock.network.LockCloudTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** BleV2MemberBusiness's cloud calls: the BLE v2 lock's members. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleV2MemberBusinessTest : LockCloudTest() {

    @Test
    fun theProCurrentMemberIsTheSignedInUser() {
        val lock = pairLock()
        // The account the SDK is signed in with, whose details the member must carry.
        val user = ThingHomeSdk.getUserInstance().user!!

        val me = call(Result<BLELockUserV3>()) { BleV2MemberBusiness().getProCurrentMemberDetail(lock.devId, it) }.value!!
        // The member's id and name are the account's uid and username. Its type is compared
        // against the fixed value 10.
        assertEquals(listOf(user.uid, user.username, 10), listOf(me.userId, me.userName, me.userType))
    }
}
