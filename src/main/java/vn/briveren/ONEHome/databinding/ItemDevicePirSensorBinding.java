/*
 * Binds the item_device_pir_sensor layout, whose root is a CardView, to typed fields for an on/off
 * image, container layouts, a check icon, a thumbnail and four text views. inflate builds the view
 * tree and passes its root to bind. bind can also wrap a view inflated elsewhere from that layout.
 * bind looks up nine children by id in order and throws a NullPointerException naming the first
 * absent id, so a returned binding has all eleven fields set.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDevicePirSensorBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView btnOnOff;

  /**
   * Same CardView object as rootView; bind fills it by casting the root, not by id.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout ctlContainerPir;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvState;

  public ItemDevicePirSensorBinding(@NonNull CardView rootView, @NonNull ImageView btnOnOff,
      @NonNull CardView cardContainer, @NonNull ConstraintLayout ctlContainerPir,
      @NonNull FrameLayout frameDown, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivDeviceThumb, @NonNull AppCompatTextView tvAlert,
      @NonNull TextView tvDeviceName, @NonNull TextView tvRoomName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnOnOff = btnOnOff;
    this.cardContainer = cardContainer;
    this.ctlContainerPir = ctlContainerPir;
    this.frameDown = frameDown;
    this.ivChecked = ivChecked;
    this.ivDeviceThumb = ivDeviceThumb;
    this.tvAlert = tvAlert;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePirSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false during inflation; the view is added to parent only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_device_pir_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePirSensorBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so after a break it still identifies the view that came
    // back null.
    int id;
    missingId: {
      // btn_on_off is resolved before the root cast, so when it is missing the missing-view error
      // is raised even if the root is not a CardView.
      id = R.id.btn_on_off;
      ImageView btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      // Every later lookup runs after this cast, so from here on a wrong root type surfaces as
      // ClassCastException before any missing-child check.
      CardView cardContainer = (CardView) rootView;

      id = R.id.ctl_container_pir;
      ConstraintLayout ctlContainerPir = ViewBindings.findChildViewById(rootView, id);
      if (ctlContainerPir == null) {
        break missingId;
      }

      // This id is camel-case, unlike the snake-case ids around it; a missing view here is
      // reported as vn.briveren.ONEHome:id/frameDown.
      id = R.id.frameDown;
      FrameLayout frameDown = ViewBindings.findChildViewById(rootView, id);
      if (frameDown == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_device_thumb;
      AppCompatImageView ivDeviceThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceThumb == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Eleven references go in, and rootView and cardContainer are the same object.
      return new ItemDevicePirSensorBinding((CardView) rootView, btnOnOff, cardContainer,
          ctlContainerPir, frameDown, ivChecked, ivDeviceThumb, tvAlert, tvDeviceName, tvRoomName,
          tvState);
    }
    // For example, a missing tv_state gives "Missing required view with ID:
    // vn.briveren.ONEHome:id/tv_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
