/*
 * Turns the fragment_select_type_device layout into one object holding its RecyclerView and header
 * text beside the ConstraintLayout root. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up the two children by id and calls the constructor. A missing id
 * ends bind with a NullPointerException naming it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentSelectTypeDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvDeviceTypes;

  @NonNull
  public final AppCompatTextView tvHeader;

  public FragmentSelectTypeDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvDeviceTypes, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.rcvDeviceTypes = rcvDeviceTypes;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTypeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTypeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, not the parent; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_select_type_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTypeDeviceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // rcv_device_types is checked first, so if both views are absent, only it is reported.
      id = R.id.rcv_device_types;
      RecyclerView rcvDeviceTypes = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeviceTypes == null) {
        break missingId;
      }

      // The remote-device layout also uses tv_header, but each lookup searches only under its own
      // rootView, so the shared id does not clash.
      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentSelectTypeDeviceBinding((ConstraintLayout) rootView, rcvDeviceTypes,
          tvHeader);
    }
    // getResourceName gives the full "package:type/entry" name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
