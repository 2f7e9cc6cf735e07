/*
 * Inflates the activity_add_mre layout and binds its toolbar and its ViewPager2 into final fields.
 * inflate passes the new root to bind, which looks up both views by ID and builds the binding
 * through the constructor. Both views are required, so bind throws a NullPointerException naming
 * whichever one is missing first.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityAddMreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomToolbar toolBar;
    /**
     * viewPager holds the view whose ID is vp_add_child_mesh. The field name and the resource ID
     * differ.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityAddMreBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolBar, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddMreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the new layout rather than parent.
        // Attaching is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_mre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddMreBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its ID.
        int id;
        // If both views are missing, only tool_bar is reported, since it is checked first.
        missingId: {
            id = R.id.tool_bar;
            CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // id is overwritten here, so if tool_bar was found but this lookup fails, the message
            // names vp_add_child_mesh.
            id = R.id.vp_add_child_mesh;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException at this point.
            return new ActivityAddMreBinding((ConstraintLayout) rootView, toolBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
