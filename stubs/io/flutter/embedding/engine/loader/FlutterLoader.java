// Stand-in for the Flutter embedding's io.flutter.embedding.engine.loader.FlutterLoader (finds the
// compiled Dart bundle in the app's assets; the Flutter engine is not served and the bundle is
// absent).
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    /** The assets folder the Dart bundle is packaged under. */
    private final String flutterAssetsDir = "flutter_assets";

    public String findAppBundlePath() {
        return flutterAssetsDir;
    }
}
