/*
 * Binds the fragment_scene_active layout, whose root is a LinearLayout, to two buttons, a
 * RecyclerView and a CustomToolbar. The inflate overloads inflate the layout, attach it by hand
 * when asked and call bind. bind looks the four children up in the order btn_delete, btn_done,
 * recycleview_scenes, toolbar and throws naming the first one it cannot find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentSceneActiveBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind casts to it; a layout
   * whose top element is of another type makes that cast throw.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView recycleviewScenes;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only stores references; it performs no lookups and does not check the views against the
   * layout.
   */
  public FragmentSceneActiveBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnDone, @NonNull RecyclerView recycleviewScenes,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.recycleviewScenes = recycleviewScenes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind requires; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_scene_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneActiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.recycleview_scenes;
      RecyclerView recycleviewScenes = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewScenes == null) {
        break missingId;
      }

      // R.id.toolbar is searched for below rootView only, so the root view carrying that id would
      // not satisfy this lookup.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSceneActiveBinding((LinearLayout) rootView, btnDelete, btnDone,
          recycleviewScenes, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
