/*
 * Wraps the small-title toolbar layout, holding typed references to its root and four children: a
 * frame, a back icon and two text views. inflate creates the tree and passes it to bind. bind
 * resolves the children by id in order and builds the binding, or throws naming the first id it
 * did not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCustomToolbarWithSmallTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvSmallTitle;

  public LayoutCustomToolbarWithSmallTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameStart, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatTextView tvHeaderTitle, @NonNull AppCompatTextView tvSmallTitle) {
    this.rootView = rootView;
    this.frameStart = frameStart;
    this.icBack = icBack;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSmallTitle = tvSmallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToolbarWithSmallTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root and parent only supplies
    // layout parameters; when attachToParent is true below, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_custom_toolbar_with_small_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToolbarWithSmallTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if both ic_back and
      // tv_small_title are absent, only ic_back is named.
      id = R.id.frame_start;
      FrameLayout frameStart = ViewBindings.findChildViewById(rootView, id);
      if (frameStart == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      AppCompatTextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a non-ConstraintLayout root would fail the cast.
      return new LayoutCustomToolbarWithSmallTitleBinding((ConstraintLayout) rootView, frameStart,
          icBack, tvHeaderTitle, tvSmallTitle);
    }
    // id holds the id of the lookup that failed; it is turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
