/*
 * Binds the guest Wi-Fi management section. inflate builds it from
 * R.layout.item_guest_wifi_detail_management, and bind resolves sixteen child views by id, one
 * after another, before constructing the holder with the root cast to ConstraintLayout. The
 * lookups form a single chain inside a labeled block, so the first absent id stops the chain and
 * is reported by name in a NullPointerException; no holder is returned partly filled. The returned
 * fields give callers typed access to the header, frequency and status containers, the password
 * edit text, its hide icon, the switch and the text views.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

/**
 * All seventeen fields are final and set once by the constructor. rootView is the bound root, and
 * the rest are views found among its descendants, in constructor-parameter order.
 */
public final class ItemGuestWifiDetailManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clWifiFrequency;

  @NonNull
  public final ConstraintLayout clWifiStatus;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final AppCompatEditText edtPassword;

  /**
   * edtWifiName and edtWifiPassword are declared as AppCompatTextView. The views under those ids
   * must be instances of that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView edtWifiName;

  @NonNull
  public final AppCompatTextView edtWifiPassword;

  @NonNull
  public final AppCompatImageView iconHidePassword;

  @NonNull
  public final View itemDivide;

  @NonNull
  public final LinearLayout llShareWifiPassword;

  @NonNull
  public final SwitchCompat swWifiManagement;

  @NonNull
  public final AppCompatTextView tvEditWifi;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvWifiName;

  @NonNull
  public final AppCompatTextView wifiFrequency;

  /**
   * The constructor does no checks of its own. bind guarantees non-null arguments, so code calling
   * the constructor directly must keep that rule itself.
   */
  public ItemGuestWifiDetailManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clWifiFrequency,
      @NonNull ConstraintLayout clWifiStatus, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout containerHeader, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatTextView edtWifiName, @NonNull AppCompatTextView edtWifiPassword,
      @NonNull AppCompatImageView iconHidePassword, @NonNull View itemDivide,
      @NonNull LinearLayout llShareWifiPassword, @NonNull SwitchCompat swWifiManagement,
      @NonNull AppCompatTextView tvEditWifi, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvWifiName, @NonNull AppCompatTextView wifiFrequency) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clWifiFrequency = clWifiFrequency;
    this.clWifiStatus = clWifiStatus;
    this.constraintLayout2 = constraintLayout2;
    this.containerHeader = containerHeader;
    this.edtPassword = edtPassword;
    this.edtWifiName = edtWifiName;
    this.edtWifiPassword = edtWifiPassword;
    this.iconHidePassword = iconHidePassword;
    this.itemDivide = itemDivide;
    this.llShareWifiPassword = llShareWifiPassword;
    this.swWifiManagement = swWifiManagement;
    this.tvEditWifi = tvEditWifi;
    this.tvHeader = tvHeader;
    this.tvWifiName = tvWifiName;
    this.wifiFrequency = wifiFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestWifiDetailManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout parameters without attaching it. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_guest_wifi_detail_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestWifiDetailManagementBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which is what the throw reports after a
    // break.
    int id;
    missingId: {
      // Lookup order follows the constructor. With cl_header present but cl_wifi_frequency absent,
      // the second lookup breaks, and the message names cl_wifi_frequency even if later ids are
      // missing too.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_wifi_frequency;
      ConstraintLayout clWifiFrequency = ViewBindings.findChildViewById(rootView, id);
      if (clWifiFrequency == null) {
        break missingId;
      }

      id = R.id.cl_wifi_status;
      ConstraintLayout clWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (clWifiStatus == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.edt_password;
      // The generic lookup result is cast to the declared type. A view with id edt_password that
      // is not an AppCompatEditText therefore fails here with ClassCastException rather than with
      // the missing-id exception.
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_wifi_name;
      AppCompatTextView edtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (edtWifiName == null) {
        break missingId;
      }

      id = R.id.edt_wifi_password;
      AppCompatTextView edtWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtWifiPassword == null) {
        break missingId;
      }

      id = R.id.icon_hide_password;
      AppCompatImageView iconHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (iconHidePassword == null) {
        break missingId;
      }

      id = R.id.item_divide;
      // itemDivide is typed as a plain View, so any widget with id item_divide passes this check.
      View itemDivide = ViewBindings.findChildViewById(rootView, id);
      if (itemDivide == null) {
        break missingId;
      }

      id = R.id.ll_share_wifi_password;
      LinearLayout llShareWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (llShareWifiPassword == null) {
        break missingId;
      }

      id = R.id.sw_wifi_management;
      // The variable is typed SwitchCompat, so the view under sw_wifi_management must be a
      // SwitchCompat or a subclass of it.
      SwitchCompat swWifiManagement = ViewBindings.findChildViewById(rootView, id);
      if (swWifiManagement == null) {
        break missingId;
      }

      id = R.id.tv_edit_wifi;
      AppCompatTextView tvEditWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvEditWifi == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      AppCompatTextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.wifi_frequency;
      AppCompatTextView wifiFrequency = ViewBindings.findChildViewById(rootView, id);
      if (wifiFrequency == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found views. The root cast here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGuestWifiDetailManagementBinding((ConstraintLayout) rootView, clHeader,
          clWifiFrequency, clWifiStatus, constraintLayout2, containerHeader, edtPassword,
          edtWifiName, edtWifiPassword, iconHidePassword, itemDivide, llShareWifiPassword,
          swWifiManagement, tvEditWifi, tvHeader, tvWifiName, wifiFrequency);
    }
    // The message carries the full resource name from getResourceName: the package, type and entry
    // of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
