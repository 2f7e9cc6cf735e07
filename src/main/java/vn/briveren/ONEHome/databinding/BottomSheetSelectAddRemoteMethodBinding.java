/*
 * Wraps the bottom_sheet_select_add_remote_method layout, whose root is a LinearLayout holding two
 * CardView rows, two text views and a separator view. Both inflate overloads end in bind. bind
 * looks up every child by id in a fixed order and either returns an instance with all five
 * children set or throws, so callers never see a partly filled binding.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

/**
 * View binding for {@code bottom_sheet_select_add_remote_method.xml}.
 */
public final class BottomSheetSelectAddRemoteMethodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CardView cvCancel;

    @NonNull
    public final CardView cvMakePhoneCall;

    @NonNull
    public final AppCompatTextView tvBrand;

    @NonNull
    public final AppCompatTextView tvQuickMatching;

    /**
     * Filled from the child with id view7, so this field's name does not match its layout id.
     */
    @NonNull
    public final View separatorView;

    public BottomSheetSelectAddRemoteMethodBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CardView cvCancel,
            @NonNull CardView cvMakePhoneCall,
            @NonNull AppCompatTextView tvBrand,
            @NonNull AppCompatTextView tvQuickMatching,
            @NonNull View separatorView
    ) {
        this.rootLayout = rootLayout;
        this.cvCancel = cvCancel;
        this.cvMakePhoneCall = cvMakePhoneCall;
        this.tvBrand = tvBrand;
        this.tvQuickMatching = tvQuickMatching;
        this.separatorView = separatorView;
    }

    @NonNull
    public static BottomSheetSelectAddRemoteMethodBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // With a null parent the root gets no layout params from a container and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSelectAddRemoteMethodBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is passed as false and the view is added by hand afterwards. With attach true,
        // the inflater would return the parent instead of the inflated root, and bind needs the
        // root itself. A non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.bottom_sheet_select_add_remote_method, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null. A null parent here fails with
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSelectAddRemoteMethodBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cv_cancel;
            CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
            if (cvCancel == null) {
                break missingId;
            }

            id = R.id.cv_make_phone_call;
            CardView cvMakePhoneCall = ViewBindings.findChildViewById(rootView, id);
            if (cvMakePhoneCall == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_quick_matching;
            AppCompatTextView tvQuickMatching = ViewBindings.findChildViewById(rootView, id);
            if (tvQuickMatching == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root type fails
            // with a ClassCastException.
            return new BottomSheetSelectAddRemoteMethodBinding(
                    (LinearLayout) rootView,
                    cvCancel,
                    cvMakePhoneCall,
                    tvBrand,
                    tvQuickMatching,
                    view7
            );
        }
        // At this point id still holds the last id tried, so the message names the first missing
        // view in lookup order. For example, if cv_cancel is present and cv_make_phone_call is
        // absent, the message names cv_make_phone_call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the inflated root that bind passed to the constructor.
        return rootLayout;
    }
}
