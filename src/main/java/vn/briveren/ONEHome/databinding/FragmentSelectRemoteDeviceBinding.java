/*
 * Turns the fragment_select_remote_device layout into one object whose final fields hold its
 * fourteen required child views beside the ConstraintLayout root. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up every child by id in a fixed order: the
 * support text, five CardViews, two image views, the pull-to-refresh list and five more text
 * views. It then calls the constructor with all of them. The first id not found ends bind with a
 * NullPointerException naming that id, and no partial binding is returned.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentSelectRemoteDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is declared as a text view, and bind attaches no listener, so any click handling has to
   * be set by the caller.
   */
  @NonNull
  public final AppCompatTextView btnContactSupport;

  /**
   * Five fields here share the CardView type, so only their ids keep them apart; a layout that
   * swaps two of these ids binds without error.
   */
  @NonNull
  public final CardView cvIrOffline;

  /**
   * The field names drop the "tv" that appears in the ids: this field is bound from
   * ic_dot_tv_check_internet, and the light-status and power dots follow the same pattern.
   */
  @NonNull
  public final CardView icDotCheckInternet;

  @NonNull
  public final CardView icDotCheckLightStatus;

  @NonNull
  public final CardView icDotCheckPower;

  @NonNull
  public final CardView icOffline;

  @NonNull
  public final AppCompatImageView imgIr;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  /**
   * This list is only found by id; bind sets no adapter or listener on it.
   */
  @NonNull
  public final PullToRefreshRecyclerView rcvAvailableRemote;

  @NonNull
  public final AppCompatTextView tvCheckInternet;

  @NonNull
  public final AppCompatTextView tvCheckLightStatus;

  @NonNull
  public final AppCompatTextView tvCheckPower;

  @NonNull
  public final AppCompatTextView tvDeviceOffline;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * The fifteen parameters are positional, and runs of them share a type (five CardViews, six
   * AppCompatTextViews, two image views), so a swapped argument still compiles and silently binds
   * the wrong view.
   */
  public FragmentSelectRemoteDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContactSupport, @NonNull CardView cvIrOffline,
      @NonNull CardView icDotCheckInternet, @NonNull CardView icDotCheckLightStatus,
      @NonNull CardView icDotCheckPower, @NonNull CardView icOffline,
      @NonNull AppCompatImageView imgIr, @NonNull AppCompatImageView ivArrowRight,
      @NonNull PullToRefreshRecyclerView rcvAvailableRemote,
      @NonNull AppCompatTextView tvCheckInternet,
      @NonNull AppCompatTextView tvCheckLightStatus, @NonNull AppCompatTextView tvCheckPower,
      @NonNull AppCompatTextView tvDeviceOffline, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.cvIrOffline = cvIrOffline;
    this.icDotCheckInternet = icDotCheckInternet;
    this.icDotCheckLightStatus = icDotCheckLightStatus;
    this.icDotCheckPower = icDotCheckPower;
    this.icOffline = icOffline;
    this.imgIr = imgIr;
    this.ivArrowRight = ivArrowRight;
    this.rcvAvailableRemote = rcvAvailableRemote;
    this.tvCheckInternet = tvCheckInternet;
    this.tvCheckLightStatus = tvCheckLightStatus;
    this.tvCheckPower = tvCheckPower;
    this.tvDeviceOffline = tvDeviceOffline;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRemoteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRemoteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, and attaching is done
    // explicitly; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_select_remote_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRemoteDeviceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the report: if cv_ir_offline and tv_header are both absent, the exception
      // names only cv_ir_offline.
      id = R.id.btn_contact_support;
      AppCompatTextView btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.cv_ir_offline;
      CardView cvIrOffline = ViewBindings.findChildViewById(rootView, id);
      if (cvIrOffline == null) {
        break missingId;
      }

      // The id carries "tv" but the field name does not, so searching the layout for the field
      // name will not find this view.
      id = R.id.ic_dot_tv_check_internet;
      CardView icDotCheckInternet = ViewBindings.findChildViewById(rootView, id);
      if (icDotCheckInternet == null) {
        break missingId;
      }

      id = R.id.ic_dot_tv_check_light_status;
      CardView icDotCheckLightStatus = ViewBindings.findChildViewById(rootView, id);
      if (icDotCheckLightStatus == null) {
        break missingId;
      }

      id = R.id.ic_dot_tv_check_power;
      CardView icDotCheckPower = ViewBindings.findChildViewById(rootView, id);
      if (icDotCheckPower == null) {
        break missingId;
      }

      id = R.id.ic_offline;
      CardView icOffline = ViewBindings.findChildViewById(rootView, id);
      if (icOffline == null) {
        break missingId;
      }

      id = R.id.img_ir;
      AppCompatImageView imgIr = ViewBindings.findChildViewById(rootView, id);
      if (imgIr == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.rcv_available_remote;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id but another class throws ClassCastException rather than a NullPointerException.
      PullToRefreshRecyclerView rcvAvailableRemote = ViewBindings.findChildViewById(rootView, id);
      if (rcvAvailableRemote == null) {
        break missingId;
      }

      id = R.id.tv_check_internet;
      AppCompatTextView tvCheckInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInternet == null) {
        break missingId;
      }

      id = R.id.tv_check_light_status;
      AppCompatTextView tvCheckLightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLightStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_power;
      AppCompatTextView tvCheckPower = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPower == null) {
        break missingId;
      }

      id = R.id.tv_device_offline;
      AppCompatTextView tvDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOffline == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSelectRemoteDeviceBinding((ConstraintLayout) rootView, btnContactSupport,
          cvIrOffline, icDotCheckInternet, icDotCheckLightStatus, icDotCheckPower, icOffline,
          imgIr, ivArrowRight, rcvAvailableRemote, tvCheckInternet, tvCheckLightStatus,
          tvCheckPower, tvDeviceOffline, tvHeader);
    }
    // The message carries the full "package:type/entry" resource name, so it identifies the first
    // of the fourteen ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
