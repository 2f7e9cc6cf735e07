/*
 * Binds the fragment_scene_select layout to a toolbar, two text views and a pull-to-refresh scene
 * list. Both inflate overloads inflate the layout without attaching it, add it to the parent on
 * request and then call bind. bind resolves add_new_scene, rv_scene, tool_bar and tv_scene_list in
 * that order. It builds the binding only when all four exist and otherwise throws with the first
 * missing id's resource name.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentSceneSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addNewScene;

  /**
   * Named sceneList but found under R.id.rv_scene, the same id FragmentSceneBinding uses for its
   * list.
   */
  @NonNull
  public final PullToRefreshRecyclerView sceneList;

  @NonNull
  public final CustomToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvSceneList;

  /**
   * Receives views already validated by bind; calling it directly skips every lookup and null
   * check.
   */
  public FragmentSceneSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addNewScene, @NonNull PullToRefreshRecyclerView sceneList,
      @NonNull CustomToolbar toolBar, @NonNull AppCompatTextView tvSceneList) {
    this.rootView = rootView;
    this.addNewScene = addNewScene;
    this.sceneList = sceneList;
    this.toolBar = toolBar;
    this.tvSceneList = tvSceneList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while returning
    // the inflated root for bind.
    View root = inflater.inflate(R.layout.fragment_scene_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Example: if add_new_scene and rv_scene are found but tool_bar is not, the block exits with
    // id set to R.id.tool_bar and tv_scene_list is never looked up.
    missingId: {
      id = R.id.add_new_scene;
      AppCompatTextView addNewScene = ViewBindings.findChildViewById(rootView, id);
      if (addNewScene == null) {
        break missingId;
      }

      id = R.id.rv_scene;
      PullToRefreshRecyclerView sceneList = ViewBindings.findChildViewById(rootView, id);
      if (sceneList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_scene_list;
      AppCompatTextView tvSceneList = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneList == null) {
        break missingId;
      }

      return new FragmentSceneSelectBinding((ConstraintLayout) rootView, addNewScene, sceneList,
          toolBar, tvSceneList);
    }
    // getResourceName converts the int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
