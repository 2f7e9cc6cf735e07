// Stand-in for io.flutter.plugins.GeneratedPluginRegistrant, which the Flutter tool generates from
// the Dart side's plugin list (absent here) and every new FlutterEngine runs. It lists the app's
// Flutter plugin classes that exist in the tree; they are loaded by name so that the engine
// stand-in builds while a plugin's file is kept out of the build.
package io.flutter.plugins;

import android.util.Log;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    private static final String[] PLUGINS = {
        "vn.briveren.ONEHome.oh_camera_sdk.OhCameraSdkPlugin",
    };

    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
        for (String name : PLUGINS) {
            try {
                flutterEngine.getPlugins().add(
                        (FlutterPlugin) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Error registering plugin " + name, e);
            }
        }
    }
}
