/*
 * Maps the activity_splash layout onto three required fields, two image views and a text view,
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind fills
 * the fields or throws, naming the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView logoApp;

    @NonNull
    public final TextView text;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                                 @NonNull ImageView logoApp, @NonNull TextView text) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.logoApp = logoApp;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root takes layout params from parent without joining it, and is added to parent only
     * when attachToParent is true.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Required views break out to the error below.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the absent view.
        // For example, if imageView is found but logo_App is not, the error reports logo_App.
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.logo_App;
            ImageView logoApp = ViewBindings.findChildViewById(rootView, id);
            if (logoApp == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only when all three views exist; the cast requires the layout root to be a
            // ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, imageView, logoApp,
                    text);
        }
        // getResourceName converts the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
