/*
 * Wraps the activity_setting_remote_iractivity layout tree in one object holding a typed reference
 * to its ConstraintLayout root and to each of ten required child views. inflate creates the tree
 * and always finishes in bind. bind checks each id in turn and either builds the binding or throws
 * naming the first id it cannot find. The binding keeps no state beyond these final references.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomDeviceIrInfo;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivitySettingRemoteIractivityBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root must be one or construction
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteDevice;

  @NonNull
  public final CardView cvDeviceName;

  @NonNull
  public final CardView cvModifyRemote;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout layoutDeviceName;

  /**
   * A second ConstraintLayout inside the tree, distinct from rootView; the two must not be
   * confused when changing constraints.
   */
  @NonNull
  public final ConstraintLayout layoutModifyRemote;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final CustomDeviceIrInfo vDeviceName;

  /**
   * Typed as a text view despite its v prefix, unlike vDeviceName; the lookup in bind assigns to
   * this type, so a layout view of another class fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView vModifyRemote;

  /**
   * Copies the references without checks; only bind guarantees they are present and non-null.
   */
  public ActivitySettingRemoteIractivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteDevice, @NonNull CardView cvDeviceName,
      @NonNull CardView cvModifyRemote, @NonNull ImageView ivArrowRight,
      @NonNull LinearLayout layoutDeviceName, @NonNull ConstraintLayout layoutModifyRemote,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvSetting,
      @NonNull CustomDeviceIrInfo vDeviceName, @NonNull AppCompatTextView vModifyRemote) {
    this.rootView = rootView;
    this.btnDeleteDevice = btnDeleteDevice;
    this.cvDeviceName = cvDeviceName;
    this.cvModifyRemote = cvModifyRemote;
    this.ivArrowRight = ivArrowRight;
    this.layoutDeviceName = layoutDeviceName;
    this.layoutModifyRemote = layoutModifyRemote;
    this.toolbar = toolbar;
    this.tvSetting = tvSetting;
    this.vDeviceName = vDeviceName;
    this.vModifyRemote = vModifyRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingRemoteIractivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and its root layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingRemoteIractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attachment, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_setting_remote_iractivity, parent, false);
    // parent must be non-null here, since it is dereferenced when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, throwing NullPointerException with the id's name if
   * any required view is absent.
   */
  @NonNull
  public static ActivitySettingRemoteIractivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // id is set before every lookup, so breaking out leaves it naming the failed one; for a tree
    // missing both tv_setting and v_modify_remote only tv_setting is reported.
    missingId: {
      id = R.id.btn_delete_device;
      AppCompatButton btnDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDevice == null) {
        break missingId;
      }

      id = R.id.cv_device_name;
      CardView cvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceName == null) {
        break missingId;
      }

      id = R.id.cv_modify_remote;
      CardView cvModifyRemote = ViewBindings.findChildViewById(rootView, id);
      if (cvModifyRemote == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.layout_device_name;
      LinearLayout layoutDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_modify_remote;
      ConstraintLayout layoutModifyRemote = ViewBindings.findChildViewById(rootView, id);
      if (layoutModifyRemote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.v_device_name;
      CustomDeviceIrInfo vDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceName == null) {
        break missingId;
      }

      id = R.id.v_modify_remote;
      AppCompatTextView vModifyRemote = ViewBindings.findChildViewById(rootView, id);
      if (vModifyRemote == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views.
      return new ActivitySettingRemoteIractivityBinding((ConstraintLayout) rootView, btnDeleteDevice,
          cvDeviceName, cvModifyRemote, ivArrowRight, layoutDeviceName, layoutModifyRemote, toolbar,
          tvSetting, vDeviceName, vModifyRemote);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
