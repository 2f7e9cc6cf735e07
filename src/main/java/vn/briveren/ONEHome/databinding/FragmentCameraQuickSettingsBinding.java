/*
 * Binds the fragment_camera_quick_settings layout, whose root must be a ConstraintLayout, to a
 * typed holder exposing that root and one RecyclerView. Both inflate overloads lead into bind.
 * bind looks the RecyclerView up by id and throws NullPointerException naming the id if it is
 * absent, so a returned binding always has both fields set.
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

public final class FragmentCameraQuickSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvQuickSettings;

  public FragmentCameraQuickSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvQuickSettings) {
    this.rootView = rootView;
    this.rcvQuickSettings = rcvQuickSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraQuickSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraQuickSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view by hand only when asked; with
    // attachToParent true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.fragment_camera_quick_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraQuickSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcv_quick_settings;
      RecyclerView rcvQuickSettings = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuickSettings == null) {
        break missingId;
      }

      return new FragmentCameraQuickSettingsBinding((ConstraintLayout) rootView, rcvQuickSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
