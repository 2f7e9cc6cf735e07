// Stand-in for the cloud SDK's IThingUserAggregationPlugin (com.calverex.sdk.user.api.IThingUserAggregationPlugin):
// the user module as PluginManager hands it out.
package com.calverex.sdk.user.api;

import com.calverex.sdk.user.model.IUser;

public interface IThingUserAggregationPlugin {
    IUser getUserCoreManager();
}
