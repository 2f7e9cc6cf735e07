/*
 * Binds the item_camera_wifi layout to typed fields for a nested ConstraintLayout, two image views
 * and a text view. inflate builds the tree and delegates to bind. bind looks up the four children
 * in order and constructs the binding once all are found; otherwise it throws with the first
 * missing id's name.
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

public final class ItemCameraWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found under the cl_container id; because the lookup excludes the
   * root, it is always a distinct descendant of rootView.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView icWifi;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvWifiSelected;

  public ItemCameraWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView icWifi,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvWifiSelected) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.icWifi = icWifi;
    this.ivArrow = ivArrow;
    this.tvWifiSelected = tvWifiSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_wifi, parent, false);
    // Passing a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraWifiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      AppCompatImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_wifi_selected;
      AppCompatTextView tvWifiSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSelected == null) {
        break missingId;
      }

      // The root cast happens last, after all four lookups, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new ItemCameraWifiBinding((ConstraintLayout) rootView, clContainer, icWifi, ivArrow,
          tvWifiSelected);
    }
    // Each lookup assigns id before testing, so id here is the one whose view came back null; for
    // instance, a missing iv_arrow yields a message naming iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
