// Part of the stand-in for the Flutter embedding's Android hosts (FlutterFragmentActivity,
// FlutterFragment); the Flutter engine is not served. What both hosts do with their engine: pick
// it up, show it while started, and destroy it at the end when the host made it itself.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

abstract class FlutterHostDelegate {
    private FlutterEngine engine;
    private boolean ownsEngine;

    abstract String cachedEngineId();

    abstract FlutterEngine providedEngine(Context context);

    /**
     * The engine cached under the host's id, else the one the host provides, else a new one that
     * the host owns.
     */
    void setUpEngine(Context context) {
        String cachedId = cachedEngineId();
        engine = cachedId != null ? FlutterEngineCache.getInstance().get(cachedId) : null;
        if (engine == null) {
            engine = providedEngine(context);
        }
        ownsEngine = engine == null;
        if (ownsEngine) {
            engine = new FlutterEngine(context);
        }
    }

    /** The view the Flutter UI would be drawn in; the engine's platform views are placed in it. */
    View createFlutterView(Context context) {
        FrameLayout flutterView = new FrameLayout(context);
        engine.getPlatformViewsController().attachToView(flutterView);
        return flutterView;
    }

    void onStart() {
        engine.getRenderer().setDisplayingFlutterUi(true);
    }

    void onStop() {
        engine.getRenderer().setDisplayingFlutterUi(false);
    }

    void onDestroyView() {
        engine.getPlatformViewsController().detachFromView();
    }

    void onDestroy() {
        if (ownsEngine) {
            engine.destroy();
        }
    }
}
