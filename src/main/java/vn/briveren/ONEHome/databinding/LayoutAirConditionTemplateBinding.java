/*
 * Binds a ConstraintLayout root to twenty-two child views it must contain: eight OHIRRemoteButton
 * controls, one OHIRRemoteView, five TextView labels, five LinearLayout containers, an inner
 * ConstraintLayout, an ImageView and a plain View. bind resolves each child by resource id in the
 * order the fields are declared. It leaves the labeled block at the first id with no match and
 * turns that id into a resource name for the thrown error. Only when all twenty-two exist does it
 * cast the root and pass twenty-three references to the constructor, which stores them in final
 * fields that getRoot and direct field access return unchanged.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteView;

public final class LayoutAirConditionTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTemperature;

  @NonNull
  public final OHIRRemoteButton btnAddition;

  @NonNull
  public final OHIRRemoteButton btnChangeMode;

  @NonNull
  public final OHIRRemoteButton btnChangeWindLevel;

  @NonNull
  public final OHIRRemoteButton btnPower;

  @NonNull
  public final OHIRRemoteButton btnVolumeDown;

  @NonNull
  public final OHIRRemoteButton btnVolumeUp;

  /**
   * Held only as View, so any view class under cross_line satisfies bind.
   */
  @NonNull
  public final View crossLine;

  /**
   * Held as an OHIRRemoteButton like the btn fields, separate from the txtDisplayMode TextView
   * found later in bind.
   */
  @NonNull
  public final OHIRRemoteButton displayMode;

  @NonNull
  public final OHIRRemoteButton displayWind;

  @NonNull
  public final LinearLayout lnListBtnVolume;

  @NonNull
  public final LinearLayout lnlButtons;

  @NonNull
  public final LinearLayout lnlInfo;

  @NonNull
  public final LinearLayout lnlListBtn2;

  @NonNull
  public final LinearLayout lnlListBtn3;

  /**
   * Despite the lnl prefix shared with the LinearLayout fields, this one is a ConstraintLayout,
   * and bind assigns its lookup to that type, so the view under lnl_top_info must be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lnlTopInfo;

  @NonNull
  public final OHIRRemoteView rmvControlPanel;

  @NonNull
  public final TextView txtCelsius;

  @NonNull
  public final TextView txtCurrentTemperature;

  @NonNull
  public final TextView txtDisplayMode;

  @NonNull
  public final TextView txtDisplayWind;

  @NonNull
  public final TextView txtVol;

  /**
   * Takes the root plus twenty-two children positionally; with eight OHIRRemoteButton, five
   * LinearLayout and five TextView parameters, exchanging two of the same type compiles and
   * silently misassigns fields, so callers should mirror the argument order used at the end of
   * bind.
   */
  public LayoutAirConditionTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTemperature, @NonNull OHIRRemoteButton btnAddition,
      @NonNull OHIRRemoteButton btnChangeMode, @NonNull OHIRRemoteButton btnChangeWindLevel,
      @NonNull OHIRRemoteButton btnPower, @NonNull OHIRRemoteButton btnVolumeDown,
      @NonNull OHIRRemoteButton btnVolumeUp, @NonNull View crossLine,
      @NonNull OHIRRemoteButton displayMode, @NonNull OHIRRemoteButton displayWind,
      @NonNull LinearLayout lnListBtnVolume, @NonNull LinearLayout lnlButtons,
      @NonNull LinearLayout lnlInfo, @NonNull LinearLayout lnlListBtn2,
      @NonNull LinearLayout lnlListBtn3, @NonNull ConstraintLayout lnlTopInfo,
      @NonNull OHIRRemoteView rmvControlPanel, @NonNull TextView txtCelsius,
      @NonNull TextView txtCurrentTemperature, @NonNull TextView txtDisplayMode,
      @NonNull TextView txtDisplayWind, @NonNull TextView txtVol) {
    this.rootView = rootView;
    this.bgTemperature = bgTemperature;
    this.btnAddition = btnAddition;
    this.btnChangeMode = btnChangeMode;
    this.btnChangeWindLevel = btnChangeWindLevel;
    this.btnPower = btnPower;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.crossLine = crossLine;
    this.displayMode = displayMode;
    this.displayWind = displayWind;
    this.lnListBtnVolume = lnListBtnVolume;
    this.lnlButtons = lnlButtons;
    this.lnlInfo = lnlInfo;
    this.lnlListBtn2 = lnlListBtn2;
    this.lnlListBtn3 = lnlListBtn3;
    this.lnlTopInfo = lnlTopInfo;
    this.rmvControlPanel = rmvControlPanel;
    this.txtCelsius = txtCelsius;
    this.txtCurrentTemperature = txtCurrentTemperature;
    this.txtDisplayMode = txtDisplayMode;
    this.txtDisplayWind = txtDisplayWind;
    this.txtVol = txtVol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirConditionTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The lookups run from bg_temperature to txt_vol in field order; a layout missing only
    // display_wind passes the first nine checks and breaks on the tenth with id set to
    // R.id.display_wind, and nothing after it is looked up.
    missingId: {
      id = R.id.bg_temperature;
      ImageView bgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (bgTemperature == null) {
        break missingId;
      }

      id = R.id.btn_addition;
      OHIRRemoteButton btnAddition = ViewBindings.findChildViewById(rootView, id);
      if (btnAddition == null) {
        break missingId;
      }

      id = R.id.btn_change_mode;
      OHIRRemoteButton btnChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMode == null) {
        break missingId;
      }

      id = R.id.btn_change_wind_level;
      OHIRRemoteButton btnChangeWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeWindLevel == null) {
        break missingId;
      }

      id = R.id.btn_power;
      OHIRRemoteButton btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_volume_down;
      OHIRRemoteButton btnVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeDown == null) {
        break missingId;
      }

      id = R.id.btn_volume_up;
      OHIRRemoteButton btnVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeUp == null) {
        break missingId;
      }

      id = R.id.cross_line;
      View crossLine = ViewBindings.findChildViewById(rootView, id);
      if (crossLine == null) {
        break missingId;
      }

      id = R.id.display_mode;
      OHIRRemoteButton displayMode = ViewBindings.findChildViewById(rootView, id);
      if (displayMode == null) {
        break missingId;
      }

      id = R.id.display_wind;
      OHIRRemoteButton displayWind = ViewBindings.findChildViewById(rootView, id);
      if (displayWind == null) {
        break missingId;
      }

      id = R.id.ln_list_btn_volume;
      LinearLayout lnListBtnVolume = ViewBindings.findChildViewById(rootView, id);
      if (lnListBtnVolume == null) {
        break missingId;
      }

      id = R.id.lnl_buttons;
      LinearLayout lnlButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnlButtons == null) {
        break missingId;
      }

      id = R.id.lnl_info;
      LinearLayout lnlInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnlInfo == null) {
        break missingId;
      }

      id = R.id.lnl_list_btn_2;
      LinearLayout lnlListBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (lnlListBtn2 == null) {
        break missingId;
      }

      id = R.id.lnl_list_btn_3;
      LinearLayout lnlListBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (lnlListBtn3 == null) {
        break missingId;
      }

      id = R.id.lnl_top_info;
      // findChildViewById searches below the root rather than the root itself, so this inner
      // ConstraintLayout must be a descendant even though it shares the root's type.
      ConstraintLayout lnlTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnlTopInfo == null) {
        break missingId;
      }

      id = R.id.rmv_control_panel;
      // rmv_control_panel must resolve to an OHIRRemoteView, a different class from the
      // OHIRRemoteButton lookups, so a mix-up in the layout surfaces here as ClassCastException.
      OHIRRemoteView rmvControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rmvControlPanel == null) {
        break missingId;
      }

      id = R.id.txt_celsius;
      TextView txtCelsius = ViewBindings.findChildViewById(rootView, id);
      if (txtCelsius == null) {
        break missingId;
      }

      id = R.id.txt_current_temperature;
      TextView txtCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.txt_display_mode;
      TextView txtDisplayMode = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayMode == null) {
        break missingId;
      }

      id = R.id.txt_display_wind;
      TextView txtDisplayWind = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayWind == null) {
        break missingId;
      }

      id = R.id.txt_vol;
      TextView txtVol = ViewBindings.findChildViewById(rootView, id);
      if (txtVol == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded; the root is cast last, so a missing child is reported in
      // preference to a root of the wrong type.
      return new LayoutAirConditionTemplateBinding((ConstraintLayout) rootView, bgTemperature,
          btnAddition, btnChangeMode, btnChangeWindLevel, btnPower, btnVolumeDown, btnVolumeUp,
          crossLine, displayMode, displayWind, lnListBtnVolume, lnlButtons, lnlInfo, lnlListBtn2,
          lnlListBtn3, lnlTopInfo, rmvControlPanel, txtCelsius, txtCurrentTemperature,
          txtDisplayMode, txtDisplayWind, txtVol);
    }
    // getResourceName yields the package:type/entry form of the failed id, and it throws
    // Resources.NotFoundException itself if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
