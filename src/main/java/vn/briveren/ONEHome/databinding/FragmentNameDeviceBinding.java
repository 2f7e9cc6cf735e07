/*
 * Binds the device-naming layout: a CustomToolbar, a title, an edit field for the new name inside
 * its own ConstraintLayout container, an error text, and cancel and save buttons. Both inflate
 * overloads lead to bind, which finds all seven views in a set order. It builds the binding only
 * when every one of them exists. The first missing ID is reported through a NullPointerException
 * carrying its resource name, so callers never receive a binding with an unset view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentNameDeviceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final ConstraintLayout clEditDeviceName;

    @NonNull
    public final EditText edtChangeDeviceName;

    @NonNull
    public final CustomToolbar tbNameDevice;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the given views as they are; only bind checks that they exist, so code calling this
     * constructor directly must pass non-null views itself.
     */
    public FragmentNameDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
            @NonNull ConstraintLayout clEditDeviceName, @NonNull EditText edtChangeDeviceName,
            @NonNull CustomToolbar tbNameDevice, @NonNull TextView tvError, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.clEditDeviceName = clEditDeviceName;
        this.edtChangeDeviceName = edtChangeDeviceName;
        this.tbNameDevice = tbNameDevice;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNameDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent,
        // which is what bind expects; attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_name_device, parent, false);
        // parent must be non-null when this is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNameDeviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order matters only for the message: if btn_cancel and btn_save are both
            // absent, btn_cancel is the one named.
            id = R.id.btn_cancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cl_edit_device_name;
            ConstraintLayout clEditDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (clEditDeviceName == null) {
                break missingId;
            }

            id = R.id.edt_change_device_name;
            EditText edtChangeDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (edtChangeDeviceName == null) {
                break missingId;
            }

            id = R.id.tb_name_device;
            CustomToolbar tbNameDevice = ViewBindings.findChildViewById(rootView, id);
            if (tbNameDevice == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new FragmentNameDeviceBinding((ConstraintLayout) rootView, btnCancel, btnSave,
                    clEditDeviceName, edtChangeDeviceName, tbNameDevice, tvError, tvTitle);
        }
        // Converts the last searched ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
