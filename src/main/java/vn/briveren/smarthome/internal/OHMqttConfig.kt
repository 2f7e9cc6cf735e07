package vn.briveren.smarthome.internal

/**
 * Resolves the MQTT broker host from the native library.
 */
internal object OHMqttConfig {
    init {
        System.loadLibrary("oh-smarthome")
    }

    /**
     * Yields "" when 3DES decryption fails.
     */
    fun brokerHost(): String = OHCryptoAES.instance.decrypt3DES(nativeEncryptedHost())

    private external fun nativeEncryptedHost(): String
}
