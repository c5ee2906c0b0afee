package app.util2

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import text.f_2

object DesCipher {
    fun encrypt(input: String, password: String): String {
        val encipher = Cipher.getInstance("DES")
        val key = SecretKeyFactory.getInstance("DES")
            .generateSecret(DESKeySpec(password.toByteArray(f_2.b)))
        encipher.init(Cipher.ENCRYPT_MODE, key)
        val cipherData = encipher.doFinal(input.toByteArray(f_2.b))
        return String(Base64.encode(cipherData, Base64.DEFAULT), f_2.b)
    }

    fun decrypt(input: String, password: String): String {
        val decipher = Cipher.getInstance("DES")
        val key = SecretKeyFactory.getInstance("DES")
            .generateSecret(DESKeySpec(password.toByteArray(f_2.b)))
        decipher.init(Cipher.DECRYPT_MODE, key)
        val plainData = decipher.doFinal(Base64.decode(input,Base64.DEFAULT))
        return String(plainData, f_2.b)
    }
}
