// Stand-in for the Flutter embedding's io.flutter.embedding.engine.FlutterEngineGroup (makes
// engines that share one Dart runtime; the Flutter engine is not served and no Dart runs here, so
// each engine is created on its own and the entrypoint names code that is absent).
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngineGroup {
    /** The stand-in needs no shared resources, so the context is not kept. */
    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint dartEntrypoint) {
        return new FlutterEngine(context);
    }
}
