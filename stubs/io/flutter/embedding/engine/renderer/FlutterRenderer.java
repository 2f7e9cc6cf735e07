// Stand-in for the Flutter embedding's io.flutter.embedding.engine.renderer.FlutterRenderer (draws
// the Dart UI; the Flutter engine is not served and nothing is drawn here). It keeps whether the
// engine's UI is showing: the host activity or fragment sets it while it is started
// (setDisplayingFlutterUi, an addition of this stand-in), and listeners are told of each change.
package io.flutter.embedding.engine.renderer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FlutterRenderer {
    private final Set<FlutterUiDisplayListener> listeners = new CopyOnWriteArraySet<>();
    private boolean displayingFlutterUi;

    /** A listener added while the UI is showing is told so at once. */
    public void addIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        listeners.add(listener);
        if (displayingFlutterUi) {
            listener.onFlutterUiDisplayed();
        }
    }

    public void removeIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        listeners.remove(listener);
    }

    public void setDisplayingFlutterUi(boolean displaying) {
        if (displaying == displayingFlutterUi) {
            return;
        }
        displayingFlutterUi = displaying;
        for (FlutterUiDisplayListener listener : listeners) {
            if (displaying) {
                listener.onFlutterUiDisplayed();
            } else {
                listener.onFlutterUiNoLongerDisplayed();
            }
        }
    }
}
