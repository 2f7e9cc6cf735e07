/*
 * Binds the three children of the delete-playback options bottom sheet to typed fields. Inflate
 * builds the layout and hands its root to bind, which finds each child by ID in order and throws
 * at the first one missing. The one-argument inflate is a shortcut that inflates without a parent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetDeletePlaybackOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final TextView tvDeleteByDate;

  @NonNull
  public final TextView tvDeleteByRange;

  public BottomSheetDeletePlaybackOptionBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull CardView cvCancel, @NonNull TextView tvDeleteByDate,
                                                @NonNull TextView tvDeleteByRange) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.tvDeleteByDate = tvDeleteByDate;
    this.tvDeleteByRange = tvDeleteByRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeletePlaybackOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root therefore gets no layout params from
    // a container, and the caller must add it to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeletePlaybackOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than the
    // parent, which is what bind casts and stores.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_playback_option, parent, false);
    // With attachToParent true, parent must not be null; the one-argument overload avoids this by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeletePlaybackOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The order is cvCancel, tvDeleteByDate, tvDeleteByRange. A missing cvCancel stops the
      // search before either text view is looked up.
      id = R.id.cvCancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteByDate;
      TextView tvDeleteByDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteByDate == null) {
        break missingId;
      }

      id = R.id.tvDeleteByRange;
      TextView tvDeleteByRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteByRange == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; another root type throws a ClassCastException
      // instead of the missing-view error.
      return new BottomSheetDeletePlaybackOptionBinding((ConstraintLayout) rootView, cvCancel,
          tvDeleteByDate, tvDeleteByRange);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
