// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterFragment (a fragment
// showing a Flutter UI; the Flutter engine is not served and nothing is drawn).
// On attach it takes the engine cached under getCachedEngineId(), else provideFlutterEngine(),
// else makes its own; its view holds the engine's platform views; while started the engine's UI
// counts as displayed. An engine it made itself is destroyed with it.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragment extends Fragment {
    static final String ARG_FLUTTERVIEW_RENDER_MODE = "flutterview_render_mode";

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
    public void onAttach(Context context) {
        super.onAttach(context);
        delegate.setUpEngine(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return delegate.createFlutterView(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        delegate.onStart();
    }

    @Override
    public void onStop() {
        delegate.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    /** An engine for this fragment to use; null lets it make its own. */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    /** The id of a cached engine to use; null when the fragment does not name one. */
    public String getCachedEngineId() {
        return null;
    }

    /** Builds a fragment of the given class with an engine of its own. */
    public static class NewEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private RenderMode renderMode = RenderMode.surface;

        public NewEngineFragmentBuilder(Class<? extends FlutterFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public NewEngineFragmentBuilder renderMode(RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        protected Bundle createArgs() {
            Bundle args = new Bundle();
            args.putString(ARG_FLUTTERVIEW_RENDER_MODE, renderMode.name());
            return args;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                fragment.setArguments(createArgs());
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not instantiate " + fragmentClass.getName(), e);
            }
        }
    }
}
