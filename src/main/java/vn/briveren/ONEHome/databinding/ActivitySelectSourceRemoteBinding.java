/*
 * Holds typed references to the views of the activity_select_source_remote layout: two CardViews,
 * two image views, three text views and a CustomToolbarIconWithSmallTitle under a ConstraintLayout
 * root. The inflate overloads inflate that layout and delegate to bind, which looks up all eight
 * children in a fixed order and throws on the first one missing. An instance built by bind
 * therefore has every field set. Several field names differ from the ids they are bound to, so
 * renaming an id in the layout means editing the matching lookup in bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivitySelectSourceRemoteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to R.id.appCompatImageView; ivSecond below is bound to R.id.appCompatImageView2.
     */
    @NonNull
    public final AppCompatImageView ivFirst;
    @NonNull
    public final AppCompatImageView ivSecond;
    /**
     * Bound to R.id.appCompatTextView; it is the only text field here without a matching second
     * field.
     */
    @NonNull
    public final AppCompatTextView tvFirst;
    /**
     * cvLibrary and cvQuickSearch are the CardViews with ids cv_library and cv_quick_search.
     */
    @NonNull
    public final CardView cvLibrary;
    @NonNull
    public final CardView cvQuickSearch;
    /**
     * Bound to R.id.textView5, and tvTitleSecond to R.id.textView6, so the field names carry the
     * order and not the ids.
     */
    @NonNull
    public final AppCompatTextView tvTitleFirst;
    @NonNull
    public final AppCompatTextView tvTitleSecond;
    @NonNull
    public final CustomToolbarIconWithSmallTitle toolbar;

    /**
     * Only assigns fields; argument order must match the field list, because two pairs share a
     * type (the image views and the text views) and a swap would still compile.
     */
    public ActivitySelectSourceRemoteBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView ivFirst,
                                             @NonNull AppCompatImageView ivSecond,
                                             @NonNull AppCompatTextView tvFirst,
                                             @NonNull CardView cvLibrary,
                                             @NonNull CardView cvQuickSearch,
                                             @NonNull AppCompatTextView tvTitleFirst,
                                             @NonNull AppCompatTextView tvTitleSecond,
                                             @NonNull CustomToolbarIconWithSmallTitle toolbar) {
        this.rootView = rootView;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvFirst = tvFirst;
        this.cvLibrary = cvLibrary;
        this.cvQuickSearch = cvQuickSearch;
        this.tvTitleFirst = tvTitleFirst;
        this.tvTitleSecond = tvTitleSecond;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root that bind received and cast.
        return rootView;
    }

    @NonNull
    public static ActivitySelectSourceRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSourceRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false builds layout params for the parent without
        // adding the view; adding happens only in the branch below.
        View root = inflater.inflate(R.layout.activity_select_source_remote, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, else
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSourceRemoteBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the id of the first missing view; with
        // both cards missing, for example, the message names cv_library because it is looked up
        // before cv_quick_search.
        missingId:
        {
            // The generic ids appCompatImageView and appCompatImageView2 must stay in the layout
            // or bind throws.
            id = R.id.appCompatImageView;
            AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.appCompatImageView2;
            AppCompatImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivSecond == null) {
                break missingId;
            }

            id = R.id.appCompatTextView;
            AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            // Both cards are required even though the activity may only use them as click targets.
            id = R.id.cv_library;
            CardView cvLibrary = ViewBindings.findChildViewById(rootView, id);
            if (cvLibrary == null) {
                break missingId;
            }

            id = R.id.cv_quick_search;
            CardView cvQuickSearch = ViewBindings.findChildViewById(rootView, id);
            if (cvQuickSearch == null) {
                break missingId;
            }

            // textView5 and textView6 are required like the rest; a layout that drops either title
            // fails at bind, not later at use.
            id = R.id.textView5;
            AppCompatTextView tvTitleFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFirst == null) {
                break missingId;
            }

            id = R.id.textView6;
            AppCompatTextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSecond == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; another root type throws
            // ClassCastException here.
            return new ActivitySelectSourceRemoteBinding((ConstraintLayout) rootView, ivFirst, ivSecond,
                    tvFirst, cvLibrary, cvQuickSearch, tvTitleFirst, tvTitleSecond, toolbar);
        }
        // Reached only after a break; getResourceName gives the full name, such as
        // vn.briveren.ONEHome:id/cv_library, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
