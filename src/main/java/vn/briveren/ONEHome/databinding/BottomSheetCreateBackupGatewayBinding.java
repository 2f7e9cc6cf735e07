/*
 * Maps the bottom_sheet_create_backup_gateway layout onto ten typed child fields under a
 * ConstraintLayout root, among them two EditText fields. Only the three-argument inflate is
 * offered, so callers must choose the parent and whether to attach. inflate hands the inflated
 * root to bind, which resolves all ten IDs in a fixed order and throws before construction at the
 * first one absent. The fields are final and set once, so a binding stays tied to the view tree it
 * was bound to.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetCreateBackupGatewayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final AppCompatImageView closeSelectRoom;

  /**
   * edtNameBackup and edtNotesBackup are the only EditText fields; bind requires both IDs to
   * resolve to an EditText or a subclass of it.
   */
  @NonNull
  public final EditText edtNameBackup;

  @NonNull
  public final EditText edtNotesBackup;

  @NonNull
  public final LinearLayoutCompat llBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Takes the root first, then the children in the order bind looks them up; it checks none of
   * them.
   */
  public BottomSheetCreateBackupGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull AppCompatImageView closeSelectRoom,
      @NonNull EditText edtNameBackup, @NonNull EditText edtNotesBackup,
      @NonNull LinearLayoutCompat llBack, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvError, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.closeSelectRoom = closeSelectRoom;
    this.edtNameBackup = edtNameBackup;
    this.edtNotesBackup = edtNotesBackup;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvError = tvError;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateBackupGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params generated by parent, while the
    // call still returns the root itself for bind.
    View root = inflater.inflate(R.layout.bottom_sheet_create_backup_gateway, parent, false);
    // Precondition: parent is non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateBackupGatewayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Ten lookups run in sequence; if only tv_error is absent, six lookups succeed, the seventh
    // breaks out, and id keeps tv_error's ID for the message.
    missingId: {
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

      id = R.id.edt_name_backup;
      EditText edtNameBackup = ViewBindings.findChildViewById(rootView, id);
      if (edtNameBackup == null) {
        break missingId;
      }

      id = R.id.edt_notes_backup;
      EditText edtNotesBackup = ViewBindings.findChildViewById(rootView, id);
      if (edtNotesBackup == null) {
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

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      // Built only after all ten children resolved; the cast requires the layout root to be a
      // ConstraintLayout.
      return new BottomSheetCreateBackupGatewayBinding((ConstraintLayout) rootView, clToolBar,
          closeSelectRoom, edtNameBackup, edtNotesBackup, llBack, rlToolbar, tvError, tvSave,
          tvTitle, view);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message reads "Missing required view with ID: vn.briveren.ONEHome:id/edt_notes_backup".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to catch a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
