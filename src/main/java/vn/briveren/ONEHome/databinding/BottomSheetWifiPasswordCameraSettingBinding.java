/*
 * Binds the views of the bottom_sheet_wifi_password_camera_setting layout to typed final fields:
 * the root plus sixteen child views. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up every required child by id in a fixed order and calls the
 * constructor only after all are found, so a binding returned by inflate or bind never holds a
 * missing view. The first id that is not found stops the lookups and is reported by its resource
 * name in a NullPointerException.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

/**
 * Holds one final reference per bound view. Instances from bind have had every reference checked,
 * while the public constructor stores whatever it is given without checking.
 */
public final class BottomSheetWifiPasswordCameraSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received and getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clEdt;

  @NonNull
  public final ConstraintLayout clKeepConnection;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final AppCompatImageView closeSelectRoom;

  @NonNull
  public final CustomEditText edtTypeWifiName;

  @NonNull
  public final CustomEditText edtWifiName;

  @NonNull
  public final CustomEditText edtWifiPassword;

  @NonNull
  public final AppCompatImageView icChecked;

  @NonNull
  public final LinearLayoutCompat llBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvSelectRoom;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Only stores its arguments. Many parameters share a type, such as five ConstraintLayouts and
   * three CustomEditTexts, so swapping two would still compile but bind the wrong views; the order
   * must match the call at the end of bind.
   */
  public BottomSheetWifiPasswordCameraSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clEdt, @NonNull ConstraintLayout clKeepConnection,
      @NonNull ConstraintLayout clToolBar, @NonNull AppCompatImageView closeSelectRoom,
      @NonNull CustomEditText edtTypeWifiName, @NonNull CustomEditText edtWifiName,
      @NonNull CustomEditText edtWifiPassword, @NonNull AppCompatImageView icChecked,
      @NonNull LinearLayoutCompat llBack, @NonNull RelativeLayout rlToolbar,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvSelectRoom,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.clContainer = clContainer;
    this.clEdt = clEdt;
    this.clKeepConnection = clKeepConnection;
    this.clToolBar = clToolBar;
    this.closeSelectRoom = closeSelectRoom;
    this.edtTypeWifiName = edtTypeWifiName;
    this.edtWifiName = edtWifiName;
    this.edtWifiPassword = edtWifiPassword;
    this.icChecked = icChecked;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.scrollView = scrollView;
    this.tvSelectRoom = tvSelectRoom;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This type has no single-argument overload, so callers always pass parent and attachToParent
   * explicitly.
   */
  @NonNull
  public static BottomSheetWifiPasswordCameraSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than the parent, which is the
    // view bind expects. The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_wifi_password_camera_setting, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The variable id is set just before each lookup, so a break leaves it holding the id whose
   * lookup returned null. For example, if btn_connect is found but cl_container is absent, id
   * equals R.id.cl_container and the message names that resource.
   */
  @NonNull
  public static BottomSheetWifiPasswordCameraSettingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_edt;
      ConstraintLayout clEdt = ViewBindings.findChildViewById(rootView, id);
      if (clEdt == null) {
        break missingId;
      }

      id = R.id.cl_keep_connection;
      ConstraintLayout clKeepConnection = ViewBindings.findChildViewById(rootView, id);
      if (clKeepConnection == null) {
        break missingId;
      }

      id = R.id.cl_tool_bar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.close_select_room;
      AppCompatImageView closeSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (closeSelectRoom == null) {
        break missingId;
      }

      id = R.id.edt_type_wifi_name;
      CustomEditText edtTypeWifiName = ViewBindings.findChildViewById(rootView, id);
      if (edtTypeWifiName == null) {
        break missingId;
      }

      id = R.id.edt_wifi_name;
      CustomEditText edtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (edtWifiName == null) {
        break missingId;
      }

      id = R.id.edt_wifi_password;
      CustomEditText edtWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtWifiPassword == null) {
        break missingId;
      }

      id = R.id.ic_checked;
      AppCompatImageView icChecked = ViewBindings.findChildViewById(rootView, id);
      if (icChecked == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_select_room;
      AppCompatTextView tvSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast assumes the layout's root element
      // is a ConstraintLayout; any other root fails here with a ClassCastException.
      return new BottomSheetWifiPasswordCameraSettingBinding((ConstraintLayout) rootView, btnConnect,
          clContainer, clEdt, clKeepConnection, clToolBar, closeSelectRoom, edtTypeWifiName,
          edtWifiName, edtWifiPassword, icChecked, llBack, rlToolbar, scrollView, tvSelectRoom,
          tvTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
