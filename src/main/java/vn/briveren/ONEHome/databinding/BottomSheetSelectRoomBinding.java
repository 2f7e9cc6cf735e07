/*
 * Wraps the bottom_sheet_select_room layout, whose root is a ConstraintLayout with a toolbar area,
 * an add-room group built around a CustomEditText and a text view, and a room list group holding a
 * RecyclerView with an availability label. inflate creates the view tree and passes its root to
 * bind. bind looks up the twelve children by id in a fixed order, stops at the first missing one,
 * and throws with its resource name. A returned binding therefore always has all twelve child
 * fields set from the same root view.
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
import vn.briveren.ONEHome.utils.view.CustomEditText;

/**
 * View binding for {@code bottom_sheet_select_room.xml}.
 */
public final class BottomSheetSelectRoomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clToolBar;

    @NonNull
    public final AppCompatImageView closeSelectRoom;

    /**
     * CustomEditText is the app's own view type. The binding only holds it, so any listeners or
     * text handling are attached by the caller.
     */
    @NonNull
    public final CustomEditText edtAddRoom;

    @NonNull
    public final LinearLayoutCompat llAddRoom;

    @NonNull
    public final LinearLayoutCompat llBack;

    @NonNull
    public final LinearLayoutCompat llListRoom;

    /**
     * The reference alone is stored. The caller supplies the adapter and the layout manager that
     * fill the room list.
     */
    @NonNull
    public final RecyclerView rcvListRoom;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final AppCompatTextView tvAddRoom;

    @NonNull
    public final AppCompatTextView tvAvailableRoom;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvSelectRoom;

    public BottomSheetSelectRoomBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clToolBar,
            @NonNull AppCompatImageView closeSelectRoom,
            @NonNull CustomEditText edtAddRoom,
            @NonNull LinearLayoutCompat llAddRoom,
            @NonNull LinearLayoutCompat llBack,
            @NonNull LinearLayoutCompat llListRoom,
            @NonNull RecyclerView rcvListRoom,
            @NonNull RelativeLayout rlToolbar,
            @NonNull AppCompatTextView tvAddRoom,
            @NonNull AppCompatTextView tvAvailableRoom,
            @NonNull AppCompatTextView tvSave,
            @NonNull AppCompatTextView tvSelectRoom
    ) {
        this.rootLayout = rootLayout;
        this.clToolBar = clToolBar;
        this.closeSelectRoom = closeSelectRoom;
        this.edtAddRoom = edtAddRoom;
        this.llAddRoom = llAddRoom;
        this.llBack = llBack;
        this.llListRoom = llListRoom;
        this.rcvListRoom = rcvListRoom;
        this.rlToolbar = rlToolbar;
        this.tvAddRoom = tvAddRoom;
        this.tvAvailableRoom = tvAvailableRoom;
        this.tvSave = tvSave;
        this.tvSelectRoom = tvSelectRoom;
    }

    /**
     * There is no single-argument overload here. Passing a null parent and false gives a detached
     * root with no container layout params.
     */
    @NonNull
    public static BottomSheetSelectRoomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is false so that the inflater returns the layout's root and not the parent,
        // because bind must receive that root. The parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.bottom_sheet_select_room, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here, so a
            // non-null parent is a precondition of that mode.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSelectRoomBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Each child is assigned to id before its lookup, which keeps the shared error path
            // below in step with the lookup that failed.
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

            id = R.id.edt_add_room;
            // Assignment casts the found view to CustomEditText. A view with this id of another
            // class therefore fails with a ClassCastException before the missing-view check runs.
            CustomEditText edtAddRoom = ViewBindings.findChildViewById(rootView, id);
            if (edtAddRoom == null) {
                break missingId;
            }

            id = R.id.ll_add_room;
            LinearLayoutCompat llAddRoom = ViewBindings.findChildViewById(rootView, id);
            if (llAddRoom == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_list_room;
            LinearLayoutCompat llListRoom = ViewBindings.findChildViewById(rootView, id);
            if (llListRoom == null) {
                break missingId;
            }

            id = R.id.rcv_list_room;
            RecyclerView rcvListRoom = ViewBindings.findChildViewById(rootView, id);
            if (rcvListRoom == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.tv_add_room;
            AppCompatTextView tvAddRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvAddRoom == null) {
                break missingId;
            }

            id = R.id.tv_available_room;
            AppCompatTextView tvAvailableRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableRoom == null) {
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

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // fails with a ClassCastException.
            return new BottomSheetSelectRoomBinding(
                    (ConstraintLayout) rootView,
                    clToolBar,
                    closeSelectRoom,
                    edtAddRoom,
                    llAddRoom,
                    llBack,
                    llListRoom,
                    rcvListRoom,
                    rlToolbar,
                    tvAddRoom,
                    tvAvailableRoom,
                    tvSave,
                    tvSelectRoom
            );
        }
        // Only the first absent id is reported. For example, if the first five lookups succeed and
        // rcv_list_room is missing, the message names rcv_list_room, and tv_add_room and the later
        // ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind took from the inflated view, which is the view to place in a
        // dialog or container.
        return rootLayout;
    }
}
