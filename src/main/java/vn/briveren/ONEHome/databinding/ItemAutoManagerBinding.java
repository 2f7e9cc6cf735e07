/*
 * Wraps the item_auto_manager layout, a CardView root containing a ConstraintLayout, a check
 * image, a SwitchCompat and two text views. inflate creates the tree from the layout and delegates
 * to bind, which resolves the five children by id in a fixed order. Every child is required, so
 * bind either returns a fully populated instance or throws a NullPointerException naming the first
 * absent id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemAutoManagerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clItemAutoManager;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final SwitchCompat swActiveTimer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeActive;

  public ItemAutoManagerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clItemAutoManager, @NonNull ImageView ivChecked,
      @NonNull SwitchCompat swActiveTimer, @NonNull TextView tvName,
      @NonNull TextView tvTimeActive) {
    this.rootView = rootView;
    this.clItemAutoManager = clItemAutoManager;
    this.ivChecked = ivChecked;
    this.swActiveTimer = swActiveTimer;
    this.tvName = tvName;
    this.tvTimeActive = tvTimeActive;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params without
    // attaching it; attachToParent then decides whether addView runs, and a true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.item_auto_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on null, so the constructor is skipped; for example, a
    // missing sw_active_timer leaves id at R.id.sw_active_timer, and the two text views are never
    // looked up.
    missingId: {
      id = R.id.cl_item_auto_manager;
      ConstraintLayout clItemAutoManager = ViewBindings.findChildViewById(rootView, id);
      if (clItemAutoManager == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.sw_active_timer;
      SwitchCompat swActiveTimer = ViewBindings.findChildViewById(rootView, id);
      if (swActiveTimer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_active;
      TextView tvTimeActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeActive == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the cast requires the layout root to be a
      // CardView.
      return new ItemAutoManagerBinding((CardView) rootView, clItemAutoManager, ivChecked,
          swActiveTimer, tvName, tvTimeActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
