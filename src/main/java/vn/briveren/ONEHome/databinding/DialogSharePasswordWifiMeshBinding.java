/*
 * Holds direct references to the views of the dialog_share_password_wifi_mesh layout, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which
 * resolves each required child by ID and fails fast if any is absent. All references are final and
 * set once in the constructor, and getRoot returns the same top-level layout instance the
 * constructor received.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class DialogSharePasswordWifiMeshBinding implements ViewBinding {
  /**
   * Top-level layout of the hierarchy; getRoot hands back this exact object, which is the view to
   * put on screen.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ConstraintLayout clPasswordWifi;

  @NonNull
  public final AppCompatImageView imgCopy;

  @NonNull
  public final AppCompatImageView imgQrcode;

  @NonNull
  public final ConstraintLayout qrcodeBorder;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes views that are already resolved and does no null checks of its own, so bind is the path
   * that guarantees every argument exists.
   */
  public DialogSharePasswordWifiMeshBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull ConstraintLayout clPasswordWifi,
      @NonNull AppCompatImageView imgCopy, @NonNull AppCompatImageView imgQrcode,
      @NonNull ConstraintLayout qrcodeBorder, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvPassword, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clPasswordWifi = clPasswordWifi;
    this.imgCopy = imgCopy;
    this.imgQrcode = imgQrcode;
    this.qrcodeBorder = qrcodeBorder;
    this.tvAlert = tvAlert;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePasswordWifiMeshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePasswordWifiMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Attaching is always left false
    // here and done by the explicit addView below, so a caller asking for attachment must supply a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_share_password_wifi_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePasswordWifiMeshBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. When a lookup returns null and breaks out of this
    // block, id still names the view that was missing; lookups run in a fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_password_wifi;
      ConstraintLayout clPasswordWifi = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordWifi == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      AppCompatImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      AppCompatImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.qrcode_border;
      ConstraintLayout qrcodeBorder = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeBorder == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error.
      return new DialogSharePasswordWifiMeshBinding((ConstraintLayout) rootView, btnClose,
          clPasswordWifi, imgCopy, imgQrcode, qrcodeBorder, tvAlert, tvPassword, tvTitle);
    }
    // Reached only through a break. It turns the numeric ID into its resource name, so a layout
    // lacking tvPassword yields a message ending in a name of the form package:id/tvPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
