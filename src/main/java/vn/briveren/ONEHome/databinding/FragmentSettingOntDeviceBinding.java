/*
 * Holds typed references to the views of the fragment_setting_ont_device layout, so callers do not
 * have to look up ids repeatedly. Both inflate overloads create the view tree and pass it to bind.
 * bind resolves seven child views by id in a fixed order and builds the instance. Calling the
 * constructor directly skips every lookup check. The references are final once constructed, and
 * getRoot returns the outer ConstraintLayout that the host places on screen.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

public final class FragmentSettingOntDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ConstraintLayout clContainerDevices;

  @NonNull
  public final CardView cvListDevice;

  @NonNull
  public final CardView cvNetworkName;

  @NonNull
  public final CustomEditText etNetworkName;

  @NonNull
  public final RecyclerView rcvListDevice;

  @NonNull
  public final AppCompatTextView tvListDevice;

  public FragmentSettingOntDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull ConstraintLayout clContainerDevices,
      @NonNull CardView cvListDevice, @NonNull CardView cvNetworkName,
      @NonNull CustomEditText etNetworkName, @NonNull RecyclerView rcvListDevice,
      @NonNull AppCompatTextView tvListDevice) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clContainerDevices = clContainerDevices;
    this.cvListDevice = cvListDevice;
    this.cvNetworkName = cvNetworkName;
    this.etNetworkName = etNetworkName;
    this.rcvListDevice = rcvListDevice;
    this.tvListDevice = tvListDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingOntDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingOntDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root.
    // Attaching is always false here and happens through addView below when asked for, so a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting_ont_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingOntDeviceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a break it still names the first view that
    // was not found, which the error message reports.
    int id;
    // Each lookup leaves this labelled block on null. The return inside it runs only when all
    // seven views are found.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cl_container_devices;
      ConstraintLayout clContainerDevices = ViewBindings.findChildViewById(rootView, id);
      if (clContainerDevices == null) {
        break missingId;
      }

      id = R.id.cv_list_device;
      CardView cvListDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvListDevice == null) {
        break missingId;
      }

      id = R.id.cv_network_name;
      CardView cvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (cvNetworkName == null) {
        break missingId;
      }

      id = R.id.et_network_name;
      CustomEditText etNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (etNetworkName == null) {
        break missingId;
      }

      id = R.id.rcv_list_device;
      RecyclerView rcvListDevice = ViewBindings.findChildViewById(rootView, id);
      if (rcvListDevice == null) {
        break missingId;
      }

      id = R.id.tv_list_device;
      AppCompatTextView tvListDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvListDevice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding a root of any other type
      // fails with ClassCastException.
      return new FragmentSettingOntDeviceBinding((ConstraintLayout) rootView, btnDone,
          clContainerDevices, cvListDevice, cvNetworkName, etNetworkName, rcvListDevice,
          tvListDevice);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/btn_done
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
