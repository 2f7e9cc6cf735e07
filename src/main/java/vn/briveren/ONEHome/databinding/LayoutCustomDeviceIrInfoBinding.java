/*
 * Wraps the views of the layout_custom_device_ir_info layout so callers reach its button, arrow
 * image and two text views as typed fields instead of repeated lookups. inflate builds the view
 * tree and hands it to bind. bind finds each child by ID in a fixed order and calls the
 * constructor only after all four are found, so a binding built through bind holds every child. A
 * missing child stops construction with an exception that names its resource.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCustomDeviceIrInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInfoDetail;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final AppCompatTextView tvInfoValue;

  public LayoutCustomDeviceIrInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInfoDetail, @NonNull ImageView ivArrowRight,
      @NonNull AppCompatTextView tvInfoTitle, @NonNull AppCompatTextView tvInfoValue) {
    this.rootView = rootView;
    this.btnInfoDetail = btnInfoDetail;
    this.ivArrowRight = ivArrowRight;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoValue = tvInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDeviceIrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout parameters
    // and the tree stays detached. Attaching happens separately below, so parent must not be null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_custom_device_ir_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDeviceIrInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed. For example, if btn_info_detail is found but iv_arrow_right is not, the
    // message names iv_arrow_right.
    int id;
    missingId: {
      id = R.id.btn_info_detail;
      AppCompatButton btnInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoDetail == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_value;
      AppCompatTextView tvInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoValue == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new LayoutCustomDeviceIrInfoBinding((ConstraintLayout) rootView, btnInfoDetail,
          ivArrowRight, tvInfoTitle, tvInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
