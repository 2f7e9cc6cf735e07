/*
 * Collects the cancel button, rename button and edtRename CustomEditText of dialog_rename_camera,
 * with its ConstraintLayout root, into one holder with final fields. The constructor is private,
 * so every instance comes from bind, either directly or through inflate. bind finds all three
 * children first and throws a NullPointerException naming the first absent one.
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

public final class DialogRenameCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRename;

  @NonNull
  public final CustomEditText edtRename;

  private DialogRenameCameraBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnRename, @NonNull CustomEditText edtRename) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRename = btnRename;
    this.edtRename = edtRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false keeps the returned view as the layout root, which
    // bind expects; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_rename_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameCameraBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_cancel, btn_rename, edt_rename; if btn_rename is missing, id is left at its
    // value, the message names btn_rename, and edt_rename is never searched.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      AppCompatButton btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.edt_rename;
      CustomEditText edtRename = ViewBindings.findChildViewById(rootView, id);
      if (edtRename == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new DialogRenameCameraBinding((ConstraintLayout) rootView, btnCancel, btnRename, edtRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
