/*
 * Keeps references to the views of a motor-direction card: a title, a direction text, a guide
 * text, a see-more icon and an inner ConstraintLayout. bind expects an inflated view whose root is
 * a CardView and finds the children by ID. It fails with an exception that names the first ID it
 * cannot find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCurtainSettingItemMotorDirectionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView; bind fills both from the single root view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivSeeMore;

  @NonNull
  public final ConstraintLayout rootView1;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvMotorDirectionTitle;

  public LayoutCurtainSettingItemMotorDirectionBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivSeeMore,
      @NonNull ConstraintLayout rootView1, @NonNull AppCompatTextView tvDirection,
      @NonNull AppCompatTextView tvGuide, @NonNull AppCompatTextView tvMotorDirectionTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSeeMore = ivSeeMore;
    this.rootView1 = rootView1;
    this.tvDirection = tvDirection;
    this.tvGuide = tvGuide;
    this.tvMotorDirectionTitle = tvMotorDirectionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainSettingItemMotorDirectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the exception code below, and id still holds the ID
    // that failed, such as tv_guide when only that view is missing.
    missingId: {
      // The card is the root itself, so it is cast rather than searched for by ID; a root of
      // another type throws ClassCastException here, before any child lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_see_more;
      AppCompatImageView ivSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeMore == null) {
        break missingId;
      }

      id = R.id.root_view;
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      AppCompatTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      AppCompatTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_motor_direction_title;
      AppCompatTextView tvMotorDirectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorDirectionTitle == null) {
        break missingId;
      }

      return new LayoutCurtainSettingItemMotorDirectionBinding((CardView) rootView, cardView,
          ivSeeMore, rootView1, tvDirection, tvGuide, tvMotorDirectionTitle);
    }
    // Reached only through a break, so id is always assigned at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
