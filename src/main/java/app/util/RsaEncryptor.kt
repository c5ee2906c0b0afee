package app.util

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA/ECB/PKCS1Padding with a Base64 X.509 public key. The key is read from the system
 * property vehicle.rsa.publicKey; without it no key parses and callers get null.
 */
object RsaEncryptor {

    private const val KEY_PROPERTY = "vehicle.rsa.publicKey"

    fun getPublicKeyString(): String = System.getProperty(KEY_PROPERTY, "")

    fun getPublicKeyText(): String = getPublicKeyString()

    fun getPublicKeyStr(): String = getPublicKeyString()

    fun parsePublicKey(key: String?): PublicKey? = try {
        val bytes = Base64.decode(key ?: "", Base64.DEFAULT)
        if (bytes.isEmpty()) null
        else KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(bytes))
    } catch (e: Exception) {
        null
    }

    fun toPublicKey(key: String?): PublicKey? = parsePublicKey(key)

    fun loadPublicKey(key: String?): PublicKey? = parsePublicKey(key)

    /** Returns the cipher text in Base64 (no line breaks). */
    fun encrypt(data: ByteArray, publicKey: PublicKey): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP)
    }
}
