/*
 * Binds the empty-scene layout, whose only referenced child is an image. inflate builds the tree
 * from R.layout.item_empty_scene and optionally adds it to parent, then bind finds the image by id
 * and keeps it with the root. There is no separate layout field here, only rootView.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemEmptySceneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptySceneImage;

  public ItemEmptySceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptySceneImage) {
    this.rootView = rootView;
    this.emptySceneImage = emptySceneImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_empty_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_scene;
      AppCompatImageView emptySceneImage = ViewBindings.findChildViewById(rootView, id);
      if (emptySceneImage == null) {
        break missingId;
      }

      // The root cast happens only after the image lookup succeeds, so a missing image is reported
      // before a wrong root type would be.
      return new ItemEmptySceneBinding((ConstraintLayout) rootView, emptySceneImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
