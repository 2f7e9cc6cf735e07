/*
 * Holds typed references to the views of the item_remote_device_ir layout, whose root is a
 * CardView, so callers can reach each child without repeated lookups. inflate builds the view tree
 * and passes its root to bind. bind finds each required child by ID and either returns a fully
 * populated binding or throws an exception naming the first ID it could not find. All fields are
 * final and set once in the constructor, so a binding stays tied to the view tree it was built
 * from.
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

public final class ItemRemoteDeviceIrBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView btnOnOff;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child with this
   * name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout ctlDeviceIr;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  public ItemRemoteDeviceIrBinding(@NonNull CardView rootView, @NonNull ImageView btnOnOff,
      @NonNull CardView cardView, @NonNull ConstraintLayout ctlDeviceIr,
      @NonNull FrameLayout frameDown, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivDeviceThumb, @NonNull AppCompatTextView tvDeviceName,
      @NonNull TextView tvRoomName, @NonNull TextView tvState, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnOnOff = btnOnOff;
    this.cardView = cardView;
    this.ctlDeviceIr = ctlDeviceIr;
    this.frameDown = frameDown;
    this.ivChecked = ivChecked;
    this.ivDeviceThumb = ivDeviceThumb;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteDeviceIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is fixed at false lets the inflater use the parent's
    // layout parameters without adding the view; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_remote_device_ir, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteDeviceIrBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID just
    // searched, so the code after the block reports exactly the first missing view. Reaching the
    // return means all nine lookups succeeded.
    missingId: {
      id = R.id.btn_on_off;
      ImageView btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      // If the root is not a CardView, this throws ClassCastException instead of taking the
      // missing-ID path, and only after the btn_on_off lookup has already passed.
      CardView cardView = (CardView) rootView;

      id = R.id.ctl_device_ir;
      ConstraintLayout ctlDeviceIr = ViewBindings.findChildViewById(rootView, id);
      if (ctlDeviceIr == null) {
        break missingId;
      }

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

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemRemoteDeviceIrBinding((CardView) rootView, btnOnOff, cardView, ctlDeviceIr,
          frameDown, ivChecked, ivDeviceThumb, tvDeviceName, tvRoomName, tvState, tvStatus);
    }
    // For example, if tv_state is absent, the seven earlier lookups pass and id is R.id.tv_state.
    // Its full resource name, in package:id/entry form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
