/*
 * Binds fragment_device_models to a custom toolbar and a RecyclerView under a LinearLayout root.
 * inflate creates the tree and passes it to bind, which checks the toolbar first and then the
 * list, throwing on the first id not found.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.R;

/**
 * Holds the views of fragment_device_models. Once bind returns, every field is non-null.
 */
public final class FragmentDeviceModelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView rcvDeviceModels;

  public FragmentDeviceModelsBinding(@NonNull LinearLayout rootView, @NonNull CustomToolbar toolbar, @NonNull RecyclerView rcvDeviceModels) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rcvDeviceModels = rcvDeviceModels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceModelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot and the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only informs layout params, and attachToParent true calls addView
    // on it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_device_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceModelsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the lookup that failed, e.g. a missing toolbar stops before
    // rcv_device_models is tried.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rcv_device_models;
      RecyclerView rcvDeviceModels = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeviceModels == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentDeviceModelsBinding((LinearLayout) rootView, toolbar, rcvDeviceModels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
