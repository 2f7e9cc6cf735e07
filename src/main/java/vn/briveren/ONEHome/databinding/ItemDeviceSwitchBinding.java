/*
 * Holds direct references to the views of the item_device_switch layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which hands the
 * new view to bind, or passes a view it already inflated straight to bind. bind looks up twelve
 * child views by ID in a fixed order and builds the holder only when every one is present. The
 * first missing view aborts with an exception naming its resource. The root must be a CardView,
 * and getRoot returns that same root.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceSwitchBinding implements ViewBinding {
  /**
   * Root of the layout: the same instance bind received, cast to CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  @NonNull
  public final AppCompatImageView ivPowerState;

  @NonNull
  public final LinearLayoutCompat lnState;

  @NonNull
  public final LinearLayout tbButtonPower;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvState;

  /**
   * Stores the views as given without checking them. bind is the path that ensures each argument
   * was found under the root, so a direct caller must supply non-null views itself.
   */
  public ItemDeviceSwitchBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnExpand,
      @NonNull ConstraintLayout clExpand, @NonNull ConstraintLayout constraintLayoutTop,
      @NonNull FrameLayout frameDown, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivDeviceThumb, @NonNull AppCompatImageView ivPowerState,
      @NonNull LinearLayoutCompat lnState, @NonNull LinearLayout tbButtonPower,
      @NonNull TextView tvDeviceName, @NonNull TextView tvRoomName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.clExpand = clExpand;
    this.constraintLayoutTop = constraintLayoutTop;
    this.frameDown = frameDown;
    this.ivChecked = ivChecked;
    this.ivDeviceThumb = ivDeviceThumb;
    this.ivPowerState = ivPowerState;
    this.lnState = lnState;
    this.tbButtonPower = tbButtonPower;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the view layout params suited to
    // parent, and the inflater returns the new view itself rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_device_switch, parent, false);
    // Attaching by hand after inflation keeps a single path into bind. parent must be non-null
    // here, since a null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSwitchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labeled block the error
    // below names exactly the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absence: if both tv_room_name and tv_state
      // are missing, only tv_room_name is reported.
      id = R.id.btn_expand;
      // findChildViewById is generic, so a view with this ID but of another class fails at this
      // assignment with ClassCastException instead of the missing-view error.
      AppCompatImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.cl_expand;
      ConstraintLayout clExpand = ViewBindings.findChildViewById(rootView, id);
      if (clExpand == null) {
        break missingId;
      }

      id = R.id.constraintLayout_top;
      ConstraintLayout constraintLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTop == null) {
        break missingId;
      }

      id = R.id.frameDown;
      FrameLayout frameDown = ViewBindings.findChildViewById(rootView, id);
      if (frameDown == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_device_thumb;
      AppCompatImageView ivDeviceThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceThumb == null) {
        break missingId;
      }

      id = R.id.iv_power_state;
      AppCompatImageView ivPowerState = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerState == null) {
        break missingId;
      }

      id = R.id.ln_state;
      LinearLayoutCompat lnState = ViewBindings.findChildViewById(rootView, id);
      if (lnState == null) {
        break missingId;
      }

      id = R.id.tb_button_power;
      LinearLayout tbButtonPower = ViewBindings.findChildViewById(rootView, id);
      if (tbButtonPower == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The CardView cast happens only after all lookups succeed, so a root of another type passes
      // every check and then fails here with ClassCastException.
      return new ItemDeviceSwitchBinding((CardView) rootView, btnExpand, clExpand,
          constraintLayoutTop, frameDown, ivChecked, ivDeviceThumb, ivPowerState, lnState,
          tbButtonPower, tvDeviceName, tvRoomName, tvState);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name,
    // for example one ending in id/tv_state, which then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
