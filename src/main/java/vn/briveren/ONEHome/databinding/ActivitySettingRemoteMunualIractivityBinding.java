/*
 * Wraps the activity_setting_remote_munual_iractivity layout tree in one object holding a typed
 * reference to its ConstraintLayout root and to each of nine required child views. Both inflate
 * overloads create the tree and pass it to bind. bind resolves the ids in a fixed order and either
 * constructs the binding or throws naming the first absent id. After construction the object only
 * returns these final references.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySettingRemoteMunualIractivityBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the view it receives to this type before
   * constructing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every field here, non-null when created through bind, since bind throws rather than store
   * a missing view.
   */
  @NonNull
  public final AppCompatButton btnDeleteDevice;

  @NonNull
  public final CardView cvDeviceName;

  @NonNull
  public final CardView cvMunualEditDeviceName;

  @NonNull
  public final LinearLayout layoutDeviceName;

  @NonNull
  public final LinearLayout layoutMunualDeviceName;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSettingManual;

  @NonNull
  public final CustomDeviceIrInfo vDeviceName;

  @NonNull
  public final CustomDeviceIrInfo vMunualDeviceName;

  /**
   * Assigns the references as given with no checks; a caller bypassing bind must provide all ten
   * non-null views.
   */
  public ActivitySettingRemoteMunualIractivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteDevice, @NonNull CardView cvDeviceName,
      @NonNull CardView cvMunualEditDeviceName, @NonNull LinearLayout layoutDeviceName,
      @NonNull LinearLayout layoutMunualDeviceName, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvSettingManual, @NonNull CustomDeviceIrInfo vDeviceName,
      @NonNull CustomDeviceIrInfo vMunualDeviceName) {
    this.rootView = rootView;
    this.btnDeleteDevice = btnDeleteDevice;
    this.cvDeviceName = cvDeviceName;
    this.cvMunualEditDeviceName = cvMunualEditDeviceName;
    this.layoutDeviceName = layoutDeviceName;
    this.layoutMunualDeviceName = layoutMunualDeviceName;
    this.toolbar = toolbar;
    this.tvSettingManual = tvSettingManual;
    this.vDeviceName = vDeviceName;
    this.vMunualDeviceName = vMunualDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given at construction, the same view inflate produced.
    return rootView;
  }

  @NonNull
  public static ActivitySettingRemoteMunualIractivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and its root layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingRemoteMunualIractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires; a
    // non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting_remote_munual_iractivity, parent, false);
    // A true flag with a null parent fails at this dereference, so the two must be passed
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in the order of the fields and returns the binding, or throws
   * NullPointerException naming the first id not found.
   */
  @NonNull
  public static ActivitySettingRemoteMunualIractivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Writing id before each lookup means a break leaves it holding the failed id; if
    // cv_device_name and toolbar are both absent, only cv_device_name is named.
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

      id = R.id.cv_munual_edit_device_name;
      CardView cvMunualEditDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (cvMunualEditDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_device_name;
      LinearLayout layoutDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_munual_device_name;
      LinearLayout layoutMunualDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMunualDeviceName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_setting_manual;
      AppCompatTextView tvSettingManual = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingManual == null) {
        break missingId;
      }

      id = R.id.v_device_name;
      CustomDeviceIrInfo vDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceName == null) {
        break missingId;
      }

      id = R.id.v_munual_device_name;
      CustomDeviceIrInfo vMunualDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (vMunualDeviceName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ActivitySettingRemoteMunualIractivityBinding((ConstraintLayout) rootView,
          btnDeleteDevice, cvDeviceName, cvMunualEditDeviceName, layoutDeviceName,
          layoutMunualDeviceName, toolbar, tvSettingManual, vDeviceName, vMunualDeviceName);
    }
    // Maps the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
