/*
 * Static helpers that hand pad and large-screen queries to GZLWrapper.INSTANCE, passing the
 * application from MicroContext where a context is needed.
 */
package com.zenlanex.smart.gzlminiapp.core.pad;

import android.content.Context;

import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.calverex.smart.api.MicroContext;

public class GZLPadUtil {


    /**
     * get Pad screen size
     */
    public static int[] getPadSize(Context context) {
        return GZLWrapper.INSTANCE.getPadSize(context);
    }


    public static boolean isPadDevice() {
        return GZLWrapper.INSTANCE.isPad();
    }


    public static boolean isPadMiniAppEnabled() {
        GZLWrapper wrapper = GZLWrapper.INSTANCE;
        return wrapper.isPadModeEnabled(MicroContext.getApplication());
    }

    /**
     * True on a pad device or when the wrapper reports a large screen for the application.
     */
    public static boolean isPadLayoutEnabled() {
        GZLWrapper wrapper = GZLWrapper.INSTANCE;
        return wrapper.isPad() || wrapper.isLargeScreen(MicroContext.getApplication());
    }

}
