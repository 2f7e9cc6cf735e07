/*
 * Maps the fragment_quick_matching layout to a holder of five typed views under a ConstraintLayout
 * root: a CardView, an image view, a RelativeLayout and two text views. inflate builds the tree
 * detached, optionally adds it to a parent, then calls bind; bind resolves the ids in declaration
 * order and returns only when all five are found, otherwise it throws with the first missing id's
 * name.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentQuickMatchingBinding implements ViewBinding {
  /**
   * Same instance getRoot returns; typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSwPower;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPower;

  public FragmentQuickMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSwPower, @NonNull AppCompatImageView ivPower,
      @NonNull RelativeLayout layoutImg, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvPower) {
    this.rootView = rootView;
    this.cvSwPower = cvSwPower;
    this.ivPower = ivPower;
    this.layoutImg = layoutImg;
    this.tvContent = tvContent;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent rather than
    // the layout's root; the addView call below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_quick_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickMatchingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is cv_sw_power, iv_power, layout_img, tv_content, tv_power; for example, with
    // layout_img missing, the two later views are never searched.
    missingId: {
      id = R.id.cv_sw_power;
      CardView cvSwPower = ViewBindings.findChildViewById(rootView, id);
      if (cvSwPower == null) {
        break missingId;
      }

      id = R.id.iv_power;
      AppCompatImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      return new FragmentQuickMatchingBinding((ConstraintLayout) rootView, cvSwPower, ivPower,
          layoutImg, tvContent, tvPower);
    }
    // Converts the failing id into its resource name, such as "<package>:id/iv_power", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
