// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterActivityLaunchConfigs
// (launch settings of a Flutter activity; the Flutter engine is not served).
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {
    }

    /** Whether the window behind the Flutter UI is opaque or lets the screen below show. */
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
