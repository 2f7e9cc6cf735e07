// Stand-in for the cloud SDK's MiddlewareUtils (com.calverex.smart.camera.chaos.middleware.MiddlewareUtils):
// camera middleware switches.
package com.calverex.smart.camera.chaos.middleware;

public class MiddlewareUtils {
    private static volatile boolean connectOptimize;

    /** With connect optimisation on, a camera that is already connected is not connected again. */
    public static void setConnectOptimize(boolean optimize) {
        connectOptimize = optimize;
    }

    public static boolean isConnectOptimize() {
        return connectOptimize;
    }
}
