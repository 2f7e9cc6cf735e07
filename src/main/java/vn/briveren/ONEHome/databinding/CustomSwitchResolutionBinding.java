/*
 * Binds the views of the custom_switch_resolution layout: a RelativeLayout root, a SwitchCompat, a
 * container and two text views. inflate builds the tree and passes its root to bind. bind looks up
 * each child by id and reuses the root itself for the root field, so rootView and root always
 * refer to the same object in bindings that bind creates. The first missing id ends the search
 * with a NullPointerException naming that id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class CustomSwitchResolutionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat cSwitch;

  @NonNull
  public final LinearLayoutCompat lnContainerResolotionText;

  /**
   * Comes from casting the root, not from an id lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvSwitchEnd;

  @NonNull
  public final AppCompatTextView tvSwitchStart;

  /**
   * tvSwitchEnd and tvSwitchStart share a type, as do rootView and root, so the argument order in
   * bind decides which view lands in which field.
   */
  public CustomSwitchResolutionBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat cSwitch, @NonNull LinearLayoutCompat lnContainerResolotionText,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView tvSwitchEnd,
      @NonNull AppCompatTextView tvSwitchStart) {
    this.rootView = rootView;
    this.cSwitch = cSwitch;
    this.lnContainerResolotionText = lnContainerResolotionText;
    this.root = root;
    this.tvSwitchEnd = tvSwitchEnd;
    this.tvSwitchStart = tvSwitchStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwitchResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root for bind; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_switch_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwitchResolutionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.cSwitch;
      SwitchCompat cSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cSwitch == null) {
        break missingId;
      }

      id = R.id.ln_container_resolotion_text;
      LinearLayoutCompat lnContainerResolotionText = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerResolotionText == null) {
        break missingId;
      }

      // The cast runs between lookups. A root that is not a RelativeLayout throws a
      // ClassCastException here, even if tv_switch_end or tv_switch_start is also absent.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_switch_end;
      AppCompatTextView tvSwitchEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEnd == null) {
        break missingId;
      }

      id = R.id.tv_switch_start;
      AppCompatTextView tvSwitchStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchStart == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as root.
      return new CustomSwitchResolutionBinding((RelativeLayout) rootView, cSwitch,
          lnContainerResolotionText, root, tvSwitchEnd, tvSwitchStart);
    }
    // Reached only through a break. If tv_switch_start alone were absent, id would be
    // R.id.tv_switch_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
