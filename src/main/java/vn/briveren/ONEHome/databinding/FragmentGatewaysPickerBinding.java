/*
 * Binds R.layout.fragment_gateways_picker, whose root must be a ConstraintLayout, to three
 * required child views: a RecyclerView, a CustomToolbar and a TextView. inflate feeds its new root
 * to bind. bind checks each id in turn and either builds the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentGatewaysPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvGateways;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvHeader;

  public FragmentGatewaysPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvGateways, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.rcvGateways = rcvGateways;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatewaysPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatewaysPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below with addView, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gateways_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatewaysPickerBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the view that could not be found.
    int id;
    // The order is rcv_gateways, toolbar, tv_header. If both toolbar and tv_header are missing,
    // only toolbar is reported.
    missingId: {
      id = R.id.rcv_gateways;
      RecyclerView rcvGateways = ViewBindings.findChildViewById(rootView, id);
      if (rcvGateways == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new FragmentGatewaysPickerBinding((ConstraintLayout) rootView, rcvGateways, toolbar,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
