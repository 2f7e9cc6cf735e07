/*
 * Binds the item_select_camera_types layout, whose root is a CardView. inflate builds the view
 * tree and hands its root to bind. bind looks up four required children under that root and
 * returns them as public fields of an ItemSelectCameraTypesBinding. A missing id stops bind with a
 * NullPointerException naming the first absent view, and inflate fails the same way because it
 * always ends in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemSelectCameraTypesBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivThumb;

    @NonNull
    public final AppCompatTextView tvCameraName;

    @NonNull
    public final AppCompatTextView tvCameraType;

    /**
     * Stores the views as given; bind checks that each was found before calling here.
     */
    public ItemSelectCameraTypesBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatImageView ivNext,
            @NonNull AppCompatImageView ivThumb,
            @NonNull AppCompatTextView tvCameraName,
            @NonNull AppCompatTextView tvCameraType
    ) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.ivThumb = ivThumb;
        this.tvCameraName = tvCameraName;
        this.tvCameraType = tvCameraType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectCameraTypesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here, because inflation runs with attachToParent
        // false. Attaching is done just below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_camera_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCameraTypesBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // Lookups run in field order; if iv_next and iv_thumb are both absent, only iv_next is
            // reported.
            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.tv_camera_name;
            AppCompatTextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraName == null) {
                break missingId;
            }

            id = R.id.tv_camera_type;
            AppCompatTextView tvCameraType = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraType == null) {
                break missingId;
            }

            // The root must be a CardView for this cast; a layout with another root type throws
            // ClassCastException.
            return new ItemSelectCameraTypesBinding((CardView) rootView, ivNext, ivThumb,
                    tvCameraName, tvCameraType);
        }
        // id still holds the value from the failed lookup, so the resource name resolved here is
        // that of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
