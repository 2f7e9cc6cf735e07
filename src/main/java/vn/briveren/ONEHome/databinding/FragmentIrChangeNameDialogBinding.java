/*
 * Binds the fragment_ir_change_name_dialog layout: a LinearLayout root with cancel and confirm
 * buttons and a CustomEditText2 name field. The single inflate overload takes an explicit parent
 * and attach flag and then calls bind. bind finds the three children in order and builds the
 * holder. A missing child raises a NullPointerException carrying its resource name.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText2;

public final class FragmentIrChangeNameDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CustomEditText2 edtDeviceName;

  /**
   * Only stores the references; any wiring of the buttons and field is left to the code using this
   * holder.
   */
  public FragmentIrChangeNameDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull CustomEditText2 edtDeviceName) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtDeviceName = edtDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentIrChangeNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout params from that parent;
    // the manual addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_ir_change_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIrChangeNameDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Children are searched cancel button, confirm button, then the edit field. The first one not
    // found ends the block with id pointing at it, so later views are not checked.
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

      id = R.id.edt_device_name;
      CustomEditText2 edtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (edtDeviceName == null) {
        break missingId;
      }

      // The dialog's root must be a LinearLayout; the given view is cast rather than looked up.
      return new FragmentIrChangeNameDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          edtDeviceName);
    }
    // Converts the failed id to its resource name so the exception message identifies which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
