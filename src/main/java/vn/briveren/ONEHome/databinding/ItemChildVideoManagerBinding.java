/*
 * Binds the item_child_video_manager layout, whose root is a ConstraintLayout with play and check
 * icons, a rounded thumbnail, two text views and an included loading-thumbnail layout. inflate
 * creates the tree and passes it to bind. bind treats the root itself as the content layout,
 * resolves the other children by id, and hands the included layout to its own binding class. An
 * instance is returned only when every lookup succeeds, so callers can use any field without null
 * checks.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;

public final class ItemChildVideoManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: the root carries this id, so bind reuses it instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView ivChecked;

  /**
   * A nested binding, not a view; its own fields reach the views inside the included layout, and
   * its getRoot is the included root.
   */
  @NonNull
  public final ItemLoadingThumbnailVideoBinding loadingThumbnail;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final TextView tvNameVideo;

  @NonNull
  public final TextView tvVideoDuration;

  public ItemChildVideoManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView ivChecked, @NonNull ItemLoadingThumbnailVideoBinding loadingThumbnail,
      @NonNull RoundedImageView thumbnail, @NonNull TextView tvNameVideo,
      @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgPlay = imgPlay;
    this.ivChecked = ivChecked;
    this.loadingThumbnail = loadingThumbnail;
    this.thumbnail = thumbnail;
    this.tvNameVideo = tvNameVideo;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildVideoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_child_video_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildVideoManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here, so this step cannot break to missingId; a root of another class throws
      // ClassCastException before any child is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.loading_thumbnail;
      // The included layout is looked up by the id it has in this layout before its own children
      // are bound.
      View loadingThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (loadingThumbnail == null) {
        break missingId;
      }
      // id is not updated for this step; if the included layout lacks one of its own views, the
      // nested bind throws its own error naming that view.
      ItemLoadingThumbnailVideoBinding binding_loadingThumbnail = ItemLoadingThumbnailVideoBinding.bind(loadingThumbnail);

      id = R.id.thumbnail;
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_name_video;
      TextView tvNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      return new ItemChildVideoManagerBinding((ConstraintLayout) rootView, contentLayout, imgPlay,
          ivChecked, binding_loadingThumbnail, thumbnail, tvNameVideo, tvVideoDuration);
    }
    // id holds the last id set before the break, such as the tv_video_duration id when only the
    // duration text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
