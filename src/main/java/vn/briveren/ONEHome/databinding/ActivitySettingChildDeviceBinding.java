/*
 * Holds typed references to the views of the child-device settings screen, so callers look each
 * view up only once. The inflate methods build the view tree from the
 * activity_setting_child_device layout, add it to a parent if asked, and pass it to bind. bind
 * looks up each required child by id, then either builds the binding or throws, naming the first
 * id it could not find. Every field is final and set once in the constructor, so a binding never
 * changes after it is built.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivitySettingChildDeviceBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object bind received and cast, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout boxGroup;

  @NonNull
  public final ConstraintLayout boxListDevices;

  @NonNull
  public final ConstraintLayout boxMacAddress;

  @NonNull
  public final ConstraintLayout boxNameDevice;

  @NonNull
  public final ConstraintLayout boxRemoveDevice;

  @NonNull
  public final ConstraintLayout boxSettingAlert;

  @NonNull
  public final ConstraintLayout boxUpdateFirmware;

  @NonNull
  public final ImageView arrowListDevice;

  @NonNull
  public final ImageView arrowSettingAlert;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView addGroup;

  @NonNull
  public final TextView childDeviceName;

  @NonNull
  public final TextView createGroup;

  @NonNull
  public final TextView deviceList;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final TextView firmwareVersionDeviceChild;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView newLabelFirmwareVersion;

  @NonNull
  public final TextView numberDevices;

  @NonNull
  public final TextView titleDeviceName;

  public ActivitySettingChildDeviceBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout boxGroup, @NonNull ConstraintLayout boxListDevices,
      @NonNull ConstraintLayout boxMacAddress, @NonNull ConstraintLayout boxNameDevice,
      @NonNull ConstraintLayout boxRemoveDevice, @NonNull ConstraintLayout boxSettingAlert,
      @NonNull ConstraintLayout boxUpdateFirmware, @NonNull ImageView arrowListDevice,
      @NonNull ImageView arrowSettingAlert, @NonNull CustomToolbar toolbar,
      @NonNull TextView addGroup, @NonNull TextView childDeviceName, @NonNull TextView createGroup,
      @NonNull TextView deviceList, @NonNull TextView firmwareVersion,
      @NonNull TextView firmwareVersionDeviceChild, @NonNull TextView group,
      @NonNull TextView macAddress, @NonNull TextView newLabelFirmwareVersion,
      @NonNull TextView numberDevices, @NonNull TextView titleDeviceName) {
    this.root = root;
    this.boxGroup = boxGroup;
    this.boxListDevices = boxListDevices;
    this.boxMacAddress = boxMacAddress;
    this.boxNameDevice = boxNameDevice;
    this.boxRemoveDevice = boxRemoveDevice;
    this.boxSettingAlert = boxSettingAlert;
    this.boxUpdateFirmware = boxUpdateFirmware;
    this.arrowListDevice = arrowListDevice;
    this.arrowSettingAlert = arrowSettingAlert;
    this.toolbar = toolbar;
    this.addGroup = addGroup;
    this.childDeviceName = childDeviceName;
    this.createGroup = createGroup;
    this.deviceList = deviceList;
    this.firmwareVersion = firmwareVersion;
    this.firmwareVersionDeviceChild = firmwareVersionDeviceChild;
    this.group = group;
    this.macAddress = macAddress;
    this.newLabelFirmwareVersion = newLabelFirmwareVersion;
    this.numberDevices = numberDevices;
    this.titleDeviceName = titleDeviceName;
  }

  /**
   * Returns the top-level layout that holds all the views below, which is what a caller attaches
   * or shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, LayoutInflater has no container to build LayoutParams from, so the layout
   * root's own layout_ size attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivitySettingChildDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams
    // and inflate returns the layout root itself rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_setting_child_device, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly and a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingChildDeviceBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Example: if cl_box_group is found but cl_box_list_devices is not, id still holds
    // R.id.cl_box_list_devices when break runs, so the error names that id and no later view is
    // looked up.
    missingId: {
      id = R.id.cl_box_group;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing carries the id.
      ConstraintLayout boxGroup = ViewBindings.findChildViewById(rootView, id);
      if (boxGroup == null) {
        // break jumps past the constructor call to the code after the labelled block, with id left
        // at the view that was just missing.
        break missingId;
      }

      id = R.id.cl_box_list_devices;
      ConstraintLayout boxListDevices = ViewBindings.findChildViewById(rootView, id);
      if (boxListDevices == null) {
        break missingId;
      }

      id = R.id.cl_box_mac_address;
      ConstraintLayout boxMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (boxMacAddress == null) {
        break missingId;
      }

      id = R.id.cl_box_name_device;
      ConstraintLayout boxNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (boxNameDevice == null) {
        break missingId;
      }

      id = R.id.cl_box_remove_device;
      ConstraintLayout boxRemoveDevice = ViewBindings.findChildViewById(rootView, id);
      if (boxRemoveDevice == null) {
        break missingId;
      }

      id = R.id.cl_box_setting_alert;
      ConstraintLayout boxSettingAlert = ViewBindings.findChildViewById(rootView, id);
      if (boxSettingAlert == null) {
        break missingId;
      }

      id = R.id.cl_box_update_firmware;
      ConstraintLayout boxUpdateFirmware = ViewBindings.findChildViewById(rootView, id);
      if (boxUpdateFirmware == null) {
        break missingId;
      }

      id = R.id.iv_arrow_list_device;
      ImageView arrowListDevice = ViewBindings.findChildViewById(rootView, id);
      if (arrowListDevice == null) {
        break missingId;
      }

      id = R.id.iv_arrow_setting_alert;
      ImageView arrowSettingAlert = ViewBindings.findChildViewById(rootView, id);
      if (arrowSettingAlert == null) {
        break missingId;
      }

      // The result is cast to CustomToolbar at this assignment, so a view of another class with
      // this id fails with ClassCastException rather than null.
      id = R.id.tb_setting_child_device;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_group;
      TextView addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.tv_child_device_name;
      TextView childDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (childDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_create_group;
      TextView createGroup = ViewBindings.findChildViewById(rootView, id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.tv_device_list;
      TextView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_device_child;
      TextView firmwareVersionDeviceChild = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionDeviceChild == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.tv_new_label_firmware_version;
      TextView newLabelFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (newLabelFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_number_devices;
      TextView numberDevices = ViewBindings.findChildViewById(rootView, id);
      if (numberDevices == null) {
        break missingId;
      }

      id = R.id.tv_title_device_name;
      TextView titleDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (titleDeviceName == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned non-null; the cast makes bind fail with
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivitySettingChildDeviceBinding((ConstraintLayout) rootView, boxGroup,
          boxListDevices, boxMacAddress, boxNameDevice, boxRemoveDevice, boxSettingAlert,
          boxUpdateFirmware, arrowListDevice, arrowSettingAlert, toolbar, addGroup, childDeviceName,
          createGroup, deviceList, firmwareVersion, firmwareVersionDeviceChild, group, macAddress,
          newLabelFirmwareVersion, numberDevices, titleDeviceName);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows a readable
    // name such as one ending in id/tv_group rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a half-filled binding; any missing view stops the
    // whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
