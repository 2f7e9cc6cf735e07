/*
 * Binds a fan remote-control layout, collecting the root ConstraintLayout, four OHIRRemoteButton
 * instances, an image, an OHIRRemoteView and a nested ConstraintLayout into final fields. bind
 * checks the seven ids one after another and returns a populated instance only when every lookup
 * succeeds. Otherwise it throws, naming the first absent id by its resource name. The class
 * creates no views itself; callers pass in a tree they have already inflated.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteView;

public final class LayoutFanTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OHIRRemoteButton btnMore;

  @NonNull
  public final OHIRRemoteButton btnPower;

  @NonNull
  public final OHIRRemoteButton btnSpeed;

  @NonNull
  public final OHIRRemoteButton btnSpin;

  @NonNull
  public final AppCompatImageView imgFan;

  @NonNull
  public final OHIRRemoteView rmvControlPanel;

  @NonNull
  public final ConstraintLayout vgFunctionButtonContainer;

  /**
   * Takes the root first, then the other views in the same order bind finds them.
   */
  public LayoutFanTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull OHIRRemoteButton btnMore, @NonNull OHIRRemoteButton btnPower,
      @NonNull OHIRRemoteButton btnSpeed, @NonNull OHIRRemoteButton btnSpin,
      @NonNull AppCompatImageView imgFan, @NonNull OHIRRemoteView rmvControlPanel,
      @NonNull ConstraintLayout vgFunctionButtonContainer) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnPower = btnPower;
    this.btnSpeed = btnSpeed;
    this.btnSpin = btnSpin;
    this.imgFan = imgFan;
    this.rmvControlPanel = rmvControlPanel;
    this.vgFunctionButtonContainer = vgFunctionButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFanTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if btn_more and any later id are both absent, the message names
      // btn_more.
      id = R.id.btn_more;
      OHIRRemoteButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_power;
      OHIRRemoteButton btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      OHIRRemoteButton btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btn_spin;
      OHIRRemoteButton btnSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnSpin == null) {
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

      // The id name vg_function_button_Container mixes upper and lower case. The layout must
      // declare the id with that exact spelling for this lookup to find it.
      id = R.id.vg_function_button_Container;
      ConstraintLayout vgFunctionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgFunctionButtonContainer == null) {
        break missingId;
      }

      // All seven lookups have passed by this point, so the root cast is the last step that can
      // still fail.
      return new LayoutFanTemplateBinding((ConstraintLayout) rootView, btnMore, btnPower, btnSpeed,
          btnSpin, imgFan, rmvControlPanel, vgFunctionButtonContainer);
    }
    // The message carries the package-qualified resource name. For example, it ends in id/img_fan
    // when only the fan image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
