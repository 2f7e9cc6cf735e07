/*
 * Holds the two views of activity_add_smart_light, a CustomToolbar and the ViewPager2
 * vp_add_device. inflate turns the layout into a detached tree and adds it to parent only on
 * request. It then hands the tree to bind, which fails with NullPointerException naming the first
 * absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityAddSmartLightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager2 vpAddDevice;

  public ActivityAddSmartLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull ViewPager2 vpAddDevice) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpAddDevice = vpAddDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSmartLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSmartLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when non-null, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_smart_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSmartLightBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // toolbar is looked up before vp_add_device, and id tracks the current lookup so the message
    // below names the exact view.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_add_device;
      ViewPager2 vpAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (vpAddDevice == null) {
        break missingId;
      }

      // Both required views exist at this point; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityAddSmartLightBinding((ConstraintLayout) rootView, toolbar, vpAddDevice);
    }
    // Converts the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
