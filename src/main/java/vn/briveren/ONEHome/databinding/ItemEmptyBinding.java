/*
 * Binds a layout rooted at a ConstraintLayout, exposing a card, an image view and two text views.
 * inflate builds it detached, adds it only when requested, and hands it to bind. bind requires
 * four children and throws on the first one missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ctlParent is the root itself: bind passes the same cast object for both rootView and
   * ctlParent, so either field reaches the same view.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatTextView tvAddDevice;

  @NonNull
  public final TextView tvErrorContent;

  public ItemEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlParent,
      @NonNull CardView cvAction, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatTextView tvAddDevice, @NonNull TextView tvErrorContent) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.cvAction = cvAction;
    this.ivEmpty = ivEmpty;
    this.tvAddDevice = tvAddDevice;
    this.tvErrorContent = tvErrorContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the root comes back rather than the parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // Taking the root by cast rather than by lookup means it can never cause the missing-view
      // error; a root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      // Lookups go cv_action, iv_empty, tv_add_device, tv_error_content; if iv_empty alone were
      // absent, cv_action is found first and the error names iv_empty.
      id = R.id.cv_action;
      CardView cvAction = ViewBindings.findChildViewById(rootView, id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      AppCompatTextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_error_content;
      TextView tvErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent == null) {
        break missingId;
      }

      return new ItemEmptyBinding(ctlParent, ctlParent, cvAction, ivEmpty,
          tvAddDevice, tvErrorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
