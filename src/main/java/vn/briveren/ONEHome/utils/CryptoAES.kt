/*
 * Encrypts and decrypts strings with AES/CBC and Base64, where the AES key and IV are recovered at
 * each call by triple-DES decrypting embedded Base64 strings under a key returned by a native
 * method. The companion's init loads the native library before the shared instance is built, and
 * that instance's constructor reads the native key once. decryptWithPhone instead builds its AES
 * key from a fixed prefix plus the last eight characters of a phone number. Failures never throw
 * to callers: they yield an empty string, or the unchanged input in decryptWithPhone.
 */
package vn.briveren.ONEHome.utils

import android.os.Build
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.Objects
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptoAES {
    /**
     * Assigned once in the init block from the native getKeyTest and read only through
     * getDefaultKey.
     */
    private val key: String
    private external fun getKeyTest(): String

    companion object {
        /**
         * This block is declared before instance, so the library is loaded before CryptoAES()
         * calls the external getKeyTest; reordering them would leave the native method unresolved.
         */
        init {
            System.loadLibrary("test-lib")
        }

        val instance = CryptoAES()

        /** Loads the native key library and builds the shared instance before the first decrypt. */
        fun initialize(): CryptoAES = instance

        fun encryptAes(plainText: String): String {
            return try {
                // The IV and key are rebuilt on every call; if decryptDesede returns an empty
                // string, the later SecretKeySpec or cipher.init throws and the catch returns an
                // empty result.
                val iv = decryptDesede("eR4kqRvlDqdwiyvlP7WtjW437Ed7pzTT")
                val ivParameterSpec = IvParameterSpec(iv.toByteArray())
                val keyDecrypt = decryptDesede("eR4kqRvlDqeJIWx+mSj/mG437Ed7pzTT")
                val skeySpec = SecretKeySpec(keyDecrypt.toByteArray(), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec)
                // java.util.Base64 exists from API 26; the fallback uses NO_WRAP so both branches
                // produce the same single-line output.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String(
                        Base64.getEncoder().encode(
                            cipher.doFinal(
                                plainText.toByteArray()
                            )
                        )
                    )
                } else {
                    String(
                        android.util.Base64.encode(
                            cipher.doFinal(
                                plainText.toByteArray()
                            ), android.util.Base64.NO_WRAP
                        )
                    )
                }
            } catch (e: Exception) {
                Objects.requireNonNull(e.message)
                ""
            }
        }

        /**
         * Mirrors encryptAes with the same derived key and IV, and returns an empty string rather
         * than null on any failure.
         */
        fun decryptAes(textDecrypt: String?): String? {
            return try {
                val iv = decryptDesede("eR4kqRvlDqdwiyvlP7WtjW437Ed7pzTT")
                val ivParameterSpec = IvParameterSpec(iv.toByteArray())
                val keyDecrypt = decryptDesede("eR4kqRvlDqeJIWx+mSj/mG437Ed7pzTT")
                val skeySpec = SecretKeySpec(keyDecrypt.toByteArray(), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec)
                // The java.util decoder rejects characters outside the Base64 alphabet such as
                // line breaks, while android.util.Base64 with flag 0 skips them, so the two
                // branches can differ on wrapped input.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String(
                        cipher.doFinal(Base64.getDecoder().decode(textDecrypt)),
                        StandardCharsets.UTF_8
                    )
                } else {
                    String(
                        cipher.doFinal(
                            android.util.Base64.decode(
                                textDecrypt,
                                0
                            )
                        ), StandardCharsets.UTF_8
                    )
                }
            } catch (e: Exception) {
                Objects.requireNonNull(e.message)
                ""
            }
        }

        private fun getDefaultKey(): String {
            return instance.key
        }

        /**
         * DESedeKeySpec needs at least 24 key bytes and uses only the first 24; a shorter native
         * key throws, is printed and ends in an empty string.
         */
        fun decryptDesede(encryptText: String): String {
            try {

                val byteArray = getDefaultKey().toByteArray(StandardCharsets.UTF_8)
                val myKey = DESedeKeySpec(byteArray)
                val sKeyFactory = SecretKeyFactory.getInstance("desede")
                val sKey = sKeyFactory.generateSecret(myKey)
                val cipher = Cipher.getInstance("desede/ECB/PKCS7PADDING")
                cipher.init(Cipher.DECRYPT_MODE, sKey)
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val decrypted =
                        cipher.doFinal(Base64.getDecoder().decode(encryptText))
                    val decrypt = String(decrypted, StandardCharsets.UTF_8)
                    decrypt
                } else {
                    val decrypted = cipher.doFinal(
                        android.util.Base64.decode(
                            encryptText,
                            0
                        )
                    )
                    val decrypt = String(decrypted, StandardCharsets.UTF_8)
                    decrypt
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * takeLast(8) returns the whole string when the number is shorter; for example,
         * "0912345678" contributes "12345678" to the key.
         */
        fun decryptWithPhone(strToDecrypt: String, phoneNumber: String): String {
            return try {
                val secretKey = "YOUR_AES_KEY_PREFIX_HERE" + phoneNumber.takeLast(8)
                // DEFAULT decoding tolerates line breaks in the input.
                val decodeData = android.util.Base64.decode(strToDecrypt, android.util.Base64.DEFAULT)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val secretKeySpec =
                    SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")

                //iv
                val iv = "YOUR_IV_16_BYTES"

                val ivParameterSpec = IvParameterSpec(iv.toByteArray())
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
                val decryptedData = cipher.doFinal(decodeData)
                String(decryptedData)
            } catch (e: Exception) {
                e.printStackTrace()
                // Unlike the other methods, a failure here returns the input unchanged instead of
                // an empty string.
                strToDecrypt
            }
        }
    }

    init {
        key = getKeyTest()
    }
}
