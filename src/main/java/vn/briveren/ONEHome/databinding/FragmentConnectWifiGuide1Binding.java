/*
 * Gives typed access to the five views of the fragment_connect_wifi_guide_1 layout: three images
 * and two instruction texts. The inflate overloads create the layout and delegate to bind, which
 * finds each view by id and builds the holder. All five views are required, so a layout missing
 * any of them makes bind throw instead of returning a partial binding.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentConnectWifiGuide1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPasswordInstruction;

  @NonNull
  public final AppCompatImageView imgStateWifi;

  @NonNull
  public final AppCompatImageView imgWifi;

  @NonNull
  public final AppCompatTextView tvConnectionInstruction;

  @NonNull
  public final AppCompatTextView tvConnectionPasswordInstruction;

  /**
   * Stores the views that bind has already checked; calling this constructor directly skips those
   * checks.
   */
  public FragmentConnectWifiGuide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPasswordInstruction,
      @NonNull AppCompatImageView imgStateWifi, @NonNull AppCompatImageView imgWifi,
      @NonNull AppCompatTextView tvConnectionInstruction,
      @NonNull AppCompatTextView tvConnectionPasswordInstruction) {
    this.rootView = rootView;
    this.imgPasswordInstruction = imgPasswordInstruction;
    this.imgStateWifi = imgStateWifi;
    this.imgWifi = imgWifi;
    this.tvConnectionInstruction = tvConnectionInstruction;
    this.tvConnectionPasswordInstruction = tvConnectionPasswordInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectWifiGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectWifiGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent;
    // attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connect_wifi_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectWifiGuide1Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.img_password_instruction;
      AppCompatImageView imgPasswordInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordInstruction == null) {
        break missingId;
      }

      id = R.id.img_state_wifi;
      AppCompatImageView imgStateWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgStateWifi == null) {
        break missingId;
      }

      id = R.id.img_wifi;
      AppCompatImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.tv_connection_instruction;
      AppCompatTextView tvConnectionInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionInstruction == null) {
        break missingId;
      }

      id = R.id.tv_connection_password_instruction;
      AppCompatTextView tvConnectionPasswordInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionPasswordInstruction == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type throws
      // ClassCastException here.
      return new FragmentConnectWifiGuide1Binding((ConstraintLayout) rootView,
          imgPasswordInstruction, imgStateWifi, imgWifi, tvConnectionInstruction,
          tvConnectionPasswordInstruction);
    }
    // Looks up the name of the failing id, such as vn.briveren.ONEHome:id/img_wifi, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
