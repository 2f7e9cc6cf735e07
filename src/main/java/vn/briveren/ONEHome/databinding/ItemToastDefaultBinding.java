/*
 * Wraps the item_toast_default layout, whose root is a RelativeLayout containing an image and a
 * text view. The root is stored twice, as rootView and as llToast. inflate builds the layout and
 * calls bind, which looks up the two children by id and throws a NullPointerException naming any
 * that is absent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemToastDefaultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToast;

  /**
   * Holds the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llToast;

  @NonNull
  public final TextView tvDefault;

  public ItemToastDefaultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivToast,
      @NonNull RelativeLayout llToast, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.llToast = llToast;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToastDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_toast_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToastDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.iv_toast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing iv_toast is reported as a
      // NullPointerException before the root's type is checked, and a non-RelativeLayout root
      // throws ClassCastException before tv_default is searched.
      RelativeLayout llToast = (RelativeLayout) rootView;

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      return new ItemToastDefaultBinding((RelativeLayout) rootView, ivToast, llToast, tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
