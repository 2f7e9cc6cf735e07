/*
 * Holds typed references to a settings screen laid out as three parallel rows, each with a
 * container, a divider, a switch and a label, plus cards, a toolbar, a thumbnail and two further
 * labels. inflate creates the layout root and hands it to bind. bind looks up every required child
 * by id in a fixed order and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * since bind casts it when building the binding.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityWarningSettingChildDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clItem1, clItem2 and clItem3 are the row containers. Fields with the same number (lineItem,
   * swItem, tvItem) belong to the same row.
   */
  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clItem3;

  @NonNull
  public final CardView cvListWarning;

  @NonNull
  public final CardView cvSettingNotification;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  /**
   * Typed only as View, so any view type carrying this id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View lineItem1;

  @NonNull
  public final View lineItem2;

  @NonNull
  public final View lineItem3;

  /**
   * The three switches are bound as SwitchCompat. A view with one of these ids but an unrelated
   * type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final SwitchCompat swItem1;

  @NonNull
  public final SwitchCompat swItem2;

  @NonNull
  public final SwitchCompat swItem3;

  /**
   * CustomToolbar belongs to this app's own view package. bind requires its id to be present like
   * any other child.
   */
  @NonNull
  public final CustomToolbar tbWarningSetting;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvLabelGuide;

  @NonNull
  public final TextView tvNameAuto;

  public ActivityWarningSettingChildDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem1, @NonNull ConstraintLayout clItem2,
      @NonNull ConstraintLayout clItem3, @NonNull CardView cvListWarning,
      @NonNull CardView cvSettingNotification, @NonNull AppCompatImageView ivDeviceThumb,
      @NonNull View lineItem1, @NonNull View lineItem2, @NonNull View lineItem3,
      @NonNull SwitchCompat swItem1, @NonNull SwitchCompat swItem2, @NonNull SwitchCompat swItem3,
      @NonNull CustomToolbar tbWarningSetting, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvLabelGuide,
      @NonNull TextView tvNameAuto) {
    this.rootView = rootView;
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
    this.cvListWarning = cvListWarning;
    this.cvSettingNotification = cvSettingNotification;
    this.ivDeviceThumb = ivDeviceThumb;
    this.lineItem1 = lineItem1;
    this.lineItem2 = lineItem2;
    this.lineItem3 = lineItem3;
    this.swItem1 = swItem1;
    this.swItem2 = swItem2;
    this.swItem3 = swItem3;
    this.tbWarningSetting = tbWarningSetting;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvLabelGuide = tvLabelGuide;
    this.tvNameAuto = tvNameAuto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningSettingChildDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its layout_ attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningSettingChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater makes it return the layout root instead of the parent, which
    // is what bind expects. The parent still supplies layout params. When attachToParent is true
    // the root is added by hand, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_warning_setting_child_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningSettingChildDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this labeled block. Because id is set just
    // before each lookup, it names the failed view when the error is built.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported. For example, if
      // both cl_item_2 and tv_name_auto were absent, the message names cl_item_2 and tv_name_auto
      // is never checked.
      id = R.id.cl_item_1;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The generic return lets the assignment choose the view type.
      ConstraintLayout clItem1 = ViewBindings.findChildViewById(rootView, id);
      if (clItem1 == null) {
        break missingId;
      }

      id = R.id.cl_item_2;
      ConstraintLayout clItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clItem2 == null) {
        break missingId;
      }

      id = R.id.cl_item_3;
      ConstraintLayout clItem3 = ViewBindings.findChildViewById(rootView, id);
      if (clItem3 == null) {
        break missingId;
      }

      id = R.id.cv_list_warning;
      CardView cvListWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvListWarning == null) {
        break missingId;
      }

      id = R.id.cv_setting_notification;
      CardView cvSettingNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvSettingNotification == null) {
        break missingId;
      }

      id = R.id.iv_device_thumb;
      AppCompatImageView ivDeviceThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceThumb == null) {
        break missingId;
      }

      id = R.id.line_item_1;
      View lineItem1 = ViewBindings.findChildViewById(rootView, id);
      if (lineItem1 == null) {
        break missingId;
      }

      id = R.id.line_item_2;
      View lineItem2 = ViewBindings.findChildViewById(rootView, id);
      if (lineItem2 == null) {
        break missingId;
      }

      id = R.id.line_item_3;
      View lineItem3 = ViewBindings.findChildViewById(rootView, id);
      if (lineItem3 == null) {
        break missingId;
      }

      id = R.id.sw_item_1;
      SwitchCompat swItem1 = ViewBindings.findChildViewById(rootView, id);
      if (swItem1 == null) {
        break missingId;
      }

      id = R.id.sw_item_2;
      SwitchCompat swItem2 = ViewBindings.findChildViewById(rootView, id);
      if (swItem2 == null) {
        break missingId;
      }

      id = R.id.sw_item_3;
      SwitchCompat swItem3 = ViewBindings.findChildViewById(rootView, id);
      if (swItem3 == null) {
        break missingId;
      }

      id = R.id.tb_warning_setting;
      CustomToolbar tbWarningSetting = ViewBindings.findChildViewById(rootView, id);
      if (tbWarningSetting == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_label_guide;
      TextView tvLabelGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuide == null) {
        break missingId;
      }

      id = R.id.tv_name_auto;
      TextView tvNameAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAuto == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups, so any missing child is reported
      // before a non-ConstraintLayout root would raise ClassCastException.
      return new ActivityWarningSettingChildDeviceBinding((ConstraintLayout) rootView, clItem1,
          clItem2, clItem3, cvListWarning, cvSettingNotification, ivDeviceThumb, lineItem1,
          lineItem2, lineItem3, swItem1, swItem2, swItem3, tbWarningSetting, tvItem1, tvItem2,
          tvItem3, tvLabelGuide, tvNameAuto);
    }
    // getResourceName converts the int id to its package:type/entry name, so the exception message
    // shows the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
