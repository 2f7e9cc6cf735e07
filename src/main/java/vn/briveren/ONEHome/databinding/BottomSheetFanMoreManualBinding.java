/*
 * Binds the close button, five numbered mode buttons, two speed buttons and a divider of the
 * manual fan bottom sheet to typed fields. Inflate builds the layout and passes its root to bind.
 * Bind resolves nine children by ID in a fixed order and aborts with a named error at the first
 * one it cannot find. All fields are final and set once through the constructor, so a binding's
 * references never change after bind returns.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;

public final class BottomSheetFanMoreManualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The mode and speed buttons are typed as OHIRRemoteButton, so callers get that class's members
   * directly from the field without casting.
   */
  @NonNull
  public final OHIRRemoteButton btnNumberModeFive;

  @NonNull
  public final OHIRRemoteButton btnNumberModeFour;

  @NonNull
  public final OHIRRemoteButton btnNumberModeOne;

  @NonNull
  public final OHIRRemoteButton btnNumberModeThree;

  @NonNull
  public final OHIRRemoteButton btnNumberModeTwo;

  @NonNull
  public final OHIRRemoteButton btnSpeedDown;

  @NonNull
  public final OHIRRemoteButton btnSpeedUp;

  /**
   * Kept as a plain View; only View methods are reachable without a cast.
   */
  @NonNull
  public final View crossLine;

  /**
   * Assigns the references unchanged and performs no null checks of its own; bind supplies only
   * views it has already found.
   */
  public BottomSheetFanMoreManualBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView btnClose, @NonNull OHIRRemoteButton btnNumberModeFive,
                                         @NonNull OHIRRemoteButton btnNumberModeFour, @NonNull OHIRRemoteButton btnNumberModeOne,
                                         @NonNull OHIRRemoteButton btnNumberModeThree, @NonNull OHIRRemoteButton btnNumberModeTwo,
                                         @NonNull OHIRRemoteButton btnSpeedDown, @NonNull OHIRRemoteButton btnSpeedUp,
                                         @NonNull View crossLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNumberModeFive = btnNumberModeFive;
    this.btnNumberModeFour = btnNumberModeFour;
    this.btnNumberModeOne = btnNumberModeOne;
    this.btnNumberModeThree = btnNumberModeThree;
    this.btnNumberModeTwo = btnNumberModeTwo;
    this.btnSpeedDown = btnSpeedDown;
    this.btnSpeedUp = btnSpeedUp;
    this.crossLine = crossLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFanMoreManualBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, not the parent. A given
    // parent still provides the layout params the root is measured with.
    View root = inflater.inflate(R.layout.bottom_sheet_fan_more_manual, parent, false);
    // Attaching happens here by hand, so a true attachToParent with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFanMoreManualBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Searches start with btn_close and go through the mode buttons in field order, not numeric
      // order: five, four, one, three, two. For example, if btn_number_mode_four is missing,
      // btn_number_mode_one and the rest are never searched.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_number_mode_five;
      OHIRRemoteButton btnNumberModeFive = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberModeFive == null) {
        break missingId;
      }

      id = R.id.btn_number_mode_four;
      OHIRRemoteButton btnNumberModeFour = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberModeFour == null) {
        break missingId;
      }

      id = R.id.btn_number_mode_one;
      OHIRRemoteButton btnNumberModeOne = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberModeOne == null) {
        break missingId;
      }

      id = R.id.btn_number_mode_three;
      OHIRRemoteButton btnNumberModeThree = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberModeThree == null) {
        break missingId;
      }

      id = R.id.btn_number_mode_two;
      OHIRRemoteButton btnNumberModeTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberModeTwo == null) {
        break missingId;
      }

      id = R.id.btn_speed_down;
      OHIRRemoteButton btnSpeedDown = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedDown == null) {
        break missingId;
      }

      id = R.id.btn_speed_up;
      OHIRRemoteButton btnSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedUp == null) {
        break missingId;
      }

      id = R.id.cross_line;
      View crossLine = ViewBindings.findChildViewById(rootView, id);
      if (crossLine == null) {
        break missingId;
      }

      // Casts the bound view to ConstraintLayout, so bind works only on roots of that type.
      return new BottomSheetFanMoreManualBinding((ConstraintLayout) rootView, btnClose,
          btnNumberModeFive, btnNumberModeFour, btnNumberModeOne, btnNumberModeThree,
          btnNumberModeTwo, btnSpeedDown, btnSpeedUp, crossLine);
    }
    // Looks up the resource name for the failing ID, so the message reads as the layout ID rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
