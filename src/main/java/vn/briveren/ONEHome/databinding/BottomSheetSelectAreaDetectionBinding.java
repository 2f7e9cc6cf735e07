/*
 * Wraps the bottom_sheet_select_area_detection layout, whose root is a ConstraintLayout holding a
 * snapshot image, a MotionDetectAreaView, two LinearLayoutCompat groups, a close button, a line
 * view and two text views. Both inflate overloads end in bind. bind resolves the eight children by
 * id in a fixed order and throws on the first one that is absent. As a result, every field of a
 * returned instance refers to a live view inside the same root.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.MotionDetectAreaView;

/**
 * View binding for {@code bottom_sheet_select_area_detection.xml}.
 */
public final class BottomSheetSelectAreaDetectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final View crossLine;

    @NonNull
    public final AppCompatImageView ivSnapShot;

    @NonNull
    public final LinearLayoutCompat layoutCaption;

    @NonNull
    public final LinearLayoutCompat layoutRestore;

    /**
     * Custom view from the app's own utils package. The binding only holds the reference and does
     * not configure it.
     */
    @NonNull
    public final MotionDetectAreaView motionDetectAreaView;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvTitle;

    public BottomSheetSelectAreaDetectionBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView btnClose,
            @NonNull View crossLine,
            @NonNull AppCompatImageView ivSnapShot,
            @NonNull LinearLayoutCompat layoutCaption,
            @NonNull LinearLayoutCompat layoutRestore,
            @NonNull MotionDetectAreaView motionDetectAreaView,
            @NonNull AppCompatTextView tvSave,
            @NonNull AppCompatTextView tvTitle
    ) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.crossLine = crossLine;
        this.ivSnapShot = ivSnapShot;
        this.layoutCaption = layoutCaption;
        this.layoutRestore = layoutRestore;
        this.motionDetectAreaView = motionDetectAreaView;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BottomSheetSelectAreaDetectionBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // With a null parent the root gets no container layout params and stays detached. The
        // caller must add it somewhere, for example as a bottom sheet's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSelectAreaDetectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching, so the inflater returns the layout's own root rather than
        // the parent, which is the view bind expects. A non-null parent still gives the root its
        // layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_select_area_detection, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. Otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSelectAreaDetectionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.btn_close;
            // Each lookup assigns id before searching, so that the shared error path below can
            // name the id that failed.
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.cross_line;
            View crossLine = ViewBindings.findChildViewById(rootView, id);
            if (crossLine == null) {
                break missingId;
            }

            id = R.id.iv_snap_shot;
            AppCompatImageView ivSnapShot = ViewBindings.findChildViewById(rootView, id);
            if (ivSnapShot == null) {
                break missingId;
            }

            id = R.id.layout_caption;
            LinearLayoutCompat layoutCaption = ViewBindings.findChildViewById(rootView, id);
            if (layoutCaption == null) {
                break missingId;
            }

            id = R.id.layoutRestore;
            LinearLayoutCompat layoutRestore = ViewBindings.findChildViewById(rootView, id);
            if (layoutRestore == null) {
                break missingId;
            }

            id = R.id.motion_detect_area_view;
            // The result is cast to MotionDetectAreaView on assignment. A view with this id but of
            // another class fails with a ClassCastException rather than the missing-view error.
            MotionDetectAreaView motionDetectAreaView = ViewBindings.findChildViewById(rootView, id);
            if (motionDetectAreaView == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new BottomSheetSelectAreaDetectionBinding((ConstraintLayout) rootView, btnClose,
                    crossLine, ivSnapShot, layoutCaption, layoutRestore, motionDetectAreaView, tvSave,
                    tvTitle);
        }
        // Reached only through a break. Because lookups stop at the first null, if btn_close and
        // cross_line are found but iv_snap_shot is not, the message names iv_snap_shot and no
        // later ids are checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
