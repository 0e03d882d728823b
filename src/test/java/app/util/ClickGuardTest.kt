package app.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickGuardTest {
    // Dotted versions compare part by part as numbers
    @Test
    fun versions() {
        // As numbers 10 is above 9, though "10" sorts below "9" as text.
        assertTrue(ClickGuard.isNewerVersion("1.10.0", "1.9.2"))
        // With the same start, the version with an extra non-zero part is newer.
        assertTrue(ClickGuard.isNewerVersion("2.0.1", "2.0"))
        // A trailing .0 does not make a version newer.
        assertFalse(ClickGuard.isNewerVersion("2.0", "2.0.0"))
        assertFalse(ClickGuard.isNewerVersion("1.9.2", "1.10.0"))
        // A null version is never newer.
        assertFalse(ClickGuard.isNewerVersion(null, "1.0"))
    }

    // A second click within a second is a fast click; one after it is not
    @Test
    fun fastClick() {
        // Two seconds first, so no earlier click falls inside the one-second window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        assertFalse(ClickGuard.isFastClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        assertTrue(ClickGuard.isFastClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        // 1100 ms after the last accepted click: a refused fast click does not restart the window.
        assertFalse(ClickGuard.isFastClick())
    }
}
