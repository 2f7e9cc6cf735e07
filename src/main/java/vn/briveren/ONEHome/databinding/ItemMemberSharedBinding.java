/*
 * Binds the item_member_shared layout, which shows an image, a divider line and nickname,
 * phone-number and role text views under a ConstraintLayout root. inflate creates the layout and
 * forwards its root to bind. bind finds all five children and builds the holder, whose fields are
 * all final. If a child is absent, bind throws a NullPointerException that names the first ID it
 * cannot find. Only the three-argument inflate exists, so callers pass a parent or null
 * explicitly.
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

public final class ItemMemberSharedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View lineView;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvNumberPhone;

    @NonNull
    public final AppCompatTextView tvRole;

    /**
     * Stores the references as given without checks; bind checks them first, so callers using this
     * constructor directly must supply non-null views themselves.
     */
    public ItemMemberSharedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull View lineView, @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvNumberPhone,
            @NonNull AppCompatTextView tvRole) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.lineView = lineView;
        this.tvNickname = tvNickname;
        this.tvNumberPhone = tvNumberPhone;
        this.tvRole = tvRole;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberSharedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's LayoutParams type apply to the
        // root while still returning the root itself, which bind needs.
        View root = inflater.inflate(R.layout.item_member_shared, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberSharedBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the ID that is reported.
        int id;
        // All five lookups are required and run in declaration order; with imageView and line_view
        // present but tv_nickname absent, the break leaves id as R.id.tv_nickname and the message
        // names it.
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_number_phone;
            AppCompatTextView tvNumberPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberPhone == null) {
                break missingId;
            }

            id = R.id.tv_role;
            AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new ItemMemberSharedBinding((ConstraintLayout) rootView, imageView, lineView, tvNickname,
                    tvNumberPhone, tvRole);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
