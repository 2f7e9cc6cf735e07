/*
 * Inflates or wraps the fragment_choose_device layout and exposes its child views as typed fields,
 * so callers skip repeated id lookups. Both inflate overloads end in bind, the one place that
 * finds each child by id and throws a NullPointerException naming the first required view it
 * cannot find. The image, list and text views must exist; the search field and toolbar may be
 * absent and are then left null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomSearchText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentChooseDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoDevice;

  @NonNull
  public final RecyclerView rvChooseOutputDevice;

  /**
   * Null when the bound layout has no view with id search_edt, because bind stores this lookup
   * without checking it; callers must null-check before use.
   */
  @Nullable
  public final CustomSearchText searchEdt;

  /**
   * Optional like searchEdt: bind stores whatever the tt_toolbar lookup returns, including null.
   */
  @Nullable
  public final CustomToolbar ttToolbar;

  @NonNull
  public final TextView tvNoDevice;

  /**
   * Only stores the references and checks nothing, so the non-null guarantees hold only for
   * instances built through bind.
   */
  public FragmentChooseDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoDevice, @NonNull RecyclerView rvChooseOutputDevice,
      @Nullable CustomSearchText searchEdt, @Nullable CustomToolbar ttToolbar,
      @NonNull TextView tvNoDevice) {
    this.rootView = rootView;
    this.imgNoDevice = imgNoDevice;
    this.rvChooseOutputDevice = rvChooseOutputDevice;
    this.searchEdt = searchEdt;
    this.ttToolbar = ttToolbar;
    this.tvNoDevice = tvNoDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that parent, if given, only supplies layout
   * params; attaching is a separate addView step, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDeviceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.img_no_device;
      AppCompatImageView imgNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgNoDevice == null) {
        break missingId;
      }

      id = R.id.rv_choose_output_device;
      RecyclerView rvChooseOutputDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseOutputDevice == null) {
        break missingId;
      }

      id = R.id.search_edt;
      CustomSearchText searchEdt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tt_toolbar;
      CustomToolbar ttToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChooseDeviceBinding((ConstraintLayout) rootView, imgNoDevice,
          rvChooseOutputDevice, searchEdt, ttToolbar, tvNoDevice);
    }
    // getResourceName turns the int id into a "package:id/name" string; for example, a missing
    // tv_no_device yields a message ending in ":id/tv_no_device".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
