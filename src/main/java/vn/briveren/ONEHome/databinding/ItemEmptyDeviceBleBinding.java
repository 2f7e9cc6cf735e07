/*
 * Binds a layout rooted at a ConstraintLayout with a card, an image view, a LinearLayout and a
 * text view. inflate creates the root without attaching it, adds it to the parent on request, and
 * passes it to bind. bind requires all four children and builds the binding only when each one is
 * found.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemEmptyDeviceBleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final AppCompatImageView ivNotFoundDeviceBle;

  /**
   * Looked up among the root's children; its own children are not bound here and must be reached
   * through it.
   */
  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final TextView tvNotFoundDeviceBle;

  public ItemEmptyDeviceBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHeader, @NonNull AppCompatImageView ivNotFoundDeviceBle,
      @NonNull LinearLayout layoutGuide, @NonNull TextView tvNotFoundDeviceBle) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.ivNotFoundDeviceBle = ivNotFoundDeviceBle;
    this.layoutGuide = layoutGuide;
    this.tvNotFoundDeviceBle = tvNotFoundDeviceBle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyDeviceBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_empty_device_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyDeviceBleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // The four lookups run in constructor order and any null stops the sequence at once, e.g. a
      // missing layout_guide leaves tv_not_found_device_ble unchecked.
      id = R.id.cv_header;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.iv_not_found_device_ble;
      AppCompatImageView ivNotFoundDeviceBle = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFoundDeviceBle == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.tv_not_found_device_ble;
      TextView tvNotFoundDeviceBle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundDeviceBle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; by now every argument is non-null, matching the
      // constructor's @NonNull parameters.
      return new ItemEmptyDeviceBleBinding((ConstraintLayout) rootView, cvHeader, ivNotFoundDeviceBle,
          layoutGuide, tvNotFoundDeviceBle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
