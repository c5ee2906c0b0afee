/*
 * Encrypts strings with DES keyed from the password's UTF-8 bytes and returns Base64 text; decrypt
 * reverses both steps with the same password.
 */
package app.util2

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object DesCipher {
    fun encrypt(input: String, password: String): String {
        val encipher = Cipher.getInstance("DES")
        // DESKeySpec reads only the first 8 bytes, so longer passwords that share them give the
        // same key, and shorter ones throw InvalidKeyException.
        val key = SecretKeyFactory.getInstance("DES")
            .generateSecret(DESKeySpec(password.toByteArray(Charsets.UTF_8)))
        encipher.init(Cipher.ENCRYPT_MODE, key)
        val cipherData = encipher.doFinal(input.toByteArray(Charsets.UTF_8))
        return String(Base64.encode(cipherData, Base64.DEFAULT), Charsets.UTF_8)
    }

    fun decrypt(input: String, password: String): String {
        val decipher = Cipher.getInstance("DES")
        val key = SecretKeyFactory.getInstance("DES")
            .generateSecret(DESKeySpec(password.toByteArray(Charsets.UTF_8)))
        decipher.init(Cipher.DECRYPT_MODE, key)
        val plainData = decipher.doFinal(Base64.decode(input,Base64.DEFAULT))
        return String(plainData, Charsets.UTF_8)
    }
}
