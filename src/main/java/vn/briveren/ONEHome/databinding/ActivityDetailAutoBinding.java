/*
 * Gives typed references to every view with an id in the activity_detail_auto layout, so screen
 * code can reach them without its own lookups. A caller gets an instance from inflate, which
 * builds the layout from XML and then hands the root to bind. A caller can also call bind directly
 * on a view tree that already exists. bind looks up each view in a fixed order and passes all of
 * them to the constructor. It throws as soon as one view is absent, so a returned binding has
 * every field set. The instance holds only these final references and does no work after
 * construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Each field is final and set once by the constructor, so a binding keeps pointing at the same
 * views; moving to another tree needs a fresh call to bind.
 */
public final class ActivityDetailAutoBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the given root to ConstraintLayout, so the layout's root
   * element must be one. This is the same object as clAddRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView autoTurnOnOff;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final ConstraintLayout clAddInput;

  @NonNull
  public final ConstraintLayout clAddOutput;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this and rootView refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout clAddRoot;

  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final CardView clContainerEditName;

  @NonNull
  public final ConstraintLayout clContainerName;

  /**
   * Found under the id cv_container_delete rather than a cl_ prefixed id, so search the layout by
   * that id when changing this view.
   */
  @NonNull
  public final CardView clContainerDelete;

  @NonNull
  public final EditText edtAutoName;

  /**
   * Even this layout helper is required: bind throws if no view with the id guideline is found
   * under the root.
   */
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
  public final SwitchCompat switchTurnOnFan;

  /**
   * The generic lookup returns whatever view carries the id toolbar, and assigning it here casts
   * it to CustomToolbar. The element with that id must therefore be of that type.
   */
  @NonNull
  public final CustomToolbar toolbar;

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

  public ActivityDetailAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoTurnOnOff, @NonNull AppCompatButton btnDelete,
      @NonNull ConstraintLayout clAddInput, @NonNull ConstraintLayout clAddOutput,
      @NonNull ConstraintLayout clAddRoot, @NonNull ConstraintLayout clCondition,
      @NonNull CardView clContainerEditName, @NonNull ConstraintLayout clContainerName,
      @NonNull CardView clContainerDelete, @NonNull EditText edtAutoName,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivConditionArrow,
      @NonNull LinearLayout lnContainerDevices, @NonNull LinearLayout lnContainerNoti,
      @NonNull LinearLayout lnContainerScene, @NonNull RecyclerView rvDeviceControl,
      @NonNull RecyclerView rvInputCommon, @NonNull RecyclerView rvNotification,
      @NonNull RecyclerView rvRunScene, @NonNull RecyclerView rvTimes,
      @NonNull SwitchCompat switchTurnOnFan, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvAddInput, @NonNull TextView tvAddOutput, @NonNull TextView tvAutoName,
      @NonNull TextView tvCondition, @NonNull TextView tvError, @NonNull TextView tvName,
      @NonNull TextView tvOutputDevices, @NonNull TextView tvOutputNotification,
      @NonNull TextView tvOutputScene, @NonNull TextView tvThen, @NonNull TextView tvWhen) {
    this.rootView = rootView;
    this.autoTurnOnOff = autoTurnOnOff;
    this.btnDelete = btnDelete;
    this.clAddInput = clAddInput;
    this.clAddOutput = clAddOutput;
    this.clAddRoot = clAddRoot;
    this.clCondition = clCondition;
    this.clContainerEditName = clContainerEditName;
    this.clContainerName = clContainerName;
    this.clContainerDelete = clContainerDelete;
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
    this.switchTurnOnFan = switchTurnOnFan;
    this.toolbar = toolbar;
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
    // Satisfies ViewBinding; the result is the same object as clAddRoot.
    return rootView;
  }

  @NonNull
  public static ActivityDetailAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. LayoutInflater then has no container to build the root's
    // layout parameters from, so the root comes back without them until something adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so that inflate returns
    // the layout's own root and not parent. A non-null parent still supplies layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.activity_detail_auto, parent, false);
    // Attaching is done by hand afterwards. parent must be non-null whenever attachToParent is
    // true, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAutoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and names the
    // view that was not found.
    int id;
    // Each step sets id, looks up the view under rootView, and breaks out of this block on null.
    // The return at the block's end is reached only when every lookup succeeds. Lookups run in
    // field order, so only the first missing view is reported. For example, if both tv_error and
    // tv_when are absent, the message names tv_error.
    missingId: {
      id = R.id.auto_turn_on_off;
      TextView autoTurnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (autoTurnOnOff == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_add_input;
      ConstraintLayout clAddInput = ViewBindings.findChildViewById(rootView, id);
      if (clAddInput == null) {
        break missingId;
      }

      id = R.id.cl_add_output;
      ConstraintLayout clAddOutput = ViewBindings.findChildViewById(rootView, id);
      if (clAddOutput == null) {
        break missingId;
      }

      // The root is used directly rather than found by id. A root that is not a ConstraintLayout
      // fails at this cast with ClassCastException, not with the missing-view error below.
      ConstraintLayout clAddRoot = (ConstraintLayout) rootView;

      id = R.id.cl_condition;
      ConstraintLayout clCondition = ViewBindings.findChildViewById(rootView, id);
      if (clCondition == null) {
        break missingId;
      }

      id = R.id.cl_container_edit_name;
      CardView clContainerEditName = ViewBindings.findChildViewById(rootView, id);
      if (clContainerEditName == null) {
        break missingId;
      }

      id = R.id.cl_container_name;
      ConstraintLayout clContainerName = ViewBindings.findChildViewById(rootView, id);
      if (clContainerName == null) {
        break missingId;
      }

      id = R.id.cv_container_delete;
      CardView clContainerDelete = ViewBindings.findChildViewById(rootView, id);
      if (clContainerDelete == null) {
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

      id = R.id.switch_turn_on_fan;
      SwitchCompat switchTurnOnFan = ViewBindings.findChildViewById(rootView, id);
      if (switchTurnOnFan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // rootView is cast again for the first argument, giving the same object as clAddRoot.
      return new ActivityDetailAutoBinding((ConstraintLayout) rootView, autoTurnOnOff, btnDelete,
          clAddInput, clAddOutput, clAddRoot, clCondition, clContainerEditName, clContainerName,
          clContainerDelete, edtAutoName, guideline, ivConditionArrow, lnContainerDevices,
          lnContainerNoti, lnContainerScene, rvDeviceControl, rvInputCommon, rvNotification,
          rvRunScene, rvTimes, switchTurnOnFan, toolbar, tvAddInput, tvAddOutput, tvAutoName,
          tvCondition, tvError, tvName, tvOutputDevices, tvOutputNotification, tvOutputScene,
          tvThen, tvWhen);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that int into a full resource name whose entry part is the layout id, such as tv_when, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. A layout that drops a
    // required id fails as soon as bind runs on it, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
