/*
 * Binds a switch-button item layout whose LinearLayout root contains a RelativeLayout, an image, a
 * nested LinearLayout, a text view and a plain View. The inflate path and direct bind calls both
 * go through bind, which checks the five children one by one before building the holder. The root
 * and llButtonSwitch are both LinearLayouts but are different objects. The root is the view passed
 * in, while llButtonSwitch is found among its descendants.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutItemChildButtonSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clButtonPower;

  @NonNull
  public final ImageView ivButtonSwitchIndex;

  @NonNull
  public final LinearLayout llButtonSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewIndex;

  public LayoutItemChildButtonSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clButtonPower, @NonNull ImageView ivButtonSwitchIndex,
      @NonNull LinearLayout llButtonSwitch, @NonNull TextView tvName, @NonNull View viewIndex) {
    this.rootView = rootView;
    this.clButtonPower = clButtonPower;
    this.ivButtonSwitchIndex = ivButtonSwitchIndex;
    this.llButtonSwitch = llButtonSwitch;
    this.tvName = tvName;
    this.viewIndex = viewIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChildButtonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so root stays this layout's own LinearLayout and can be
    // cast in bind.
    View root = inflater.inflate(R.layout.layout_item_child_button_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChildButtonSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_button_power;
      RelativeLayout clButtonPower = ViewBindings.findChildViewById(rootView, id);
      if (clButtonPower == null) {
        break missingId;
      }

      id = R.id.iv_button_switch_index;
      ImageView ivButtonSwitchIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonSwitchIndex == null) {
        break missingId;
      }

      id = R.id.ll_button_switch;
      LinearLayout llButtonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llButtonSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_index;
      // viewIndex is typed as a plain View, so a view of any type under view_index satisfies this
      // lookup.
      View viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only step after the lookups that can still throw, and it
      // throws ClassCastException.
      return new LayoutItemChildButtonSwitchBinding((LinearLayout) rootView, clButtonPower,
          ivButtonSwitchIndex, llButtonSwitch, tvName, viewIndex);
    }
    // id still holds the id whose lookup failed. For example, it is R.id.tv_name if only the name
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
