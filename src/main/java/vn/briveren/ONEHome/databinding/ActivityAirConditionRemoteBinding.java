/*
 * Binds an air-conditioner remote screen. bind looks up an included template view, a container, a
 * scroll view and a toolbar by ID, and throws a NullPointerException naming the first one absent.
 * The included view is wrapped in its own LayoutAirConditionTemplateBinding, so callers reach its
 * children through the airConditionRemote field.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivityAirConditionRemoteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds a nested binding, not a view. It is built by passing the view found under
     * air_condition_remote to LayoutAirConditionTemplateBinding.bind.
     */
    @NonNull
    public final LayoutAirConditionTemplateBinding airConditionRemote;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomToolbarIconWithSmallTitle toolBar;

    public ActivityAirConditionRemoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutAirConditionTemplateBinding airConditionRemote,
            @NonNull ConstraintLayout clContainer, @NonNull NestedScrollView scrollView,
            @NonNull CustomToolbarIconWithSmallTitle toolBar) {
        this.root = rootView;
        this.airConditionRemote = airConditionRemote;
        this.clContainer = clContainer;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAirConditionRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAirConditionRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the inflated layout itself; the caller must pass a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_air_condition_remote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAirConditionRemoteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.air_condition_remote;
            // Looked up as a plain View because only its presence is checked here; the typed
            // children come from the nested bind in the next step.
            View airConditionRemote = ViewBindings.findChildViewById(rootView, id);
            if (airConditionRemote == null) {
                break missingId;
            }
            // This runs before cl_container is checked, so if the nested bind throws, its error
            // surfaces instead of this method's own message.
            LayoutAirConditionTemplateBinding binding_airConditionRemote = LayoutAirConditionTemplateBinding.bind(airConditionRemote);

            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            CustomToolbarIconWithSmallTitle toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            return new ActivityAirConditionRemoteBinding((ConstraintLayout) rootView, binding_airConditionRemote,
                    clContainer, scrollView, toolBar);
        }
        // id holds the last ID assigned before the break. For example, when the scroll view is
        // absent it is scroll_view, and getResourceName turns it into the full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
