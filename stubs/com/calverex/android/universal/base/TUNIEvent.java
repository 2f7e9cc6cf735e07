// Stand-in for the cloud SDK's TUNIEvent (com.calverex.android.universal.base.TUNIEvent).
// An event a native plugin sends to a mini program.
package com.calverex.android.universal.base;

public class TUNIEvent {
    public String eventName;
    public Object data;
    public String taskId;
}
