/*
 * Binds item_rule_by_device to a switch and a name label. inflate creates the tree, and bind
 * resolves both children by id, throwing with the first missing id's name if either is absent; the
 * root is cast to ConstraintLayout rather than looked up.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemRuleByDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchRule;

  @NonNull
  public final TextView tvName;

  public ItemRuleByDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchRule, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.switchRule = switchRule;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleByDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets fitting layout params; the view is added on the next
    // lines only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rule_by_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleByDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is sw_rule although the field is switchRule, so look for sw_rule in the layout when
      // changing this view.
      id = R.id.sw_rule;
      SwitchCompat switchRule = ViewBindings.findChildViewById(rootView, id);
      if (switchRule == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRuleByDeviceBinding((ConstraintLayout) rootView, switchRule, tvName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in :id/tv_name, so the message identifies the view rather than giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
