/*
 * Binds the item_list_mesh_device layout, a ConstraintLayout root holding nested containers, a
 * card, an editable name field, two images and a room-name text view. inflate creates the tree
 * detached, attaches it on request and delegates to bind. bind resolves seven children in a fixed
 * order, so the binding exposes eight views counting the root. The binding is built only when
 * every lookup succeeds. Otherwise bind throws a NullPointerException carrying the resource name
 * of the first missing ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

public final class ItemListMeshDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout containerRoom;

  @NonNull
  public final CardView cvMeshDevice;

  @NonNull
  public final CustomEditText edtNameDevice;

  @NonNull
  public final AppCompatImageView ivArrowEventDown;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatTextView tvRoomName;

  public ItemListMeshDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevice, @NonNull ConstraintLayout containerRoom,
      @NonNull CardView cvMeshDevice, @NonNull CustomEditText edtNameDevice,
      @NonNull AppCompatImageView ivArrowEventDown, @NonNull AppCompatImageView ivDevice,
      @NonNull AppCompatTextView tvRoomName) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.containerRoom = containerRoom;
    this.cvMeshDevice = cvMeshDevice;
    this.edtNameDevice = edtNameDevice;
    this.ivArrowEventDown = ivArrowEventDown;
    this.ivDevice = ivDevice;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMeshDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Passing false with a parent still gives the row the parent's layout params.
    View root = inflater.inflate(R.layout.item_list_mesh_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMeshDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block collects all seven lookups. Any null breaks out with id set to the
    // failing ID, so only the first missing child is reported, even if several are absent.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      // cl_device and container_room can be nested at any depth under rootView.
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

      id = R.id.cv_mesh_device;
      CardView cvMeshDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvMeshDevice == null) {
        break missingId;
      }

      id = R.id.edt_name_device;
      // CustomEditText is the project's own view type. The generic lookup casts to it on
      // assignment, so a view with this ID of another type throws ClassCastException instead of
      // breaking to the error path.
      CustomEditText edtNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (edtNameDevice == null) {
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

      // tv_room_name is the last lookup. If it and an earlier child are both missing, the earlier
      // ID is the one reported.
      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different top-level type in the layout throws
      // ClassCastException here.
      return new ItemListMeshDeviceBinding((ConstraintLayout) rootView, clDevice, containerRoom,
          cvMeshDevice, edtNameDevice, ivArrowEventDown, ivDevice, tvRoomName);
    }
    // getResourceName converts the numeric ID into its package:type/name string. An ID unknown to
    // these resources throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
