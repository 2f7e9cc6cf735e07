/*
 * Holds typed references to the views of the fragment_setting_onvif_ip_mode layout. These are two
 * constraint containers, two RecyclerViews, a toolbar and a text view. Both inflate overloads
 * inflate the layout and delegate to bind. bind resolves six ids in a fixed order and throws on
 * the first one missing. getRoot returns the outer ConstraintLayout that holds the whole tree.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingOnvifIpModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutOnvifIpMode;

  @NonNull
  public final ConstraintLayout layoutOnvifIpModeConfig;

  @NonNull
  public final RecyclerView rvIpModeConfig;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final SettingCameraToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvIp;

  public FragmentSettingOnvifIpModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOnvifIpMode,
      @NonNull ConstraintLayout layoutOnvifIpModeConfig, @NonNull RecyclerView rvIpModeConfig,
      @NonNull RecyclerView rvOptions, @NonNull SettingCameraToolbar toolBar,
      @NonNull AppCompatTextView tvIp) {
    this.rootView = rootView;
    this.layoutOnvifIpMode = layoutOnvifIpMode;
    this.layoutOnvifIpModeConfig = layoutOnvifIpModeConfig;
    this.rvIpModeConfig = rvIpModeConfig;
    this.rvOptions = rvOptions;
    this.toolBar = toolBar;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingOnvifIpModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are left for whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingOnvifIpModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is added below when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_onvif_ip_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingOnvifIpModeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return. Control then falls to the error path with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.layout_onvif_ip_mode;
      ConstraintLayout layoutOnvifIpMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnvifIpMode == null) {
        break missingId;
      }

      id = R.id.layout_onvif_ip_mode_config;
      ConstraintLayout layoutOnvifIpModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnvifIpModeConfig == null) {
        break missingId;
      }

      // These ids are referenced exactly as declared in R.id, in camelCase unlike the other ids
      // here, so renaming them in the layout changes these constants.
      id = R.id.rvIpModeConfig;
      RecyclerView rvIpModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvIpModeConfig == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      AppCompatTextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      // Every lookup succeeded to get here. The root cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentSettingOnvifIpModeBinding((ConstraintLayout) rootView, layoutOnvifIpMode,
          layoutOnvifIpModeConfig, rvIpModeConfig, rvOptions, toolBar, tvIp);
    }
    // The resource name of the failed id makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
