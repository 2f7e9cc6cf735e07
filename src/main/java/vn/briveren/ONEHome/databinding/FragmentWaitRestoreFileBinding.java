/*
 * Binds the four children of the fragment_wait_restore_file layout, all of them required, to final
 * typed fields. inflate builds the layout and passes the root to bind. bind looks the children up
 * in order, throws a NullPointerException naming the first one missing, and otherwise builds the
 * binding with the root cast to ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentWaitRestoreFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView rebootAnimation;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView homepageText;

  @NonNull
  public final AppCompatTextView warningText;

  /**
   * Stores the references without checks; callers going through bind get only views that were
   * actually found.
   */
  public FragmentWaitRestoreFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView rebootAnimation, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView homepageText, @NonNull AppCompatTextView warningText) {
    this.rootView = rootView;
    this.rebootAnimation = rebootAnimation;
    this.toolbar = toolbar;
    this.homepageText = homepageText;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitRestoreFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitRestoreFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by addView so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_wait_restore_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitRestoreFileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view not found; with both
      // tv_homepage and tv_warning absent, only tv_homepage is reported because it is checked
      // first.
      id = R.id.iv_reboot_device;
      LottieAnimationView rebootAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rebootAnimation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_homepage;
      AppCompatTextView homepageText = ViewBindings.findChildViewById(rootView, id);
      if (homepageText == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentWaitRestoreFileBinding((ConstraintLayout) rootView, rebootAnimation,
          toolbar, homepageText, warningText);
    }
    // getResourceName gives the package:id/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
