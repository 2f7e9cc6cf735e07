/*
 * Binds the item_select_room layout. It offers two inflate paths: inflate, which uses no parent,
 * and inflateWithParent, which can use a parent and attach to it. Both end in bind, which requires
 * three children under the ConstraintLayout root and returns them in an ItemSelectRoomBinding. If
 * any of them is absent, bind throws a NullPointerException naming the first one that is missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemSelectRoomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivState;

    @NonNull
    public final AppCompatTextView tvRoom;

    @NonNull
    public final View underLine;

    public ItemSelectRoomBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivState,
            @NonNull AppCompatTextView tvRoom,
            @NonNull View underLine
    ) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvRoom = tvRoom;
        this.underLine = underLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater creates no LayoutParams from the root's layout_
     * attributes and attaches nothing, so the container that later adds the root decides its
     * sizing.
     */
    @NonNull
    public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemSelectRoomBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent's layout params without attaching;
        // the add below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectRoomBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // iv_state is checked first, so it is the id reported if several are absent.
            id = R.id.iv_state;
            AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_room;
            AppCompatTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvRoom == null) {
                break missingId;
            }

            id = R.id.under_line;
            View underLine = ViewBindings.findChildViewById(rootView, id);
            if (underLine == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
            return new ItemSelectRoomBinding((ConstraintLayout) rootView, ivState, tvRoom,
                    underLine);
        }
        // The id left from the failed lookup is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
