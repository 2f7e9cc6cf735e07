/*
 * Binds the views of the LED status guide bottom sheet, including a toolbar, an info row and a
 * device-state list, to typed fields. Inflate builds the layout from its resource and passes the
 * root to bind. Bind finds nine children by ID one after another and throws a NullPointerException
 * naming the first missing one. Only a fully resolved layout produces a binding.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetGuideLedStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView closeSelectRoom;

  @NonNull
  public final CardView cvGuideLedState;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayoutCompat llBack;

  /**
   * Only the RecyclerView reference is bound here; no adapter or layout manager is set in this
   * class, so callers must configure the list before it shows items.
   */
  @NonNull
  public final RecyclerView rvDeviceState;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatTextView tvSelectRoom;

  @NonNull
  public final View view;

  /**
   * Takes the already-resolved views and stores them as they are; it adds no checks of its own, so
   * callers constructing it directly must pass valid views.
   */
  public BottomSheetGuideLedStatusBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView closeSelectRoom,
                                          @NonNull CardView cvGuideLedState, @NonNull AppCompatImageView ivInfo,
                                          @NonNull LinearLayoutCompat llBack, @NonNull RecyclerView rvDeviceState,
                                          @NonNull TextView tvInfo, @NonNull AppCompatTextView tvSelectRoom,
                                          @NonNull View view) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.closeSelectRoom = closeSelectRoom;
    this.cvGuideLedState = cvGuideLedState;
    this.ivInfo = ivInfo;
    this.llBack = llBack;
    this.rvDeviceState = rvDeviceState;
    this.tvInfo = tvInfo;
    this.tvSelectRoom = tvSelectRoom;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGuideLedStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
    // AttachToRoot false keeps the returned view as the layout root, which bind casts and stores,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_guide_led_status, parent, false);
    // Adding to the parent is done manually after inflating; a true flag with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGuideLedStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The first lookup is cl_toolbar and the last is view; a missing iv_info, for example, ends
      // the search before ll_back, rv_device_state and the rest.
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.close_select_room;
      AppCompatImageView closeSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (closeSelectRoom == null) {
        break missingId;
      }

      id = R.id.cv_guide_led_state;
      CardView cvGuideLedState = ViewBindings.findChildViewById(rootView, id);
      if (cvGuideLedState == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rv_device_state;
      RecyclerView rvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceState == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_select_room;
      AppCompatTextView tvSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoom == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Builds the binding only after all nine lookups succeed, with rootView cast to
      // ConstraintLayout; a root of any other type throws a ClassCastException.
      return new BottomSheetGuideLedStatusBinding((ConstraintLayout) rootView, clToolbar,
          closeSelectRoom, cvGuideLedState, ivInfo, llBack, rvDeviceState, tvInfo, tvSelectRoom,
          view);
    }
    // Reports the resource name of the ID held when the block was left, which is the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
