/*
 * Wraps the views of the fan remote command-learning layout in typed final fields, filled once by
 * bind from the inflated view tree. inflate builds the tree from the layout resource, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up all 15 child views by id in
 * field order, and every one of them is required. The first lookup that returns null stops binding
 * and throws with that view's resource name, so a binding built through bind never holds a null
 * view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteView;

public final class FragmentCommandLearningFanRemoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OHIRRemoteButton btnFanPower;

  @NonNull
  public final OHIRRemoteButton btnFanSpeed;

  @NonNull
  public final OHIRRemoteButton btnFanSpin;

  @NonNull
  public final OHIRRemoteButton btnMore;

  @NonNull
  public final AppCompatButton btnSuccess;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView imgFan;

  @NonNull
  public final OHIRRemoteView rmvControlPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvManualTitle;

  @NonNull
  public final AppCompatTextView tvModifyNote;

  @NonNull
  public final AppCompatTextView tvModifyTitle;

  @NonNull
  public final AppCompatTextView tvOption;

  @NonNull
  public final LinearLayout vcTitle;

  @NonNull
  public final ConstraintLayout vgFunctionButtonContainer;

  /**
   * Assigns the fields as given, with no checks. Calling this directly instead of bind skips the
   * lookups that back the NonNull annotations.
   */
  public FragmentCommandLearningFanRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull OHIRRemoteButton btnFanPower, @NonNull OHIRRemoteButton btnFanSpeed,
      @NonNull OHIRRemoteButton btnFanSpin, @NonNull OHIRRemoteButton btnMore,
      @NonNull AppCompatButton btnSuccess, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatImageView imgFan, @NonNull OHIRRemoteView rmvControlPanel,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvManualTitle,
      @NonNull AppCompatTextView tvModifyNote, @NonNull AppCompatTextView tvModifyTitle,
      @NonNull AppCompatTextView tvOption, @NonNull LinearLayout vcTitle,
      @NonNull ConstraintLayout vgFunctionButtonContainer) {
    this.rootView = rootView;
    this.btnFanPower = btnFanPower;
    this.btnFanSpeed = btnFanSpeed;
    this.btnFanSpin = btnFanSpin;
    this.btnMore = btnMore;
    this.btnSuccess = btnSuccess;
    this.clContainer = clContainer;
    this.imgFan = imgFan;
    this.rmvControlPanel = rmvControlPanel;
    this.scrollView = scrollView;
    this.tvManualTitle = tvManualTitle;
    this.tvModifyNote = tvModifyNote;
    this.tvModifyTitle = tvModifyTitle;
    this.tvOption = tvOption;
    this.vcTitle = vcTitle;
    this.vgFunctionButtonContainer = vgFunctionButtonContainer;
  }

  /**
   * Returns the same root view on every call, so the whole tree stays reachable for as long as the
   * binding is held.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommandLearningFanRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is built without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandLearningFanRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the addView step, which
    // runs before bind. attachToParent true requires a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_command_learning_fan_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandLearningFanRemoteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it is the id of the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, which is
    // the only exit when a view is missing.
    missingId: {
      // Lookups run in the same order as the fields. If btn_fan_power and btn_more were both
      // missing, only btn_fan_power would be reported, since the break happens at the first null.
      id = R.id.btn_fan_power;
      OHIRRemoteButton btnFanPower = ViewBindings.findChildViewById(rootView, id);
      if (btnFanPower == null) {
        break missingId;
      }

      id = R.id.btn_fan_speed;
      OHIRRemoteButton btnFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFanSpeed == null) {
        break missingId;
      }

      id = R.id.btn_fan_spin;
      OHIRRemoteButton btnFanSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnFanSpin == null) {
        break missingId;
      }

      id = R.id.btn_more;
      OHIRRemoteButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_success;
      AppCompatButton btnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.img_fan;
      AppCompatImageView imgFan = ViewBindings.findChildViewById(rootView, id);
      if (imgFan == null) {
        break missingId;
      }

      id = R.id.rmv_control_panel;
      OHIRRemoteView rmvControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rmvControlPanel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_manual_title;
      AppCompatTextView tvManualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManualTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify_note;
      AppCompatTextView tvModifyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyNote == null) {
        break missingId;
      }

      id = R.id.tv_modify_title;
      AppCompatTextView tvModifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_option;
      AppCompatTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.vc_title;
      LinearLayout vcTitle = ViewBindings.findChildViewById(rootView, id);
      if (vcTitle == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every child view was found.
      id = R.id.vg_function_button_Container;
      ConstraintLayout vgFunctionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgFunctionButtonContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root type
      // throws ClassCastException here even though all the children were found.
      return new FragmentCommandLearningFanRemoteBinding((ConstraintLayout) rootView, btnFanPower,
          btnFanSpeed, btnFanSpin, btnMore, btnSuccess, clContainer, imgFan, rmvControlPanel,
          scrollView, tvManualTitle, tvModifyNote, tvModifyTitle, tvOption, vcTitle,
          vgFunctionButtonContainer);
    }
    // getResourceName converts the int id into its package:type/entry form, so a missing img_fan
    // gives a message ending in id/img_fan. The NullPointerException carries that text to the
    // caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
