/*
 * Wraps the secure camera PIN code layout, whose root is itself a FragmentContainerView, so the
 * single view is held under two fields. inflate builds R.layout.activity_secure_camera_pincode and
 * hands the root to bind, which does no child lookups.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.R;

public final class ActivitySecureCameraPincodeBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView root;

    /**
     * The same object as root, because bind passes the cast rootView for both.
     */
    @NonNull
    public final FragmentContainerView containerView;

    public ActivitySecureCameraPincodeBinding(
            @NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView containerView
    ) {
        this.root = rootView;
        this.containerView = containerView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySecureCameraPincodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent only on request. parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static ActivitySecureCameraPincodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_secure_camera_pincode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecureCameraPincodeBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java. Without this check, a null root would
        // produce a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any other type throws ClassCastException here.
        FragmentContainerView containerView = (FragmentContainerView) rootView;

        return new ActivitySecureCameraPincodeBinding((FragmentContainerView) rootView, containerView);
    }
}
