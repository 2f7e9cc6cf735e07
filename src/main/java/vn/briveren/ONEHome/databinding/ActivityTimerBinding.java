/*
 * Maps the activity_timer layout onto its two required views, a toolbar and a pull-to-refresh
 * list, under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * returns a binding only when both views are present, and otherwise throws naming the missing one.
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

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class ActivityTimerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final PullToRefreshRecyclerView timerList;

    public ActivityTimerBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar,
                                @NonNull PullToRefreshRecyclerView timerList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.timerList = timerList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    @NonNull
    public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater. The root is added to parent only when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimerBinding bind(@NonNull View rootView) {
        // Required views break out to the error below.
        int id;
        // Each lookup sets id first, so a break leaves it naming the view that was absent. If
        // custom_toolbar is present but rcv_list_timer is not, the message names rcv_list_timer.
        missingId:
        {
            id = R.id.custom_toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.rcv_list_timer;
            PullToRefreshRecyclerView timerList = ViewBindings.findChildViewById(rootView, id);
            if (timerList == null) {
                break missingId;
            }

            // Both views exist here; the cast requires the root to be a ConstraintLayout.
            return new ActivityTimerBinding((ConstraintLayout) rootView, toolbar, timerList);
        }
        // Converts the id that failed into its readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
