/*
 * Binds the item_remote_device layout, rooted at a CardView, to typed fields for three icons and a
 * name text. bind first casts the root, then looks up four children in order, throwing with the
 * resource name of the first absent one. If all are present it passes the root twice, as rootView
 * and cardView, along with the children.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemRemoteDeviceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Not a child: bind sets it to the root itself, so it and rootView are the same CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final AppCompatImageView checkedIcon;

  @NonNull
  public final AppCompatImageView remoteIcon;

  @NonNull
  public final TextView nameRemote;

  public ItemRemoteDeviceBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView nextIcon, @NonNull AppCompatImageView checkedIcon,
      @NonNull AppCompatImageView remoteIcon, @NonNull TextView nameRemote) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.nextIcon = nextIcon;
    this.checkedIcon = checkedIcon;
    this.remoteIcon = remoteIcon;
    this.nameRemote = nameRemote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the item's root as the result, while the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_remote_device, parent, false);
    // Attachment is manual, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the lookups below, this cast happens before any child check, so a root that is not
      // a CardView throws a ClassCastException before any absent child can be reported.
      CardView cardView = (CardView) rootView;

      id = R.id.ic_next;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.iv_remote;
      AppCompatImageView remoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (remoteIcon == null) {
        break missingId;
      }

      id = R.id.tv_name_remote;
      TextView nameRemote = ViewBindings.findChildViewById(rootView, id);
      if (nameRemote == null) {
        break missingId;
      }

      return new ItemRemoteDeviceBinding((CardView) rootView, cardView, nextIcon, checkedIcon,
          remoteIcon, nameRemote);
    }
    // Reached only by a break from a failed lookup; for example, a layout without tv_name_remote
    // reports that name after all three icons are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
