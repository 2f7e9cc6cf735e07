/*
 * Binds item_scene to a card box, check mark, icon and favourite icon, a Lottie loading animation,
 * more and run-state icons, a favourite LinearLayoutCompat, a label and two line views. inflate
 * creates the tree, and bind looks up all eleven children by id in field order, returning a
 * binding only if every one is found. A missing child ends the lookup at once and raises a
 * NullPointerException that names its id, so the children after it are not searched.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;

public final class ItemSceneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView clSceneBox;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final RoundedImageView ivIconFavourite;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivRunState;

  @NonNull
  public final LinearLayoutCompat llFavourite;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineFavourite;

  public ItemSceneBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clSceneBox,
      @NonNull AppCompatImageView ivChecked, @NonNull RoundedImageView ivIcon,
      @NonNull RoundedImageView ivIconFavourite, @NonNull LottieAnimationView ivLoading,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivRunState,
      @NonNull LinearLayoutCompat llFavourite, @NonNull TextView tvScene, @NonNull View viewLine,
      @NonNull View viewLineFavourite) {
    this.rootView = rootView;
    this.clSceneBox = clSceneBox;
    this.ivChecked = ivChecked;
    this.ivIcon = ivIcon;
    this.ivIconFavourite = ivIconFavourite;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.ivRunState = ivRunState;
    this.llFavourite = llFavourite;
    this.tvScene = tvScene;
    this.viewLine = viewLine;
    this.viewLineFavourite = viewLineFavourite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only so the inflated root gets parent-appropriate layout params; the view
    // is attached to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break leaves it pointing at the missing view. For
    // example, if ll_favourite is absent, seven lookups succeed, the eighth breaks out, and id
    // still holds R.id.ll_favourite for the message.
    missingId: {
      id = R.id.cl_scene_box;
      CardView clSceneBox = ViewBindings.findChildViewById(rootView, id);
      if (clSceneBox == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_favourite;
      RoundedImageView ivIconFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFavourite == null) {
        break missingId;
      }

      // This id is ivLoading, in camelCase unlike the snake_case ids around it, so search for that
      // exact form when editing the layout.
      id = R.id.ivLoading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_run_state;
      AppCompatImageView ivRunState = ViewBindings.findChildViewById(rootView, id);
      if (ivRunState == null) {
        break missingId;
      }

      id = R.id.ll_favourite;
      LinearLayoutCompat llFavourite = ViewBindings.findChildViewById(rootView, id);
      if (llFavourite == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_favourite;
      View viewLineFavourite = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFavourite == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // passes all the checks above and then throws ClassCastException instead of the missing-view
      // error.
      return new ItemSceneBinding((ConstraintLayout) rootView, clSceneBox, ivChecked, ivIcon,
          ivIconFavourite, ivLoading, ivMore, ivRunState, llFavourite, tvScene, viewLine,
          viewLineFavourite);
    }
    // The int id becomes its package:id/entry resource name, so the exception reads, for example,
    // with a name ending in :id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
