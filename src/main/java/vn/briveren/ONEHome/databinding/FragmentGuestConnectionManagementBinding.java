/*
 * Binds R.layout.fragment_guest_connection_management to four required child views under a
 * ConstraintLayout root: a CardView, a RecyclerView, a CustomToolbar and a TextView. inflate
 * produces the root and calls bind. bind either returns a binding with all four set or throws
 * NullPointerException naming the first absent id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentGuestConnectionManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvListDevice;

  @NonNull
  public final RecyclerView rcvListDevice;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvErrorContent;

  public FragmentGuestConnectionManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvListDevice, @NonNull RecyclerView rcvListDevice,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvErrorContent) {
    this.rootView = rootView;
    this.cvListDevice = cvListDevice;
    this.rcvListDevice = rcvListDevice;
    this.toolbar = toolbar;
    this.tvErrorContent = tvErrorContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestConnectionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestConnectionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A non-null parent is required when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_guest_connection_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestConnectionManagementBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the view that could not be found.
    int id;
    // Order of lookups: cv_list_device, rcv_list_device, toolbar, tv_error_content. That order
    // decides which missing id is reported.
    missingId: {
      id = R.id.cv_list_device;
      CardView cvListDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvListDevice == null) {
        break missingId;
      }

      id = R.id.rcv_list_device;
      RecyclerView rcvListDevice = ViewBindings.findChildViewById(rootView, id);
      if (rcvListDevice == null) {
        break missingId;
      }

      // R.id.toolbar is the same app-wide constant used by the gateways picker layout. The search
      // is limited to views below rootView, so the two layouts do not clash.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_content;
      TextView tvErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Reached only after all four lookups
      // return non-null.
      return new FragmentGuestConnectionManagementBinding((ConstraintLayout) rootView, cvListDevice,
          rcvListDevice, toolbar, tvErrorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
