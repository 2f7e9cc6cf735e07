/*
 * Turns the fragment_scene_switch_settings layout into one object whose final fields point at its
 * required views, so callers need no repeated id lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind finds each required child by id in a fixed order, wraps
 * the two included sub-layouts in their own binding types and calls the constructor. The first id
 * that cannot be found stops the lookup with a NullPointerException naming that id.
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
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentSceneSwitchSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the binding of the sub-layout found under layout_curtain_firmware, made by passing
   * that view to the sub-binding's own bind, rather than the plain View.
   */
  @NonNull
  public final LayoutCurtainSettingItemFirmwareBinding layoutCurtainFirmware;

  @NonNull
  public final LayoutSceneSwitchSettingItemNameBinding layoutSceneSwitchName;

  @NonNull
  public final CustomToolbar toolBar;

  @NonNull
  public final TextView tvDelete;

  public FragmentSceneSwitchSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCurtainSettingItemFirmwareBinding layoutCurtainFirmware,
      @NonNull LayoutSceneSwitchSettingItemNameBinding layoutSceneSwitchName,
      @NonNull CustomToolbar toolBar, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.layoutCurtainFirmware = layoutCurtainFirmware;
    this.layoutSceneSwitchName = layoutSceneSwitchName;
    this.toolBar = toolBar;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneSwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneSwitchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, and
    // attaching is then done explicitly below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_scene_switch_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneSwitchSettingsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if both tool_bar and tv_delete are absent, only tool_bar
      // is named in the exception.
      id = R.id.layout_curtain_firmware;
      View layoutCurtainFirmware = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurtainFirmware == null) {
        break missingId;
      }
      LayoutCurtainSettingItemFirmwareBinding binding_layoutCurtainFirmware = LayoutCurtainSettingItemFirmwareBinding.bind(layoutCurtainFirmware);

      id = R.id.layout_scene_switch_name;
      View layoutSceneSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneSwitchName == null) {
        break missingId;
      }
      LayoutSceneSwitchSettingItemNameBinding binding_layoutSceneSwitchName = LayoutSceneSwitchSettingItemNameBinding.bind(layoutSceneSwitchName);

      id = R.id.tool_bar;
      CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSceneSwitchSettingsBinding((ConstraintLayout) rootView,
          binding_layoutCurtainFirmware, binding_layoutSceneSwitchName, toolBar, tvDelete);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing delete view gives a
    // message ending in ":id/tv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
