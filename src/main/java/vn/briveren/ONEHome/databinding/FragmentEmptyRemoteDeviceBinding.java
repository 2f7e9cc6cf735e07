/*
 * Binds fragment_empty_remote_device to two add icons, an add-remote container and an empty-list
 * text under a ConstraintLayout root. inflate creates the tree and calls bind. bind looks up the
 * four children by id in a fixed order and returns the binding only when every one is found;
 * otherwise it throws with the resource name of the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentEmptyRemoteDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddMeshCap;

  @NonNull
  public final AppCompatImageView ivAddRemote;

  @NonNull
  public final ConstraintLayout layoutAddRemote;

  @NonNull
  public final AppCompatTextView tvEmptyDevice;

  public FragmentEmptyRemoteDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddMeshCap, @NonNull AppCompatImageView ivAddRemote,
      @NonNull ConstraintLayout layoutAddRemote, @NonNull AppCompatTextView tvEmptyDevice) {
    this.rootView = rootView;
    this.ivAddMeshCap = ivAddMeshCap;
    this.ivAddRemote = ivAddRemote;
    this.layoutAddRemote = layoutAddRemote;
    this.tvEmptyDevice = tvEmptyDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyRemoteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns this layout's root and not the
    // parent; parent only supplies layout params. The addView below attaches it, and needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_empty_remote_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyRemoteDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup here is required; a break leaves id set to the failed view, for example a
    // missing iv_add_remote stops the lookup before layout_add_remote and tv_empty_device are
    // tried.
    missingId: {
      id = R.id.iv_add_mesh_cap;
      AppCompatImageView ivAddMeshCap = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMeshCap == null) {
        break missingId;
      }

      id = R.id.iv_add_remote;
      AppCompatImageView ivAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRemote == null) {
        break missingId;
      }

      id = R.id.layout_add_remote;
      ConstraintLayout layoutAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddRemote == null) {
        break missingId;
      }

      id = R.id.tv_empty_device;
      AppCompatTextView tvEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDevice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new FragmentEmptyRemoteDeviceBinding((ConstraintLayout) rootView, ivAddMeshCap,
          ivAddRemote, layoutAddRemote, tvEmptyDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
