/*
 * Wraps the item_remote_library layout, rooted at a ConstraintLayout, in an object that exposes
 * nine child views as final fields. inflate creates the view tree under an optional parent and
 * hands it to bind. bind resolves each child by ID in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first ID it could not find. Every field
 * besides rootView comes from a lookup; the root is not also exposed under a second name.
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

public final class ItemRemoteLibraryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceName;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemRoomName;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final AppCompatTextView tvNameRemote;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View viewBreakLine;

  @NonNull
  public final View viewCross;

  public ItemRemoteLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDeviceName, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatTextView itemRoomName, @NonNull AppCompatImageView ivChecked,
      @NonNull ConstraintLayout layoutItem, @NonNull ConstraintLayout secondLayout,
      @NonNull AppCompatTextView tvNameRemote, @NonNull View viewBreakLine,
      @NonNull View viewCross) {
    this.rootView = rootView;
    this.itemDeviceName = itemDeviceName;
    this.itemName = itemName;
    this.itemRoomName = itemRoomName;
    this.ivChecked = ivChecked;
    this.layoutItem = layoutItem;
    this.secondLayout = secondLayout;
    this.tvNameRemote = tvNameRemote;
    this.viewBreakLine = viewBreakLine;
    this.viewCross = viewCross;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToParent is fixed at false here, and
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_remote_library, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteLibraryBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that just failed, and the code after the
    // block turns that ID into the error message.
    missingId: {
      id = R.id.item_device_name;
      AppCompatTextView itemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceName == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_room_name;
      AppCompatTextView itemRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomName == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tv_name_remote;
      AppCompatTextView tvNameRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRemote == null) {
        break missingId;
      }

      id = R.id.view_break_line;
      // A View-typed lookup accepts any class registered under this ID, so it can fail only when
      // the view is absent, never because of its type.
      View viewBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakLine == null) {
        break missingId;
      }

      id = R.id.view_cross;
      View viewCross = ViewBindings.findChildViewById(rootView, id);
      if (viewCross == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout; it runs
      // only after all nine lookups pass.
      return new ItemRemoteLibraryBinding((ConstraintLayout) rootView, itemDeviceName, itemName,
          itemRoomName, ivChecked, layoutItem, secondLayout, tvNameRemote, viewBreakLine,
          viewCross);
    }
    // For example, if view_cross is the only absent view, the eight earlier lookups succeed and id
    // equals R.id.view_cross. That entry's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
