/*
 * Gives typed, non-null access to the views of the fragment_reset_camera_tuya_device layout. A
 * caller either inflates the layout through one of the inflate overloads, which both end in bind,
 * or passes an already inflated view straight to bind. bind looks up nine child views by id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Otherwise it hands all nine, plus the root cast to ConstraintLayout, to the constructor, which
 * only stores them in final fields.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentResetCameraTuyaDeviceBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, and the same object getRoot returns; the
     * layout's top element must be a ConstraintLayout or bind fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnLightReady;

    @NonNull
    public final ConstraintLayout cvInstruction;

    @NonNull
    public final AppCompatImageView ivPairMode;

    @NonNull
    public final AppCompatImageView ivResetDevice;

    @NonNull
    public final LinearLayoutCompat llPairMode;

    @NonNull
    public final RecyclerView rvResetCameraInstruction;

    @NonNull
    public final AppCompatTextView tvPairMode;

    @NonNull
    public final AppCompatTextView tvResetBtnNotFound;

    @NonNull
    public final AppCompatTextView tvSkipInstruction;

    /**
     * Stores the given views without checking them; only bind guarantees that every argument was
     * actually found, so a caller building the binding directly must supply non-null views itself.
     */
    public FragmentResetCameraTuyaDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnLightReady, @NonNull ConstraintLayout cvInstruction,
            @NonNull AppCompatImageView ivPairMode, @NonNull AppCompatImageView ivResetDevice,
            @NonNull LinearLayoutCompat llPairMode, @NonNull RecyclerView rvResetCameraInstruction,
            @NonNull AppCompatTextView tvPairMode, @NonNull AppCompatTextView tvResetBtnNotFound,
            @NonNull AppCompatTextView tvSkipInstruction) {
        this.rootView = rootView;
        this.btnLightReady = btnLightReady;
        this.cvInstruction = cvInstruction;
        this.ivPairMode = ivPairMode;
        this.ivResetDevice = ivResetDevice;
        this.llPairMode = llPairMode;
        this.rvResetCameraInstruction = rvResetCameraInstruction;
        this.tvPairMode = tvPairMode;
        this.tvResetBtnNotFound = tvResetBtnNotFound;
        this.tvSkipInstruction = tvSkipInstruction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResetCameraTuyaDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetCameraTuyaDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so a given parent only
        // supplies layout parameters and the returned view is the inflated root rather than the
        // parent, which is what bind must search.
        View root = inflater.inflate(R.layout.fragment_reset_camera_tuya_device, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true and a null parent,
        // parent.addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResetCameraTuyaDeviceBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Each step sets id before its lookup, so the order here decides which view is reported;
        // for example, if btn_light_ready is found but cv_instruction is not, the block exits with
        // id equal to R.id.cv_instruction and the seven later ids are never checked.
        missingId: {
            id = R.id.btn_light_ready;
            // findChildViewById searches the views below rootView, so rootView's own id never
            // satisfies one of these lookups.
            AppCompatButton btnLightReady = ViewBindings.findChildViewById(rootView, id);
            if (btnLightReady == null) {
                break missingId;
            }

            id = R.id.cv_instruction;
            ConstraintLayout cvInstruction = ViewBindings.findChildViewById(rootView, id);
            if (cvInstruction == null) {
                break missingId;
            }

            id = R.id.iv_pair_mode;
            AppCompatImageView ivPairMode = ViewBindings.findChildViewById(rootView, id);
            if (ivPairMode == null) {
                break missingId;
            }

            id = R.id.iv_reset_device;
            AppCompatImageView ivResetDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivResetDevice == null) {
                break missingId;
            }

            id = R.id.ll_pair_mode;
            LinearLayoutCompat llPairMode = ViewBindings.findChildViewById(rootView, id);
            if (llPairMode == null) {
                break missingId;
            }

            id = R.id.rv_reset_camera_instruction;
            RecyclerView rvResetCameraInstruction = ViewBindings.findChildViewById(rootView, id);
            if (rvResetCameraInstruction == null) {
                break missingId;
            }

            id = R.id.tv_pair_mode;
            AppCompatTextView tvPairMode = ViewBindings.findChildViewById(rootView, id);
            if (tvPairMode == null) {
                break missingId;
            }

            id = R.id.tv_reset_btn_not_found;
            AppCompatTextView tvResetBtnNotFound = ViewBindings.findChildViewById(rootView, id);
            if (tvResetBtnNotFound == null) {
                break missingId;
            }

            id = R.id.tv_skip_instruction;
            AppCompatTextView tvSkipInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvSkipInstruction == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new FragmentResetCameraTuyaDeviceBinding((ConstraintLayout) rootView, btnLightReady,
                    cvInstruction, ivPairMode, ivResetDevice, llPairMode, rvResetCameraInstruction, tvPairMode,
                    tvResetBtnNotFound, tvSkipInstruction);
        }
        // getResourceName turns the int id into a readable package:id/entry string, so in the
        // example above the message ends in id/cv_instruction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
