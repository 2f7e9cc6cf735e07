// Stand-in for the cloud SDK's ThingThemeInitializer (com.calverex.smart.theme.ThingThemeInitializer):
// gives the vendor UI modules the app whose theme and colours they use (getAppColor).
package com.calverex.smart.theme;

import android.app.Application;

import com.calverex.smart.api.MicroContext;

public class ThingThemeInitializer {
    public static void init(Application application) {
        if (MicroContext.getApplication() == null) {
            MicroContext.setApplication(application);
        }
    }
}
