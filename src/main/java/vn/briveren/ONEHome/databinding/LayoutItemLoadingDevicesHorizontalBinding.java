/*
 * Binds the placeholder card for a horizontal device list, giving typed access to three
 * placeholder cards and an inner constraint layout. Only bind is offered, so the caller supplies
 * an already inflated root. bind looks up the four children in a fixed order and builds the
 * binding when all are present; otherwise it throws an exception naming the first id that could
 * not be found.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutItemLoadingDevicesHorizontalBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardViewCamera;

  @NonNull
  public final CardView cardViewIcNext;

  @NonNull
  public final CardView cardViewTvCamera;

  @NonNull
  public final ConstraintLayout ctlRoot;

  public LayoutItemLoadingDevicesHorizontalBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewCamera, @NonNull CardView cardViewIcNext,
      @NonNull CardView cardViewTvCamera, @NonNull ConstraintLayout ctlRoot) {
    this.rootView = rootView;
    this.cardViewCamera = cardViewCamera;
    this.cardViewIcNext = cardViewIcNext;
    this.cardViewTvCamera = cardViewTvCamera;
    this.ctlRoot = ctlRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLoadingDevicesHorizontalBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the lookup that failed, e.g. a
    // missing card_view_ic_next leaves id at R.id.card_view_ic_next.
    int id;
    missingId: {
      id = R.id.card_view_camera;
      CardView cardViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCamera == null) {
        break missingId;
      }

      id = R.id.card_view_ic_next;
      CardView cardViewIcNext = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIcNext == null) {
        break missingId;
      }

      id = R.id.card_view_tv_camera;
      CardView cardViewTvCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTvCamera == null) {
        break missingId;
      }

      // Found among the root's descendants, not the root itself, so ctlRoot and rootView are
      // separate views.
      id = R.id.ctl_root;
      ConstraintLayout ctlRoot = ViewBindings.findChildViewById(rootView, id);
      if (ctlRoot == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup has succeeded.
      return new LayoutItemLoadingDevicesHorizontalBinding((CardView) rootView, cardViewCamera,
          cardViewIcNext, cardViewTvCamera, ctlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
