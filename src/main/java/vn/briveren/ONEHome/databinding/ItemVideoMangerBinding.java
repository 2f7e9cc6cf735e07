/*
 * Wraps the item_video_manger layout, whose root is a MaterialCardView containing a RecyclerView
 * and a camera-name label. inflate creates the layout and calls bind. bind reuses the root as
 * cvParent and looks up the other two views by id, throwing a NullPointerException naming the
 * first one that is missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import vn.briveren.ONEHome.R;

public final class ItemVideoMangerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same instance as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final RecyclerView rcvVideo;

  @NonNull
  public final AppCompatTextView tvNameCamera;

  public ItemVideoMangerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvParent, @NonNull RecyclerView rcvVideo,
      @NonNull AppCompatTextView tvNameCamera) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.rcvVideo = rcvVideo;
    this.tvNameCamera = tvNameCamera;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached separately below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_video_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMangerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById skips the root, so the root is cast directly. Because this runs first, a
      // root that is not a MaterialCardView fails with ClassCastException before any child is
      // checked.
      MaterialCardView cvParent = (MaterialCardView) rootView;

      id = R.id.rcv_video;
      // RecyclerView is searched before the label, so if both are absent only rcv_video is
      // reported.
      RecyclerView rcvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideo == null) {
        break missingId;
      }

      id = R.id.tv_name_camera;
      AppCompatTextView tvNameCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCamera == null) {
        break missingId;
      }

      return new ItemVideoMangerBinding((MaterialCardView) rootView, cvParent, rcvVideo,
          tvNameCamera);
    }
    // getResourceName expands the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
