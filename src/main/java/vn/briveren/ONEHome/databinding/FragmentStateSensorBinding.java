/*
 * Binds the fragment_state_sensor layout: a FrameLayout root holding one
 * PullToRefreshRecyclerView. inflate builds the tree, and bind looks up that single child,
 * throwing a NullPointerException with its resource name if it is absent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentStateSensorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The field name differs from the ID it is found under in bind, rcv_state_sensor.
   */
  @NonNull
  public final PullToRefreshRecyclerView stateSensorList;

  public FragmentStateSensorBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshRecyclerView stateSensorList) {
    this.rootView = rootView;
    this.stateSensorList = stateSensorList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; addView below attaches
    // it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_state_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateSensorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_state_sensor;
      PullToRefreshRecyclerView stateSensorList = ViewBindings.findChildViewById(rootView, id);
      if (stateSensorList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentStateSensorBinding((FrameLayout) rootView, stateSensorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
