/*
 * Binds the item_move_device_title layout, a LinearLayout root holding a single title text view.
 * inflate builds the layout and passes its root to bind. bind finds the title by ID and returns a
 * holder exposing both views, or throws a NullPointerException naming the ID if the title is
 * absent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemMoveDeviceTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvMoveDeviceTitle;

    public ItemMoveDeviceTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoveDeviceTitle) {
        this.rootView = rootView;
        this.tvMoveDeviceTitle = tvMoveDeviceTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoveDeviceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the result is the layout root that bind expects; with
        // attachToParent true, parent must not be null for addView.
        View root = inflater.inflate(R.layout.item_move_device_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoveDeviceTitleBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the ID that is reported.
        int id;
        // There is only one required lookup, so id is always R.id.tv_move_device_title when the
        // break is taken.
        missingId: {
            id = R.id.tv_move_device_title;
            TextView tvMoveDeviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveDeviceTitle == null) {
                break missingId;
            }

            return new ItemMoveDeviceTitleBinding((LinearLayout) rootView, tvMoveDeviceTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
