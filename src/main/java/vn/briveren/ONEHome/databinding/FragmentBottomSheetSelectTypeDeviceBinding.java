/*
 * Binds the bottom sheet for choosing a device type, holding its root plus a toolbar area, close
 * and back controls, a list container, the categories RecyclerView and a done label. Only the
 * three-argument inflate exists, so callers must choose a parent and whether to attach; it builds
 * the tree from R.layout.fragment_bottom_sheet_select_type_device and hands it to bind. bind
 * resolves the eight children by ID in order and throws naming the first one absent, so a binding
 * returned by bind never has a null field.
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

public final class FragmentBottomSheetSelectTypeDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final AppCompatImageView closeSelectRoom;

  @NonNull
  public final LinearLayoutCompat llBack;

  @NonNull
  public final LinearLayoutCompat llListRoom;

  @NonNull
  public final RecyclerView rcvListCategories;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvSelectRoom;

  /**
   * Does no validation; a binding built directly here holds whatever views the caller passes.
   */
  public FragmentBottomSheetSelectTypeDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull AppCompatImageView closeSelectRoom,
      @NonNull LinearLayoutCompat llBack, @NonNull LinearLayoutCompat llListRoom,
      @NonNull RecyclerView rcvListCategories, @NonNull RelativeLayout rlToolbar,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvSelectRoom) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.closeSelectRoom = closeSelectRoom;
    this.llBack = llBack;
    this.llListRoom = llListRoom;
    this.rcvListCategories = rcvListCategories;
    this.rlToolbar = rlToolbar;
    this.tvDone = tvDone;
    this.tvSelectRoom = tvSelectRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSelectTypeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters while attach stays false; the root is added by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_select_type_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSelectTypeDeviceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block can name the view that was not
    // found.
    int id;
    // A break from any step skips the constructor call; e.g. if both ll_back and tv_done are
    // missing, ll_back is reported because it is checked first.
    missingId: {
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

      id = R.id.ll_list_room;
      LinearLayoutCompat llListRoom = ViewBindings.findChildViewById(rootView, id);
      if (llListRoom == null) {
        break missingId;
      }

      id = R.id.rcv_list_categories;
      RecyclerView rcvListCategories = ViewBindings.findChildViewById(rootView, id);
      if (rcvListCategories == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_select_room;
      AppCompatTextView tvSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoom == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new FragmentBottomSheetSelectTypeDeviceBinding((ConstraintLayout) rootView, clToolBar,
          closeSelectRoom, llBack, llListRoom, rcvListCategories, rlToolbar, tvDone, tvSelectRoom);
    }
    // getResourceName yields the full resource name of the ID, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
