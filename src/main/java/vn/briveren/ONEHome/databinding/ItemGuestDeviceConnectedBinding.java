/*
 * Binds a connected-device row. inflate builds the view tree from
 * R.layout.item_guest_device_connected and passes it to bind, which resolves eight child views by
 * id, in field order, before building the holder. Every lookup is required: the first one that
 * returns null ends the labeled block, and the exception names that id. No field repeats the root,
 * and the root is cast to ConstraintLayout only after all children are found.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemGuestDeviceConnectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConnectedDeviceDetail;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView imgConnectedDevice;

  @NonNull
  public final AppCompatImageView imgConnectedDeviceType;

  @NonNull
  public final AppCompatImageView imgGoToDetail;

  @NonNull
  public final AppCompatTextView tvConnectedDevice;

  @NonNull
  public final AppCompatTextView tvConnectedDeviceType;

  @NonNull
  public final View viewBottom;

  public ItemGuestDeviceConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConnectedDeviceDetail,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView imgConnectedDevice,
      @NonNull AppCompatImageView imgConnectedDeviceType,
      @NonNull AppCompatImageView imgGoToDetail, @NonNull AppCompatTextView tvConnectedDevice,
      @NonNull AppCompatTextView tvConnectedDeviceType, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clConnectedDeviceDetail = clConnectedDeviceDetail;
    this.clContainer = clContainer;
    this.imgConnectedDevice = imgConnectedDevice;
    this.imgConnectedDeviceType = imgConnectedDeviceType;
    this.imgGoToDetail = imgGoToDetail;
    this.tvConnectedDevice = tvConnectedDevice;
    this.tvConnectedDeviceType = tvConnectedDeviceType;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment is done by addView below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_guest_device_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestDeviceConnectedBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up. After a break it still holds that id, which
    // the throw at the end turns into a resource name.
    int id;
    missingId: {
      // Example: if the layout had cl_container but no img_go_to_detail, the first four lookups
      // succeed, the fifth breaks out, and the message names img_go_to_detail.
      id = R.id.cl_connected_device_detail;
      ConstraintLayout clConnectedDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clConnectedDeviceDetail == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.img_connected_device;
      AppCompatImageView imgConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectedDevice == null) {
        break missingId;
      }

      id = R.id.img_connected_device_type;
      AppCompatImageView imgConnectedDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectedDeviceType == null) {
        break missingId;
      }

      id = R.id.img_go_to_detail;
      AppCompatImageView imgGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgGoToDetail == null) {
        break missingId;
      }

      id = R.id.tv_connected_device;
      AppCompatTextView tvConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDevice == null) {
        break missingId;
      }

      id = R.id.tv_connected_device_type;
      AppCompatTextView tvConnectedDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDeviceType == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // The bottom view is kept as a plain View, so any view type carrying view_bottom satisfies
      // this lookup.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast is deferred to here, so a wrong root type surfaces as ClassCastException
      // only when every child was found.
      return new ItemGuestDeviceConnectedBinding((ConstraintLayout) rootView,
          clConnectedDeviceDetail, clContainer, imgConnectedDevice, imgConnectedDeviceType,
          imgGoToDetail, tvConnectedDevice, tvConnectedDeviceType, viewBottom);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
