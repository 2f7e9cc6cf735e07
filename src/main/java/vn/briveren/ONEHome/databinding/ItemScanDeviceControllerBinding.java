/*
 * Binds item_scan_device_controller: an expand button, a nested container, a RecyclerView of
 * devices and two labels. inflate builds the tree, and bind fills every field or throws naming the
 * first absent child. Two fields hold ConstraintLayouts of different origin: container is a child
 * found by id, while content is the root itself and the same object as rootView.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemScanDeviceControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvMeshName;

  @NonNull
  public final TextView tvNumberDevice;

  public ItemScanDeviceControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnExpand, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout content, @NonNull RecyclerView rvDevices,
      @NonNull TextView tvMeshName, @NonNull TextView tvNumberDevice) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.container = container;
    this.content = content;
    this.rvDevices = rvDevices;
    this.tvMeshName = tvMeshName;
    this.tvNumberDevice = tvNumberDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDeviceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent;
    // attachment is done explicitly below, and only on request.
    View root = inflater.inflate(R.layout.item_scan_device_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDeviceControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each writes id first, so on a break id names the first
    // missing view. The root cast for content sits between them and cannot break out; it can only
    // throw ClassCastException.
    missingId: {
      id = R.id.btn_expand;
      AppCompatImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.rv_devices;
      // rvDevices is only located here; this class sets no adapter or layout manager on it, so the
      // code that uses the binding has to supply them.
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_mesh_name;
      TextView tvMeshName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshName == null) {
        break missingId;
      }

      id = R.id.tv_number_device;
      TextView tvNumberDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDevice == null) {
        break missingId;
      }

      return new ItemScanDeviceControllerBinding((ConstraintLayout) rootView, btnExpand, container,
          content, rvDevices, tvMeshName, tvNumberDevice);
    }
    // The numeric id is resolved to its resource name, such as one ending in :id/tv_mesh_name, so
    // the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
