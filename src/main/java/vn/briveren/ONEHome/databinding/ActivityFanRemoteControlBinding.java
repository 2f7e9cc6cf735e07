/*
 * Binds the fan remote control screen, which is a small-title toolbar over an included fan
 * template layout. inflate builds the layout and passes its root to bind. bind finds the toolbar,
 * then finds the include and wraps it in its own binding. It either returns the finished object or
 * throws with the resource name of the first id it could not find.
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
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivityFanRemoteControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolBar;

  /**
   * This field holds the binding for the included fan template, not a view. Its controls are
   * reached through this object's fields, and its root through getRoot.
   */
  @NonNull
  public final LayoutFanTemplateBinding vFanRemote;

  public ActivityFanRemoteControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarIconWithSmallTitle toolBar, @NonNull LayoutFanTemplateBinding vFanRemote) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.vFanRemote = vFanRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. When attachToParent is true, the addView
    // call below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fan_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanRemoteControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tool_bar;
      CustomToolbarIconWithSmallTitle toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.v_fan_remote;
      // The include is found as a plain View under v_fan_remote and then handed to
      // LayoutFanTemplateBinding.bind, which binds the template's own children.
      View vFanRemote = ViewBindings.findChildViewById(rootView, id);
      if (vFanRemote == null) {
        break missingId;
      }
      LayoutFanTemplateBinding binding_vFanRemote = LayoutFanTemplateBinding.bind(vFanRemote);

      return new ActivityFanRemoteControlBinding((ConstraintLayout) rootView, toolBar,
          binding_vFanRemote);
    }
    // tool_bar is checked before v_fan_remote, so id names whichever of the two failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
