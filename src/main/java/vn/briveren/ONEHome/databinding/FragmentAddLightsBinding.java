/*
 * Binds the fragment_add_lights layout's eight required child views, including a
 * LottieAnimationView, two AppCompatImageViews, a RecyclerView and two AppCompatTextViews, to
 * typed final fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. bind resolves the children strictly in the order of the fields
 * and stops at the first one it cannot find. Only a complete set of eight produces a binding. A
 * missing view ends in a NullPointerException whose message carries that view's resource name.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class FragmentAddLightsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final AppCompatImageView icRetry;

  @NonNull
  public final AppCompatImageView iconCircleOrange;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecyclerView rvLightning;

  @NonNull
  public final AppCompatTextView textviewDevicesRequest;

  @NonNull
  public final AppCompatTextView tvNumberDevices;

  /**
   * Keeps every view reference exactly as passed; no lookup or null check happens here, so callers
   * outside bind must supply real views themselves.
   */
  public FragmentAddLightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHeader, @NonNull FrameLayout frameEnd,
      @NonNull AppCompatImageView icRetry, @NonNull AppCompatImageView iconCircleOrange,
      @NonNull LottieAnimationView loadingView, @NonNull RecyclerView rvLightning,
      @NonNull AppCompatTextView textviewDevicesRequest,
      @NonNull AppCompatTextView tvNumberDevices) {
    this.rootView = rootView;
    this.constraintHeader = constraintHeader;
    this.frameEnd = frameEnd;
    this.icRetry = icRetry;
    this.iconCircleOrange = iconCircleOrange;
    this.loadingView = loadingView;
    this.rvLightning = rvLightning;
    this.textviewDevicesRequest = textviewDevicesRequest;
    this.tvNumberDevices = tvNumberDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind searches, not
    // the parent; parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.fragment_add_lights, parent, false);
    // When true, parent must be non-null; the root is added to it before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLightsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Leaving this labeled block early skips the constructor call and falls through to the error
    // path with id set to the failed lookup.
    missingId: {
      id = R.id.constraint_header;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      id = R.id.frame_end;
      FrameLayout frameEnd = ViewBindings.findChildViewById(rootView, id);
      if (frameEnd == null) {
        break missingId;
      }

      id = R.id.ic_retry;
      AppCompatImageView icRetry = ViewBindings.findChildViewById(rootView, id);
      if (icRetry == null) {
        break missingId;
      }

      id = R.id.icon_circle_orange;
      AppCompatImageView iconCircleOrange = ViewBindings.findChildViewById(rootView, id);
      if (iconCircleOrange == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Fetched like the plain widgets; only the variable type differs, so a view under this id
      // that is not a LottieAnimationView fails when assigned.
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_lightning;
      RecyclerView rvLightning = ViewBindings.findChildViewById(rootView, id);
      if (rvLightning == null) {
        break missingId;
      }

      id = R.id.textview_devices_request;
      AppCompatTextView textviewDevicesRequest = ViewBindings.findChildViewById(rootView, id);
      if (textviewDevicesRequest == null) {
        break missingId;
      }

      // Last of the eight lookups; a layout missing only tv_number_devices still fails here after
      // seven successful finds.
      id = R.id.tv_number_devices;
      AppCompatTextView tvNumberDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDevices == null) {
        break missingId;
      }

      // All eight locals are non-null at this point; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentAddLightsBinding((ConstraintLayout) rootView, constraintHeader, frameEnd,
          icRetry, iconCircleOrange, loadingView, rvLightning, textviewDevicesRequest,
          tvNumberDevices);
    }
    // Because lookups run in order, if both ic_retry and loading_view are absent the message names
    // ic_retry, whose lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
