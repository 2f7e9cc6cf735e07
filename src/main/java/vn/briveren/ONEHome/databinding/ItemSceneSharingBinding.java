/*
 * Binds the item_scene_sharing layout. inflate builds the view tree and passes its root to bind.
 * bind looks up four required children under the ConstraintLayout root and wraps them in an
 * ItemSceneSharingBinding, whose public fields give callers direct access. Because inflate always
 * ends in bind, a layout lacking any required id fails during inflation with a
 * NullPointerException naming that id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemSceneSharingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivRemove;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView tvTitleRules;

    /**
     * Stores the views as given without any lookup; bind is the path that first checks that each
     * child exists.
     */
    public ItemSceneSharingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatImageView ivRemove,
            @NonNull View lineView,
            @NonNull TextView tvTitleRules
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivRemove = ivRemove;
        this.lineView = lineView;
        this.tvTitleRules = tvTitleRules;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneSharingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply the root's layout params
        // without adding it; the add happens just below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_scene_sharing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneSharingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            id = R.id.img_icon;
            // The ivIcon field is filled from the img_icon id, not from an id spelled like the
            // field.
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_title_rules;
            TextView tvTitleRules = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRules == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemSceneSharingBinding((ConstraintLayout) rootView, ivIcon, ivRemove,
                    lineView, tvTitleRules);
        }
        // Checks run in field order, so only the first absent view is reported: with both
        // iv_remove and line_view missing, the message names iv_remove.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
