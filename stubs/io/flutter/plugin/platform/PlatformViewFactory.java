// Stand-in for the Flutter embedding's io.flutter.plugin.platform.PlatformViewFactory (makes the
// Android view for a platform-view type the Dart side asks for; the Flutter engine is not served).
// Creation arguments arrive as Java objects, so the codec is not applied.
package io.flutter.plugin.platform;

import android.content.Context;
import io.flutter.plugin.common.StandardMessageCodec;

public abstract class PlatformViewFactory {
    public PlatformViewFactory(StandardMessageCodec createArgsCodec) {
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
