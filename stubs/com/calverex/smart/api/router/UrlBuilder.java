// Stand-in for the cloud SDK's UrlBuilder (com.calverex.smart.api.router.UrlBuilder): a route
// request, its target and parameters.
package com.calverex.smart.api.router;

import android.content.Context;
import android.os.Bundle;

public class UrlBuilder {
    public final Context context;
    public final String target;
    public final Bundle params = new Bundle();

    public UrlBuilder(Context context, String target) {
        this.context = context;
        this.target = target;
    }
}
