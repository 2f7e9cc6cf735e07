/*
 * Wraps the toolbar variant that has a left icon and small title, keeping a typed reference to the
 * root and to nine child views. inflate creates the tree from its layout resource, attaches it
 * only on request, and passes it to bind. bind resolves each child by id in a fixed order and
 * either builds the binding or throws with the name of the first id it did not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCustomToolbarIconSmallTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final AppCompatImageView icLeft;

  @NonNull
  public final AppCompatImageView icRightFirst;

  @NonNull
  public final AppCompatImageView icRightSecond;

  @NonNull
  public final LinearLayout linearEnd;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSmallTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only assigns fields; bind is what guarantees the views exist and come from one tree.
   */
  public LayoutCustomToolbarIconSmallTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameStart, @NonNull AppCompatImageView icLeft,
      @NonNull AppCompatImageView icRightFirst, @NonNull AppCompatImageView icRightSecond,
      @NonNull LinearLayout linearEnd, @NonNull AppCompatTextView tvHeaderTitle,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvSmallTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frameStart = frameStart;
    this.icLeft = icLeft;
    this.icRightFirst = icRightFirst;
    this.icRightSecond = icRightSecond;
    this.linearEnd = linearEnd;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvRight = tvRight;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToolbarIconSmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root, which bind then
    // casts; parent only contributes layout parameters at this point.
    View root = inflater.inflate(R.layout.layout_custom_toolbar_icon_small_title, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToolbarIconSmallTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks stop at the first absent view, so with both ic_left and tv_title missing only
      // ic_left is reported.
      id = R.id.frame_start;
      FrameLayout frameStart = ViewBindings.findChildViewById(rootView, id);
      if (frameStart == null) {
        break missingId;
      }

      id = R.id.ic_left;
      AppCompatImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.ic_right_first;
      AppCompatImageView icRightFirst = ViewBindings.findChildViewById(rootView, id);
      if (icRightFirst == null) {
        break missingId;
      }

      id = R.id.ic_right_second;
      AppCompatImageView icRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (icRightSecond == null) {
        break missingId;
      }

      id = R.id.linear_end;
      LinearLayout linearEnd = ViewBindings.findChildViewById(rootView, id);
      if (linearEnd == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      AppCompatTextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a missing child is reported
      // before a root of the wrong type would surface as ClassCastException.
      return new LayoutCustomToolbarIconSmallTitleBinding((ConstraintLayout) rootView, frameStart,
          icLeft, icRightFirst, icRightSecond, linearEnd, tvHeaderTitle, tvRight, tvSmallTitle,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id, for example a name
    // ending in id/tv_small_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
