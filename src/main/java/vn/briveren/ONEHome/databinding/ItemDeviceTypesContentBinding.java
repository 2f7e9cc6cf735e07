/*
 * Binds the item_device_types_content layout, a ConstraintLayout with a title text view and a
 * RecyclerView, to typed fields. Callers get an instance through inflate, which forwards the new
 * view to bind, or by calling bind on an existing view. bind requires both children to be present
 * and the root to be a ConstraintLayout.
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

public final class ItemDeviceTypesContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvContentDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemDeviceTypesContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvContentDetail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rcvContentDetail = rcvContentDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_types_content, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws
    // NullPointerException, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypesContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first: when it is missing, the message names
      // rcv_content_detail even if tv_title is also absent.
      id = R.id.rcv_content_detail;
      RecyclerView rcvContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvContentDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once both children are found, so a root of
      // another type fails here.
      return new ItemDeviceTypesContentBinding((ConstraintLayout) rootView, rcvContentDetail,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
