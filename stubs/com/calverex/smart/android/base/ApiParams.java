// Stand-in for the cloud SDK's ApiParams (com.calverex.smart.android.base.ApiParams): the API
// request parameters built from an API name and version.
package com.calverex.smart.android.base;

import com.calverex.smart.android.network.ThingApiParams;

public class ApiParams extends ThingApiParams {
    public ApiParams(String apiName, String apiVersion) {
        super(apiName, apiVersion);
    }
}
