/*
 * Binds the item_state_sensor_child layout. inflate builds the view tree and passes its root to
 * bind. bind looks up four required children under the ConstraintLayout root (three TextViews and
 * a plain View with the id view) and returns them as public fields of an
 * ItemStateSensorChildBinding. A missing id makes bind, and so inflate, throw a
 * NullPointerException naming the first absent view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemStateSensorChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final View view;

    /**
     * Stores the views as given; bind is the path that checks each child exists first.
     */
    public ItemStateSensorChildBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent,
            @NonNull TextView tvHour,
            @NonNull TextView tvState,
            @NonNull View view
    ) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvHour = tvHour;
        this.tvState = tvState;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStateSensorChildBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here; the add below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_state_sensor_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStateSensorChildBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // Checks run tv_content, tv_hour, tv_state, view; if tv_hour and view are both absent,
            // only tv_hour is reported.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.view;
            // Typed as plain View, so any widget with this id satisfies the lookup.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
            return new ItemStateSensorChildBinding((ConstraintLayout) rootView, tvContent, tvHour,
                    tvState, view);
        }
        // id still holds the failed lookup, so this yields the missing view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
