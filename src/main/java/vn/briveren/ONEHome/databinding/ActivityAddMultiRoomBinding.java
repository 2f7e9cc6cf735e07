/*
 * Inflates the activity_add_multi_room layout and binds eight of its child views into final,
 * non-null fields. inflate creates the view tree and passes the root to bind. bind looks up each
 * child by ID in a fixed order, breaks out at the first one it cannot find, and reports it as a
 * NullPointerException that carries the full resource name. Every lookup is required, so when bind
 * returns, each field refers to a view and none is null.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityAddMultiRoomBinding implements ViewBinding {
    /**
     * This is the rootView handed to bind, cast to ConstraintLayout, and it is what getRoot
     * returns. It is not looked up by ID.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final CardView cvMultiRoom;
    @NonNull
    public final CustomEditText edtOtherRoomName;
    @NonNull
    public final AppCompatImageView ivCheck;
    @NonNull
    public final LinearLayout llOptionalRoom;
    @NonNull
    public final RecyclerView rvRooms;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomToolbar tbAddNewRoom;

    /**
     * Stores the references without checks. Only bind verifies that each one is non-null before
     * calling this.
     */
    public ActivityAddMultiRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull CardView cvMultiRoom, @NonNull CustomEditText edtOtherRoomName, @NonNull AppCompatImageView ivCheck, @NonNull LinearLayout llOptionalRoom, @NonNull RecyclerView rvRooms, @NonNull NestedScrollView scrollView, @NonNull CustomToolbar tbAddNewRoom) {
        this.rootLayout = rootView;
        this.clContainer = clContainer;
        this.cvMultiRoom = cvMultiRoom;
        this.edtOtherRoomName = edtOtherRoomName;
        this.ivCheck = ivCheck;
        this.llOptionalRoom = llOptionalRoom;
        this.rvRooms = rvRooms;
        this.scrollView = scrollView;
        this.tbAddNewRoom = tbAddNewRoom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddMultiRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMultiRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new layout rather than parent. When
        // attachToParent is true, addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_multi_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws after the root is already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAddMultiRoomBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its ID.
        int id;
        // id is updated before each lookup, so at a break it names the view that failed. With
        // several missing, the earliest in this order, starting at cl_container, is reported.
        missingId: {
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.cv_multi_room;
            CardView cvMultiRoom = ViewBindings.findChildViewById(rootView, id);
            if (cvMultiRoom == null) {
                break missingId;
            }

            id = R.id.edt_other_room_name;
            // edtOtherRoomName is the app's CustomEditText. Because the generic lookup casts to
            // the variable's type, a view with this ID of another class throws ClassCastException
            // instead of being reported as missing.
            CustomEditText edtOtherRoomName = ViewBindings.findChildViewById(rootView, id);
            if (edtOtherRoomName == null) {
                break missingId;
            }

            id = R.id.iv_check;
            AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ll_optional_room;
            LinearLayout llOptionalRoom = ViewBindings.findChildViewById(rootView, id);
            if (llOptionalRoom == null) {
                break missingId;
            }

            id = R.id.rv_rooms;
            RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
            if (rvRooms == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // scrollView must be a NestedScrollView. Any other class with the scroll_view ID fails
            // the cast on this assignment.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tb_add_new_room;
            CustomToolbar tbAddNewRoom = ViewBindings.findChildViewById(rootView, id);
            if (tbAddNewRoom == null) {
                break missingId;
            }

            // The cast of rootView happens only after all eight lookups succeed. The arguments
            // must match the constructor's parameter order.
            return new ActivityAddMultiRoomBinding((ConstraintLayout) rootView, clContainer, cvMultiRoom,
                    edtOtherRoomName, ivCheck, llOptionalRoom, rvRooms, scrollView, tbAddNewRoom);
        }
        // Reached only through a break. For example, if rv_rooms is absent, id holds R.id.rv_rooms
        // and the message ends with its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
