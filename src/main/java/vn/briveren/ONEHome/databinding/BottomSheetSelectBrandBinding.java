/*
 * Wraps the bottom_sheet_select_brand layout, whose root is a ConstraintLayout with a toolbar area
 * (ConstraintLayout, RelativeLayout, close image, back group, two text views) and a list group
 * holding a RecyclerView. inflate creates the view tree and hands its root to bind. bind resolves
 * each of the eight children by id in order and either builds the binding or throws naming the
 * first absent id. Callers then use the public fields directly, for example to set an adapter on
 * rcvListBrand.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

/**
 * View binding for {@code bottom_sheet_select_brand.xml}.
 */
public final class BottomSheetSelectBrandBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clToolBar;

    @NonNull
    public final AppCompatImageView closeSelectBrand;

    @NonNull
    public final LinearLayoutCompat llBack;

    @NonNull
    public final LinearLayoutCompat llListBrand;

    /**
     * Only the reference is held here. No adapter or layout manager is set, so the caller must
     * provide them before the list shows anything.
     */
    @NonNull
    public final RecyclerView rcvListBrand;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvSelectBrand;

    public BottomSheetSelectBrandBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clToolBar,
            @NonNull AppCompatImageView closeSelectBrand,
            @NonNull LinearLayoutCompat llBack,
            @NonNull LinearLayoutCompat llListBrand,
            @NonNull RecyclerView rcvListBrand,
            @NonNull RelativeLayout rlToolbar,
            @NonNull AppCompatTextView tvSave,
            @NonNull AppCompatTextView tvSelectBrand
    ) {
        this.rootLayout = rootLayout;
        this.clToolBar = clToolBar;
        this.closeSelectBrand = closeSelectBrand;
        this.llBack = llBack;
        this.llListBrand = llListBrand;
        this.rcvListBrand = rcvListBrand;
        this.rlToolbar = rlToolbar;
        this.tvSave = tvSave;
        this.tvSelectBrand = tvSelectBrand;
    }

    /**
     * Unlike the other bindings in this package, this one has no single-argument overload, so
     * callers always pass a parent, which may be null, and an attach flag.
     */
    @NonNull
    public static BottomSheetSelectBrandBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is passed as false so that the returned view is the layout's root and not the
        // parent. The parent, if any, is used only for layout params.
        View root = inflater.inflate( R.layout.bottom_sheet_select_brand, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSelectBrandBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first null. The order therefore decides
            // which id is reported when several are absent.
            id = R.id.cl_tool_bar;
            ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
            if (clToolBar == null) {
                break missingId;
            }

            id = R.id.close_select_brand;
            AppCompatImageView closeSelectBrand = ViewBindings.findChildViewById(rootView, id);
            if (closeSelectBrand == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_list_brand;
            LinearLayoutCompat llListBrand = ViewBindings.findChildViewById(rootView, id);
            if (llListBrand == null) {
                break missingId;
            }

            id = R.id.rcv_list_brand;
            // A view found under rcv_list_brand that is not a RecyclerView fails on this
            // assignment's cast with a ClassCastException, not with the missing-view message.
            RecyclerView rcvListBrand = ViewBindings.findChildViewById(rootView, id);
            if (rcvListBrand == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_select_brand;
            AppCompatTextView tvSelectBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectBrand == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout means a layout whose root is another type fails
            // here with a ClassCastException.
            return new BottomSheetSelectBrandBinding(
                    (ConstraintLayout) rootView,
                    clToolBar,
                    closeSelectBrand,
                    llBack,
                    llListBrand,
                    rcvListBrand,
                    rlToolbar,
                    tvSave,
                    tvSelectBrand
            );
        }
        // id holds the id whose lookup returned null. For example, if cl_tool_bar and
        // close_select_brand resolve but ll_back does not, the message names ll_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind obtained from the inflated view.
        return rootLayout;
    }
}
