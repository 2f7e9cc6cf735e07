/*
 * Wraps the item_camera_notification_datetime layout so callers reach its text view through a
 * typed field. inflate builds the view tree and hands its root to bind. bind can also be called on
 * a root inflated elsewhere; it resolves the child once and throws if the layout lacks it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemCameraNotificationDatetimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDatetime;

  public ItemCameraNotificationDatetimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDatetime) {
    this.rootView = rootView;
    this.tvDatetime = tvDatetime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraNotificationDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters, and inflate returns this layout's
    // own root, which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_camera_notification_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraNotificationDatetimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_datetime;
      // The search covers the root's descendants but not the root itself.
      AppCompatTextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      return new ItemCameraNotificationDatetimeBinding((ConstraintLayout) rootView, tvDatetime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
