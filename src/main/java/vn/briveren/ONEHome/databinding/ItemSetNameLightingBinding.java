/*
 * Binds the item_set_name_lighting layout under a CardView root. inflate builds the view tree and
 * passes its root to bind. bind looks up three required children, one of them the project's
 * CustomEditText, and returns them as public fields of an ItemSetNameLightingBinding. A missing id
 * ends bind with a NullPointerException naming the first absent view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

public final class ItemSetNameLightingBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatTextView btnCheckLighting;

    @NonNull
    public final CustomEditText edtNameDevice;

    @NonNull
    public final Guideline guideline;

    /**
     * Stores the views as given; bind is where each one is checked for presence.
     */
    public ItemSetNameLightingBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatTextView btnCheckLighting,
            @NonNull CustomEditText edtNameDevice,
            @NonNull Guideline guideline
    ) {
        this.rootView = rootView;
        this.btnCheckLighting = btnCheckLighting;
        this.edtNameDevice = edtNameDevice;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSetNameLightingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_set_name_lighting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetNameLightingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // Ids are checked in field order, so btn_check_lighting is reported first when several
            // are absent.
            id = R.id.btn_check_lighting;
            AppCompatTextView btnCheckLighting = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckLighting == null) {
                break missingId;
            }

            id = R.id.edt_name_device;
            // The view with this id must be a CustomEditText or a subclass, since the result of
            // the generic lookup is cast on assignment and any other type throws
            // ClassCastException.
            CustomEditText edtNameDevice = ViewBindings.findChildViewById(rootView, id);
            if (edtNameDevice == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The root must be a CardView for this cast to succeed.
            return new ItemSetNameLightingBinding((CardView) rootView, btnCheckLighting,
                    edtNameDevice, guideline);
        }
        // id holds the failed lookup, so its resource name identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
