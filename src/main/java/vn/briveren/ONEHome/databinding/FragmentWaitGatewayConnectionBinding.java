/*
 * Binds the views of the fragment_wait_gateway_connection layout to typed fields, where some
 * children are required and some optional. inflate builds the layout and passes its root to bind.
 * bind looks up every child by id, breaks out on the first required child it cannot find, and
 * leaves absent optional children as null fields. The @Nullable fields are the ones whose lookups
 * bind does not check, so callers must test those fields for null before use, while the @NonNull
 * ones always refer to real views.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class FragmentWaitGatewayConnectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * May be null because bind stores this lookup result without checking it.
   */
  @Nullable
  public final ConstraintLayout actionsLayout;

  @Nullable
  public final ConstraintLayout deviceImageLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView alertContentText;

  /**
   * Nullable like actionsLayout and warningText: bind stores the lookup result unchecked, so
   * callers must test it before setting text.
   */
  @Nullable
  public final TextView progressText;

  @NonNull
  public final TextView successFirstText;

  @NonNull
  public final TextView successSecondText;

  @Nullable
  public final TextView warningText;

  @NonNull
  public final View progressLineView;

  @NonNull
  public final View successStep1View;

  @NonNull
  public final View successStep2View;

  /**
   * Takes the optional views as they came from the lookups, null included, and checks nothing
   * itself.
   */
  public FragmentWaitGatewayConnectionBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout actionsLayout, @Nullable ConstraintLayout deviceImageLayout,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView alertContentText,
      @Nullable TextView progressText, @NonNull TextView successFirstText,
      @NonNull TextView successSecondText, @Nullable TextView warningText,
      @NonNull View progressLineView, @NonNull View successStep1View,
      @NonNull View successStep2View) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.deviceImageLayout = deviceImageLayout;
    this.loadingAnimation = loadingAnimation;
    this.alertContentText = alertContentText;
    this.progressText = progressText;
    this.successFirstText = successFirstText;
    this.successSecondText = successSecondText;
    this.warningText = warningText;
    this.progressLineView = progressLineView;
    this.successStep1View = successStep1View;
    this.successStep2View = successStep2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitGatewayConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params, so the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitGatewayConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater's attach flag stays false; attaching
    // happens through addView so that bind gets the layout root itself.
    View root = inflater.inflate(R.layout.fragment_wait_gateway_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitGatewayConnectionBinding bind(@NonNull View rootView) {
    // Optional children may be null; the first missing required one is reported by its resource name.
    int id;
    missingId: {
      // Optional lookups also overwrite id but have no break after them. A break follows only a
      // required lookup made right after id was set, so the reported id is always that of a
      // required view. Example: if cl_actions is absent but everything else exists, actionsLayout
      // is null and no exception is thrown.
      id = R.id.cl_actions;
      ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_device_image;
      ConstraintLayout deviceImageLayout = ViewBindings.findChildViewById(rootView, id);

      // First required check: a missing loading animation ends the block with id equal to
      // R.id.iv_loading.
      id = R.id.iv_loading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tv_content_alert;
      TextView alertContentText = ViewBindings.findChildViewById(rootView, id);
      if (alertContentText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_success_first;
      TextView successFirstText = ViewBindings.findChildViewById(rootView, id);
      if (successFirstText == null) {
        break missingId;
      }

      id = R.id.tv_success_second;
      TextView successSecondText = ViewBindings.findChildViewById(rootView, id);
      if (successSecondText == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v_progress_line;
      View progressLineView = ViewBindings.findChildViewById(rootView, id);
      if (progressLineView == null) {
        break missingId;
      }

      id = R.id.v_success_step_1;
      View successStep1View = ViewBindings.findChildViewById(rootView, id);
      if (successStep1View == null) {
        break missingId;
      }

      id = R.id.v_success_step_2;
      View successStep2View = ViewBindings.findChildViewById(rootView, id);
      if (successStep2View == null) {
        break missingId;
      }

      // Reached only when all eight required children exist; the optional references passed here
      // may still be null, and the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentWaitGatewayConnectionBinding((ConstraintLayout) rootView, actionsLayout,
          deviceImageLayout, loadingAnimation, alertContentText, progressText, successFirstText,
          successSecondText, warningText, progressLineView, successStep1View, successStep2View);
    }
    // Only required views can reach here, since optional lookups never break; the name comes back
    // in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
