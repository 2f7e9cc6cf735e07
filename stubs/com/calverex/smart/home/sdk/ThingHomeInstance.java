// Part of the ThingHomeSdk stand-in: one home of the in-memory cloud (newHomeInstance). A
// logged-in user asking for a home's detail joins it; a home the cloud does not hold yet starts
// empty.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;

public final class ThingHomeInstance {
    private final Cloud cloud;
    private final long homeId;

    ThingHomeInstance(Cloud cloud, long homeId) {
        this.cloud = cloud;
        this.homeId = homeId;
    }

    public void getHomeDetail(IThingHomeResultCallback callback) {
        if (!ThingHomeSdk.getUserInstance().isLogin()) {
            Cloud.post(() -> callback.onError(ThingUserInstance.ERROR_SESSION_LOSS, "not logged in"));
            return;
        }
        final HomeBean home;
        synchronized (cloud) {
            HomeBean h = cloud.homes.get(homeId);
            if (h == null) {
                h = new HomeBean();
                h.homeId = homeId;
                h.name = String.valueOf(homeId);
                h.deviceList.addAll(cloud.devicesOf(homeId));
                cloud.homes.put(homeId, h);
                cloud.owners.put(homeId, ThingHomeSdk.getUserInstance().getUser().uid);
            }
            home = h;
        }
        Cloud.post(() -> callback.onSuccess(home));
    }

    /** The home as last fetched, without asking the cloud. */
    public void getHomeLocalCache(IThingHomeResultCallback callback) {
        final HomeBean home;
        synchronized (cloud) {
            home = cloud.homes.get(homeId);
        }
        Cloud.post(() -> {
            if (home != null) {
                callback.onSuccess(home);
            } else {
                callback.onError("HOME_NOT_CACHED", String.valueOf(homeId));
            }
        });
    }
}
