/*
 * Wraps the bottom_sheet_select_frequency layout, whose root is a ConstraintLayout with a toolbar,
 * a NumberPickerView from the numberpickerview library, a minute label, a save label and a divider
 * view. inflate builds the view tree and passes its root to bind. bind fetches the nine children
 * by id in a fixed order and either returns a binding with every field set or throws naming the
 * first absent id. Configuring the picker's values and reading its selection is left to the
 * callers that hold this binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import vn.briveren.ONEHome.R;

/**
 * View binding for {@code bottom_sheet_select_frequency.xml}.
 */
public final class BottomSheetSelectFrequencyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clToolBar;

    @NonNull
    public final AppCompatImageView closeSelectRoom;

    @NonNull
    public final LinearLayoutCompat llBack;

    /**
     * Third-party picker view. The binding only stores the reference, so the displayed range and
     * the current value come from the caller.
     */
    @NonNull
    public final NumberPickerView notifyFrequency;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final AppCompatTextView tvMinute;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvSelectRoom;

    /**
     * Filled from the child whose id is view, so this field's name does not match its layout id.
     */
    @NonNull
    public final View dividerView;

    public BottomSheetSelectFrequencyBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clToolBar,
            @NonNull AppCompatImageView closeSelectRoom,
            @NonNull LinearLayoutCompat llBack,
            @NonNull NumberPickerView notifyFrequency,
            @NonNull RelativeLayout rlToolbar,
            @NonNull AppCompatTextView tvMinute,
            @NonNull AppCompatTextView tvSave,
            @NonNull AppCompatTextView tvSelectRoom,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.clToolBar = clToolBar;
        this.closeSelectRoom = closeSelectRoom;
        this.llBack = llBack;
        this.notifyFrequency = notifyFrequency;
        this.rlToolbar = rlToolbar;
        this.tvMinute = tvMinute;
        this.tvSave = tvSave;
        this.tvSelectRoom = tvSelectRoom;
        this.dividerView = dividerView;
    }

    /**
     * This binding has only this three-argument form. Callers that do not need a container pass
     * null and false.
     */
    @NonNull
    public static BottomSheetSelectFrequencyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false returns the layout's root itself, which bind requires. A
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_select_frequency, parent, false);
        if (attachToParent) {
            // Callers that pass attachToParent as true must also pass a non-null parent. A null
            // parent makes this call throw a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSelectFrequencyBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it still identifies the child
            // that was not found.
            id = R.id.cl_tool_bar;
            ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
            if (clToolBar == null) {
                break missingId;
            }

            id = R.id.close_select_room;
            AppCompatImageView closeSelectRoom = ViewBindings.findChildViewById(rootView, id);
            if (closeSelectRoom == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.notify_frequency;
            // The value is cast to NumberPickerView on assignment. A view with this id but of
            // another class throws a ClassCastException instead of reaching the missing-view path.
            NumberPickerView notifyFrequency = ViewBindings.findChildViewById(rootView, id);
            if (notifyFrequency == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_select_room;
            AppCompatTextView tvSelectRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectRoom == null) {
                break missingId;
            }

            id = R.id.view;
            // Looked up with the id view and passed to the constructor as dividerView.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Other root types fail this cast with a
            // ClassCastException.
            return new BottomSheetSelectFrequencyBinding(
                    (ConstraintLayout) rootView,
                    clToolBar,
                    closeSelectRoom,
                    llBack,
                    notifyFrequency,
                    rlToolbar,
                    tvMinute,
                    tvSave,
                    tvSelectRoom,
                    view
            );
        }
        // The lookup order decides which id is named. For example, with cl_tool_bar,
        // close_select_room and ll_back present but notify_frequency absent, the message names
        // notify_frequency, even if later ids are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated root as the ConstraintLayout that bind checked.
        return rootLayout;
    }
}
