/*
 * Connects the views of the activity_add_name_auto_manager layout to typed final fields, so
 * callers reach each widget without doing their own lookups. Callers normally go through inflate,
 * which builds the view tree from the layout resource and hands its root to bind. bind can also be
 * called directly on a tree that is already inflated. bind looks up all 28 child views by resource
 * id in a fixed order and calls the constructor only when every one was found; the constructor
 * just stores them. If any lookup returns null, no binding is created and a NullPointerException
 * naming that id is thrown instead.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Binding for activity_add_name_auto_manager.xml.
 */
public final class ActivityAddNameAutoManagerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException and never reaches this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddInput;

  @NonNull
  public final ConstraintLayout clAddOutput;

  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clContainerName;

  @NonNull
  public final CardView cvContainerAutoName;

  @NonNull
  public final EditText edtAutoName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivConditionArrow;

  @NonNull
  public final LinearLayout lnContainerDevices;

  @NonNull
  public final LinearLayout lnContainerNoti;

  @NonNull
  public final LinearLayout lnContainerScene;

  @NonNull
  public final RecyclerView rvDeviceControl;

  @NonNull
  public final RecyclerView rvInputCommon;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final RecyclerView rvRunScene;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final CustomToolbar ttToolbar;

  @NonNull
  public final TextView tvAddInput;

  @NonNull
  public final TextView tvAddOutput;

  @NonNull
  public final TextView tvAutoName;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutputDevices;

  @NonNull
  public final TextView tvOutputNotification;

  @NonNull
  public final TextView tvOutputScene;

  @NonNull
  public final TextView tvThen;

  @NonNull
  public final TextView tvWhen;

  /**
   * Stores the views exactly as given and checks none of them. The non-null guarantee on every
   * field comes from bind, which reaches this constructor only after each lookup has succeeded.
   */
  public ActivityAddNameAutoManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddInput, @NonNull ConstraintLayout clAddOutput,
      @NonNull ConstraintLayout clCondition, @NonNull ConstraintLayout clContainerName,
      @NonNull CardView cvContainerAutoName, @NonNull EditText edtAutoName,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivConditionArrow,
      @NonNull LinearLayout lnContainerDevices, @NonNull LinearLayout lnContainerNoti,
      @NonNull LinearLayout lnContainerScene, @NonNull RecyclerView rvDeviceControl,
      @NonNull RecyclerView rvInputCommon, @NonNull RecyclerView rvNotification,
      @NonNull RecyclerView rvRunScene, @NonNull RecyclerView rvTimes,
      @NonNull CustomToolbar ttToolbar, @NonNull TextView tvAddInput, @NonNull TextView tvAddOutput,
      @NonNull TextView tvAutoName, @NonNull TextView tvCondition, @NonNull TextView tvError,
      @NonNull TextView tvName, @NonNull TextView tvOutputDevices,
      @NonNull TextView tvOutputNotification, @NonNull TextView tvOutputScene,
      @NonNull TextView tvThen, @NonNull TextView tvWhen) {
    this.rootView = rootView;
    this.clAddInput = clAddInput;
    this.clAddOutput = clAddOutput;
    this.clCondition = clCondition;
    this.clContainerName = clContainerName;
    this.cvContainerAutoName = cvContainerAutoName;
    this.edtAutoName = edtAutoName;
    this.guideline = guideline;
    this.ivConditionArrow = ivConditionArrow;
    this.lnContainerDevices = lnContainerDevices;
    this.lnContainerNoti = lnContainerNoti;
    this.lnContainerScene = lnContainerScene;
    this.rvDeviceControl = rvDeviceControl;
    this.rvInputCommon = rvInputCommon;
    this.rvNotification = rvNotification;
    this.rvRunScene = rvRunScene;
    this.rvTimes = rvTimes;
    this.ttToolbar = ttToolbar;
    this.tvAddInput = tvAddInput;
    this.tvAddOutput = tvAddOutput;
    this.tvAutoName = tvAutoName;
    this.tvCondition = tvCondition;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvOutputDevices = tvOutputDevices;
    this.tvOutputNotification = tvOutputNotification;
    this.tvOutputScene = tvOutputScene;
    this.tvThen = tvThen;
    this.tvWhen = tvWhen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityAddNameAutoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and since attachToParent is
    // false the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNameAutoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. When attaching, LayoutInflater returns the parent
    // rather than the layout root, and bind needs the layout root. The parent is still passed so
    // that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_add_name_auto_manager, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNameAutoManagerBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, where id still
    // holds the resource id of the view that was not found. Assigning id before each lookup keeps
    // that pairing exact, and the break also skips every later lookup.
    missingId: {
      id = R.id.cl_add_input;
      // findChildViewById searches only the views under rootView, so a view with this id elsewhere
      // in the window is not picked up.
      ConstraintLayout clAddInput = ViewBindings.findChildViewById(rootView, id);
      if (clAddInput == null) {
        break missingId;
      }

      id = R.id.cl_add_output;
      ConstraintLayout clAddOutput = ViewBindings.findChildViewById(rootView, id);
      if (clAddOutput == null) {
        break missingId;
      }

      id = R.id.cl_condition;
      ConstraintLayout clCondition = ViewBindings.findChildViewById(rootView, id);
      if (clCondition == null) {
        break missingId;
      }

      id = R.id.cl_container_name;
      ConstraintLayout clContainerName = ViewBindings.findChildViewById(rootView, id);
      if (clContainerName == null) {
        break missingId;
      }

      id = R.id.cv_container_auto_name;
      CardView cvContainerAutoName = ViewBindings.findChildViewById(rootView, id);
      if (cvContainerAutoName == null) {
        break missingId;
      }

      id = R.id.edt_auto_name;
      EditText edtAutoName = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_condition_arrow;
      AppCompatImageView ivConditionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionArrow == null) {
        break missingId;
      }

      id = R.id.ln_container_devices;
      LinearLayout lnContainerDevices = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerDevices == null) {
        break missingId;
      }

      id = R.id.ln_container_noti;
      LinearLayout lnContainerNoti = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerNoti == null) {
        break missingId;
      }

      id = R.id.ln_container_scene;
      LinearLayout lnContainerScene = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerScene == null) {
        break missingId;
      }

      id = R.id.rv_device_control;
      RecyclerView rvDeviceControl = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceControl == null) {
        break missingId;
      }

      id = R.id.rv_input_common;
      RecyclerView rvInputCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvInputCommon == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.rv_run_scene;
      RecyclerView rvRunScene = ViewBindings.findChildViewById(rootView, id);
      if (rvRunScene == null) {
        break missingId;
      }

      id = R.id.rv_times;
      RecyclerView rvTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.tt_toolbar;
      CustomToolbar ttToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ttToolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_input;
      TextView tvAddInput = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInput == null) {
        break missingId;
      }

      id = R.id.tv_add_output;
      TextView tvAddOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOutput == null) {
        break missingId;
      }

      id = R.id.tv_auto_name;
      TextView tvAutoName = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoName == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_output_devices;
      TextView tvOutputDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputDevices == null) {
        break missingId;
      }

      id = R.id.tv_output_notification;
      TextView tvOutputNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputNotification == null) {
        break missingId;
      }

      id = R.id.tv_output_scene;
      TextView tvOutputScene = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputScene == null) {
        break missingId;
      }

      id = R.id.tv_then;
      TextView tvThen = ViewBindings.findChildViewById(rootView, id);
      if (tvThen == null) {
        break missingId;
      }

      id = R.id.tv_when;
      TextView tvWhen = ViewBindings.findChildViewById(rootView, id);
      if (tvWhen == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view. The cast requires the layout root itself
      // to be a ConstraintLayout.
      return new ActivityAddNameAutoManagerBinding((ConstraintLayout) rootView, clAddInput,
          clAddOutput, clCondition, clContainerName, cvContainerAutoName, edtAutoName, guideline,
          ivConditionArrow, lnContainerDevices, lnContainerNoti, lnContainerScene, rvDeviceControl,
          rvInputCommon, rvNotification, rvRunScene, rvTimes, ttToolbar, tvAddInput, tvAddOutput,
          tvAutoName, tvCondition, tvError, tvName, tvOutputDevices, tvOutputNotification,
          tvOutputScene, tvThen, tvWhen);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, a missing edit text gives a name ending in id/edt_auto_name. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name, so a layout
    // that drifts from this class fails at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
