/*
 * Binds the item_list_ont_device layout, a ConstraintLayout root with two inner containers, an
 * editable name field, two images, a room-name text view and a bottom view. inflate creates the
 * tree detached, attaches it when asked and passes it to bind. bind resolves seven children in
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

public final class ItemListOntDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout containerRoom;

  @NonNull
  public final CustomEditText edtMeshName;

  @NonNull
  public final AppCompatImageView ivArrowEventDown;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final View viewBottom;

  public ItemListOntDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevice, @NonNull ConstraintLayout containerRoom,
      @NonNull CustomEditText edtMeshName, @NonNull AppCompatImageView ivArrowEventDown,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatTextView tvRoomName,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.containerRoom = containerRoom;
    this.edtMeshName = edtMeshName;
    this.ivArrowEventDown = ivArrowEventDown;
    this.ivDevice = ivDevice;
    this.tvRoomName = tvRoomName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOntDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the inflated row as the value handed to
    // bind. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_ont_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOntDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id pointing at the missing child. For
    // example, a layout without edt_mesh_name stops there, and the later iv_arrow_event_down,
    // iv_device, tv_room_name and view_bottom are never looked up.
    missingId: {
      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.container_room;
      ConstraintLayout containerRoom = ViewBindings.findChildViewById(rootView, id);
      if (containerRoom == null) {
        break missingId;
      }

      // The lookup's generic type becomes a cast on assignment. A view with this ID that is not a
      // CustomEditText throws ClassCastException rather than being treated as missing.
      id = R.id.edt_mesh_name;
      CustomEditText edtMeshName = ViewBindings.findChildViewById(rootView, id);
      if (edtMeshName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_event_down;
      AppCompatImageView ivArrowEventDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEventDown == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // view_bottom is bound as a plain View, so any widget type with this ID satisfies the
      // lookup.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different top-level type throws ClassCastException
      // here.
      return new ItemListOntDeviceBinding((ConstraintLayout) rootView, clDevice, containerRoom,
          edtMeshName, ivArrowEventDown, ivDevice, tvRoomName, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
