/*
 * Binds the views of the fragment_wait_connect_tuya_device layout into final typed fields. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * all seven children in a fixed order and stops at the first one it cannot find. It builds the
 * binding only when every lookup succeeds, and casts the root to ConstraintLayout at that point.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import vn.briveren.ONEHome.R;

/**
 * An instance is a fixed snapshot of one view tree; binding another tree needs another bind call.
 */
public final class FragmentWaitConnectTuyaDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Assigns the arguments without checks; bind is the code that ensures none of them is null.
   */
  public FragmentWaitConnectTuyaDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull RelativeLayout progressLayout,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull TextView progressText,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.progressLayout = progressLayout;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.progressText = progressText;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitConnectTuyaDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params, so the
    // caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitConnectTuyaDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching; addView below attaches separately, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_wait_connect_tuya_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitConnectTuyaDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of the block, and the code after it turns the id of that lookup
    // into an error message.
    missingId: {
      // Each lookup reassigns id first, so a break leaves id pointing at the missing view, for
      // example R.id.txtProgress if only that child is absent.
      id = R.id.cl_container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.view_contain;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast fails with
      // ClassCastException if the layout root is another type.
      return new FragmentWaitConnectTuyaDeviceBinding((ConstraintLayout) rootView, containerLayout,
          progressLayout, progressIndicator, scrollView, titleText, progressText, viewContainer);
    }
    // getResourceName yields the package:id/entry form of the missing id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
