/*
 * Holds typed references to the three child views of the activity_select_common_remote layout: a
 * RecyclerView, a CustomToolbarIconWithSmallTitle and a header TextView, all under a
 * ConstraintLayout root. Callers either use an inflate overload, which inflates the layout and
 * then hands the root to bind, or pass an already inflated root straight to bind. bind looks up
 * each child by id and throws if any is absent, so every field of an instance built by bind is
 * non-null.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivitySelectCommonRemoteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvCommonRemote;
    @NonNull
    public final CustomToolbarIconWithSmallTitle toolbar;
    @NonNull
    public final TextView tvHeader;

    /**
     * Only stores the given views and does no lookup or check, so a caller using it directly must
     * supply non-null views that belong to one layout.
     */
    public ActivitySelectCommonRemoteBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull RecyclerView rcvCommonRemote,
                                             @NonNull CustomToolbarIconWithSmallTitle toolbar,
                                             @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.rcvCommonRemote = rcvCommonRemote;
        this.toolbar = toolbar;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind cast to ConstraintLayout, the view that holds the three
        // children.
        return rootView;
    }

    @NonNull
    public static ActivitySelectCommonRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-specific layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCommonRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it; attaching is
        // done separately below, so the value handed to bind is always the inflated root and never
        // the parent.
        View root = inflater.inflate(R.layout.activity_select_common_remote, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCommonRemoteBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup just made, so a break leaves the id of the first
        // missing view for the error message; lookups run in a fixed order, rcv_common_remote then
        // toolbar then tv_header.
        missingId:
        {
            id = R.id.rcv_common_remote;
            RecyclerView rcvCommonRemote = ViewBindings.findChildViewById(rootView, id);
            if (rcvCommonRemote == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivitySelectCommonRemoteBinding((ConstraintLayout) rootView, rcvCommonRemote,
                    toolbar, tvHeader);
        }
        // Reached only through a break; turns the numeric id into its resource name, for example
        // vn.briveren.ONEHome:id/toolbar, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
