/*
 * Binds the home-search layout to typed fields: its search box, back and filter controls, loading
 * animation, pull-to-refresh list and empty-state views. inflate builds the tree and calls bind,
 * which looks up every child by id in a fixed order. bind either returns a fully populated binding
 * or throws, naming the first id it could not find. Every view here is required, so once bind
 * returns none of the fields is null.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbarSearch;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final ConstraintLayout buttonFilter;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgNoDevice;

  @NonNull
  public final LottieAnimationView ivLoading;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet bind still demands it; a
   * layout without R.id.line fails to bind.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final PullToRefreshRecyclerView rvChooseSearchDevice;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTotalDevices;

  /**
   * Stores the arguments unchecked; bind is what ensures they are non-null.
   */
  public ActivityHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appbarSearch, @NonNull AppCompatImageView buttonBack,
      @NonNull ConstraintLayout buttonFilter, @NonNull ConstraintLayout frameLayout,
      @NonNull AppCompatImageView imgNoDevice, @NonNull LottieAnimationView ivLoading,
      @NonNull Guideline line, @NonNull PullToRefreshRecyclerView rvChooseSearchDevice,
      @NonNull EditText searchEdt, @NonNull TextView tvNoDevice, @NonNull TextView tvNumber,
      @NonNull TextView tvTotalDevices) {
    this.rootView = rootView;
    this.appbarSearch = appbarSearch;
    this.buttonBack = buttonBack;
    this.buttonFilter = buttonFilter;
    this.frameLayout = frameLayout;
    this.imgNoDevice = imgNoDevice;
    this.ivLoading = ivLoading;
    this.line = line;
    this.rvChooseSearchDevice = rvChooseSearchDevice;
    this.searchEdt = searchEdt;
    this.tvNoDevice = tvNoDevice;
    this.tvNumber = tvNumber;
    this.tvTotalDevices = tvTotalDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards; passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Any null lookup breaks out of this block with id naming that view; e.g. a layout lacking
    // search_edt but holding all earlier views exits with id equal to R.id.search_edt, and the
    // later tv_ ids are never searched.
    missingId: {
      // The resource id keeps its capital letter, AppbarSearch, while the field is appbarSearch.
      id = R.id.AppbarSearch;
      LinearLayout appbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (appbarSearch == null) {
        break missingId;
      }

      id = R.id.button_back;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_filter;
      ConstraintLayout buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_no_device;
      AppCompatImageView imgNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgNoDevice == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_choose_search_device;
      // findChildViewById hands back its result under the declared type, so a view with this id
      // that is not a PullToRefreshRecyclerView fails with ClassCastException rather than null.
      PullToRefreshRecyclerView rvChooseSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseSearchDevice == null) {
        break missingId;
      }

      id = R.id.search_edt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_devices;
      TextView tvTotalDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDevices == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must also be a ConstraintLayout
      // for this cast to pass.
      return new ActivityHomeSearchBinding((ConstraintLayout) rootView, appbarSearch, buttonBack,
          buttonFilter, frameLayout, imgNoDevice, ivLoading, line, rvChooseSearchDevice, searchEdt,
          tvNoDevice, tvNumber, tvTotalDevices);
    }
    // Converts the stored id into its resource name for the message, which reads Missing required
    // view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
