/*
 * Stands in, on the Robolectric host, for native-lib's getVNPTCameraKey, which cannot be loaded here: it returns
 * the stand-in SDK's key, which is empty (no key is held on this host). As a shadowed class VNPTCamera is
 * instrumented, so its System.loadLibrary calls are skipped. Registered in src/test/resources/robolectric.properties.
 */
package vn.briveren.ONEHome.shadows;

import com.soldadex.ipcamera.StandInCamSdk;
import com.soldadex.ipcamera.VNPTCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = VNPTCamera.class, isInAndroidSdk = false)
public class ShadowVNPTCamera {
    @Implementation
    protected String getVNPTCameraKey() {
        return StandInCamSdk.cameraKey();
    }
}
