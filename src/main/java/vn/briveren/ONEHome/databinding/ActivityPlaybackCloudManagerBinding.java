/*
 * Gives typed access to the activity_playback_cloud_manager layout, whose RelativeLayout root
 * holds an image view, a pull-to-refresh device list, a CustomToolbar and a text view. Both
 * inflate methods reach bind, which looks up the four children in the order img_no_device,
 * recycleview_devices, tool_bar_play_cloud, tv_no_device. The holder is built only when all four
 * are present. If, say, the image and the text are both absent, the thrown message names
 * img_no_device because it is checked first.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class ActivityPlaybackCloudManagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoDevice;

  @NonNull
  public final PullToRefreshRecyclerView recycleviewDevices;

  @NonNull
  public final CustomToolbar toolBarPlayCloud;

  @NonNull
  public final TextView tvNoDevice;

  /**
   * Each argument is stored as-is in its final field; bind passes them in lookup order, which here
   * matches field order.
   */
  public ActivityPlaybackCloudManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgNoDevice,
      @NonNull PullToRefreshRecyclerView recycleviewDevices,
      @NonNull CustomToolbar toolBarPlayCloud, @NonNull TextView tvNoDevice) {
    this.rootView = rootView;
    this.imgNoDevice = imgNoDevice;
    this.recycleviewDevices = recycleviewDevices;
    this.toolBarPlayCloud = toolBarPlayCloud;
    this.tvNoDevice = tvNoDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackCloudManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the returned RelativeLayout
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackCloudManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root, so bind searches
    // the right tree. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_playback_cloud_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackCloudManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_no_device;
      AppCompatImageView imgNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgNoDevice == null) {
        break missingId;
      }

      id = R.id.recycleview_devices;
      PullToRefreshRecyclerView recycleviewDevices = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewDevices == null) {
        break missingId;
      }

      id = R.id.tool_bar_play_cloud;
      CustomToolbar toolBarPlayCloud = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPlayCloud == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityPlaybackCloudManagerBinding((RelativeLayout) rootView, imgNoDevice,
          recycleviewDevices, toolBarPlayCloud, tvNoDevice);
    }
    // Produces the package:type/entry form, for example "vn.briveren.ONEHome:id/tv_no_device".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
