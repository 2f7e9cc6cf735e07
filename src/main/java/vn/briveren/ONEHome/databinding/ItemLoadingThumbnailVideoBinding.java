/*
 * Binds a layout whose root is a ShimmerFrameLayout to a card view and a text view. Only bind is
 * provided, so callers must inflate the layout themselves and pass its root in. bind resolves the
 * two children in order and throws a NullPointerException naming the first missing ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.briveren.ONEHome.R;

public final class ItemLoadingThumbnailVideoBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final TextView tvNameVideo;

  public ItemLoadingThumbnailVideoBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cardView4, @NonNull TextView tvNameVideo) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.tvNameVideo = tvNameVideo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingThumbnailVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the failing ID. For example, a found
    // cardView4 and a missing tv_name_video report tv_name_video.
    missingId: {
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.tv_name_video;
      TextView tvNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVideo == null) {
        break missingId;
      }

      // The given root is cast to ShimmerFrameLayout, so passing the root of a different layout
      // throws ClassCastException here, even if it has both child IDs.
      return new ItemLoadingThumbnailVideoBinding((ShimmerFrameLayout) rootView, cardView4,
          tvNameVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
