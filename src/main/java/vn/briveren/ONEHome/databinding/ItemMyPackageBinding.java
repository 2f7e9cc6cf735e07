/*
 * Binds the item_my_package layout, a CardView holding two buttons, a register-state dot image, a
 * divider, a guideline and text views for package type, cost, currency, camera count, storage days
 * and related labels. inflate creates the layout and gives its root to bind, which finds each
 * child by ID and builds a holder with final fields. Twelve children are required, and a missing
 * one stops binding with a NullPointerException naming its ID. The guideline, tvExpValue and
 * tvSubsType are optional and may be null in the holder, so code reading them must check for null
 * first.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemMyPackageBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatButton btnContact;

    @NonNull
    public final AppCompatButton btnReRegister;

    /**
     * Nullable because bind stores whatever the lookup returns without a null check; a root
     * lacking this ID still binds.
     */
    @Nullable
    public final Guideline guideLine;

    @NonNull
    public final AppCompatImageView ivDotRegisterState;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvCurrencyUnit;

    /**
     * Optional like guideLine: it may be null after bind, so check it before setting text.
     */
    @Nullable
    public final TextView tvExpValue;

    @NonNull
    public final TextView tvLabelNumberOfCamera;

    @NonNull
    public final TextView tvNumberDateStorage;

    @NonNull
    public final TextView tvNumberOfCamera;

    @NonNull
    public final TextView tvRegisterState;

    @NonNull
    public final TextView tvStorageTimeType;

    /**
     * Also optional and possibly null; of the text views, only this one and tvExpValue are
     * unchecked.
     */
    @Nullable
    public final TextView tvSubsType;

    @NonNull
    public final TextView tvTypePackage;

    @NonNull
    public final View viewLinePackage;

    /**
     * Accepts null only for the three optional views; the annotations mirror bind, which passes
     * null through for those and never for the rest.
     */
    public ItemMyPackageBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnContact,
            @NonNull AppCompatButton btnReRegister, @Nullable Guideline guideLine,
            @NonNull AppCompatImageView ivDotRegisterState, @NonNull TextView tvCost,
            @NonNull TextView tvCurrencyUnit, @Nullable TextView tvExpValue,
            @NonNull TextView tvLabelNumberOfCamera, @NonNull TextView tvNumberDateStorage,
            @NonNull TextView tvNumberOfCamera, @NonNull TextView tvRegisterState,
            @NonNull TextView tvStorageTimeType, @Nullable TextView tvSubsType, @NonNull TextView tvTypePackage,
            @NonNull View viewLinePackage) {
        this.rootView = rootView;
        this.btnContact = btnContact;
        this.btnReRegister = btnReRegister;
        this.guideLine = guideLine;
        this.ivDotRegisterState = ivDotRegisterState;
        this.tvCost = tvCost;
        this.tvCurrencyUnit = tvCurrencyUnit;
        this.tvExpValue = tvExpValue;
        this.tvLabelNumberOfCamera = tvLabelNumberOfCamera;
        this.tvNumberDateStorage = tvNumberDateStorage;
        this.tvNumberOfCamera = tvNumberOfCamera;
        this.tvRegisterState = tvRegisterState;
        this.tvStorageTimeType = tvStorageTimeType;
        this.tvSubsType = tvSubsType;
        this.tvTypePackage = tvTypePackage;
        this.viewLinePackage = viewLinePackage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the CardView root itself for bind; a non-null parent still
        // provides layout params, and attaching is done by addView, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_my_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyPackageBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the ID that is reported; optional views may be null.
        int id;
        // Required lookups break on null in order, so the first missing required ID is the one
        // reported; with both buttons found but iv_dot_register_state absent, id is
        // R.id.iv_dot_register_state at the throw.
        missingId: {
            id = R.id.btn_contact;
            AppCompatButton btnContact = ViewBindings.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }

            id = R.id.btn_re_register;
            AppCompatButton btnReRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnReRegister == null) {
                break missingId;
            }

            id = R.id.guide_line;
            // No null check here: a missing guideline leaves guideLine null and binding continues.
            // id is overwritten, but each later required lookup resets it before its own check, so
            // the reported ID stays correct.
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);

            id = R.id.iv_dot_register_state;
            AppCompatImageView ivDotRegisterState = ViewBindings.findChildViewById(rootView, id);
            if (ivDotRegisterState == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_currency_unit;
            TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyUnit == null) {
                break missingId;
            }

            id = R.id.tv_exp_value;
            // Optional, like guideLine; a missing tv_exp_value passes null to the constructor
            // instead of failing.
            TextView tvExpValue = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tv_label_number_of_camera;
            TextView tvLabelNumberOfCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelNumberOfCamera == null) {
                break missingId;
            }

            id = R.id.tv_number_date_storage;
            TextView tvNumberDateStorage = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberDateStorage == null) {
                break missingId;
            }

            id = R.id.tv_number_of_camera;
            TextView tvNumberOfCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberOfCamera == null) {
                break missingId;
            }

            id = R.id.tv_register_state;
            TextView tvRegisterState = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterState == null) {
                break missingId;
            }

            id = R.id.tv_storage_time_type;
            TextView tvStorageTimeType = ViewBindings.findChildViewById(rootView, id);
            if (tvStorageTimeType == null) {
                break missingId;
            }

            id = R.id.tv_subs_type;
            // Also optional; tvSubsType may be null in the returned holder.
            TextView tvSubsType = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tv_type_package;
            TextView tvTypePackage = ViewBindings.findChildViewById(rootView, id);
            if (tvTypePackage == null) {
                break missingId;
            }

            id = R.id.view_line_package;
            View viewLinePackage = ViewBindings.findChildViewById(rootView, id);
            if (viewLinePackage == null) {
                break missingId;
            }

            // Reached only when all twelve required views were found; the root is cast to
            // CardView, so a different root type throws ClassCastException.
            return new ItemMyPackageBinding((CardView) rootView, btnContact, btnReRegister, guideLine,
                    ivDotRegisterState, tvCost, tvCurrencyUnit, tvExpValue, tvLabelNumberOfCamera, tvNumberDateStorage,
                    tvNumberOfCamera, tvRegisterState, tvStorageTimeType, tvSubsType, tvTypePackage, viewLinePackage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
