/*
 * Holds typed references to a ConstraintLayout root and the six child views it must contain: a
 * CircleProgressBar, two Group views and three AppCompatTextView labels. bind looks up each child
 * by resource id under the given root and stops at the first one it cannot find, throwing with
 * that view's resource name. Otherwise it casts the root and passes all seven views to the
 * constructor, whose final fields keep pointing at the same views for the binding's whole life.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CircleProgressBar;

public final class LayoutActionDownloadPlaybackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressBar cpbDownload;

  @NonNull
  public final Group groupAction;

  @NonNull
  public final Group groupDownloading;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvVideoDownloading;

  /**
   * Stores the views exactly as passed; the three AppCompatTextView parameters share a type, so
   * swapping two of them at a call site still compiles and silently wires the wrong labels.
   */
  public LayoutActionDownloadPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar cpbDownload, @NonNull Group groupAction,
      @NonNull Group groupDownloading, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvVideoDownloading) {
    this.rootView = rootView;
    this.cpbDownload = cpbDownload;
    this.groupAction = groupAction;
    this.groupDownloading = groupDownloading;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvVideoDownloading = tvVideoDownloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionDownloadPlaybackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // holding the lookup that failed; for a layout lacking groupAction, the second check breaks
    // out and the message names the groupAction resource.
    missingId: {
      id = R.id.cpbDownload;
      // The result type is inferred from the variable it is assigned to, so a view that exists
      // under this id but is of another class fails here with ClassCastException rather than
      // yielding null.
      CircleProgressBar cpbDownload = ViewBindings.findChildViewById(rootView, id);
      if (cpbDownload == null) {
        break missingId;
      }

      id = R.id.groupAction;
      Group groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.groupDownloading;
      Group groupDownloading = ViewBindings.findChildViewById(rootView, id);
      if (groupDownloading == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvVideoDownloading;
      AppCompatTextView tvVideoDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDownloading == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new LayoutActionDownloadPlaybackBinding((ConstraintLayout) rootView, cpbDownload,
          groupAction, groupDownloading, tvCancel, tvDownload, tvVideoDownloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
