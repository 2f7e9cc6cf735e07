/*
 * Binds the item_sort_gallery_placeholder layout. It has a single required text child under a
 * ConstraintLayout root. inflate, with no parent, goes through inflateWithParent, which inflates,
 * optionally attaches the root and calls bind. bind throws a NullPointerException naming
 * tv_cam_position if that child is absent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemSortGalleryPlaceholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvCamPosition;

    public ItemSortGalleryPlaceholderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvCamPosition
    ) {
        this.rootView = rootView;
        this.tvCamPosition = tvCamPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortGalleryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no LayoutParams come from the root's layout_ attributes, and nothing
        // is attached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemSortGalleryPlaceholderBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout params; attaching with
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sort_gallery_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortGalleryPlaceholderBinding bind(@NonNull View rootView) {
        // Leaves the block if the child is missing; id then names the missing view.
        int id;
        missingId: {
            id = R.id.tv_cam_position;
            AppCompatTextView tvCamPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvCamPosition == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
            // thrown.
            return new ItemSortGalleryPlaceholderBinding((ConstraintLayout) rootView,
                    tvCamPosition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
