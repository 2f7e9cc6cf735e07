/*
 * Decrypts and encrypts strings with AES in CBC mode and decrypts with triple DES in ECB mode. The
 * AES key, the IV and the 3DES key come as strings from native methods of the oh-smarthome
 * library, which is loaded when the instance is built. Ciphertext travels as Base64:
 * java.util.Base64 is used on API 26 and later, and android.util.Base64 before that. When an
 * exception is caught, decrypt returns its input, with null turned into an empty string, while
 * decrypt3DES and encrypt return an empty string. The shared instance backs the String extensions
 * and OHMqttConfig.
 */
package vn.briveren.smarthome.internal

import android.os.Build
import java.util.Base64
import java.util.Objects
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets.UTF_8

/**
 * AES and 3DES helpers whose keys and IV come from the `oh-smarthome` native library.
 */
internal class OHCryptoAES {

    init {
        // Must run before any external method is called so the native symbols resolve. Because the
        // companion builds the single instance, this runs on first use of the class.
        System.loadLibrary("oh-smarthome")
    }

    private external fun getEncryptKey(): String
    private external fun getEncryptIV(): String
    private external fun getHashKey(): String

    fun decrypt(textDecrypt: String?): String = try {
        // The key is the UTF-8 bytes of the native string, so that string must encode to 16, 24 or
        // 32 bytes for AES to accept it. The IV must encode to 16 bytes.
        val keySpec = SecretKeySpec(getEncryptKey().toByteArray(UTF_8), "AES")
        val ivSpec = IvParameterSpec(getEncryptIV().toByteArray(UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        val out = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cipher.doFinal(Base64.getDecoder().decode(textDecrypt))
        } else {
            cipher.doFinal(android.util.Base64.decode(textDecrypt, android.util.Base64.DEFAULT))
        }
        String(out, UTF_8)
    } catch (e: Exception) {
        Objects.requireNonNull(e.message)
        // Text that fails to decrypt passes through unchanged, and a null input becomes an empty
        // string.
        textDecrypt ?: ""
    }

    fun decrypt3DES(encryptText: String): String = try {
        // DESedeKeySpec uses the first 24 bytes of the key and throws when fewer are given. That
        // exception lands in the catch below and yields an empty string.
        val keySpec = DESedeKeySpec(getHashKey().toByteArray(UTF_8))
        val secretKey = SecretKeyFactory.getInstance("desede").generateSecret(keySpec)
        val cipher = Cipher.getInstance("desede/ECB/PKCS7PADDING")
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        val out = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cipher.doFinal(Base64.getDecoder().decode(encryptText))
        } else {
            cipher.doFinal(android.util.Base64.decode(encryptText, android.util.Base64.DEFAULT))
        }
        String(out, UTF_8)
    } catch (e: Exception) {
        Objects.requireNonNull(e.message)
        ""
    }

    fun encrypt(plainText: String): String = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(getEncryptKey().toByteArray(UTF_8), "AES")
        val ivSpec = IvParameterSpec(getEncryptIV().toByteArray(UTF_8))
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getEncoder().encodeToString(cipher.doFinal(plainText.toByteArray(UTF_8)))
        } else {
            // NO_WRAP keeps the output on one line, matching java.util's encoder, which inserts no
            // line breaks.
            android.util.Base64.encodeToString(cipher.doFinal(plainText.toByteArray(UTF_8)), android.util.Base64.NO_WRAP)
        }
    } catch (e: Exception) {
        Objects.requireNonNull(e.message)
        ""
    }

    companion object {
        val instance = OHCryptoAES()
    }
}

/**
 * Called as text.decrypted(). It goes through the shared instance, so the first call also loads
 * the native library.
 */
internal fun String.decrypted(): String = OHCryptoAES.instance.decrypt(this)

internal fun String.encrypted(): String = OHCryptoAES.instance.encrypt(this)
