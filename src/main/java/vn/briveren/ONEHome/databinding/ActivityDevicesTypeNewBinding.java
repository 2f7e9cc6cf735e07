/*
 * Binds the add-device type screen: an app bar and coordinator around a toolbar, a search field in
 * its own row, a progress bar, description and guide containers, two text views and a guideline.
 * It also binds two included layouts, but it does not expose those as views. It hands them to
 * their own binding classes and stores the bindings that result. inflate creates the layout and
 * passes its root to bind. bind checks thirteen ids in sequence and either constructs the object
 * or throws for the first id that is absent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityDevicesTypeNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout toolbarCoordinator;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout clDescription;

  /**
   * Field names do not always match their ids. clQuestions comes from cl_container_guide,
   * clDescription from cl_container_description and toolbarCoordinator from cdl_toolbar, so search
   * by the id when editing the layout.
   */
  @NonNull
  public final ConstraintLayout clQuestions;

  @NonNull
  public final AppCompatEditText edtSearchDevices;

  @NonNull
  public final Guideline guideline;

  /**
   * This field is a nested binding, not a view. To reach the included layout's root, call getRoot
   * on this binding; its inner views are the fields of that binding.
   */
  @NonNull
  public final LayoutDeviceTypesContentBinding layoutContent;

  @NonNull
  public final LayoutDeviceTypesTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llEdtSearch;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAddDeviceDescription;

  @NonNull
  public final AppCompatTextView tvAddDeviceTitle;

  public ActivityDevicesTypeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout toolbarCoordinator,
      @NonNull ProgressBar circularProgressBar, @NonNull ConstraintLayout clDescription,
      @NonNull ConstraintLayout clQuestions, @NonNull AppCompatEditText edtSearchDevices,
      @NonNull Guideline guideline, @NonNull LayoutDeviceTypesContentBinding layoutContent,
      @NonNull LayoutDeviceTypesTitleBinding layoutTitle, @NonNull LinearLayout llEdtSearch,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvAddDeviceDescription,
      @NonNull AppCompatTextView tvAddDeviceTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbarCoordinator = toolbarCoordinator;
    this.circularProgressBar = circularProgressBar;
    this.clDescription = clDescription;
    this.clQuestions = clQuestions;
    this.edtSearchDevices = edtSearchDevices;
    this.guideline = guideline;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.llEdtSearch = llEdtSearch;
    this.toolbar = toolbar;
    this.tvAddDeviceDescription = tvAddDeviceDescription;
    this.tvAddDeviceTitle = tvAddDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only supplies layout params for the root. The explicit addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_devices_type_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesTypeNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // There are thirteen lookups in declaration order, from app_bar to tv_add_device_title. The
    // first null ends the block, so later ids are never checked and are not reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cdl_toolbar;
      CoordinatorLayout toolbarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoordinator == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.cl_container_description;
      ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.cl_container_guide;
      ConstraintLayout clQuestions = ViewBindings.findChildViewById(rootView, id);
      if (clQuestions == null) {
        break missingId;
      }

      id = R.id.edt_search_devices;
      AppCompatEditText edtSearchDevices = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDevices == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // An included layout is looked up as a plain View by the id given at its include site,
      // because its concrete type comes from the included file.
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The included view is bound at once, right after its null check and before any later lookup
      // runs. Failures inside the nested bind therefore come before checks for ll_edt_search and
      // the views after it.
      LayoutDeviceTypesContentBinding binding_layoutContent = LayoutDeviceTypesContentBinding.bind(layoutContent);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutDeviceTypesTitleBinding binding_layoutTitle = LayoutDeviceTypesTitleBinding.bind(layoutTitle);

      id = R.id.ll_edt_search;
      LinearLayout llEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (llEdtSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_device_description;
      AppCompatTextView tvAddDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceDescription == null) {
        break missingId;
      }

      id = R.id.tv_add_device_title;
      AppCompatTextView tvAddDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceTitle == null) {
        break missingId;
      }

      // The root is stored as rootView and must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityDevicesTypeNewBinding((ConstraintLayout) rootView, appBar,
          toolbarCoordinator, circularProgressBar, clDescription, clQuestions, edtSearchDevices,
          guideline, binding_layoutContent, binding_layoutTitle, llEdtSearch, toolbar,
          tvAddDeviceDescription, tvAddDeviceTitle);
    }
    // id still holds the failing lookup. For example, if guideline and layout_title were both
    // absent, the message would end with the resource name for guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
