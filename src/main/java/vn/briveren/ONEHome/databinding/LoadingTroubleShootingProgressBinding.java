/*
 * Binds a troubleshooting loading layout with the same view structure as the plain loading layout:
 * a LinearLayout root, a card, a linear progress indicator and a progress text. bind is the only
 * factory here. It reuses the root as contentLayout, looks up the three children by ID in a fixed
 * order, and throws with the first missing one's resource name. So every field of a returned
 * binding is non-null, and rootView and contentLayout point to one view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import vn.briveren.ONEHome.R;

public final class LoadingTroubleShootingProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearProgressIndicator downloadProgress;

  @NonNull
  public final AppCompatTextView progressText;

  public LoadingTroubleShootingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CardView cardContainer,
      @NonNull LinearProgressIndicator downloadProgress,
      @NonNull AppCompatTextView progressText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cardContainer = cardContainer;
    this.downloadProgress = downloadProgress;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTroubleShootingProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before any
      // ID is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The card, the progress indicator and the progress text are checked in that order. The
      // error names only the first one missing.
      id = R.id.cv_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.id_download_progress;
      LinearProgressIndicator downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new LoadingTroubleShootingProgressBinding((LinearLayout) rootView, contentLayout,
          cardContainer, downloadProgress, progressText);
    }
    // Only reached by a break, so id holds the resource ID whose lookup returned null, and its
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
