/*
 * Binds the activity_detail_scene layout into an immutable holder of thirteen typed child views
 * and their ConstraintLayout root. The two inflate overloads create the views and defer to bind.
 * bind resolves the ids one after another and either builds the holder or throws a
 * NullPointerException naming the first id it could not find. The constructor only assigns, so
 * bind is what enforces the non-null fields.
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

public final class ActivityDetailSceneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  /**
   * Found by R.id.cl_add_scene; it shares its class with rootView but is a separate field set from
   * a separate lookup.
   */
  @NonNull
  public final ConstraintLayout clAddScene;

  /**
   * Typed as CardView and bound from R.id.cl_icon; clSceneName below is likewise a CardView.
   */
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
  public final CustomToolbar ttToolbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAutoName;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvTurnOffScene;

  @NonNull
  public final View vBottomSpace;

  /**
   * Assigns every argument straight to its field; with no checks here, a caller who skips bind is
   * responsible for passing non-null views.
   */
  public ActivityDetailSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull ConstraintLayout clAddScene, @NonNull CardView clIcon,
      @NonNull CardView clSceneName, @NonNull CustomEditText edtSceneName,
      @NonNull RoundedImageView ivIcon, @NonNull RecyclerView rvListDetailScene,
      @NonNull CustomToolbar ttToolbar, @NonNull TextView tv2, @NonNull TextView tvAutoName,
      @NonNull TextView tvIcon, @NonNull TextView tvTurnOffScene, @NonNull View vBottomSpace) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clAddScene = clAddScene;
    this.clIcon = clIcon;
    this.clSceneName = clSceneName;
    this.edtSceneName = edtSceneName;
    this.ivIcon = ivIcon;
    this.rvListDetailScene = rvListDetailScene;
    this.ttToolbar = ttToolbar;
    this.tv2 = tv2;
    this.tvAutoName = tvAutoName;
    this.tvIcon = tvIcon;
    this.tvTurnOffScene = tvTurnOffScene;
    this.vBottomSpace = vBottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new view rather than parent, so
    // bind always receives the layout's own root; parent is still used for its layout params.
    View root = inflater.inflate(R.layout.activity_detail_scene, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSceneBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The first lookup: if btn_delete is missing, nothing else is searched and the message names
      // btn_delete.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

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

      id = R.id.tt_toolbar;
      CustomToolbar ttToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ttToolbar == null) {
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

      id = R.id.tv_turn_off_scene;
      TextView tvTurnOffScene = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOffScene == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups return a view; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityDetailSceneBinding((ConstraintLayout) rootView, btnDelete, clAddScene,
          clIcon, clSceneName, edtSceneName, ivIcon, rvListDetailScene, ttToolbar, tv2, tvAutoName,
          tvIcon, tvTurnOffScene, vBottomSpace);
    }
    // Example: with cl_scene_name absent, the block exits right after that check holding
    // R.id.cl_scene_name, and getResourceName turns it into the full resource name appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
