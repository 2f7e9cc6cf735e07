/*
 * Gives typed access to the views of the layout fragment_wifi_device_info. The layout becomes a
 * view tree through one of the two inflate methods or elsewhere. bind then looks up fifty-three
 * descendant views by resource ID, in a fixed order, holding each in a local variable. Only when
 * every lookup succeeds does bind pass them, with the root cast to ConstraintLayout, to the
 * constructor, which stores each in a public final field. Otherwise it throws, naming the first ID
 * it could not find. Instances keep no other state, so each field points at the same view for the
 * whole life of the binding.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot
 * without knowing this layout's root type. Every field is final and set once by the constructor,
 * so a binding never swaps in a different view after bind returns.
 */
public final class FragmentWifiDeviceInfoBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, handed back by getRoot. bind casts the view it receives
   * to ConstraintLayout, so a layout with another top element type fails with ClassCastException,
   * not with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The fields from here to tvStatus match the lookups in bind one for one and in the same order.
   * Adding a view means adding a field, a constructor parameter in the same position, a lookup and
   * an argument in the final constructor call. Many parameters share a type, so swapping two of
   * them still compiles and silently binds the wrong views.
   */
  @NonNull
  public final ConstraintLayout clLedLight;

  @NonNull
  public final ConstraintLayout clLocationRoom;

  @NonNull
  public final ConstraintLayout clOfflineDevice;

  @NonNull
  public final ConstraintLayout clOnlineDevice;

  @NonNull
  public final CardView cvDeleteDevice;

  @NonNull
  public final CardView cvDeviceInfo;

  @NonNull
  public final CardView cvDeviceStatus;

  @NonNull
  public final CardView cvOfflineStatus;

  @NonNull
  public final CardView cvRebootDevice;

  @NonNull
  public final CardView cvRoom;

  @NonNull
  public final CardView cvRoomOffline;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowBlue;

  @NonNull
  public final AppCompatImageView ivArrowOffline;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivDeviceOffline;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayoutCompat llContact;

  /**
   * Declared as ConstraintLayout despite the ll prefix, as are llRoom and llRoomOffline. The
   * lookup in bind assigns to this type, so the layout element must be a ConstraintLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llDevice;

  @NonNull
  public final LinearLayoutCompat llDeviceOffline;

  @NonNull
  public final LinearLayoutCompat llInstruction;

  @NonNull
  public final ConstraintLayout llRoom;

  @NonNull
  public final ConstraintLayout llRoomOffline;

  @NonNull
  public final SwitchCompat switchLed;

  /**
   * The lookup assigns to CustomToolbar, so the element with ID toolbar must be that class or a
   * subclass, or bind fails with ClassCastException before the missing-view check.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvDeleteDevice;

  /**
   * tvDeviceInfo and the three tvNoticeNotFoundMesh fields are typed as plain TextView. Only
   * TextView members are reachable on them without a cast, unlike the AppCompatTextView fields
   * around them.
   */
  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvFirmware;

  @NonNull
  public final AppCompatTextView tvFirmwareValue;

  @NonNull
  public final AppCompatTextView tvIpAddress;

  @NonNull
  public final AppCompatTextView tvIpAddressValue;

  @NonNull
  public final AppCompatTextView tvLed;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationOffline;

  @NonNull
  public final AppCompatTextView tvMac;

  @NonNull
  public final AppCompatTextView tvMacValue;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvModelValue;

  @NonNull
  public final TextView tvNoticeNotFoundMesh;

  @NonNull
  public final TextView tvNoticeNotFoundMesh2;

  @NonNull
  public final TextView tvNoticeNotFoundMesh3;

  @NonNull
  public final AppCompatTextView tvOfflineDeviceName;

  @NonNull
  public final AppCompatTextView tvOfflineStatus;

  @NonNull
  public final AppCompatTextView tvRebootDevice;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvRoomNameOffline;

  @NonNull
  public final AppCompatTextView tvSerial;

  @NonNull
  public final AppCompatTextView tvSerialValue;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Stores each argument unchecked; the NonNull annotations are not enforced at run time, so a
   * direct caller passing null gets a binding with a null field. Going through bind guarantees
   * every argument was found and has the declared type.
   */
  public FragmentWifiDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLedLight, @NonNull ConstraintLayout clLocationRoom,
      @NonNull ConstraintLayout clOfflineDevice, @NonNull ConstraintLayout clOnlineDevice,
      @NonNull CardView cvDeleteDevice, @NonNull CardView cvDeviceInfo,
      @NonNull CardView cvDeviceStatus, @NonNull CardView cvOfflineStatus,
      @NonNull CardView cvRebootDevice, @NonNull CardView cvRoom, @NonNull CardView cvRoomOffline,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivArrowBlue,
      @NonNull AppCompatImageView ivArrowOffline, @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivDeviceOffline,
      @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatImageView ivStatus,
      @NonNull LinearLayoutCompat llContact, @NonNull ConstraintLayout llDevice,
      @NonNull LinearLayoutCompat llDeviceOffline, @NonNull LinearLayoutCompat llInstruction,
      @NonNull ConstraintLayout llRoom,
      @NonNull ConstraintLayout llRoomOffline, @NonNull SwitchCompat switchLed,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvContact,
      @NonNull AppCompatTextView tvDeleteDevice, @NonNull TextView tvDeviceInfo,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvFirmware,
      @NonNull AppCompatTextView tvFirmwareValue, @NonNull AppCompatTextView tvIpAddress,
      @NonNull AppCompatTextView tvIpAddressValue, @NonNull AppCompatTextView tvLed,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLocationOffline,
      @NonNull AppCompatTextView tvMac, @NonNull AppCompatTextView tvMacValue,
      @NonNull AppCompatTextView tvModel, @NonNull AppCompatTextView tvModelValue,
      @NonNull TextView tvNoticeNotFoundMesh, @NonNull TextView tvNoticeNotFoundMesh2,
      @NonNull TextView tvNoticeNotFoundMesh3, @NonNull AppCompatTextView tvOfflineDeviceName,
      @NonNull AppCompatTextView tvOfflineStatus, @NonNull AppCompatTextView tvRebootDevice,
      @NonNull AppCompatTextView tvRoomName, @NonNull AppCompatTextView tvRoomNameOffline,
      @NonNull AppCompatTextView tvSerial, @NonNull AppCompatTextView tvSerialValue,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.clLedLight = clLedLight;
    this.clLocationRoom = clLocationRoom;
    this.clOfflineDevice = clOfflineDevice;
    this.clOnlineDevice = clOnlineDevice;
    this.cvDeleteDevice = cvDeleteDevice;
    this.cvDeviceInfo = cvDeviceInfo;
    this.cvDeviceStatus = cvDeviceStatus;
    this.cvOfflineStatus = cvOfflineStatus;
    this.cvRebootDevice = cvRebootDevice;
    this.cvRoom = cvRoom;
    this.cvRoomOffline = cvRoomOffline;
    this.ivArrow = ivArrow;
    this.ivArrowBlue = ivArrowBlue;
    this.ivArrowOffline = ivArrowOffline;
    this.ivArrowRight = ivArrowRight;
    this.ivDevice = ivDevice;
    this.ivDeviceOffline = ivDeviceOffline;
    this.ivRightArrow = ivRightArrow;
    this.ivStatus = ivStatus;
    this.llContact = llContact;
    this.llDevice = llDevice;
    this.llDeviceOffline = llDeviceOffline;
    this.llInstruction = llInstruction;
    this.llRoom = llRoom;
    this.llRoomOffline = llRoomOffline;
    this.switchLed = switchLed;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceName = tvDeviceName;
    this.tvFirmware = tvFirmware;
    this.tvFirmwareValue = tvFirmwareValue;
    this.tvIpAddress = tvIpAddress;
    this.tvIpAddressValue = tvIpAddressValue;
    this.tvLed = tvLed;
    this.tvLocation = tvLocation;
    this.tvLocationOffline = tvLocationOffline;
    this.tvMac = tvMac;
    this.tvMacValue = tvMacValue;
    this.tvModel = tvModel;
    this.tvModelValue = tvModelValue;
    this.tvNoticeNotFoundMesh = tvNoticeNotFoundMesh;
    this.tvNoticeNotFoundMesh2 = tvNoticeNotFoundMesh2;
    this.tvNoticeNotFoundMesh3 = tvNoticeNotFoundMesh3;
    this.tvOfflineDeviceName = tvOfflineDeviceName;
    this.tvOfflineStatus = tvOfflineStatus;
    this.tvRebootDevice = tvRebootDevice;
    this.tvRoomName = tvRoomName;
    this.tvRoomNameOffline = tvRoomNameOffline;
    this.tvSerial = tvSerial;
    this.tvSerialValue = tvSerialValue;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored view itself, so adding it to a parent or removing it also moves every
    // view reached through the other fields, since they all sit below it.
    return rootView;
  }

  @NonNull
  public static FragmentWifiDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from. The root's
    // layout_ attributes therefore yield no LayoutParams until the caller adds the root to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A non-null parent
    // still lets the inflater build LayoutParams for the root. The returned view is then the
    // layout's own top view rather than parent, which matters because bind casts it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_wifi_device_info, parent, false);
    // Attachment is done here by hand after inflation. attachToParent true with a null parent
    // throws NullPointerException at addView, so callers must supply a parent whenever they ask
    // for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so when a lookup fails the root has already been added to parent
    // and stays there while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentWifiDeviceInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Every failed lookup leaves this labeled block by the same break and reaches the single throw
    // after it. The return inside the block runs only when all lookups have found a view.
    missingId: {
      // id is set before each lookup so that on break it still holds the ID that just failed.
      // Moving an assignment below its lookup would make the message name the previous view
      // instead.
      id = R.id.cl_led_light;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID. The result is cast to the variable's declared type, so a found element of the wrong
      // class throws ClassCastException here instead of taking the break.
      ConstraintLayout clLedLight = ViewBindings.findChildViewById(rootView, id);
      if (clLedLight == null) {
        break missingId;
      }

      id = R.id.cl_location_room;
      ConstraintLayout clLocationRoom = ViewBindings.findChildViewById(rootView, id);
      if (clLocationRoom == null) {
        break missingId;
      }

      id = R.id.cl_offline_device;
      ConstraintLayout clOfflineDevice = ViewBindings.findChildViewById(rootView, id);
      if (clOfflineDevice == null) {
        break missingId;
      }

      id = R.id.cl_online_device;
      ConstraintLayout clOnlineDevice = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineDevice == null) {
        break missingId;
      }

      // The cv lookups follow the same pattern as the cl ones. Order matters only for which
      // missing ID gets reported; every lookup must still succeed for bind to return.
      id = R.id.cv_delete_device;
      CardView cvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.cv_device_info;
      CardView cvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.cv_device_status;
      CardView cvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.cv_offline_status;
      CardView cvOfflineStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvOfflineStatus == null) {
        break missingId;
      }

      id = R.id.cv_reboot_device;
      CardView cvRebootDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvRebootDevice == null) {
        break missingId;
      }

      id = R.id.cv_room;
      CardView cvRoom = ViewBindings.findChildViewById(rootView, id);
      if (cvRoom == null) {
        break missingId;
      }

      id = R.id.cv_room_offline;
      CardView cvRoomOffline = ViewBindings.findChildViewById(rootView, id);
      if (cvRoomOffline == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_blue;
      AppCompatImageView ivArrowBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBlue == null) {
        break missingId;
      }

      id = R.id.iv_arrow_offline;
      AppCompatImageView ivArrowOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowOffline == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_offline;
      AppCompatImageView ivDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceOffline == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayoutCompat llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      // The local is typed ConstraintLayout to match the llDevice field and constructor parameter.
      // Changing one of the three without the others breaks compilation rather than binding.
      id = R.id.ll_device;
      ConstraintLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_device_offline;
      LinearLayoutCompat llDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceOffline == null) {
        break missingId;
      }

      id = R.id.ll_instruction;
      LinearLayoutCompat llInstruction = ViewBindings.findChildViewById(rootView, id);
      if (llInstruction == null) {
        break missingId;
      }

      id = R.id.ll_room;
      ConstraintLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.ll_room_offline;
      ConstraintLayout llRoomOffline = ViewBindings.findChildViewById(rootView, id);
      if (llRoomOffline == null) {
        break missingId;
      }

      // switch_led must resolve to a SwitchCompat or a subclass; a plain platform Switch in the
      // layout would fail the cast at this assignment.
      id = R.id.switch_led;
      SwitchCompat switchLed = ViewBindings.findChildViewById(rootView, id);
      if (switchLed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      AppCompatTextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_firmware;
      AppCompatTextView tvFirmware = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmware == null) {
        break missingId;
      }

      id = R.id.tv_firmware_value;
      AppCompatTextView tvFirmwareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareValue == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      AppCompatTextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_ip_address_value;
      AppCompatTextView tvIpAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_led;
      AppCompatTextView tvLed = ViewBindings.findChildViewById(rootView, id);
      if (tvLed == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_offline;
      AppCompatTextView tvLocationOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationOffline == null) {
        break missingId;
      }

      // For example, if a layout has every view up to tv_location_offline but lacks tv_mac, bind
      // finds all earlier views, sets id to R.id.tv_mac here, gets null and breaks, so the message
      // names tv_mac. tv_mac_value and later IDs are never looked up, so a second missing view is
      // only reported once the first is restored.
      id = R.id.tv_mac;
      AppCompatTextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_mac_value;
      AppCompatTextView tvMacValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMacValue == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_value;
      AppCompatTextView tvModelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModelValue == null) {
        break missingId;
      }

      // The three notice lookups use distinct IDs, so the layout needs three separate elements,
      // and each field gets its own view.
      id = R.id.tv_notice_not_found_mesh;
      TextView tvNoticeNotFoundMesh = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNotFoundMesh == null) {
        break missingId;
      }

      id = R.id.tv_notice_not_found_mesh_2;
      TextView tvNoticeNotFoundMesh2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNotFoundMesh2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_not_found_mesh_3;
      TextView tvNoticeNotFoundMesh3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNotFoundMesh3 == null) {
        break missingId;
      }

      id = R.id.tv_offline_device_name;
      AppCompatTextView tvOfflineDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_offline_status;
      AppCompatTextView tvOfflineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineStatus == null) {
        break missingId;
      }

      id = R.id.tv_reboot_device;
      AppCompatTextView tvRebootDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvRebootDevice == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_name_offline;
      AppCompatTextView tvRoomNameOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNameOffline == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      AppCompatTextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_serial_value;
      AppCompatTextView tvSerialValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialValue == null) {
        break missingId;
      }

      // tv_status is the last lookup; once it passes, every local above holds a non-null view of
      // its declared type.
      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A layout whose top element is not a
      // ConstraintLayout therefore passes every lookup and then throws ClassCastException, never
      // the missing-view message. Arguments must follow the constructor's parameter order exactly.
      return new FragmentWifiDeviceInfoBinding((ConstraintLayout) rootView, clLedLight,
          clLocationRoom, clOfflineDevice, clOnlineDevice, cvDeleteDevice, cvDeviceInfo,
          cvDeviceStatus, cvOfflineStatus, cvRebootDevice, cvRoom, cvRoomOffline, ivArrow,
          ivArrowBlue, ivArrowOffline, ivArrowRight, ivDevice, ivDeviceOffline, ivRightArrow,
          ivStatus, llContact, llDevice, llDeviceOffline, llInstruction, llRoom, llRoomOffline,
          switchLed, toolbar,
          tvContact, tvDeleteDevice, tvDeviceInfo, tvDeviceName, tvFirmware, tvFirmwareValue,
          tvIpAddress, tvIpAddressValue, tvLed, tvLocation, tvLocationOffline, tvMac, tvMacValue,
          tvModel, tvModelValue, tvNoticeNotFoundMesh, tvNoticeNotFoundMesh2,
          tvNoticeNotFoundMesh3, tvOfflineDeviceName, tvOfflineStatus, tvRebootDevice, tvRoomName,
          tvRoomNameOffline, tvSerial, tvSerialValue, tvStatus);
    }
    // Reached only by a break. getResourceName turns the numeric id into the package:type/entry
    // form, ending for example in id/tv_mac, so the message names the view as written in the
    // layout. If the id cannot be resolved, Resources.NotFoundException escapes from here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException with the resource name joined by concat.
    // Callers that catch it to fall back must catch this type, not a layout or resources
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
