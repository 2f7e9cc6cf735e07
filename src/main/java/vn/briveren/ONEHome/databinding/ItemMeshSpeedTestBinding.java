/*
 * Binds the item_mesh_speed_test layout, a row holding a container, download and upload frames and
 * icons, value and unit text views for each direction, a time text and an underline. inflate
 * builds the layout and passes its root to bind. bind looks up all eleven children by ID and, only
 * when every one is present, builds a holder whose final fields give direct access to them.
 * getRoot returns the outer ConstraintLayout. A missing child stops binding with a
 * NullPointerException that names its ID, so the layout and this class must keep the same set of
 * IDs.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemMeshSpeedTestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root, separate from rootView; both have the same type,
     * but the root comes from a cast and this one from its ID.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final FrameLayout frameDownload;

    @NonNull
    public final FrameLayout frameUpload;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final AppCompatImageView ivUpload;

    /**
     * The download value and unit are held in separate text views, so the number and its unit can
     * be set independently; the upload pair below is split the same way.
     */
    @NonNull
    public final AppCompatTextView tvDownloadUnit;

    @NonNull
    public final AppCompatTextView tvDownloadValue;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvUploadUnit;

    @NonNull
    public final AppCompatTextView tvUploadValue;

    @NonNull
    public final View viewUnderline;

    /**
     * Takes the twelve views in the same order as the fields; bind calls it with the root first
     * and then the children in lookup order.
     */
    public ItemMeshSpeedTestBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
            @NonNull FrameLayout frameDownload, @NonNull FrameLayout frameUpload,
            @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivUpload,
            @NonNull AppCompatTextView tvDownloadUnit, @NonNull AppCompatTextView tvDownloadValue,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUploadUnit,
            @NonNull AppCompatTextView tvUploadValue, @NonNull View viewUnderline) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.frameDownload = frameDownload;
        this.frameUpload = frameUpload;
        this.ivDownload = ivDownload;
        this.ivUpload = ivUpload;
        this.tvDownloadUnit = tvDownloadUnit;
        this.tvDownloadValue = tvDownloadValue;
        this.tvTime = tvTime;
        this.tvUploadUnit = tvUploadUnit;
        this.tvUploadValue = tvUploadValue;
        this.viewUnderline = viewUnderline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeshSpeedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns this layout's root for bind; a non-null parent
        // still shapes its layout params, and attachment is done separately by addView.
        View root = inflater.inflate(R.layout.item_mesh_speed_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeshSpeedTestBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the ID that is reported.
        int id;
        // Eleven required lookups run in a fixed order and the first missing one ends the block;
        // if the ten before view_underline are found and it is absent, id stays
        // R.id.view_underline and the thrown message names that resource.
        missingId: {
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.frame_download;
            FrameLayout frameDownload = ViewBindings.findChildViewById(rootView, id);
            if (frameDownload == null) {
                break missingId;
            }

            id = R.id.frame_upload;
            FrameLayout frameUpload = ViewBindings.findChildViewById(rootView, id);
            if (frameUpload == null) {
                break missingId;
            }

            id = R.id.iv_download;
            AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_upload;
            AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.tv_download_unit;
            AppCompatTextView tvDownloadUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadUnit == null) {
                break missingId;
            }

            id = R.id.tv_download_value;
            AppCompatTextView tvDownloadValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadValue == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_upload_unit;
            AppCompatTextView tvUploadUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadUnit == null) {
                break missingId;
            }

            id = R.id.tv_upload_value;
            AppCompatTextView tvUploadValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadValue == null) {
                break missingId;
            }

            id = R.id.view_underline;
            View viewUnderline = ViewBindings.findChildViewById(rootView, id);
            if (viewUnderline == null) {
                break missingId;
            }

            // The root itself is not looked up: it is cast from the view handed to bind, so a root
            // of another type throws ClassCastException here.
            return new ItemMeshSpeedTestBinding((ConstraintLayout) rootView, clContainer, frameDownload, frameUpload,
                    ivDownload, ivUpload, tvDownloadUnit, tvDownloadValue, tvTime, tvUploadUnit, tvUploadValue,
                    viewUnderline);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
