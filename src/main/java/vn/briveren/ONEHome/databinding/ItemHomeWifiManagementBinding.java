/*
 * Gives typed access to seventeen views of the item_home_wifi_management layout: the
 * ConstraintLayout root, five nested ConstraintLayouts, a switch, an image, a LinearLayout and
 * eight text views. inflate builds the tree and passes its root to bind, which resolves all
 * sixteen children one by one in a fixed order. If any child is absent, binding stops there and a
 * NullPointerException names its resource ID. Otherwise the constructor stores every reference and
 * getRoot returns the root; the constructor itself checks nothing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemHomeWifiManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clWifiFrequency;

  @NonNull
  public final ConstraintLayout clWifiStatus;

  /**
   * Bound from R.id.constraintLayout2, an ID that differs from this field's name.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSecond;

  @NonNull
  public final ConstraintLayout containerHeader;

  /**
   * edtPassword, edtWifiName and edtWifiPassword are typed AppCompatTextView, so code using them
   * gets text view methods only unless it casts.
   */
  @NonNull
  public final AppCompatTextView edtPassword;

  @NonNull
  public final AppCompatTextView edtWifiName;

  @NonNull
  public final AppCompatTextView edtWifiPassword;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final LinearLayout llShareWifiPassword;

  /**
   * The layout must declare SwitchCompat or a subclass under sw_wifi_management, otherwise the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat swWifiManagement;

  @NonNull
  public final AppCompatTextView tvFrequencyEdit;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvHeaderEdit;

  @NonNull
  public final AppCompatTextView tvWifiName;

  /**
   * Bound from R.id.wifi_frequency, the same ID that ItemGuestWifiManagementBinding looks up;
   * cl_wifi_frequency is also shared by both.
   */
  @NonNull
  public final AppCompatTextView wifiFrequency;

  public ItemHomeWifiManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clWifiFrequency,
      @NonNull ConstraintLayout clWifiStatus, @NonNull ConstraintLayout constraintLayoutSecond,
      @NonNull ConstraintLayout containerHeader, @NonNull AppCompatTextView edtPassword,
      @NonNull AppCompatTextView edtWifiName, @NonNull AppCompatTextView edtWifiPassword,
      @NonNull AppCompatImageView iconSecond, @NonNull LinearLayout llShareWifiPassword,
      @NonNull SwitchCompat swWifiManagement, @NonNull AppCompatTextView tvFrequencyEdit,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvHeaderEdit,
      @NonNull AppCompatTextView tvWifiName, @NonNull AppCompatTextView wifiFrequency) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clWifiFrequency = clWifiFrequency;
    this.clWifiStatus = clWifiStatus;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.containerHeader = containerHeader;
    this.edtPassword = edtPassword;
    this.edtWifiName = edtWifiName;
    this.edtWifiPassword = edtWifiPassword;
    this.iconSecond = iconSecond;
    this.llShareWifiPassword = llShareWifiPassword;
    this.swWifiManagement = swWifiManagement;
    this.tvFrequencyEdit = tvFrequencyEdit;
    this.tvHeader = tvHeader;
    this.tvHeaderEdit = tvHeaderEdit;
    this.tvWifiName = tvWifiName;
    this.wifiFrequency = wifiFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWifiManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only contributes layout params here; the returned view is the item root
    // itself, which bind needs, and attachment happens separately below.
    View root = inflater.inflate(R.layout.item_home_wifi_management, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWifiManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id still set to the view just searched, so the code after the
    // block reports that one. The order runs through the five layout IDs, then the three edt IDs,
    // icon_second, ll_share_wifi_password, sw_wifi_management, then the tv IDs and wifi_frequency;
    // for example, if both icon_second and tv_header are missing, only icon_second is reported.
    missingId: {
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
      ConstraintLayout constraintLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSecond == null) {
        break missingId;
      }

      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.edt_password;
      AppCompatTextView edtPassword = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.icon_second;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.ll_share_wifi_password;
      LinearLayout llShareWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (llShareWifiPassword == null) {
        break missingId;
      }

      id = R.id.sw_wifi_management;
      SwitchCompat swWifiManagement = ViewBindings.findChildViewById(rootView, id);
      if (swWifiManagement == null) {
        break missingId;
      }

      id = R.id.tv_frequency_edit;
      AppCompatTextView tvFrequencyEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyEdit == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_edit;
      AppCompatTextView tvHeaderEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEdit == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; the sixteen children are
      // passed in the constructor's parameter order.
      return new ItemHomeWifiManagementBinding((ConstraintLayout) rootView, clHeader,
          clWifiFrequency, clWifiStatus, constraintLayoutSecond, containerHeader, edtPassword,
          edtWifiName, edtWifiPassword, iconSecond, llShareWifiPassword, swWifiManagement,
          tvFrequencyEdit, tvHeader, tvHeaderEdit, tvWifiName, wifiFrequency);
    }
    // getResourceName gives the readable name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
