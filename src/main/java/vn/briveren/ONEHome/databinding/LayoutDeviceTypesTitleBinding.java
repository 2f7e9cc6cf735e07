/*
 * Binds a layout that has a ConstraintLayout root and one required RecyclerView with the id
 * rcv_title. bind finds that view and builds the binding, or throws naming rcv_title.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutDeviceTypesTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvTitle;

  public LayoutDeviceTypesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvTitle) {
    this.rootView = rootView;
    this.rcvTitle = rcvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceTypesTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A null result leaves the block, and the message then names rcv_title.
      id = R.id.rcv_title;
      RecyclerView rcvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcvTitle == null) {
        break missingId;
      }

      // The root is cast only after the RecyclerView is found, so a missing child is reported
      // before a root of the wrong type fails the cast.
      return new LayoutDeviceTypesTitleBinding((ConstraintLayout) rootView, rcvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
