/*
 * Wraps the inflated control-device card so callers reach its icon, text labels and
 * air-conditioner command view through typed fields instead of repeated lookups. inflate builds
 * the view tree from the layout and passes it to bind. A caller that already has an inflated card
 * can call bind directly. bind looks up each required child by id in a fixed order and builds the
 * binding only when all seven are present, otherwise it throws naming the first id not found.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomInfoCommandAirCondition;

public final class LayoutItemControlDeviceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CustomInfoCommandAirCondition acCommand;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView delay;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameDevice;

  @NonNull
  public final TextView remoteKey;

  @NonNull
  public final TextView running;

  /**
   * The parameter order differs from the field order (icon first, acCommand last) and matches the
   * call in bind, so a caller building one by hand must follow this order.
   */
  public LayoutItemControlDeviceBinding(@NonNull CardView rootView,
      @NonNull ImageView icon, @NonNull TextView action,
      @NonNull TextView delay, @NonNull TextView nameDevice,
      @NonNull TextView remoteKey, @NonNull TextView running,
      @NonNull CustomInfoCommandAirCondition acCommand) {
    this.rootView = rootView;
    this.acCommand = acCommand;
    this.action = action;
    this.delay = delay;
    this.icon = icon;
    this.nameDevice = nameDevice;
    this.remoteKey = remoteKey;
    this.running = running;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters. It also
    // returns the card itself rather than the parent, which bind needs as its root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_item_control_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemControlDeviceBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that after a break it still holds the failed lookup,
    // e.g. with iv_icon and tv_action found but tv_delay absent, id equals R.id.tv_delay.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView delay = ViewBindings.findChildViewById(rootView, id);
      if (delay == null) {
        break missingId;
      }

      id = R.id.tv_name_device;
      TextView nameDevice = ViewBindings.findChildViewById(rootView, id);
      if (nameDevice == null) {
        break missingId;
      }

      id = R.id.tv_remote_key;
      TextView remoteKey = ViewBindings.findChildViewById(rootView, id);
      if (remoteKey == null) {
        break missingId;
      }

      id = R.id.tv_running;
      TextView running = ViewBindings.findChildViewById(rootView, id);
      if (running == null) {
        break missingId;
      }

      id = R.id.v_ac_command;
      CustomInfoCommandAirCondition acCommand = ViewBindings.findChildViewById(rootView, id);
      if (acCommand == null) {
        break missingId;
      }

      // Reached only after every child was found; the root is cast to CardView, so a layout with
      // another root type fails here with a ClassCastException.
      return new LayoutItemControlDeviceBinding((CardView) rootView, icon, action, delay,
          nameDevice, remoteKey, running, acCommand);
    }
    // Full resource name, e.g. "vn.briveren.ONEHome:id/tv_delay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
