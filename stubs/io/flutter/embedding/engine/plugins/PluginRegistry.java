// Stand-in for the Flutter embedding's io.flutter.embedding.engine.plugins.PluginRegistry (the
// plugins attached to one engine; the Flutter engine is not served).
package io.flutter.embedding.engine.plugins;

import android.content.Context;
import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PluginRegistry {
    private static final String TAG = "PluginRegistry";

    private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding binding;

    public PluginRegistry(Context applicationContext, BinaryMessenger messenger,
            PlatformViewRegistry platformViewRegistry) {
        binding = new FlutterPlugin.FlutterPluginBinding(applicationContext, messenger, platformViewRegistry);
    }

    /** Attaches the plugin; a second plugin of the same class is not added. */
    public void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) {
            Log.w(TAG, plugin.getClass().getName() + " is already attached to this engine");
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(binding);
    }

    /** Detaches every plugin, as the engine does when it is destroyed. */
    public void removeAll() {
        List<FlutterPlugin> attached = new ArrayList<>(plugins.values());
        plugins.clear();
        for (FlutterPlugin plugin : attached) {
            plugin.onDetachedFromEngine(binding);
        }
    }
}
