/*
 * Stands in, on the Robolectric host, for ReactiveNetwork's internet probe, which asks a host on the public internet
 * that this machine cannot reach (so every screen would take its "no internet" path). It answers from the device's
 * own connectivity state instead: whether the active network is connected (Robolectric's ConnectivityManager has a
 * connected network unless a test takes it away). Registered for every test in robolectric.properties, so that no
 * test's path depends on whether this machine reaches the internet.
 */
package vn.briveren.ONEHome.shadows;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Single;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork", isInAndroidSdk = false)
public class ShadowReactiveNetwork {
    @Implementation
    protected static Single<Boolean> checkInternetConnectivity() {
        return Single.fromCallable(ShadowReactiveNetwork::deviceIsConnected);
    }

    /** Whether the device's active network is connected: the answer both internet-probe shadows give. */
    static boolean deviceIsConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = connectivity.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }
}
