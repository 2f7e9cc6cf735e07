/*
 * Binds the item_device_output layout, whose root is a CardView, to typed fields for its icons, a
 * radio button, five text views, a disable overlay, a divider and an embedded air-condition
 * command layout. inflate builds the tree and passes the root to bind. bind resolves thirteen
 * children by id in a fixed order and wraps one of them in its own nested binding object. The
 * first id not found ends the search with a NullPointerException naming it, so a returned binding
 * has every field set.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceOutputBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clCommandAir;

  /**
   * A distinct child found by the id cl_container, not the CardView root as in some sibling
   * bindings.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadioButton rdSelected;

  @NonNull
  public final TextView tvNameDevice;

  @NonNull
  public final TextView tvRemoteKey;

  @NonNull
  public final TextView tvTimeActive;

  @NonNull
  public final TextView tvTimeDelay;

  @NonNull
  public final TextView tvTurnOn;

  /**
   * Holds a nested binding built over the view with id v_command, so that layout's own children
   * are reached through this object rather than through fields here.
   */
  @NonNull
  public final LayoutCustomInfoCommandAirConditionBinding vCommand;

  @NonNull
  public final FrameLayout viewDisableItem;

  /**
   * Typed as plain View, so any view class carrying the id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  public ItemDeviceOutputBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clCommandAir, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivArrowRight, @NonNull ImageView ivIcon,
      @NonNull RadioButton rdSelected, @NonNull TextView tvNameDevice,
      @NonNull TextView tvRemoteKey, @NonNull TextView tvTimeActive, @NonNull TextView tvTimeDelay,
      @NonNull TextView tvTurnOn, @NonNull LayoutCustomInfoCommandAirConditionBinding vCommand,
      @NonNull FrameLayout viewDisableItem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clCommandAir = clCommandAir;
    this.container = container;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.rdSelected = rdSelected;
    this.tvNameDevice = tvNameDevice;
    this.tvRemoteKey = tvRemoteKey;
    this.tvTimeActive = tvTimeActive;
    this.tvTimeDelay = tvTimeDelay;
    this.tvTurnOn = tvTurnOn;
    this.vCommand = vCommand;
    this.viewDisableItem = viewDisableItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent-based layout params still apply, then adds the root
    // only when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_device_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceOutputBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after any break it holds exactly the id that came
    // back null.
    int id;
    missingId: {
      // Nothing casts the root until the final constructor call, so a non-CardView root passes
      // every lookup and only then fails with ClassCastException.
      id = R.id.cl_command_air;
      ConstraintLayout clCommandAir = ViewBindings.findChildViewById(rootView, id);
      if (clCommandAir == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rd_selected;
      RadioButton rdSelected = ViewBindings.findChildViewById(rootView, id);
      if (rdSelected == null) {
        break missingId;
      }

      id = R.id.tv_name_device;
      TextView tvNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDevice == null) {
        break missingId;
      }

      id = R.id.tv_remote_key;
      TextView tvRemoteKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteKey == null) {
        break missingId;
      }

      id = R.id.tv_time_active;
      TextView tvTimeActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeActive == null) {
        break missingId;
      }

      id = R.id.tv_time_delay;
      TextView tvTimeDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDelay == null) {
        break missingId;
      }

      id = R.id.tv_turn_on;
      TextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      id = R.id.v_command;
      // Fetched as a plain View first so the null check can run before the nested bind call, which
      // is never handed null.
      View vCommand = ViewBindings.findChildViewById(rootView, id);
      if (vCommand == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even if
      // view_disable_item or view_line then turns out to be missing and the method throws.
      LayoutCustomInfoCommandAirConditionBinding binding_vCommand = LayoutCustomInfoCommandAirConditionBinding.bind(vCommand);

      id = R.id.view_disable_item;
      FrameLayout viewDisableItem = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableItem == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor, and the nested binding_vCommand is passed
      // rather than the raw vCommand view.
      return new ItemDeviceOutputBinding((CardView) rootView, clCommandAir, container, ivArrowRight,
          ivIcon, rdSelected, tvNameDevice, tvRemoteKey, tvTimeActive, tvTimeDelay, tvTurnOn,
          binding_vCommand, viewDisableItem, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
