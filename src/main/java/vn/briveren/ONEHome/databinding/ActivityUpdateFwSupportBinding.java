/*
 * Binds the activity_update_fw_support layout's RecyclerView and CustomToolbar to final fields,
 * with a LinearLayout as root. The inflate overloads build the tree and pass its root to bind,
 * which looks up both children in declaration order. It calls the constructor only when both
 * exist; otherwise it throws, naming the first missing id.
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

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityUpdateFwSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvListGuide;

  @NonNull
  public final CustomToolbar tbSupportUpdateFw;

  public ActivityUpdateFwSupportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvListGuide, @NonNull CustomToolbar tbSupportUpdateFw) {
    this.rootView = rootView;
    this.rcvListGuide = rcvListGuide;
    this.tbSupportUpdateFw = tbSupportUpdateFw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateFwSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateFwSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and parent only supplies
    // layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_fw_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateFwSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_list_guide;
      RecyclerView rcvListGuide = ViewBindings.findChildViewById(rootView, id);
      if (rcvListGuide == null) {
        break missingId;
      }

      id = R.id.tb_support_update_fw;
      CustomToolbar tbSupportUpdateFw = ViewBindings.findChildViewById(rootView, id);
      if (tbSupportUpdateFw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type
      // throws ClassCastException after both lookups succeed.
      return new ActivityUpdateFwSupportBinding((LinearLayout) rootView, rcvListGuide,
          tbSupportUpdateFw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
