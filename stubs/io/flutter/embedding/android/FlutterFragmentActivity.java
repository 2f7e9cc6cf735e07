// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterFragmentActivity (an
// activity showing a Flutter UI; the Flutter engine is not served and nothing is drawn).
// At creation it takes the engine cached under getCachedEngineId(), else provideFlutterEngine(),
// else makes its own; its content view holds the engine's platform views; while started the
// engine's UI counts as displayed. An engine it made itself is destroyed with it.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {
    private final FlutterHostDelegate delegate = new FlutterHostDelegate() {
        @Override
        String cachedEngineId() {
            return getCachedEngineId();
        }

        @Override
        FlutterEngine providedEngine(Context context) {
            return provideFlutterEngine(context);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.setUpEngine(this);
        if (getBackgroundMode() == FlutterActivityLaunchConfigs.BackgroundMode.transparent) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(delegate.createFlutterView(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        delegate.onStart();
    }

    @Override
    protected void onStop() {
        delegate.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        delegate.onDestroyView();
        delegate.onDestroy();
        super.onDestroy();
    }

    /** An engine for this activity to use; null lets it make its own. */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    /** The id of a cached engine to use; null when the activity does not name one. */
    public String getCachedEngineId() {
        return null;
    }

    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    /** Builds the intent that starts the activity with an engine of its own. */
    public static class NewEngineIntentBuilder {
        private final Class<? extends FlutterFragmentActivity> activityClass;

        public NewEngineIntentBuilder(Class<? extends FlutterFragmentActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass);
        }
    }
}
