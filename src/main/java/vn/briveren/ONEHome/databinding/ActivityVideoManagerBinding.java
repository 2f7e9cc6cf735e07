/*
 * Holds typed references to the views of the video manager screen. They come either from inflating
 * that layout or from binding a root that is already inflated. inflate builds the root and passes
 * it to bind. bind looks up each required child by id, wraps the bottom panel in its own
 * BottomSelectVideoManagerBinding, and returns a binding once every lookup succeeds. The first id
 * it cannot find stops it with a NullPointerException that names that id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityVideoManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the bottom panel, so the panel's buttons, progress bar and animation are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final BottomSelectVideoManagerBinding bottomVideoManager;

  /**
   * Always the same object as rootView, because bind fills both from a single cast of the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView icSelectAll;

  @NonNull
  public final LinearLayoutCompat linearSelected;

  @NonNull
  public final RecyclerView recycleViewCameraManager;

  @NonNull
  public final CustomToolbar toolBarVideoManager;

  @NonNull
  public final AppCompatTextView tvSelectedAll;

  public ActivityVideoManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSelectVideoManagerBinding bottomVideoManager,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView icSelectAll,
      @NonNull LinearLayoutCompat linearSelected,
      @NonNull RecyclerView recycleViewCameraManager, @NonNull CustomToolbar toolBarVideoManager,
      @NonNull AppCompatTextView tvSelectedAll) {
    this.rootView = rootView;
    this.bottomVideoManager = bottomVideoManager;
    this.constraintLayout = constraintLayout;
    this.icSelectAll = icSelectAll;
    this.linearSelected = linearSelected;
    this.recycleViewCameraManager = recycleViewCameraManager;
    this.toolBarVideoManager = toolBarVideoManager;
    this.tvSelectedAll = tvSelectedAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to be resolved
    // against and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so LayoutInflater
    // returns the layout root rather than the parent, and bind needs that root. The parent is
    // still used to build the root's layout params. Attaching is then done by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. id is set before
    // every lookup, so after a break it holds the id of the lookup that failed.
    missingId: {
      id = R.id.bottom_video_manager;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing has
      // the id. If a view with the id has a different type, the typed assignments below fail with
      // ClassCastException instead.
      View bottomVideoManager = ViewBindings.findChildViewById(rootView, id);
      if (bottomVideoManager == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. A child missing inside the panel throws there,
      // naming the panel's id rather than one checked here.
      BottomSelectVideoManagerBinding binding_bottomVideoManager = BottomSelectVideoManagerBinding.bind(bottomVideoManager);

      // The cast comes after the bottom panel lookup, so a missing panel is reported before a root
      // of the wrong type would raise ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.ic_select_all;
      AppCompatImageView icSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (icSelectAll == null) {
        break missingId;
      }

      id = R.id.linear_selected;
      LinearLayoutCompat linearSelected = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected == null) {
        break missingId;
      }

      id = R.id.recycle_view_camera_manager;
      RecyclerView recycleViewCameraManager = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCameraManager == null) {
        break missingId;
      }

      id = R.id.tool_bar_video_manager;
      CustomToolbar toolBarVideoManager = ViewBindings.findChildViewById(rootView, id);
      if (toolBarVideoManager == null) {
        break missingId;
      }

      id = R.id.tv_selected_all;
      AppCompatTextView tvSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAll == null) {
        break missingId;
      }

      return new ActivityVideoManagerBinding((ConstraintLayout) rootView, binding_bottomVideoManager,
          constraintLayout, icSelectAll, linearSelected, recycleViewCameraManager,
          toolBarVideoManager, tvSelectedAll);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
