/*
 * Binds the fragment_add_camera_to_room layout. Inflate or an existing root reaches bind, which
 * resolves two card views, a top container, a CustomEditText, a RecyclerView, a NestedScrollView
 * and two text views by ID, then stores them in one holder. The root layout is exposed twice, as
 * rootView and as constraintLayout, and both refer to the same object. If any looked-up child is
 * absent, bind throws a NullPointerException naming it; otherwise every field is non-null for the
 * binding's lifetime.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

public final class FragmentAddCameraToRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewRoom;

  /**
   * Same instance as rootView, not a separate child; bind fills it from the root cast instead of
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CustomEditText edtNameRoom;

  @NonNull
  public final RecyclerView rcvRoom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCreateRoom;

  @NonNull
  public final TextView tvRoomInHouse;

  public FragmentAddCameraToRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardViewRoom,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout clTop,
      @NonNull CustomEditText edtNameRoom, @NonNull RecyclerView rcvRoom,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvCreateRoom,
      @NonNull TextView tvRoomInHouse) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewRoom = cardViewRoom;
    this.constraintLayout = constraintLayout;
    this.clTop = clTop;
    this.edtNameRoom = edtNameRoom;
    this.rcvRoom = rcvRoom;
    this.scrollView = scrollView;
    this.tvCreateRoom = tvCreateRoom;
    this.tvRoomInHouse = tvRoomInHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCameraToRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCameraToRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below rather than by the inflater, so calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_camera_to_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCameraToRoomBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id ahead of each search keeps the failing ID available after a break. The first
    // null result in the listed order is the one reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_room;
      CardView cardViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoom == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no lookup and never triggers the missing-view
      // path. A root of another type fails here with ClassCastException before cl_top is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.edt_name_room;
      CustomEditText edtNameRoom = ViewBindings.findChildViewById(rootView, id);
      if (edtNameRoom == null) {
        break missingId;
      }

      id = R.id.rcv_room;
      RecyclerView rcvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoom == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      AppCompatTextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_in_house;
      TextView tvRoomInHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInHouse == null) {
        break missingId;
      }

      return new FragmentAddCameraToRoomBinding((ConstraintLayout) rootView, cardView, cardViewRoom,
          constraintLayout, clTop, edtNameRoom, rcvRoom, scrollView, tvCreateRoom, tvRoomInHouse);
    }
    // Only a break reaches this point. The resource name, such as package:id/rcv_room when the
    // list is absent, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
