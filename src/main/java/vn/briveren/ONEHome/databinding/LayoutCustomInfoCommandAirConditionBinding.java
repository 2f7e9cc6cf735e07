/*
 * Binds the layout_custom_info_command_air_condition layout, rooted at a LinearLayout, to typed
 * fields: two plain View dividers, two OHIRRemoteButton views and three text views. inflate builds
 * the tree and hands it to bind. bind looks up the seven children in declaration order and calls
 * the constructor only when none is missing. A missing child ends bind with an exception naming
 * its resource.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;

public final class LayoutCustomInfoCommandAirConditionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as View, so the lookup for this ID accepts any view class without a cast failure.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final OHIRRemoteButton ivMode;

  @NonNull
  public final OHIRRemoteButton ivWind;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvWind;

  public LayoutCustomInfoCommandAirConditionBinding(@NonNull LinearLayout rootView,
      @NonNull View div1, @NonNull View div2, @NonNull OHIRRemoteButton ivMode,
      @NonNull OHIRRemoteButton ivWind, @NonNull AppCompatTextView tvMode,
      @NonNull AppCompatTextView tvTemp, @NonNull AppCompatTextView tvWind) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.ivMode = ivMode;
    this.ivWind = ivWind;
    this.tvMode = tvMode;
    this.tvTemp = tvTemp;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomInfoCommandAirConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout parameters. Attachment is left to addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_info_command_air_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomInfoCommandAirConditionBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it holds the failing ID. For example,
    // when div_1 and div_2 are found but iv_mode is not, iv_mode is reported.
    int id;
    missingId: {
      id = R.id.div_1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div_2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      // The found view is cast to OHIRRemoteButton at this assignment. A view of another class
      // with this ID throws ClassCastException here instead of taking the missing-ID path.
      OHIRRemoteButton ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_wind;
      OHIRRemoteButton ivWind = ViewBindings.findChildViewById(rootView, id);
      if (ivWind == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      AppCompatTextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; only the children were checked
      // above.
      return new LayoutCustomInfoCommandAirConditionBinding((LinearLayout) rootView, div1, div2,
          ivMode, ivWind, tvMode, tvTemp, tvWind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
