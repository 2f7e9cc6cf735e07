/*
 * Binds the item_checkbox_room layout to typed fields for an image view and a text view. bind
 * reuses the root, cast to ConstraintLayout, as the container field, then requires iv_check and
 * tv_room_name, throwing a NullPointerException with the first missing id's name. inflate only
 * builds the tree and defers to bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemCheckboxRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Declared as a plain TextView, so any TextView subclass under tv_room_name passes the checked
   * cast in bind.
   */
  @NonNull
  public final TextView tvRoomName;

  public ItemCheckboxRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivCheck,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.container = container;
    this.ivCheck = ivCheck;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkbox_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxRoomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // container and rootView end up as the same ConstraintLayout instance; a root of another
      // type fails here before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemCheckboxRoomBinding((ConstraintLayout) rootView, container, ivCheck,
          tvRoomName);
    }
    // For example, with iv_check present but tv_room_name absent, id holds R.id.tv_room_name here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
