package vn.briveren.ONEHome.utils.extension

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A one-shot event (navigation, toasts) is handed out once; peeking never consumes it. */
class EventTest {
    @Test
    fun contentIsHandedOutOnceButAlwaysPeekable() {
        val event = Event("open")
        assertEquals("open", event.peekContent())
        assertEquals("open", event.getContentIfNotHandled())
        assertTrue(event.isHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("open", event.peekContent())
    }
}
