/*
 * Wraps the item_active_scene layout, a CardView root holding one RadioButton. inflate builds the
 * view under the given parent, and bind fetches the radio button by id, throwing if it is absent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemActiveSceneBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RadioButton rbScene;

  public ItemActiveSceneBinding(@NonNull CardView rootView, @NonNull RadioButton rbScene) {
    this.rootView = rootView;
    this.rbScene = rbScene;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists, so callers must pass a parent or null and the attach flag;
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ItemActiveSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_scene;
      RadioButton rbScene = ViewBindings.findChildViewById(rootView, id);
      if (rbScene == null) {
        break missingId;
      }

      // The root is cast to CardView; rb_scene is the only required child, so the thrown message
      // can only ever name that id.
      return new ItemActiveSceneBinding((CardView) rootView, rbScene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
