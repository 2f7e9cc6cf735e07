/*
 * Binds dialog_ip_static_onvif, a ConstraintLayout root with cancel and confirm buttons and the
 * edtIp CustomEditText, to final fields. The inflate overloads turn the layout into views and hand
 * the root to bind. bind looks up the three children one after another and builds the holder only
 * when none is null.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.R;

public final class DialogIpStaticOnvifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CustomEditText edtIp;

  private DialogIpStaticOnvifBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm, @NonNull CustomEditText edtIp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtIp = edtIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIpStaticOnvifBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached with its layout
    // params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIpStaticOnvifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ip_static_onvif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIpStaticOnvifBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so on a break the message names exactly the
    // view that failed; with btn_cancel and btn_confirm present but edt_ip absent, it reports
    // edt_ip.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_ip;
      CustomEditText edtIp = ViewBindings.findChildViewById(rootView, id);
      if (edtIp == null) {
        break missingId;
      }

      return new DialogIpStaticOnvifBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, edtIp);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
