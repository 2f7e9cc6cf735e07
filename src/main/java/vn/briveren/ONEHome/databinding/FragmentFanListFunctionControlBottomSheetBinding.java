/*
 * Turns the fan function bottom-sheet layout into typed view references. inflate builds the view
 * tree, bind looks up each required child by its resource id, and the constructor stores the
 * results in final fields. The static methods always go inflate, then bind, then constructor, so
 * any instance they return holds a non-null view in every field. If a child is absent, bind stops
 * at the first gap and throws rather than return a partly filled object.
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

public final class FragmentFanListFunctionControlBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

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

  @NonNull
  public final View crossLine;

  /**
   * Only stores the references and checks nothing. Callers who bypass bind must themselves pass
   * views that belong to one inflated tree.
   */
  public FragmentFanListFunctionControlBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFanListFunctionControlBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanListFunctionControlBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attachment
    // is always left to the line below, so a null parent combined with attachToParent true fails
    // in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fan_list_function_control_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentFanListFunctionControlBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found, and
    // that is the view the error message reports.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the descendants of rootView, and its generic result is typed by
      // the local variable. A view that carries this id but is of an unrelated class therefore
      // fails with ClassCastException here instead of giving null.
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

      // Reached only when all nine lookups succeeded. The cast requires the inflated root itself
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentFanListFunctionControlBottomSheetBinding((ConstraintLayout) rootView,
          btnClose, btnNumberModeFive, btnNumberModeFour, btnNumberModeOne, btnNumberModeThree,
          btnNumberModeTwo, btnSpeedDown, btnSpeedUp, crossLine);
    }
    // Example: if btn_close is found but btn_number_mode_five is not, id equals
    // R.id.btn_number_mode_five and the message ends with that id's full resource name. Lookups
    // after the first failure are never tried, so one exception names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
