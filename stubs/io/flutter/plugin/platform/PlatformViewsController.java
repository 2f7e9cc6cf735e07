// Stand-in for the Flutter embedding's io.flutter.plugin.platform.PlatformViewsController (creates
// and places the platform views the Dart side asks for; the Flutter engine is not served).
// The Dart side asks on the method channel "flutter/platform_views":
//   "create" {"id": Int, "viewType": String, "params": Any?} and "dispose" with the id.
// Created views are shown in the host's Flutter view (attachToView) while one is attached.
package io.flutter.plugin.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter's controller keeps its factories in a separate registry that it hands out through
 * getRegistry(). This stub is that registry itself, so plugins register their factories directly
 * on the controller.
 */
public class PlatformViewsController implements PlatformViewRegistry {
    private final Context applicationContext;
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> views = new LinkedHashMap<>();
    private ViewGroup flutterView;

    public PlatformViewsController(Context applicationContext, BinaryMessenger messenger) {
        this.applicationContext = applicationContext;
        new MethodChannel(messenger, "flutter/platform_views").setMethodCallHandler(this::onMethodCall);
    }

    @Override
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    /** Shows the views in the host's Flutter view. */
    public void attachToView(ViewGroup flutterView) {
        this.flutterView = flutterView;
        for (PlatformView view : views.values()) {
            show(view.getView());
        }
    }

    public void detachFromView() {
        if (flutterView != null) {
            for (PlatformView view : views.values()) {
                flutterView.removeView(view.getView());
            }
        }
        flutterView = null;
    }

    /** Disposes every view, as the engine does when it is destroyed. */
    public void disposeViews() {
        detachFromView();
        List<PlatformView> created = new ArrayList<>(views.values());
        views.clear();
        for (PlatformView view : created) {
            view.dispose();
        }
    }

    private void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "create": {
                Integer id = call.argument("id");
                String viewType = call.argument("viewType");
                PlatformViewFactory factory = factories.get(viewType);
                if (id == null || factory == null) {
                    result.error("error", "Cannot create platform view " + id + " of type " + viewType, null);
                    return;
                }
                if (views.containsKey(id)) {
                    result.error("error", "Platform view " + id + " already exists", null);
                    return;
                }
                Context context = flutterView != null ? flutterView.getContext() : applicationContext;
                PlatformView view = factory.create(context, id, call.argument("params"));
                views.put(id, view);
                if (flutterView != null) {
                    show(view.getView());
                }
                result.success(id);
                return;
            }
            case "dispose": {
                PlatformView view = views.remove(call.arguments);
                if (view == null) {
                    result.error("error", "No platform view " + call.arguments, null);
                    return;
                }
                if (flutterView != null) {
                    flutterView.removeView(view.getView());
                }
                view.dispose();
                result.success(null);
                return;
            }
            default:
                // Flutter's controller also answers "resize", "touch", "setDirection" and
                // "clearFocus" on this channel. In this stub they get notImplemented.
                result.notImplemented();
        }
    }

    private void show(View view) {
        if (view.getParent() == null) {
            // Each view here simply fills the host's Flutter view. Flutter instead sizes and
            // places it from the width, height and offsets that the Dart side sends.
            flutterView.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
