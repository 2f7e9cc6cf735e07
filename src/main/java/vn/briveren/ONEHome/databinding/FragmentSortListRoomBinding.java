/*
 * Binds the fragment_sort_list_room layout to a ConstraintLayout root, a RecyclerView and a
 * CustomToolbar. inflate creates the tree, and bind looks up the two children in order, throwing a
 * NullPointerException naming the first one missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentSortListRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvListRoomInHoom;

  @NonNull
  public final CustomToolbar toolBar;

  /**
   * Assigns the fields as given; bind checks that both views are non-null before calling it.
   */
  public FragmentSortListRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvListRoomInHoom, @NonNull CustomToolbar toolBar) {
    this.rootView = rootView;
    this.rcvListRoomInHoom = rcvListRoomInHoom;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortListRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortListRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens below through
    // addView, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_sort_list_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortListRoomBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id at the ID of the view that was not
    // found; with rcv_list_room_in_hoom present and tool_bar absent, the message names tool_bar.
    missingId: {
      id = R.id.rcv_list_room_in_hoom;
      RecyclerView rcvListRoomInHoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvListRoomInHoom == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentSortListRoomBinding((ConstraintLayout) rootView, rcvListRoomInHoom,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
