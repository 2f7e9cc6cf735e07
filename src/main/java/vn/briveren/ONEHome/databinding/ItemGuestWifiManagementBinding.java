/*
 * Wraps the views of the item_guest_wifi_management layout in one object, so callers reach each
 * child by field instead of by repeated lookups. inflate builds the view tree and hands its root
 * to bind. bind looks up five required children by ID in a fixed order and stops at the first one
 * that is absent. The constructor only stores the references and checks nothing, so anyone calling
 * it directly must pass the matching views.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemGuestWifiManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_expand; each field below is likewise filled from the ID searched for it in
   * bind.
   */
  @NonNull
  public final AppCompatImageView expandButton;

  @NonNull
  public final ConstraintLayout wifiFrequencyLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final RecyclerView guestWifiList;

  @NonNull
  public final AppCompatTextView wifiFrequency;

  public ItemGuestWifiManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView expandButton, @NonNull ConstraintLayout wifiFrequencyLayout,
      @NonNull LinearLayout detailLayout, @NonNull RecyclerView guestWifiList,
      @NonNull AppCompatTextView wifiFrequency) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.wifiFrequencyLayout = wifiFrequencyLayout;
    this.detailLayout = detailLayout;
    this.guestWifiList = guestWifiList;
    this.wifiFrequency = wifiFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestWifiManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated view itself rather than the parent,
    // while a given parent still supplies layout params; attaching separately keeps bind working
    // on the item root.
    View root = inflater.inflate(R.layout.item_guest_wifi_management, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestWifiManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id holds exactly the first missing view and the
    // later lookups are skipped.
    missingId: {
      id = R.id.btn_expand;
      AppCompatImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.cl_wifi_frequency;
      ConstraintLayout wifiFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.ll_detail_guest_wifi;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.rcv_detail_guest_wifi;
      RecyclerView guestWifiList = ViewBindings.findChildViewById(rootView, id);
      if (guestWifiList == null) {
        break missingId;
      }

      id = R.id.wifi_frequency;
      AppCompatTextView wifiFrequency = ViewBindings.findChildViewById(rootView, id);
      if (wifiFrequency == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemGuestWifiManagementBinding((ConstraintLayout) rootView, expandButton,
          wifiFrequencyLayout, detailLayout, guestWifiList, wifiFrequency);
    }
    // getResourceName turns the int ID into its full resource name, so a missing btn_expand yields
    // a message ending in id/btn_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
