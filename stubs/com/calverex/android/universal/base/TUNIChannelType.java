// Stand-in for the cloud SDK's TUNIChannelType (com.calverex.android.universal.base.TUNIChannelType).
// Container kind a plugin call comes from.
package com.calverex.android.universal.base;

public enum TUNIChannelType {
    MiniAppWeb
}
