/*
 * Binds the fragment_device_configuration layout to typed fields: a finish button, a room selector
 * row with its text, a card, a name input and a device image. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order, and either
 * returns a binding holding all six or throws naming the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText2;

public final class FragmentDeviceConfigurationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final LinearLayout btnSelectRoom;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomEditText2 edtNameIr;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatTextView tvRoom;

  public FragmentDeviceConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull LinearLayout btnSelectRoom,
      @NonNull CardView cardView, @NonNull CustomEditText2 edtNameIr,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatTextView tvRoom) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnSelectRoom = btnSelectRoom;
    this.cardView = cardView;
    this.edtNameIr = edtNameIr;
    this.ivDevice = ivDevice;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The explicit
    // addView below does the attaching, which means a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so the code after it can name exactly that view; reaching the return means all six lookups
    // succeeded.
    missingId: {
      id = R.id.btn_finish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_select_room;
      LinearLayout btnSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRoom == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_name_ir;
      CustomEditText2 edtNameIr = ViewBindings.findChildViewById(rootView, id);
      if (edtNameIr == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_room;
      AppCompatTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, for
      // example when bind is handed the root of a different layout.
      return new FragmentDeviceConfigurationBinding((ConstraintLayout) rootView, btnFinish,
          btnSelectRoom, cardView, edtNameIr, ivDevice, tvRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
