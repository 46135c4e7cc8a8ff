/*
 * Checks the shared helpers' outputs under Robolectric, with MMKV initialized and the default time
 * zone pinned before each test: hex colour strings to Compose colours, float formatting, timestamp
 * formatting and the phone check. setUp must run before AppUtils is used, and tearDown restores
 * the saved zone.
 */
package com.valdevel.util

import android.app.Application
import androidx.compose.ui.graphics.Color
import app.theme.HexColors
import app.theme.hexColorWithAlpha
import com.tencent.mmkv.MMKV
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules of the shared helpers that screens rest on: colour strings, number and date formats, the phone check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedHelpersTest {
    /**
     * Captured when the instance is built, before setUp changes the default, so tearDown can
     * restore the JVM-wide zone that later test classes see.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // AppUtils reads the stored login when it loads.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Pinned to UTC+8 so the expected strings below do not depend on the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    @Test
    fun colourStrings() {
        // Each channel is a fraction of 255: 0x33 is 51, so red is 0.2, green 0.4 and blue 0.6.
        val expected = Color(0x33 / 255f, 0x66 / 255f, 0x99 / 255f, 0.5f)
        assertEquals(expected, HexColors.hexColorWithAlpha("#336699", 0.5f))
        assertEquals(expected, HexColors.hexColorWithAlpha("336699", 0.5f))
        assertEquals(expected, "336699".hexColorWithAlpha(0.5f))
        assertEquals(Color(0xFF336699), HexColors.hexColor("#336699"))
        // alpha is clamped to 0..1
        assertEquals(Color(0xFF336699), HexColors.hexColorWithAlpha("336699", 1.5f))
        // the blanked colour strings leave the colour to Compose's defaults
        assertEquals(Color.Unspecified, HexColors.hexColorWithAlpha("", 1f))
        assertEquals(Color.Unspecified, "".hexColorWithAlpha(1f))
        assertEquals(Color.Unspecified, HexColors.hexColor(""))
    }

    @Test(expected = IllegalArgumentException::class)
    fun colourStringOfWrongLength() {
        // Three-digit shorthand is refused; only six digits, with or without '#', pass.
        HexColors.hexColorWithAlpha("#FFF", 1f)
    }

    @Test
    fun numbersKeepAtMostTwoDecimalsRoundingHalfUp() {
        assertEquals("3", AppUtils.formatFloat(3f))
        assertEquals("2.5", AppUtils.formatFloat(2.5f))
        // Half-up at the third decimal: 2.345 becomes 2.35, and 1.999 becomes 2.00, shown with its
        // zeros dropped.
        assertEquals("2.35", AppUtils.formatFloat(2.345f))
        assertEquals("2", AppUtils.formatFloat(1.999f))
        assertEquals("0.1", AppUtils.formatFloat(0.10f))
        assertEquals("-1.25", AppUtils.formatFloat(-1.245f))
    }

    @Test
    fun datesInTheDeviceZone() {
        val millis = 1_700_000_000_000L // 2023-11-14 22:13:20 UTC
        // mask bit 2: the default pattern
        assertEquals("2023-11-15 06:13:20", AppUtils.formatTimestamp(2, millis, null))
        assertEquals("2023-11-15", AppUtils.formatTimestamp(0, millis, "yyyy-MM-dd"))
        // Zero millis is the epoch, shown eight hours ahead under the pinned zone.
        assertEquals("1970-01-01 08:00", AppUtils.formatTimestamp(4, 0L, "yyyy-MM-dd HH:mm"))
    }

    @Test
    fun phoneNumbers() {
        assertTrue(AppUtils.isValidPhone("13812345678"))
        assertTrue(AppUtils.isValidPhone("19900000000"))
        // A second digit of 2 is refused where 3 and 9 pass; the length must be exactly 11, and a
        // country prefix fails.
        assertFalse(AppUtils.isValidPhone("12812345678"))
        assertFalse(AppUtils.isValidPhone("1381234567"))
        assertFalse(AppUtils.isValidPhone("138123456789"))
        assertFalse(AppUtils.isValidPhone("+8613812345678"))
        assertFalse(AppUtils.isValidPhone(""))
    }
}
