/*
 * Binds the fragment_room layout, whose only required child is a PullToRefreshRecyclerView found
 * under R.id.rcv_list_room_in_hoom. Both inflate overloads end in bind, which either returns a
 * binding holding the root and that list or throws a NullPointerException naming the missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView rcvListRoomInHoom;

  public FragmentRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull PullToRefreshRecyclerView rcvListRoomInHoom) {
    this.rootView = rootView;
    this.rcvListRoomInHoom = rcvListRoomInHoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated layout, not the parent, is the view handed to bind;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // With a single required view, the only id this block can leave behind for the message is
    // rcv_list_room_in_hoom.
    missingId: {
      id = R.id.rcv_list_room_in_hoom;
      PullToRefreshRecyclerView rcvListRoomInHoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvListRoomInHoom == null) {
        break missingId;
      }

      return new FragmentRoomBinding((ConstraintLayout) rootView, rcvListRoomInHoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
