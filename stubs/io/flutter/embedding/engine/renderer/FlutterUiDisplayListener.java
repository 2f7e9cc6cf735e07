// Stand-in for the Flutter embedding's io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
// (told when the Flutter UI starts and stops showing; the Flutter engine is not served).
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
