// Stand-in for the cloud SDK's FrescoManager (com.calverex.smart.utils.FrescoManager): starts the
// Fresco image pipeline (served library) once.
package com.calverex.smart.utils;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

public class FrescoManager {
    public static boolean hasInitialized() {
        return Fresco.hasBeenInitialized();
    }

    public static void initFresco(Context context) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
    }
}
