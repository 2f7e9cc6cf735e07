/*
 * Binds the item_data_package layout: a ConstraintLayout root with a package image and four text
 * views. inflate creates the layout and passes it to bind. bind resolves each child by id in field
 * order and returns a fully populated instance. If any child is missing it throws a
 * NullPointerException instead of returning a partial binding, so the fields can be used without
 * null checks.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDataPackageBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPackage;

  @NonNull
  public final TextView tvActivePackage;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvNamePackage;

  @NonNull
  public final TextView tvTimePackage;

  public ItemDataPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPackage, @NonNull TextView tvActivePackage,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvNamePackage,
      @NonNull TextView tvTimePackage) {
    this.rootView = rootView;
    this.imgPackage = imgPackage;
    this.tvActivePackage = tvActivePackage;
    this.tvExpiryDate = tvExpiryDate;
    this.tvNamePackage = tvNamePackage;
    this.tvTimePackage = tvTimePackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false even when attachToParent is true, so the root is attached only
    // once, by addView below.
    View root = inflater.inflate(R.layout.item_data_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id identifies the view that was
    // missing.
    missingId: {
      id = R.id.img_package;
      AppCompatImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
        break missingId;
      }

      // TextView lookups also match subclasses, but a view of an unrelated class under this id
      // fails with ClassCastException.
      id = R.id.tv_active_package;
      TextView tvActivePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvActivePackage == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_name_package;
      TextView tvNamePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePackage == null) {
        break missingId;
      }

      id = R.id.tv_time_package;
      TextView tvTimePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePackage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDataPackageBinding((ConstraintLayout) rootView, imgPackage, tvActivePackage,
          tvExpiryDate, tvNamePackage, tvTimePackage);
    }
    // Turns the numeric id into a readable resource name; if only the expiry date is missing, the
    // message ends in id/tv_expiry_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
