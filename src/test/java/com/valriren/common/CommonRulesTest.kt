/*
 * Robolectric tests of shared helpers: an AES round trip, RSA encryption checked against the JDK
 * cipher with a freshly made key pair, the double-tap throttle, and ActivityCollector finishing
 * tracked activities by class.
 */
package com.valriren.common

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.ClickUtils
import android.util.Base64
import com.valriren.smarttravel.utils.CryptoAESUtil
import com.valriren.smarttravel.utils.RSAEncryption
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.ref.WeakReference

/** Rules the screens rest on: AES and RSA for credentials, the double-tap throttle, closing tracked screens. */
@RunWith(RobolectricTestRunner::class)
class CommonRulesTest {

    @Test
    fun aesRoundTripsAndHidesTheText() {
        val secret = CryptoAESUtil.encrypt("13800138000")
        assertNotEquals("13800138000", secret)
        // The decrypted text is compared after trim, so only its content has to match.
        assertEquals("13800138000", CryptoAESUtil.desEncrypt(secret).trim())
    }

    @Test
    fun rsaEncryptsForTheHolderOfThePrivateKeyOnly() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        // The public key is handed over as Base64 of its encoded form.
        val publicKey = Base64.encodeToString(keys.public.encoded, Base64.DEFAULT)
        val secret = RSAEncryption.encryptWithPublicKey("Passw0rd", publicKey)!!
        val cipher = Cipher.getInstance("RSA").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        // Decrypting with the JDK's own RSA cipher and the private key shows that the output is
        // plain RSA for that key.
        assertEquals("Passw0rd", String(cipher.doFinal(Base64.decode(secret, Base64.DEFAULT))))
        // A string that is not a key gives null instead of an exception.
        assertEquals(null, RSAEncryption.encryptWithPublicKey("Passw0rd", "not a key"))
    }

    @Test
    fun aSecondTapWithinTheWindowIsRefused() {
        // Waiting past the throttle window keeps an earlier tap in the same process from refusing
        // the first one here.
        Thread.sleep(1600)
        assertTrue(ClickUtils.clickEnable())
        assertFalse(ClickUtils.clickEnable())
    }

    @Test
    fun finishActivityKeepsOnlyTheGivenClass() {
        val kept = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        listOf(kept, other).forEach { ActivityCollector.add(WeakReference(it)) }
        // Every tracked activity except the given class is finished; finishThisActivity then
        // finishes that class.
        ActivityCollector.finishActivity(AppCompatActivity::class.java)
        assertFalse(kept.isFinishing)
        assertTrue(other.isFinishing)
        ActivityCollector.finishThisActivity(AppCompatActivity::class.java)
        assertTrue(kept.isFinishing)
    }
}
