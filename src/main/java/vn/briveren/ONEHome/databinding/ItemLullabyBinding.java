/*
 * Binds the item_lullaby layout. inflate builds it and passes the root to bind, which finds the
 * state image, the song-name text and the underline view. bind keeps them, together with the root
 * ConstraintLayout, in final fields. Callers then reach the row's widgets through these fields
 * without further lookups, and getRoot returns the container to place in a list or screen.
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

public final class ItemLullabyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivState;

    @NonNull
    public final AppCompatTextView tvSongName;

    @NonNull
    public final View underLine;

    public ItemLullabyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivState,
            @NonNull AppCompatTextView tvSongName, @NonNull View underLine) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvSongName = tvSongName;
        this.underLine = underLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLullabyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment, so the root lacks parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLullabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the row root itself; attachment, if requested,
        // happens through addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lullaby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLullabyBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the ID that is reported.
        int id;
        // A break from this block skips the return and reaches the throw, with id still holding
        // the last ID searched, which is the missing one.
        missingId: {
            id = R.id.iv_state;
            AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_song_name;
            AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
            if (tvSongName == null) {
                break missingId;
            }

            id = R.id.under_line;
            View underLine = ViewBindings.findChildViewById(rootView, id);
            if (underLine == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ItemLullabyBinding((ConstraintLayout) rootView, ivState, tvSongName, underLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
