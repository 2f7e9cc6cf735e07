/*
 * Binds the views of the bottom_sheet_update_camera_room layout, a close button, a line view, a
 * CustomEditText3, a RecyclerView and three text views, to typed final fields. Either inflate
 * overload builds the tree and passes its root to bind, which looks up each child by id. bind then
 * builds the binding or throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText3;

public final class BottomSheetUpdateCameraRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final View crossLine;

  @NonNull
  public final CustomEditText3 addNewRoomEditText;

  @NonNull
  public final RecyclerView roomsRecyclerView;

  @NonNull
  public final AppCompatTextView availableRoomText;

  @NonNull
  public final AppCompatTextView createRoomText;

  @NonNull
  public final AppCompatTextView titleText;

  public BottomSheetUpdateCameraRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull View crossLine,
      @NonNull CustomEditText3 addNewRoomEditText, @NonNull RecyclerView roomsRecyclerView,
      @NonNull AppCompatTextView availableRoomText, @NonNull AppCompatTextView createRoomText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.crossLine = crossLine;
    this.addNewRoomEditText = addNewRoomEditText;
    this.roomsRecyclerView = roomsRecyclerView;
    this.availableRoomText = availableRoomText;
    this.createRoomText = createRoomText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root gets no parent-derived layout params and
   * is left unattached for the caller to place.
   */
  @NonNull
  public static BottomSheetUpdateCameraRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateCameraRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding to parent happens only below, and only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_update_camera_room, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateCameraRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Lookups run alphabetically by id name rather than in field order. So if both rvRooms and
    // tv_title are missing, the exception names rvRooms, because it is checked first.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cross_line;
      View crossLine = ViewBindings.findChildViewById(rootView, id);
      if (crossLine == null) {
        break missingId;
      }

      id = R.id.edt_add_new_room;
      CustomEditText3 addNewRoomEditText = ViewBindings.findChildViewById(rootView, id);
      if (addNewRoomEditText == null) {
        break missingId;
      }

      id = R.id.rvRooms;
      RecyclerView roomsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_available_room;
      AppCompatTextView availableRoomText = ViewBindings.findChildViewById(rootView, id);
      if (availableRoomText == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      AppCompatTextView createRoomText = ViewBindings.findChildViewById(rootView, id);
      if (createRoomText == null) {
        break missingId;
      }

      // R.id.tv_title, btn_close and cross_line are the same app-wide constants used by other
      // bindings in this package. The lookup is scoped to this rootView, so a same-named view in
      // another layout is never picked up here.
      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and fails with
      // ClassCastException otherwise.
      return new BottomSheetUpdateCameraRoomBinding((ConstraintLayout) rootView, closeButton,
          crossLine, addNewRoomEditText, roomsRecyclerView, availableRoomText, createRoomText,
          titleText);
    }
    // Turns the failed numeric id into its package:type/entry name so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
