/*
 * Binds the views of the fragment_not_found_mesh layout to typed, final fields so callers can
 * reach them without calling findViewById. A binding comes either from inflate, which builds the
 * view tree and passes its root to bind, or from bind on a tree that already exists. bind looks up
 * each required id in a fixed order and calls the constructor only after all are found, so every
 * field is set once and is non-null. If a view is absent, bind throws a NullPointerException
 * naming the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentNotFoundMeshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView addMeshNodeGuide;

  @NonNull
  public final AppCompatImageView deviceNotFoundIcon;

  @NonNull
  public final LinearLayoutCompat deviceNotFoundLayout;

  @NonNull
  public final LinearLayoutCompat noticeNotFoundMeshLayout;

  @NonNull
  public final TextView notFoundDeviceText;

  @NonNull
  public final TextView noticeNotFoundMeshText;

  @NonNull
  public final TextView noticeNotFoundMeshText2;

  @NonNull
  public final TextView noticeNotFoundMeshText3;

  @NonNull
  public final TextView otherWifiText;

  /**
   * Stores the views exactly as given; within this class only bind calls this, after checking each
   * view for null.
   */
  public FragmentNotFoundMeshBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView addMeshNodeGuide, @NonNull AppCompatImageView deviceNotFoundIcon,
      @NonNull LinearLayoutCompat deviceNotFoundLayout,
      @NonNull LinearLayoutCompat noticeNotFoundMeshLayout, @NonNull TextView notFoundDeviceText,
      @NonNull TextView noticeNotFoundMeshText, @NonNull TextView noticeNotFoundMeshText2,
      @NonNull TextView noticeNotFoundMeshText3, @NonNull TextView otherWifiText) {
    this.rootLayout = rootView;
    this.btnNext = btnNext;
    this.contentLayout = contentLayout;
    this.addMeshNodeGuide = addMeshNodeGuide;
    this.deviceNotFoundIcon = deviceNotFoundIcon;
    this.deviceNotFoundLayout = deviceNotFoundLayout;
    this.noticeNotFoundMeshLayout = noticeNotFoundMeshLayout;
    this.notFoundDeviceText = notFoundDeviceText;
    this.noticeNotFoundMeshText = noticeNotFoundMeshText;
    this.noticeNotFoundMeshText2 = noticeNotFoundMeshText2;
    this.noticeNotFoundMeshText3 = noticeNotFoundMeshText3;
    this.otherWifiText = otherWifiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNotFoundMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotFoundMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_found_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotFoundMeshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the one that failed.
      // For example, if cv_add_mesh_node_guide is absent, id equals R.id.cv_add_mesh_node_guide
      // and the exception names it.
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // This cast runs after btn_next is found, so a root of the wrong type fails here with
      // ClassCastException, not with the absent-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cv_add_mesh_node_guide;
      CardView addMeshNodeGuide = ViewBindings.findChildViewById(rootView, id);
      if (addMeshNodeGuide == null) {
        break missingId;
      }

      id = R.id.iv_device_not_found;
      AppCompatImageView deviceNotFoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotFoundIcon == null) {
        break missingId;
      }

      id = R.id.ll_device_not_found;
      LinearLayoutCompat deviceNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.ln_notice_not_found_mesh;
      LinearLayoutCompat noticeNotFoundMeshLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeNotFoundMeshLayout == null) {
        break missingId;
      }

      id = R.id.tv_not_found_device;
      TextView notFoundDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (notFoundDeviceText == null) {
        break missingId;
      }

      id = R.id.tv_notice_not_found_mesh;
      TextView noticeNotFoundMeshText = ViewBindings.findChildViewById(rootView, id);
      if (noticeNotFoundMeshText == null) {
        break missingId;
      }

      id = R.id.tv_notice_not_found_mesh_2;
      TextView noticeNotFoundMeshText2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeNotFoundMeshText2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_not_found_mesh_3;
      TextView noticeNotFoundMeshText3 = ViewBindings.findChildViewById(rootView, id);
      if (noticeNotFoundMeshText3 == null) {
        break missingId;
      }

      id = R.id.tv_other_wifi;
      TextView otherWifiText = ViewBindings.findChildViewById(rootView, id);
      if (otherWifiText == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new FragmentNotFoundMeshBinding((ConstraintLayout) rootView, btnNext, contentLayout,
          addMeshNodeGuide, deviceNotFoundIcon, deviceNotFoundLayout, noticeNotFoundMeshLayout,
          notFoundDeviceText, noticeNotFoundMeshText, noticeNotFoundMeshText2,
          noticeNotFoundMeshText3, otherWifiText);
    }
    // Turns the failed id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
