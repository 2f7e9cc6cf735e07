// Stand-in for the Flutter embedding's io.flutter.embedding.engine.FlutterEngine (the Dart runtime
// with its message bus, renderer, plugins and platform views; the Flutter engine is not served and
// no Dart runs here). A new engine attaches the app's plugins (GeneratedPluginRegistrant) and
// answers the Dart side's platform-view requests.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final FlutterRenderer renderer = new FlutterRenderer();
    private final PlatformViewsController platformViewsController;
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        platformViewsController = new PlatformViewsController(applicationContext, dartExecutor);
        plugins = new PluginRegistry(applicationContext, dartExecutor, platformViewsController);
        GeneratedPluginRegistrant.registerWith(this);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public FlutterRenderer getRenderer() {
        return renderer;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    /** Detaches the plugins and disposes the platform views. */
    public void destroy() {
        plugins.removeAll();
        platformViewsController.disposeViews();
    }
}
