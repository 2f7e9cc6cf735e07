// Stand-in for the Flutter embedding's io.flutter.embedding.android.RenderMode (the kind of
// surface the Flutter UI is drawn on; the Flutter engine is not served and nothing is drawn).
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture
}
