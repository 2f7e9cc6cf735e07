/*
 * Binds the item_select_device layout under a CardView root. inflate builds the tree and passes
 * the root to bind. bind requires three children and returns them as public fields of an
 * ItemSelectDeviceBinding. The first absent id ends bind with a NullPointerException naming it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemSelectDeviceBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivThumb;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the views as given; the existence checks live in bind.
     */
    public ItemSelectDeviceBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatImageView ivNext,
            @NonNull AppCompatImageView ivThumb,
            @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.ivThumb = ivThumb;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectDeviceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation uses parent only for layout params, then adds the root itself if asked;
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_select_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // Order matters for the error: iv_next is tried first, so it is the one named if
            // several ids are absent.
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

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires a CardView root; any other root type throws ClassCastException.
            return new ItemSelectDeviceBinding((CardView) rootView, ivNext, ivThumb, tvName);
        }
        // Resolves the last id tried to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
