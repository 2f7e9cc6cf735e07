// Stand-in for the mini-app plugin bridge's TUNIEventBus (com.calverex.android.universal.base.TUNIEventBus):
// names the ThingLiveBus channel on which plugins send TUNIEvents to one container.
package com.calverex.android.universal.base;

public class TUNIEventBus {
    public static String channelName(TUNIContext context) {
        return "tuni_event_" + context.getChannelType() + "_" + System.identityHashCode(context);
    }
}
