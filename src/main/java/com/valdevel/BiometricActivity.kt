/*
 * Asks the user to sign the "SIGN" extra with a biometric-backed key, and reports failures to the
 * caller as result code 101 with an "extra_error_message" extra. onCreate calls signWithBiometric
 * with firstAttempt set to true. If the key was permanently invalidated, recreateKeyAndSign
 * replaces the "hugeCollectionSignPrivate" pair and retries once with firstAttempt set to false.
 * The callback outcome is left to BiometricCallback, which gets the activity, the bytes and the
 * attempt flag.
 */
package com.valdevel

import android.content.Intent
import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.fragment.app.FragmentActivity
import app.feature.scene.BiometricCallback
import com.valdevel.util.BiometricKeyHelper

class BiometricActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so an empty byte array is signed. toByteArray
        // encodes as UTF-8.
        val signString = intent.getStringExtra("SIGN")?:""
        val signBytes = signString.toByteArray()

        signWithBiometric(true, signBytes)
    }

    fun signWithBiometric(firstAttempt: Boolean, signBytes: ByteArray) {
        try {
            BiometricKeyHelper.getInstance().authenticateWithSignature(
                this,
                signBytes,
                BiometricCallback(this,signBytes, firstAttempt)
            )
        } catch (e: Exception) {
            // Only key invalidation leads to a new key; any other exception ends the activity with
            // its message.
            if (e is KeyPermanentlyInvalidatedException) {
                recreateKeyAndSign(firstAttempt, signBytes)
            } else {
                // Concatenating with "" turns a null message into the text "null".
                val errorMessage = "" + e.message
                // 返回失败信息
                val resultIntent = Intent()
                resultIntent.putExtra("extra_error_message", errorMessage)
                setResult(101, resultIntent)
                finish()
            }

        }
    }

    fun recreateKeyAndSign(firstAttempt: Boolean, signBytes: ByteArray) {
        // The flag limits rotation to one attempt, so a key that is invalidated again cannot loop
        // forever.
        if (firstAttempt) {
            val helper = BiometricKeyHelper.getInstance()
            val ks = helper.keyStore
            if (ks.containsAlias("hugeCollectionSignPrivate")) {
                ks.deleteEntry("hugeCollectionSignPrivate")
                helper.appendLog("密钥对已删除")
            }

            helper.generateKeyPair()
            helper.appendLog("密钥对已轮换")

            // 重新签名一次
            signWithBiometric(false, signBytes)
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("extra_error_message", "")
            setResult(101, resultIntent)
            finish()
        }
    }
}
