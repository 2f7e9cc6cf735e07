package vn.briveren.ONEHome

import onehome.standin.BackEndStandIn
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * A test class against the back-end stand-in: it starts before the class's tests with the app pointed at it (and
 * activities get their own context, as on a device), and closes after them.
 */
abstract class BackEndTest {
    companion object {
        lateinit var backEnd: BackEndStandIn

        @JvmStatic
        @BeforeClass
        fun startBackEnd() {
            System.setProperty("robolectric.createActivityContexts", "true")
            backEnd = BackEndStandIn().start().pointAppHere()
        }

        @JvmStatic
        @AfterClass
        fun stopBackEnd() {
            backEnd.close()
            System.clearProperty(BackEndStandIn.BASE_URL_PROPERTY)
            System.clearProperty(BackEndStandIn.SMARTHOME_BASE_URL_PROPERTY)
            System.clearProperty(BackEndStandIn.PUBLIC_IP_URL_PROPERTY)
        }
    }
}
