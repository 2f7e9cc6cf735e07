/*
 * Binds the placeholder card shown while a data package loads, giving typed access to four
 * placeholder cards and an inner constraint layout. Only bind is offered here, so the caller
 * inflates the layout and passes its root. bind searches for each child id in turn and returns a
 * binding once all five are found; otherwise it throws, naming the first id that was absent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutItemLoadingDataPackageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardViewCamera;

  @NonNull
  public final CardView cardViewTvName;

  @NonNull
  public final CardView cardViewTvStatus;

  @NonNull
  public final CardView cardViewTvTime;

  @NonNull
  public final ConstraintLayout ctlRoot;

  public LayoutItemLoadingDataPackageBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewCamera, @NonNull CardView cardViewTvName,
      @NonNull CardView cardViewTvStatus, @NonNull CardView cardViewTvTime,
      @NonNull ConstraintLayout ctlRoot) {
    this.rootView = rootView;
    this.cardViewCamera = cardViewCamera;
    this.cardViewTvName = cardViewTvName;
    this.cardViewTvStatus = cardViewTvStatus;
    this.cardViewTvTime = cardViewTvTime;
    this.ctlRoot = ctlRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLoadingDataPackageBinding bind(@NonNull View rootView) {
    // Declared outside the block so the exception path can report which lookup broke out, e.g. a
    // root lacking card_view_tv_status leaves id at R.id.card_view_tv_status.
    int id;
    missingId: {
      id = R.id.card_view_camera;
      CardView cardViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCamera == null) {
        break missingId;
      }

      id = R.id.card_view_tv_name;
      CardView cardViewTvName = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTvName == null) {
        break missingId;
      }

      id = R.id.card_view_tv_status;
      CardView cardViewTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTvStatus == null) {
        break missingId;
      }

      id = R.id.card_view_tv_time;
      CardView cardViewTvTime = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTvTime == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so ctlRoot is a descendant of
      // rootView and a different object from it, even though both are named as roots.
      id = R.id.ctl_root;
      ConstraintLayout ctlRoot = ViewBindings.findChildViewById(rootView, id);
      if (ctlRoot == null) {
        break missingId;
      }

      // The root itself is cast to CardView, so a root of another type fails here with a
      // ClassCastException after all lookups succeed.
      return new LayoutItemLoadingDataPackageBinding((CardView) rootView, cardViewCamera,
          cardViewTvName, cardViewTvStatus, cardViewTvTime, ctlRoot);
    }
    // getResourceName turns the int id back into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
