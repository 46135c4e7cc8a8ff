package app.feature.scene

import android.content.Intent
import com.valdevel.BiometricActivity

/**
 * The end of a biometric signing in BiometricActivity: the signature (as hex, under
 * "extra_signature", result 100) or, when there is none, result 101 with "extra_error_message".
 */
class BiometricCallback(
    private val activity: BiometricActivity,
    private val signBytes: ByteArray,
    private val firstAttempt: Boolean
) : (ByteArray?) -> Unit {
    override fun invoke(signature: ByteArray?) {
        val resultIntent = Intent()
        if (signature != null) {
            resultIntent.putExtra("extra_signature", signature.joinToString("") { "%02x".format(it) })
            activity.setResult(100, resultIntent)
        } else {
            resultIntent.putExtra("extra_error_message", "")
            activity.setResult(101, resultIntent)
        }
        activity.finish()
    }
}
