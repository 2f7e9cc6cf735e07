/*
 * Stands in, on the Robolectric host, for the native library test-lib behind CryptoAES.getKeyTest, which cannot be
 * loaded here. No key is held on this host: the getter returns an empty string, so the 3DES and AES steps fail and
 * CryptoAES's callers take their failure path (empty result); nothing the app hides is decoded. As a shadowed
 * class CryptoAES is instrumented, so its System.loadLibrary call is skipped. Registered in
 * src/test/resources/robolectric.properties.
 */
package vn.briveren.ONEHome.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "vn.briveren.ONEHome.utils.CryptoAES", isInAndroidSdk = false)
public class ShadowCryptoAES {
    @Implementation
    protected String getKeyTest() {
        return "";
    }
}
