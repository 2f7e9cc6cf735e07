/*
 * Binds item_scene_2 to two image views, a RecyclerView for the scene's devices, two text views
 * and a line view. inflate builds the tree, and bind resolves each child by id in field order. It
 * returns a binding only when all six are present, and otherwise throws with the name of the first
 * missing id. The root is cast to ConstraintLayout, not searched for.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemScene2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivScene;

  @NonNull
  public final RecyclerView sceneDeviceList;

  @NonNull
  public final AppCompatTextView tvDeviceInfo;

  @NonNull
  public final AppCompatTextView tvSceneName;

  @NonNull
  public final View viewStartLine;

  public ItemScene2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChecked, @NonNull AppCompatImageView ivScene,
      @NonNull RecyclerView sceneDeviceList, @NonNull AppCompatTextView tvDeviceInfo,
      @NonNull AppCompatTextView tvSceneName, @NonNull View viewStartLine) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivScene = ivScene;
    this.sceneDeviceList = sceneDeviceList;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvSceneName = tvSceneName;
    this.viewStartLine = viewStartLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScene2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // the explicit addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScene2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the view that was not
    // found. For example, if tv_device_info is absent, the three earlier lookups succeed and the
    // error names tv_device_info.
    missingId: {
      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_scene;
      AppCompatImageView ivScene = ViewBindings.findChildViewById(rootView, id);
      if (ivScene == null) {
        break missingId;
      }

      // Field and id differ here: sceneDeviceList is found by rv_scene_device.
      id = R.id.rv_scene_device;
      RecyclerView sceneDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (sceneDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      AppCompatTextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      AppCompatTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.view_start_line;
      View viewStartLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLine == null) {
        break missingId;
      }

      return new ItemScene2Binding((ConstraintLayout) rootView, ivChecked, ivScene, sceneDeviceList,
          tvDeviceInfo, tvSceneName, viewStartLine);
    }
    // getResourceName converts the int id to its package:id/entry name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
