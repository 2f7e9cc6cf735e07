/*
 * Binds one screen's layout. inflate builds the view tree, and bind looks up the fragment
 * container and the toolbar by ID, throwing a NullPointerException that names the first one
 * missing. The root view also fills the rootLayout field.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityAddTuyaDeviceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FragmentContainerView fragmentViewPairTuyaCamera;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomToolbar toolBar;

    public ActivityAddTuyaDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentViewPairTuyaCamera, @NonNull ConstraintLayout rootLayout, @NonNull CustomToolbar toolBar) {
        this.root = rootView;
        this.fragmentViewPairTuyaCamera = fragmentViewPairTuyaCamera;
        this.rootLayout = rootLayout;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAddTuyaDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddTuyaDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout itself. When attachToParent is true, the
        // caller must supply a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_tuya_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddTuyaDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the failing
        // ID. That skips the constructor and reaches the throw below.
        missingId: {
            id = R.id.fragment_view_pair_tuya_camera;
            FragmentContainerView fragmentViewPairTuyaCamera = ViewBindings.findChildViewById(rootView, id);
            if (fragmentViewPairTuyaCamera == null) {
                break missingId;
            }

            // rootLayout is the same object that fills root, cast a second time. No lookup happens
            // here and id is unchanged, so this step cannot cause the throw.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tool_bar;
            CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            return new ActivityAddTuyaDeviceBinding((ConstraintLayout) rootView, fragmentViewPairTuyaCamera,
                    rootLayout, toolBar);
        }
        // Reached only through a break. The local String shares the label's name, which Java
        // allows because labels and variables have separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
