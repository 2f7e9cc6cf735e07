/*
 * Gives typed access to the views of the camera Wi-Fi list settings layout: two cards, the
 * RecyclerView of networks, the toolbar and four text views. inflate produces the tree, and bind
 * resolves each child before the constructor stores it. All fields are final, so they keep
 * pointing at the same views for the life of the binding. Binding fails fast with a
 * NullPointerException naming the first child not found.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingCameraWifiListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView selectedWifiCard;

  @NonNull
  public final CardView wifiListCard;

  /**
   * The binding stores this RecyclerView as found and sets nothing on it; any adapter comes from
   * the code using the binding.
   */
  @NonNull
  public final RecyclerView wifiList;

  @NonNull
  public final SettingCameraToolbar toolbar;

  @NonNull
  public final AppCompatTextView otherWifiText;

  @NonNull
  public final AppCompatTextView connectedWifiTitle;

  @NonNull
  public final AppCompatTextView wifiListTitle;

  @NonNull
  public final AppCompatTextView selectedWifiText;

  /**
   * Takes the references as given, with no checks of its own; bind calls it only after all eight
   * lookups have succeeded.
   */
  public FragmentSettingCameraWifiListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView selectedWifiCard, @NonNull CardView wifiListCard,
      @NonNull RecyclerView wifiList, @NonNull SettingCameraToolbar toolbar,
      @NonNull AppCompatTextView otherWifiText, @NonNull AppCompatTextView connectedWifiTitle,
      @NonNull AppCompatTextView wifiListTitle, @NonNull AppCompatTextView selectedWifiText) {
    this.rootView = rootView;
    this.selectedWifiCard = selectedWifiCard;
    this.wifiListCard = wifiListCard;
    this.wifiList = wifiList;
    this.toolbar = toolbar;
    this.otherWifiText = otherWifiText;
    this.connectedWifiTitle = connectedWifiTitle;
    this.wifiListTitle = wifiListTitle;
    this.selectedWifiText = selectedWifiText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCameraWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCameraWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the returned view is the layout root; attaching, when asked for, is
    // done just below by addView.
    View root = inflater.inflate(R.layout.fragment_setting_camera_wifi_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCameraWifiListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, with tv_other_wifi
    // absent, id is R.id.tv_other_wifi on exit and the three later text views are never searched.
    missingId: {
      id = R.id.cv_selected_wifi;
      CardView selectedWifiCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedWifiCard == null) {
        break missingId;
      }

      id = R.id.cv_wifi_list;
      CardView wifiListCard = ViewBindings.findChildViewById(rootView, id);
      if (wifiListCard == null) {
        break missingId;
      }

      id = R.id.rcv_list_wifi;
      RecyclerView wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_other_wifi;
      AppCompatTextView otherWifiText = ViewBindings.findChildViewById(rootView, id);
      if (otherWifiText == null) {
        break missingId;
      }

      id = R.id.tv_wifi_connected_title;
      AppCompatTextView connectedWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectedWifiTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_list_title;
      AppCompatTextView wifiListTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiListTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_selected;
      AppCompatTextView selectedWifiText = ViewBindings.findChildViewById(rootView, id);
      if (selectedWifiText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // LinearLayoutCompat.
      return new FragmentSettingCameraWifiListBinding((LinearLayoutCompat) rootView,
          selectedWifiCard, wifiListCard, wifiList, toolbar, otherWifiText, connectedWifiTitle,
          wifiListTitle, selectedWifiText);
    }
    // Only reached via break; id names the failed lookup and is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
