/*
 * Holds typed references to the views of the fragment_home_device layout: a ConstraintLayout root,
 * an empty-state image and text, a pull-to-refresh device list and an included loading layout. The
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by id
 * and only then constructs the holder. The first child it cannot find stops construction with an
 * exception naming that child's resource.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentHomeDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imgNoDevice;

  /**
   * Stored as a nested binding built from the included loading view rather than as a raw View, so
   * that layout's children are reached through it.
   */
  @NonNull
  public final LayoutLoadingLottieBinding loadingLayout;

  @NonNull
  public final PullToRefreshRecyclerView recyclerViewDevices;

  @NonNull
  public final TextView tvNoDevice;

  public FragmentHomeDeviceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView imgNoDevice, @NonNull LayoutLoadingLottieBinding loadingLayout,
      @NonNull PullToRefreshRecyclerView recyclerViewDevices, @NonNull TextView tvNoDevice) {
    this.rootLayout = rootLayout;
    this.imgNoDevice = imgNoDevice;
    this.loadingLayout = loadingLayout;
    this.recyclerViewDevices = recyclerViewDevices;
    this.tvNoDevice = tvNoDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params that suit it. Attaching stays
    // false here and is done by hand below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.fragment_home_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup sets id before searching, and the first null result breaks out of this block
    // with id still holding the failed id. For example, if img_no_device is found but loading is
    // not, id equals R.id.loading when the break runs.
    missingId: {
      id = R.id.img_no_device;
      AppCompatImageView imgNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgNoDevice == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The found loading view is handed to LayoutLoadingLottieBinding.bind, and its result
      // becomes the loadingLayout field.
      LayoutLoadingLottieBinding loadingLayout = LayoutLoadingLottieBinding.bind(loading);

      id = R.id.recycleview_devices;
      PullToRefreshRecyclerView recyclerViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDevices == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      // The root is not looked up: the view passed in is cast directly, so a root of another type
      // throws ClassCastException here.
      return new FragmentHomeDeviceBinding((ConstraintLayout) rootView, imgNoDevice, loadingLayout,
          recyclerViewDevices, tvNoDevice);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
