/*
 * Binds the views of the fragment_gateway_name layout: two buttons, a CustomEditText, a
 * CustomToolbar, and an ImageView that may be absent. The inflate methods build the tree from the
 * layout and pass its root to bind. bind requires four of the views and throws for the first
 * missing one. iv_gateway is looked up but not required, so the binding can carry a null
 * ivGateway.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentGatewayNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CustomEditText edtGatewayName;

  /**
   * May be null, since bind stores whatever the lookup returns without checking it; callers must
   * test it before use.
   */
  @Nullable
  public final ImageView ivGateway;

  @NonNull
  public final CustomToolbar tbNameDevice;

  public FragmentGatewayNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull CustomEditText edtGatewayName, @Nullable ImageView ivGateway,
      @NonNull CustomToolbar tbNameDevice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtGatewayName = edtGatewayName;
    this.ivGateway = ivGateway;
    this.tbNameDevice = tbNameDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatewayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatewayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false, so root is the layout's own root; attaching, if
    // requested, is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_gateway_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatewayNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_gateway_name;
      CustomEditText edtGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (edtGatewayName == null) {
        break missingId;
      }

      id = R.id.iv_gateway;
      // No break follows this lookup, so a missing iv_gateway is never reported. The next line
      // overwrites id, so the failing id in a message is always one of the four required views.
      ImageView ivGateway = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tb_name_device;
      CustomToolbar tbNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (tbNameDevice == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after every required lookup has passed.
      return new FragmentGatewayNameBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          edtGatewayName, ivGateway, tbNameDevice);
    }
    // Only reached by a break. If edt_gateway_name is absent, id still holds
    // R.id.edt_gateway_name, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
