/*
 * Binds a layout that has a ConstraintLayout root and one required RecyclerView found by the id
 * rcv_content. bind looks the RecyclerView up, then either builds the binding or throws naming
 * that id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutDeviceTypesContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvContent;

  public LayoutDeviceTypesContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvContent) {
    this.rootView = rootView;
    this.rcvContent = rcvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceTypesContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the lookup returns null, the block is left and the message names rcv_content.
      id = R.id.rcv_content;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing RecyclerView is reported
      // before any ClassCastException from a root of another type.
      return new LayoutDeviceTypesContentBinding((ConstraintLayout) rootView, rcvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
