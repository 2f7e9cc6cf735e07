/*
 * Binds the fragment_ir_delete_device_dialog layout: a CardView root with cancel and delete
 * buttons and title and content text views. inflate produces the tree with an explicit parent
 * choice and passes it to bind. bind checks the four children in order and returns the holder when
 * all exist. Otherwise it throws with the first missing resource name.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentIrDeleteDeviceDialogBinding implements ViewBinding {
  /**
   * The root here is a CardView, so getRoot and this field expose it with that type instead of a
   * generic View.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatTextView tvContentDelete;

  @NonNull
  public final AppCompatTextView tvTitleDelete;

  public FragmentIrDeleteDeviceDialogBinding(@NonNull CardView rootLayout,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatTextView tvContentDelete, @NonNull AppCompatTextView tvTitleDelete) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.tvContentDelete = tvContentDelete;
    this.tvTitleDelete = tvTitleDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentIrDeleteDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater itself does not attach; attachment is
    // an explicit separate step so it happens once at most.
    View root = inflater.inflate(R.layout.fragment_ir_delete_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIrDeleteDeviceDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Order of checks: btn_cancel, btn_delete, tv_content_delete, tv_title_delete. If only the
    // title text is absent, the first three succeed and id is R.id.tv_title_delete at the break.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_content_delete;
      AppCompatTextView tvContentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDelete == null) {
        break missingId;
      }

      id = R.id.tv_title_delete;
      AppCompatTextView tvTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDelete == null) {
        break missingId;
      }

      // The view passed to bind is taken as the root and cast to CardView; a root of any other
      // type throws ClassCastException.
      return new FragmentIrDeleteDeviceDialogBinding((CardView) rootView, btnCancel, btnDelete,
          tvContentDelete, tvTitleDelete);
    }
    // The break leaves the failing id in place, and that id's resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
