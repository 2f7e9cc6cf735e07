/*
 * Binds the item_scene_switch layout. inflate builds the view tree and passes its root to bind.
 * bind looks up eight required children under the ConstraintLayout root and returns them as the
 * public fields of an ItemSceneSwitchBinding. The children include a ConstraintLayout Guideline
 * and Group, which are layout helpers rather than drawn content, yet bind still requires each of
 * them to be present. Any absent id makes bind throw a NullPointerException naming it, so inflate
 * fails the same way.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemSceneSwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline glTop;

    /**
     * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
     * references in the layout, so toggling it affects several children at once.
     */
    @NonNull
    public final Group grChecked;

    @NonNull
    public final AppCompatImageView ivChecked;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final View space;

    @NonNull
    public final AppCompatTextView tvAction;

    @NonNull
    public final AppCompatTextView tvRuleName;

    /**
     * Stores the views as given with no checks of its own; bind is the path that confirms each one
     * was found before calling here.
     */
    public ItemSceneSwitchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline glTop,
            @NonNull Group grChecked,
            @NonNull AppCompatImageView ivChecked,
            @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatImageView ivNext,
            @NonNull View space,
            @NonNull AppCompatTextView tvAction,
            @NonNull AppCompatTextView tvRuleName
    ) {
        this.rootView = rootView;
        this.glTop = glTop;
        this.grChecked = grChecked;
        this.ivChecked = ivChecked;
        this.ivIcon = ivIcon;
        this.ivNext = ivNext;
        this.space = space;
        this.tvAction = tvAction;
        this.tvRuleName = tvRuleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneSwitchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToParent false gives the root layout params from
        // that parent without attaching it. The manual addView below handles attaching, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_scene_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneSwitchBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // The lookup order decides which id gets reported when several are absent: gl_top is
            // checked first and tv_rule_name last.
            id = R.id.gl_top;
            Guideline glTop = ViewBindings.findChildViewById(rootView, id);
            if (glTop == null) {
                break missingId;
            }

            id = R.id.gr_checked;
            Group grChecked = ViewBindings.findChildViewById(rootView, id);
            if (grChecked == null) {
                break missingId;
            }

            id = R.id.iv_checked;
            AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_action;
            AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_rule_name;
            AppCompatTextView tvRuleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleName == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; a different root type
            // throws ClassCastException here.
            return new ItemSceneSwitchBinding((ConstraintLayout) rootView, glTop, grChecked,
                    ivChecked, ivIcon, ivNext, space, tvAction, tvRuleName);
        }
        // getResourceName returns the full package:type/entry name of the last id tried, which
        // becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
