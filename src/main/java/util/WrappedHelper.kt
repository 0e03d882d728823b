/*
 * WrappedHelper keeps a single untyped target whose role depends on which constructor built it,
 * and each method casts target to the type it needs. The kind constructor makes a concurrent map
 * for 3 and a mutable list otherwise; applyToPath reads that list as trim-path entries.
 * onActivityResult expects target to be a ProxyBillingActivity, and encryptString expects the
 * string key. Calling a method on a helper built for another role throws ClassCastException.
 */
package util

import android.app.Activity
import android.graphics.Path
import android.os.ResultReceiver
import android.text.TextUtils
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.util.BillingHelper
import drawing.PathUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap

class WrappedHelper: ActivityResultCallback<Any> {
    var target: Any
    constructor(value: Any){
        target = value
    }

    constructor(kind: Int) {
        target = if(kind == 3) {
            ConcurrentHashMap<Any, Any>()
        } else {
            mutableListOf<Any>()
        }
    }

    // Uses the lowercase hex MD5 digest of the given string as the XOR key.
    constructor(s: String) {
        target = ""
        val key = try {
            val instance = MessageDigest.getInstance("MD5")
            val bytes = s.toByteArray(Charsets.UTF_8)
            var asHex = ""
            for (b in instance.digest(bytes)) {
                // Masking with 0xff turns a signed byte into 0..255, and a single digit is
                // left-padded, so byte 0x0a becomes "0a" and the key is always 32 characters.
                var part = Integer.toHexString(b.toInt() and 0xff)
                if (part.length == 1) {
                    part = "0$part"
                }
                asHex += part
            }
            asHex
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        target = key
        // The key is empty only when MD5 is unavailable.
        if (TextUtils.isEmpty(key)) {
            throw IllegalArgumentException("key is empty...")
        }
    }
    fun applyToPath(path: Path) {
        val list = target as List<TrimPathContent?>
        var i = list.size
        // Entries are visited from last to first, and null or hidden entries are skipped.
        while (--i >= 0) {
            val trimPath = list[i]
            if (trimPath != null && !trimPath.hidden) {
                // Start 25 becomes 0.25 and offset 90 becomes 0.25.
                PathUtils.applyTrimPath(
                    path,
                    trimPath.start.getFloatValue() / 100.0f,
                    trimPath.end.getFloatValue() / 100.0f,
                    trimPath.offset.getFloatValue() / 360.0f
                )
            }
        }
    }

    override fun onActivityResult(output: Any) {
        val activity = target as ProxyBillingActivity
        val activityResult = output as ActivityResult
        val responseCode: Int = BillingHelper.getBillingResultFromIntent(activityResult.data, "ProxyBillingActivity").responseCode
        val resultReceiver: ResultReceiver? = activity.externalPaymentDialogResultReceiver
        if (resultReceiver != null) {
            // The receiver gets the billing code and extras before the activity finishes.
            resultReceiver.send(responseCode, activityResult.data?.extras)
        }
        val resultCode = activityResult.resultCode
        // A warning is logged if either code is not OK, but the activity finishes in every case.
        if (resultCode != Activity.RESULT_OK || responseCode != BillingResponseCode.OK) {
            BillingHelper.logWarn("ProxyBillingActivity", "External offer dialog finished with resultCode: ${resultCode} and billing's responseCode: $responseCode")
        }
        activity.finish()
    }

    fun encryptString(input: String): String {
        val encryptedChars = StringBuilder()
        for (i in input.indices) {
            val c = input[i]
            // The key index wraps, so with a 32-character key, input index 32 uses key index 0.
            val keyChar = (target as String)[i % (target as String).length]
            encryptedChars.append((c.code xor keyChar.code).toChar())
        }
        // toByteArray uses UTF-8, so XOR results above 127 become multi-byte sequences before
        // Base64 encoding.
        return Base64.encodeToString(encryptedChars.toString().toByteArray(), Base64.DEFAULT)
    }
}
