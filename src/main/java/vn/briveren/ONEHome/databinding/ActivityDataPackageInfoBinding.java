/*
 * Holds typed references to the views of the activity_data_package_info layout, so an activity can
 * reach them without doing its own lookups. A caller either inflates the layout through one of the
 * inflate methods, which pass the new tree to bind, or hands an already inflated tree straight to
 * bind. bind looks up each view by id. If a required view is missing it throws a
 * NullPointerException naming the first one it could not find; otherwise it builds an instance
 * whose final fields keep those views. Fields marked nullable are looked up without a check and
 * may be null in a bound instance.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Every field is final and set once in the constructor, so the references are fixed. Replacing a
 * view in the tree after binding does not update the matching field.
 */
public final class ActivityDataPackageInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelPackage;

  @NonNull
  public final AppCompatButton btnReRegister;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final ConstraintLayout clAddCamera;

  @NonNull
  public final ConstraintLayout clBoxAddCamera;

  /**
   * Nullable because bind looks this id up without requiring it. Code using it must check for null
   * first, as for every field marked nullable below.
   */
  @Nullable
  public final ConstraintLayout clContainer;

  @Nullable
  public final ConstraintLayout clContainerDevices;

  @NonNull
  public final ConstraintLayout clDateFrom;

  @NonNull
  public final ConstraintLayout clDateTo;

  @NonNull
  public final ConstraintLayout clInfo1;

  @NonNull
  public final ConstraintLayout clInfo2;

  @NonNull
  public final ConstraintLayout clInfoPackage;

  /**
   * Kept as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View clPackageInfo;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final CardView cvContact;

  @Nullable
  public final CardView cvContactWaitToConfirm;

  @Nullable
  public final CardView cvRvDevices;

  @NonNull
  public final NestedScrollView nesView;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; the code that
   * uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddAllow;

  @NonNull
  public final TextView tvArrive;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateSaveVideo;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo4;

  @NonNull
  public final TextView tvNumberDevicesPackage;

  @NonNull
  public final TextView tvPackage;

  @Nullable
  public final TextView tvPackageInfo;

  @Nullable
  public final TextView tvPackageRegister;

  @NonNull
  public final TextView tvPackageStatus;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvResolutionValue;

  @NonNull
  public final TextView tvSelectedDevice;

  @NonNull
  public final TextView tvStatus;

  @Nullable
  public final TextView tvSubType;

  @Nullable
  public final TextView tvSubTypeValue;

  @Nullable
  public final TextView tvSubscriptionCode;

  @Nullable
  public final TextView tvSuggestContact;

  @Nullable
  public final ConstraintLayout viewParent;

  /**
   * Both a plain View and nullable, so callers need a null check, and a cast for anything beyond
   * View methods.
   */
  @Nullable
  public final View viewVertical;

  /**
   * Stores each argument unchanged and does no null checks of its own. The nonnull guarantees come
   * from bind, so building an instance directly with null for a field marked nonnull breaks that
   * contract.
   */
  public ActivityDataPackageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelPackage, @NonNull AppCompatButton btnReRegister,
      @NonNull AppCompatButton btnRegister, @NonNull ConstraintLayout clAddCamera,
      @NonNull ConstraintLayout clBoxAddCamera, @Nullable ConstraintLayout clContainer,
      @Nullable ConstraintLayout clContainerDevices, @NonNull ConstraintLayout clDateFrom,
      @NonNull ConstraintLayout clDateTo, @NonNull ConstraintLayout clInfo1,
      @NonNull ConstraintLayout clInfo2, @NonNull ConstraintLayout clInfoPackage,
      @NonNull View clPackageInfo, @NonNull CustomToolbar customToolbar,
      @NonNull CardView cvContact, @Nullable CardView cvContactWaitToConfirm,
      @Nullable CardView cvRvDevices, @NonNull NestedScrollView nesView,
      @NonNull RecyclerView rvDevices, @NonNull TextView tv2, @NonNull TextView tvAddAllow,
      @NonNull TextView tvArrive, @NonNull TextView tvDateFrom, @NonNull TextView tvDateSaveVideo,
      @NonNull TextView tvDateTo, @NonNull TextView tvDevice, @NonNull TextView tvFrom,
      @NonNull TextView tvInfo, @NonNull TextView tvInfo2, @NonNull TextView tvInfo3,
      @NonNull TextView tvInfo4, @NonNull TextView tvNumberDevicesPackage,
      @NonNull TextView tvPackage, @Nullable TextView tvPackageInfo,
      @Nullable TextView tvPackageRegister, @NonNull TextView tvPackageStatus,
      @NonNull TextView tvPeriod, @NonNull TextView tvResolution,
      @NonNull TextView tvResolutionValue, @NonNull TextView tvSelectedDevice,
      @NonNull TextView tvStatus, @Nullable TextView tvSubType,
      @Nullable TextView tvSubTypeValue, @Nullable TextView tvSubscriptionCode,
      @Nullable TextView tvSuggestContact, @Nullable ConstraintLayout viewParent,
      @Nullable View viewVertical) {
    this.rootView = rootView;
    this.btnCancelPackage = btnCancelPackage;
    this.btnReRegister = btnReRegister;
    this.btnRegister = btnRegister;
    this.clAddCamera = clAddCamera;
    this.clBoxAddCamera = clBoxAddCamera;
    this.clContainer = clContainer;
    this.clContainerDevices = clContainerDevices;
    this.clDateFrom = clDateFrom;
    this.clDateTo = clDateTo;
    this.clInfo1 = clInfo1;
    this.clInfo2 = clInfo2;
    this.clInfoPackage = clInfoPackage;
    this.clPackageInfo = clPackageInfo;
    this.customToolbar = customToolbar;
    this.cvContact = cvContact;
    this.cvContactWaitToConfirm = cvContactWaitToConfirm;
    this.cvRvDevices = cvRvDevices;
    this.nesView = nesView;
    this.rvDevices = rvDevices;
    this.tv2 = tv2;
    this.tvAddAllow = tvAddAllow;
    this.tvArrive = tvArrive;
    this.tvDateFrom = tvDateFrom;
    this.tvDateSaveVideo = tvDateSaveVideo;
    this.tvDateTo = tvDateTo;
    this.tvDevice = tvDevice;
    this.tvFrom = tvFrom;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvNumberDevicesPackage = tvNumberDevicesPackage;
    this.tvPackage = tvPackage;
    this.tvPackageInfo = tvPackageInfo;
    this.tvPackageRegister = tvPackageRegister;
    this.tvPackageStatus = tvPackageStatus;
    this.tvPeriod = tvPeriod;
    this.tvResolution = tvResolution;
    this.tvResolutionValue = tvResolutionValue;
    this.tvSelectedDevice = tvSelectedDevice;
    this.tvStatus = tvStatus;
    this.tvSubType = tvSubType;
    this.tvSubTypeValue = tvSubTypeValue;
    this.tvSubscriptionCode = tvSubscriptionCode;
    this.tvSuggestContact = tvSuggestContact;
    this.viewParent = viewParent;
    this.viewVertical = viewVertical;
  }

  /**
   * Returns the same root stored at construction, which is the view to show as content, for
   * example by passing it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent the inflater has
   * no parent to build layout parameters from, so layout attributes on the root element are not
   * applied.
   */
  @NonNull
  public static ActivityDataPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the new layout root rather
    // than the parent, and that root is what bind needs. A non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_data_package_info, parent, false);
    // Attaching is done by hand afterwards. Passing true with a null parent makes addView fail
    // with a NullPointerException, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids, not only one produced by inflate, such as
   * a view already inflated elsewhere.
   */
  @NonNull
  public static ActivityDataPackageInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each lookup so that, after a break,
    // it names the view that was missing.
    int id;
    // Labelled block: any failed required lookup breaks out to the error path below. Reaching the
    // end of the block always returns, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_cancel_package;
      // Lookups run in the listed order and stop at the first required miss, so when several
      // required views are absent only the first is reported. For example, if both btn_register
      // and tv_period are missing, the error names btn_register.
      AppCompatButton btnCancelPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPackage == null) {
        break missingId;
      }

      id = R.id.btn_re_register;
      AppCompatButton btnReRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnReRegister == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cl_add_camera;
      ConstraintLayout clAddCamera = ViewBindings.findChildViewById(rootView, id);
      if (clAddCamera == null) {
        break missingId;
      }

      id = R.id.cl_box_add_camera;
      ConstraintLayout clBoxAddCamera = ViewBindings.findChildViewById(rootView, id);
      if (clBoxAddCamera == null) {
        break missingId;
      }

      // cl_container has no null check, so its absence does not stop binding; the field is simply
      // null. The same holds for each lookup below that lacks a check.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_container_devices;
      ConstraintLayout clContainerDevices = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_date_from;
      ConstraintLayout clDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (clDateFrom == null) {
        break missingId;
      }

      id = R.id.cl_date_to;
      ConstraintLayout clDateTo = ViewBindings.findChildViewById(rootView, id);
      if (clDateTo == null) {
        break missingId;
      }

      id = R.id.cl_info1;
      ConstraintLayout clInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (clInfo1 == null) {
        break missingId;
      }

      id = R.id.cl_info2;
      ConstraintLayout clInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (clInfo2 == null) {
        break missingId;
      }

      id = R.id.cl_info_package;
      ConstraintLayout clInfoPackage = ViewBindings.findChildViewById(rootView, id);
      if (clInfoPackage == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this id passes the check.
      id = R.id.cl_package_info;
      View clPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPackageInfo == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.cv_contact;
      CardView cvContact = ViewBindings.findChildViewById(rootView, id);
      if (cvContact == null) {
        break missingId;
      }

      // Optional like cl_container, so a missing card leaves the field null and binding goes on to
      // the next lookup.
      id = R.id.cv_contact_wait_to_confirm;
      CardView cvContactWaitToConfirm = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cv_rv_devices;
      CardView cvRvDevices = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nes_view;
      NestedScrollView nesView = ViewBindings.findChildViewById(rootView, id);
      if (nesView == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_add_allow;
      TextView tvAddAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAllow == null) {
        break missingId;
      }

      id = R.id.tv_arrive;
      TextView tvArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvArrive == null) {
        break missingId;
      }

      id = R.id.tv_date_from;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_date_save_video;
      TextView tvDateSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSaveVideo == null) {
        break missingId;
      }

      id = R.id.tv_date_to;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_info4;
      TextView tvInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo4 == null) {
        break missingId;
      }

      id = R.id.tv_number_devices_package;
      TextView tvNumberDevicesPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDevicesPackage == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      // Two optional lookups in a row. Either or both may leave null fields while binding
      // continues to the required tv_package_status check.
      id = R.id.tv_package_info;
      TextView tvPackageInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_package_register;
      TextView tvPackageRegister = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_package_status;
      TextView tvPackageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageStatus == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_resolution_value;
      TextView tvResolutionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionValue == null) {
        break missingId;
      }

      id = R.id.tv_selected_device;
      TextView tvSelectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDevice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_type;
      TextView tvSubType = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_sub_type_value;
      TextView tvSubTypeValue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_subscription_code;
      TextView tvSubscriptionCode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_suggest_contact;
      TextView tvSuggestContact = ViewBindings.findChildViewById(rootView, id);

      // findChildViewById returns its generic type, so the assignment to ConstraintLayout casts
      // the result. If a view with this id has another type, a ClassCastException is thrown here
      // instead of a null being stored, and this holds for every typed lookup in this method.
      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup succeeded. rootView is cast here, so a root that
      // is not a ConstraintLayout fails with a ClassCastException even after all its children were
      // found.
      return new ActivityDataPackageInfoBinding((ConstraintLayout) rootView, btnCancelPackage,
          btnReRegister, btnRegister, clAddCamera, clBoxAddCamera, clContainer, clContainerDevices,
          clDateFrom, clDateTo, clInfo1, clInfo2, clInfoPackage, clPackageInfo, customToolbar,
          cvContact, cvContactWaitToConfirm, cvRvDevices, nesView, rvDevices, tv2, tvAddAllow,
          tvArrive, tvDateFrom, tvDateSaveVideo, tvDateTo, tvDevice, tvFrom, tvInfo, tvInfo2,
          tvInfo3, tvInfo4, tvNumberDevicesPackage, tvPackage, tvPackageInfo, tvPackageRegister,
          tvPackageStatus, tvPeriod, tvResolution, tvResolutionValue, tvSelectedDevice, tvStatus,
          tvSubType, tvSubTypeValue, tvSubscriptionCode, tvSuggestContact, viewParent, viewVertical);
    }
    // Failure path: getResourceName turns the value left in id into its full resource name in
    // package:type/entry form, so the message points at the exact layout id that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either an instance with every required view
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
