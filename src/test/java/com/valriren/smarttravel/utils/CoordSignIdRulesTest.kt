/*
 * Checks the app's coordinate converters, its HMAC and MD5 signing helpers and its ID-card
 * validator against fixed expected values, run under Robolectric. Points go in and come out as
 * arrays of latitude then longitude. For BD-09 no fixed answers are used: the local forward
 * transform produces a BD-09 point, and LngLonUtil's inverse must bring it back near the start.
 */
package com.valriren.smarttravel.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.ParseException
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Rules of the coordinate conversions, the point-event signature and the ID-card check. */
@RunWith(RobolectricTestRunner::class)
class CoordSignIdRulesTest {

    /** The BD-09 definition (GCJ-02 → BD-09), to check that bd09_To_Gcj02 undoes it. */
    private fun gcj02ToBd09(lat: Double, lng: Double): DoubleArray {
        val xPi = Math.PI * 3000.0 / 180.0
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * xPi)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * xPi)
        return doubleArrayOf(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }

    @Test
    fun bd09ToGcj02UndoesBd09WithinAMetre() {
        for (p in listOf(doubleArrayOf(39.9056, 116.4136), doubleArrayOf(23.1291, 113.2644), doubleArrayOf(20.0440, 110.1999))) {
            val bd = gcj02ToBd09(p[0], p[1])
            // The forward transform must move the latitude by more than 1e-3 degrees. Without
            // this, the round trip below could pass just because neither step changed the point.
            assertNotEquals(p[0], bd[0], 1e-3)
            // A tolerance of 1e-5 degrees is about 1.1 m of latitude.
            assertArrayEquals(p, LngLonUtil.bd09_To_Gcj02(bd[0], bd[1]), 1e-5)
        }
    }

    @Test
    fun wgs84ToGcj02ShiftsInsideChinaOnly() {
        // Beijing: the GCJ-02 offset is about 150 m north and 530 m east
        assertArrayEquals(doubleArrayOf(39.9056, 116.4136), LngLonUtil.gps84_To_Gcj02(39.9042, 116.4074), 1e-4)
        // the corners RoutePlanViewModel filters with
        assertArrayEquals(doubleArrayOf(20.0879, 109.4543), LngLonUtil.gps84_To_Gcj02(20.09, 109.45), 1e-4)
        // Paris is outside China: unchanged
        assertArrayEquals(doubleArrayOf(48.8566, 2.3522), LngLonUtil.gps84_To_Gcj02(48.8566, 2.3522), 0.0)
    }

    @Test
    fun signatureIsHmacSha256OfTheMd5InLowerCaseHex() {
        // RFC 4231 test case 2, and the MD5 of "abc" (RFC 1321)
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
            HmacSHA256Util.createSign("what do ya want for nothing?", "Jefe"))
        // The MD5 comes back as 32 lowercase hex characters, and that string, not the raw bytes,
        // is what gets signed.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HmacSHA256Util.getMd5ByString("abc"))
        // as CommonViewModel.reqPointEvent signs a JSON body
        assertEquals("24841481a176e7c35cac5c644718d91fda9d8a93733cc41d7f5e8445fd349a1b",
            HmacSHA256Util.createSign(HmacSHA256Util.getMd5ByString("{\"event_code\":\"search_peri_tab\"}"), "k"))
    }

    @Test
    fun idCardValidOnlyWithItsCheckDigit() {
        // The validator answers with a message string; this one means success, and any other
        // string is taken as a rejection.
        val valid = "该身份证有效"
        assertEquals(valid, IDCardUtil.iDCardValidate("440306199001011236"))
        assertEquals(valid, IDCardUtil.iDCardValidate("11010519491231002x"))
        // The old 15-digit form has no check digit and still passes.
        assertEquals(valid, IDCardUtil.iDCardValidate("440306900101123"))
        assertNotEquals(valid, IDCardUtil.iDCardValidate("440306199001011235"))
        // This is the valid number above with its final x replaced by 1, so only the check digit
        // is wrong.
        assertNotEquals(valid, IDCardUtil.iDCardValidate("110105194912310021"))
        assertNotEquals(valid, IDCardUtil.iDCardValidate("44030619900101123"))
        // Only the first two digits differ from the number accepted on the first line.
        assertNotEquals(valid, IDCardUtil.iDCardValidate("990306199001011236"))
        assertNotEquals(valid, IDCardUtil.iDCardValidate("4403061990010112A6"))
    }

    @Test(expected = ParseException::class)
    fun idCardWithImpossibleBirthDateThrows() {
        // February 30 makes the validator throw ParseException instead of returning a rejection
        // message.
        IDCardUtil.iDCardValidate("440306199002301234")
    }
}
