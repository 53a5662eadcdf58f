/*
 * Checks that Event hands its content out only on the first getContentIfNotHandled, while
 * peekContent still returns it.
 */
package event

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventTest {

    @Test
    fun handsContentOutOnce() {
        val event = Event("done")
        assertEquals("done", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("done", event.peekContent())
    }
}
