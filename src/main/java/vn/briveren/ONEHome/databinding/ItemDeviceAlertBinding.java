/*
 * Binds item_device_alert, a ConstraintLayout row holding an image, a SwitchCompat and three
 * TextViews. inflate builds the tree without attaching it, and bind resolves the five children by
 * id in a fixed order, stopping at the first one that is missing. The binding is built only when
 * all five are found, so every field of a returned instance is non-null.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

/**
 * The fields are final and set once in the constructor, so callers read the same view objects for
 * the binding's whole life.
 */
public final class ItemDeviceAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final SwitchCompat swActiveAlert;

  @NonNull
  public final TextView tvAlertDuration;

  @NonNull
  public final TextView tvContentAlert;

  @NonNull
  public final TextView tvFrequencyAlert;

  public ItemDeviceAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull SwitchCompat swActiveAlert,
      @NonNull TextView tvAlertDuration, @NonNull TextView tvContentAlert,
      @NonNull TextView tvFrequencyAlert) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.swActiveAlert = swActiveAlert;
    this.tvAlertDuration = tvAlertDuration;
    this.tvContentAlert = tvContentAlert;
    this.tvFrequencyAlert = tvFrequencyAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_alert, parent, false);
    // parent must be non-null when this is true, because the view is added to it here rather than
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both sw_active_alert and tv_frequency_alert are absent, the
      // jump happens at sw_active_alert and the message names only that id.
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.sw_active_alert;
      SwitchCompat swActiveAlert = ViewBindings.findChildViewById(rootView, id);
      if (swActiveAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert_duration;
      TextView tvAlertDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDuration == null) {
        break missingId;
      }

      id = R.id.tv_content_alert;
      TextView tvContentAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAlert == null) {
        break missingId;
      }

      id = R.id.tv_frequency_alert;
      TextView tvFrequencyAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyAlert == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ItemDeviceAlertBinding((ConstraintLayout) rootView, ivCheck, swActiveAlert,
          tvAlertDuration, tvContentAlert, tvFrequencyAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
