/*
 * Binds the fragment_increase_volume layout: a card, an image control, a RelativeLayout image
 * wrapper and two text views under a ConstraintLayout root. inflate creates the tree from the
 * layout resource and passes it to bind. bind resolves the five children one by one and returns a
 * holder only if all are present. Otherwise it reports the first absent id through a
 * NullPointerException.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentIncreaseVolumeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cvUpVolume;

  @NonNull
  public final AppCompatImageView ivButtonControl;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPower;

  /**
   * Stores the given references unchanged and performs no checks of its own; bind supplies
   * non-null views by construction.
   */
  public FragmentIncreaseVolumeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView cvUpVolume, @NonNull AppCompatImageView ivButtonControl,
      @NonNull RelativeLayout layoutImg, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvPower) {
    this.rootLayout = rootLayout;
    this.cvUpVolume = cvUpVolume;
    this.ivButtonControl = ivButtonControl;
    this.layoutImg = layoutImg;
    this.tvContent = tvContent;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentIncreaseVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root free to be added to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncreaseVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached by the
    // inflater; attaching, if requested, is done once on the next lines.
    View root = inflater.inflate(R.layout.fragment_increase_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncreaseVolumeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Five lookups run in the order cv_up_volume, iv_button_control, layout_img, tv_content,
    // tv_power. For example, if the card and image are found but layout_img is absent, the break
    // leaves id at R.id.layout_img and tv_content is never searched.
    missingId: {
      id = R.id.cv_up_volume;
      CardView cvUpVolume = ViewBindings.findChildViewById(rootView, id);
      if (cvUpVolume == null) {
        break missingId;
      }

      id = R.id.iv_button_control;
      AppCompatImageView ivButtonControl = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonControl == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // All five children were found; the passed view becomes the root through a cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new FragmentIncreaseVolumeBinding((ConstraintLayout) rootView, cvUpVolume,
          ivButtonControl, layoutImg, tvContent, tvPower);
    }
    // id still holds the lookup that failed, and its resource name is appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
