/*
 * Declares page navigation operations: navigate, go back, redirect, relaunch and switch tab. All
 * except navigateBack take a RouteBean, whose type defaults to "full" and whose url names the
 * target; navigateBack takes a BackRouteBean instead. Each reports through a success and an error
 * callback with no typed payload.
 */
package com.calverex.smart.plugin.tuninavigatormanager;

import com.calverex.android.universal.base.ITUNIChannelCallback;
import com.calverex.android.universal.base.ThingPluginResult;
import com.calverex.smart.plugin.tuninavigatormanager.bean.BackRouteBean;
import com.calverex.smart.plugin.tuninavigatormanager.bean.RouteBean;

public interface ITUNINavigatorManagerSpec {

    void navigateTo(RouteBean routeBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void navigateBack(BackRouteBean backRouteBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void redirectTo(RouteBean routeBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void reLaunch(RouteBean routeBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

    void switchTab(RouteBean routeBean, ITUNIChannelCallback<ThingPluginResult> success, ITUNIChannelCallback<ThingPluginResult> error);

}
