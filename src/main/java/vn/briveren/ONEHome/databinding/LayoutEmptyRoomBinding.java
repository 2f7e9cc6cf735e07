/*
 * Binds the empty-room layout and exposes its root ConstraintLayout, a RelativeLayout found under
 * btn_add_room and an image view. Callers either call inflate, which creates the view tree and
 * then binds it, or bind a tree they already have. Both routes throw an exception rather than
 * return a partly filled object.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutEmptyRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAddRoom;

  @NonNull
  public final AppCompatImageView ivEmptyRoom;

  public LayoutEmptyRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAddRoom, @NonNull AppCompatImageView ivEmptyRoom) {
    this.rootView = rootView;
    this.btnAddRoom = btnAddRoom;
    this.ivEmptyRoom = ivEmptyRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent. The call still returns the root itself, which bind uses.
    View root = inflater.inflate(R.layout.layout_empty_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add_room;
      RelativeLayout btnAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRoom == null) {
        break missingId;
      }

      id = R.id.iv_empty_room;
      AppCompatImageView ivEmptyRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyRoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for example
      // when the root is a LinearLayout.
      return new LayoutEmptyRoomBinding((ConstraintLayout) rootView, btnAddRoom, ivEmptyRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
