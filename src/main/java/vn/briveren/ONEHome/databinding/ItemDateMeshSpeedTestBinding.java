/*
 * Connects the item_date_mesh_speed_test layout to typed references. inflate builds the view tree
 * and hands it to bind, which finds the RecyclerView and the TextView by id and wraps them with
 * the root. bind checks the children in a fixed order, so a layout missing both reports only the
 * RecyclerView id. The root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDateMeshSpeedTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpeedtestLocal;

  @NonNull
  public final TextView tvDatetime;

  public ItemDateMeshSpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpeedtestLocal, @NonNull TextView tvDatetime) {
    this.rootView = rootView;
    this.rvSpeedtestLocal = rvSpeedtestLocal;
    this.tvDatetime = tvDatetime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateMeshSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_date_mesh_speed_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateMeshSpeedTestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_speedtest_local;
      RecyclerView rvSpeedtestLocal = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeedtestLocal == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      return new ItemDateMeshSpeedTestBinding((ConstraintLayout) rootView, rvSpeedtestLocal,
          tvDatetime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
