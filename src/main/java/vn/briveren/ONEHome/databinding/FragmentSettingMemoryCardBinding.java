/*
 * Gives typed access to the memory card settings layout, whose root is a ConstraintLayout holding
 * a capacity section, a toolbar and four text views. inflate produces the tree, and bind resolves
 * each child in declaration order before the constructor stores it. Its IDs are camelCase, and the
 * toolbar is found under R.id.toolbar, where the specifications, Wi-Fi and event notification
 * bindings use R.id.tool_bar. The first child not found aborts binding with a NullPointerException
 * naming it.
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
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingMemoryCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, found by R.id.clSdCardCapacity.
   */
  @NonNull
  public final ConstraintLayout clSdCardCapacity;

  @NonNull
  public final SettingCameraToolbar toolbar;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFormatSdCard;

  @NonNull
  public final TextView tvStorage;

  public FragmentSettingMemoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSdCardCapacity, @NonNull SettingCameraToolbar toolbar,
      @NonNull TextView tvCapacity, @NonNull TextView tvDescription,
      @NonNull TextView tvFormatSdCard, @NonNull TextView tvStorage) {
    this.rootView = rootView;
    this.clSdCardCapacity = clSdCardCapacity;
    this.toolbar = toolbar;
    this.tvCapacity = tvCapacity;
    this.tvDescription = tvDescription;
    this.tvFormatSdCard = tvFormatSdCard;
    this.tvStorage = tvStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingMemoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingMemoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; the manual addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.fragment_setting_memory_card, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingMemoryCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the failed lookup. For example, without tvDescription, id is
    // R.id.tvDescription and tvFormatSdCard and tvStorage are never looked up.
    missingId: {
      id = R.id.clSdCardCapacity;
      ConstraintLayout clSdCardCapacity = ViewBindings.findChildViewById(rootView, id);
      if (clSdCardCapacity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SettingCameraToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFormatSdCard;
      TextView tvFormatSdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatSdCard == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentSettingMemoryCardBinding((ConstraintLayout) rootView, clSdCardCapacity,
          toolbar, tvCapacity, tvDescription, tvFormatSdCard, tvStorage);
    }
    // Only reached through a break; converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
