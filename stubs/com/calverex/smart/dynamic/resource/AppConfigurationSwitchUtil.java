// Stand-in for the cloud SDK's AppConfigurationSwitchUtil (com.calverex.smart.dynamic.resource.AppConfigurationSwitchUtil):
// makes the SDK's resources follow the language set in the context's configuration.
package com.calverex.smart.dynamic.resource;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class AppConfigurationSwitchUtil {
    @SuppressWarnings("deprecation")
    public static void switchLanguage(Context context) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        Locale locale = config.getLocales().get(0);
        Locale.setDefault(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
