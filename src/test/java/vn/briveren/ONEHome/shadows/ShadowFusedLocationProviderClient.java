/*
 * Stands in, on the Robolectric host, for Google Play services' fused location provider (the client that
 * LocationServices.getFusedLocationProviderClient gives), which needs the Play services app that this host lacks. Its
 * last location is the platform's: the newest last known location of the enabled providers, or none. Registered for
 * every test in robolectric.properties.
 */
package vn.briveren.ONEHome.shadows;

import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.internal.location.zzbi", isInAndroidSdk = false)
public class ShadowFusedLocationProviderClient {
    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager platform = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location newest = null;
        for (String provider : platform.getProviders(true)) {
            Location last = platform.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
        }
        return Tasks.forResult(newest);
    }
}
