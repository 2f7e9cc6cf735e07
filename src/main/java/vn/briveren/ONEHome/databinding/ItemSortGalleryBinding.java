/*
 * Binds the item_sort_gallery layout. inflate with no parent delegates to inflateWithParent, which
 * inflates and optionally attaches the root. Every path ends in bind, which requires two children
 * under the ConstraintLayout root and wraps them in an ItemSortGalleryBinding. A missing id throws
 * NullPointerException naming it.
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

public final class ItemSortGalleryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCamScreenShot;

    @NonNull
    public final AppCompatTextView tvCamName;

    public ItemSortGalleryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCamScreenShot,
            @NonNull AppCompatTextView tvCamName
    ) {
        this.rootView = rootView;
        this.ivCamScreenShot = ivCamScreenShot;
        this.tvCamName = tvCamName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams and nothing is
        // attached, so whichever container adds it later sets its size.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemSortGalleryBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false keeps its layout params without attaching; the
        // add below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sort_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortGalleryBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // iv_cam_screen_shot is tried first, so it is named if both children are absent.
            id = R.id.iv_cam_screen_shot;
            AppCompatImageView ivCamScreenShot = ViewBindings.findChildViewById(rootView, id);
            if (ivCamScreenShot == null) {
                break missingId;
            }

            id = R.id.tv_cam_name;
            AppCompatTextView tvCamName = ViewBindings.findChildViewById(rootView, id);
            if (tvCamName == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
            return new ItemSortGalleryBinding((ConstraintLayout) rootView, ivCamScreenShot,
                    tvCamName);
        }
        // Resolves the last id tried to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
