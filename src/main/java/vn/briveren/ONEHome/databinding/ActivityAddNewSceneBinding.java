/*
 * Wraps the views of the activity_add_new_scene layout in typed final fields. inflate builds the
 * tree from that layout and hands it to bind. bind looks up eleven ids under the root in a fixed
 * order and stops at the first one that is absent. Unlike the room binding, every field here is
 * required, so no reference is null after bind returns.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityAddNewSceneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddScene;

  @NonNull
  public final CardView clIcon;

  @NonNull
  public final CardView clSceneName;

  @NonNull
  public final CustomEditText edtSceneName;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final RecyclerView rvListDetailScene;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAutoName;

  @NonNull
  public final TextView tvIcon;

  /**
   * Typed as a plain View, so bind only requires that something with id v_bottom_space exists,
   * whatever its class.
   */
  @NonNull
  public final View vBottomSpace;

  public ActivityAddNewSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddScene, @NonNull CardView clIcon, @NonNull CardView clSceneName,
      @NonNull CustomEditText edtSceneName, @NonNull RoundedImageView ivIcon,
      @NonNull RecyclerView rvListDetailScene, @NonNull CustomToolbar toolbar,
      @NonNull TextView tv2, @NonNull TextView tvAutoName, @NonNull TextView tvIcon,
      @NonNull View vBottomSpace) {
    this.rootView = rootView;
    this.clAddScene = clAddScene;
    this.clIcon = clIcon;
    this.clSceneName = clSceneName;
    this.edtSceneName = edtSceneName;
    this.ivIcon = ivIcon;
    this.rvListDetailScene = rvListDetailScene;
    this.toolbar = toolbar;
    this.tv2 = tv2;
    this.tvAutoName = tvAutoName;
    this.tvIcon = tvIcon;
    this.vBottomSpace = vBottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means that parent, if given, only supplies layout params; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_add_new_scene, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewSceneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so after a break it names the missing view. If cl_add_scene is
    // missing, no later lookup runs and the message reports cl_add_scene.
    missingId: {
      id = R.id.cl_add_scene;
      ConstraintLayout clAddScene = ViewBindings.findChildViewById(rootView, id);
      if (clAddScene == null) {
        break missingId;
      }

      id = R.id.cl_icon;
      CardView clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.cl_scene_name;
      CardView clSceneName = ViewBindings.findChildViewById(rootView, id);
      if (clSceneName == null) {
        break missingId;
      }

      id = R.id.edt_scene_name;
      CustomEditText edtSceneName = ViewBindings.findChildViewById(rootView, id);
      if (edtSceneName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_list_detail_scene;
      RecyclerView rvListDetailScene = ViewBindings.findChildViewById(rootView, id);
      if (rvListDetailScene == null) {
        break missingId;
      }

      // R.id.toolbar is also used by other bindings, but the search stays under this rootView, so
      // only this layout's toolbar is found.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_auto_name;
      TextView tvAutoName = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoName == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a view that is not this layout's root.
      return new ActivityAddNewSceneBinding((ConstraintLayout) rootView, clAddScene, clIcon,
          clSceneName, edtSceneName, ivIcon, rvListDetailScene, toolbar, tv2, tvAutoName, tvIcon,
          vBottomSpace);
    }
    // getResourceName turns the failing int id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
