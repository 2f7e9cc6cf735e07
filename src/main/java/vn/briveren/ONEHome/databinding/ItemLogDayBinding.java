/*
 * Connects the item_log_day layout to typed fields. inflate builds the view tree from the layout
 * and hands its root to bind. bind finds the picked image and the date and summary text views
 * beneath that root and stores them, with the root, in one object whose fields are all final.
 * getRoot returns the root LinearLayout for a caller to display; bind can also be called directly
 * on a root already inflated from this layout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemLogDayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivPicked;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvSummary;

    public ItemLogDayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivPicked,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvSummary) {
        this.rootView = rootView;
        this.ivPicked = ivPicked;
        this.tvDate = tvDate;
        this.tvSummary = tvSummary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root rather than the parent,
        // while a given parent still supplies layout params; when attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.item_log_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogDayBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the ID that is reported.
        int id;
        // Lookups run in order and set id before each search, so a break reports the first missing
        // view; with iv_picked found but tv_date absent, the exception names tv_date.
        missingId: {
            id = R.id.iv_picked;
            AppCompatImageView ivPicked = ViewBindings.findChildViewById(rootView, id);
            if (ivPicked == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type fails here with
            // a ClassCastException.
            return new ItemLogDayBinding((LinearLayout) rootView, ivPicked, tvDate, tvSummary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
