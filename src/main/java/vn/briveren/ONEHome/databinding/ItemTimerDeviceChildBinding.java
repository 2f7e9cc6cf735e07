/*
 * Holds the root ConstraintLayout and three text views of the item_timer_device_child row, so a
 * row can be filled without repeated lookups. inflate creates the layout and hands the root to
 * bind. bind finds each text view by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemTimerDeviceChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrait;

  public ItemTimerDeviceChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeviceName, @NonNull TextView tvTime, @NonNull TextView tvTrait) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvTime = tvTime;
    this.tvTrait = tvTrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerDeviceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view is inflated without parent-derived layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerDeviceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when needed, the view is added by the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timer_device_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerDeviceChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is device name, time, trait. If several ids are missing, only the first in
    // that order is reported, because id keeps the value it had at the break.
    missingId: {
      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trait;
      TextView tvTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvTrait == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise;
      // it runs only after all three text views were found.
      return new ItemTimerDeviceChildBinding((ConstraintLayout) rootView, tvDeviceName, tvTime,
          tvTrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
