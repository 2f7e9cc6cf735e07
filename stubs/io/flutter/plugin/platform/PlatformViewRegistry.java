// Stand-in for the Flutter embedding's io.flutter.plugin.platform.PlatformViewRegistry (where
// plugins register platform-view types; the Flutter engine is not served).
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    /** False when the type already has a factory. */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
