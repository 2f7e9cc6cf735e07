/*
 * Wraps the views of the scene-avatar chooser layout so callers reach each one through a typed
 * final field instead of repeated id lookups. The inflate overloads build the view tree and hand
 * its root to bind. bind resolves each child by id, checks that the required ones exist, and only
 * then calls the constructor. Four views (both buttons, the toolbar and the center view) may be
 * absent and are stored as null. The rest are required, and the first one missing aborts binding
 * with an exception naming its resource.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentChooseSceneAvatarBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so a root of any other class fails with a
   * ClassCastException before the binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Null when the layout has no btn_cancel view; unlike the required fields, callers must check it
   * before use.
   */
  @Nullable
  public final AppCompatButton cancelButton;

  @Nullable
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout chooseFromGallery;

  @NonNull
  public final CardView clBoxTakePicture;

  @NonNull
  public final ConstraintLayout clTakePicture;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final RoundedImageView ivImageFromGallery;

  @NonNull
  public final RecyclerView rvIconAvailable;

  @Nullable
  public final CustomToolbar ttToolbar;

  @NonNull
  public final TextView tvChooseFrom;

  @NonNull
  public final TextView tvChoosePicture;

  @NonNull
  public final TextView tvIconAvailable;

  @Nullable
  public final View viewCenter;

  /**
   * Stores the views as given, without checks. Only bind ensures that the non-null fields really
   * are non-null.
   */
  public FragmentChooseSceneAvatarBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppCompatButton cancelButton, @Nullable AppCompatButton confirmButton,
      @NonNull ConstraintLayout chooseFromGallery, @NonNull CardView clBoxTakePicture,
      @NonNull ConstraintLayout clTakePicture, @NonNull CardView cvIcon,
      @NonNull RoundedImageView ivImageFromGallery, @NonNull RecyclerView rvIconAvailable,
      @Nullable CustomToolbar ttToolbar, @NonNull TextView tvChooseFrom,
      @NonNull TextView tvChoosePicture, @NonNull TextView tvIconAvailable,
      @Nullable View viewCenter) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.chooseFromGallery = chooseFromGallery;
    this.clBoxTakePicture = clBoxTakePicture;
    this.clTakePicture = clTakePicture;
    this.cvIcon = cvIcon;
    this.ivImageFromGallery = ivImageFromGallery;
    this.rvIconAvailable = rvIconAvailable;
    this.ttToolbar = ttToolbar;
    this.tvChooseFrom = tvChooseFrom;
    this.tvChoosePicture = tvChoosePicture;
    this.tvIconAvailable = tvIconAvailable;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseSceneAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSceneAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the addView
    // below does the attaching. A non-null parent is needed when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_choose_scene_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseSceneAvatarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // A failed required lookup breaks out of this block and skips the return, landing on the throw
    // below. The checks run in field order, so only the first missing view is reported.
    missingId: {
      // Optional in some layout variants
      id = R.id.btn_cancel;
      // No null check follows this lookup or the next one, so absent buttons pass through as null
      // fields.
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_confirm;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.choose_from_gallery;
      ConstraintLayout chooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromGallery == null) {
        break missingId;
      }

      id = R.id.cl_box_take_picture;
      CardView clBoxTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (clBoxTakePicture == null) {
        break missingId;
      }

      id = R.id.cl_take_picture;
      ConstraintLayout clTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (clTakePicture == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_image_from_gallery;
      RoundedImageView ivImageFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFromGallery == null) {
        break missingId;
      }

      id = R.id.rv_icon_available;
      RecyclerView rvIconAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rvIconAvailable == null) {
        break missingId;
      }

      id = R.id.tt_toolbar;
      CustomToolbar ttToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_choose_from;
      TextView tvChooseFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFrom == null) {
        break missingId;
      }

      id = R.id.tv_choose_picture;
      TextView tvChoosePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePicture == null) {
        break missingId;
      }

      id = R.id.tv_icon_available;
      TextView tvIconAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvIconAvailable == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup succeeded. The cast assumes the root of the layout
      // is a ConstraintLayout.
      return new FragmentChooseSceneAvatarBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, chooseFromGallery, clBoxTakePicture, clTakePicture, cvIcon,
          ivImageFromGallery, rvIconAvailable, ttToolbar, tvChooseFrom, tvChoosePicture,
          tvIconAvailable, viewCenter);
    }
    // getResourceName turns the stored int id into its package:type/entry name. For example, a
    // missing cl_take_picture yields a name ending in id/cl_take_picture, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
