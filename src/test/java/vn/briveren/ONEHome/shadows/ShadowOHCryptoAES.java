/*
 * Stands in, on the Robolectric host, for the native library oh-smarthome behind OHCryptoAES's key getters, which
 * cannot be loaded here. No key or IV is held on this host: each getter returns an empty string, so the ciphers
 * cannot be set up and OHCryptoAES takes its failure path (decrypt returns its input, decrypt3DES and encrypt
 * return ""); nothing the app hides is decoded. As a shadowed class OHCryptoAES is instrumented, so its
 * System.loadLibrary call is skipped. Registered in src/test/resources/robolectric.properties.
 */
package vn.briveren.ONEHome.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "vn.briveren.smarthome.internal.OHCryptoAES", isInAndroidSdk = false)
public class ShadowOHCryptoAES {
    @Implementation
    protected String getEncryptKey() {
        return "";
    }

    @Implementation
    protected String getEncryptIV() {
        return "";
    }

    @Implementation
    protected String getHashKey() {
        return "";
    }
}
