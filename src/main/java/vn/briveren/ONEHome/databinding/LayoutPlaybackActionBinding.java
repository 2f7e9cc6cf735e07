/*
 * Binds a ConstraintLayout holding two included sub-layouts, layout_delete and layout_download,
 * and exposes each one as its own nested binding. bind finds each include by ID and then runs that
 * sub-binding's own bind on it, which gives a two-level tree of bindings.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutPlaybackActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutActionDeletePlaybackBinding deleteAction;

  @NonNull
  public final LayoutActionDownloadPlaybackBinding downloadAction;

  public LayoutPlaybackActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutActionDeletePlaybackBinding deleteAction,
      @NonNull LayoutActionDownloadPlaybackBinding downloadAction) {
    this.rootView = rootView;
    this.deleteAction = deleteAction;
    this.downloadAction = downloadAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_delete;
      View layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }
      // Runs only after the include is found; whatever the nested bind throws leaves this method
      // unchanged, before layout_download is looked up.
      LayoutActionDeletePlaybackBinding deleteAction = LayoutActionDeletePlaybackBinding.bind(layoutDelete);

      id = R.id.layout_download;
      View layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }
      LayoutActionDownloadPlaybackBinding downloadAction = LayoutActionDownloadPlaybackBinding.bind(layoutDownload);

      return new LayoutPlaybackActionBinding((ConstraintLayout) rootView, deleteAction, downloadAction);
    }
    // Reached only through a break, with id still holding the include ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
