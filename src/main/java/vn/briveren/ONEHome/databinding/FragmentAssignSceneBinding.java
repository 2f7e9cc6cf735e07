/*
 * Wraps the inflated assign-scene layout in an object holding typed references to its root and
 * nine child views. Callers get an instance either from inflate, which builds the view tree from
 * R.layout.fragment_assign_scene and hands it to bind, or from bind directly with an existing
 * tree. bind looks each child up by ID and throws if any is absent, so every field is non-null
 * once an instance comes back from bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentAssignSceneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateAssignScene;

  @NonNull
  public final LinearLayout clAction;

  @NonNull
  public final LinearLayout clScene;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPress;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvDeleteAssignScene;

  @NonNull
  public final TextView tvPress;

  @NonNull
  public final TextView tvRuleName;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees they exist.
   */
  public FragmentAssignSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateAssignScene, @NonNull LinearLayout clAction,
      @NonNull LinearLayout clScene, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPress, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvDeleteAssignScene, @NonNull TextView tvPress,
      @NonNull TextView tvRuleName) {
    this.rootView = rootView;
    this.btnCreateAssignScene = btnCreateAssignScene;
    this.clAction = clAction;
    this.clScene = clScene;
    this.ivIcon = ivIcon;
    this.ivPress = ivPress;
    this.toolbar = toolbar;
    this.tvDeleteAssignScene = tvDeleteAssignScene;
    this.tvPress = tvPress;
    this.tvRuleName = tvRuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root by hand
    // below; parent must be non-null in that case or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_assign_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignSceneBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; lookups run in field
    // order, so with two views missing the first one, e.g. btn_create_assign_scene before
    // tv_press, is the one reported.
    missingId: {
      id = R.id.btn_create_assign_scene;
      AppCompatButton btnCreateAssignScene = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAssignScene == null) {
        break missingId;
      }

      id = R.id.cl_action;
      LinearLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.cl_scene;
      LinearLayout clScene = ViewBindings.findChildViewById(rootView, id);
      if (clScene == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_press;
      AppCompatImageView ivPress = ViewBindings.findChildViewById(rootView, id);
      if (ivPress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete_assign_scene;
      TextView tvDeleteAssignScene = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAssignScene == null) {
        break missingId;
      }

      id = R.id.tv_press;
      TextView tvPress = ViewBindings.findChildViewById(rootView, id);
      if (tvPress == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      TextView tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentAssignSceneBinding((ConstraintLayout) rootView, btnCreateAssignScene,
          clAction, clScene, ivIcon, ivPress, toolbar, tvDeleteAssignScene, tvPress, tvRuleName);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
