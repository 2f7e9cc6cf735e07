/*
 * Inflates or wraps the fragment_choose_devices_auto_manager layout, rooted in a LinearLayout, and
 * hands back sixteen child views as typed fields: three cards, three guidelines, three images, a
 * toolbar and six text views. Both inflate overloads end in bind, which finds each view by id in a
 * fixed order and throws a NullPointerException naming the first one missing. Every field is
 * required, so a returned instance has no null fields. Several ids, such as guideline_condition,
 * iv_active_scene and toolbar, share names with the output-manager layout; each lookup is scoped
 * to this root, so the same id in another layout does not interfere.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentChooseDevicesAutoManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardViewProperty;

  @NonNull
  public final CardView cardViewTime;

  /**
   * Backed by id cardview_sensor with a lower-case v, while the other two cards use cardView_; the
   * R.id reference in bind must match that spelling exactly.
   */
  @NonNull
  public final CardView cardviewSensor;

  @NonNull
  public final Guideline guidelineCondition;

  @NonNull
  public final Guideline guidelineDeviceProperty;

  @NonNull
  public final Guideline guidelineDeviceSensor;

  @NonNull
  public final ImageView ivActiveScene;

  @NonNull
  public final ImageView ivDeviceProperty;

  @NonNull
  public final ImageView ivDeviceSensor;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvActiveScene;

  @NonNull
  public final TextView tvAddAutoExampleDeviceSensor;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceProperty;

  @NonNull
  public final TextView tvDeviceSensor;

  @NonNull
  public final TextView tvExampleDeviceProperty;

  /**
   * Takes seventeen parameters in field order and validates none of them, so only instances from
   * bind carry the non-null guarantee.
   */
  public FragmentChooseDevicesAutoManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewProperty, @NonNull CardView cardViewTime,
      @NonNull CardView cardviewSensor, @NonNull Guideline guidelineCondition,
      @NonNull Guideline guidelineDeviceProperty, @NonNull Guideline guidelineDeviceSensor,
      @NonNull ImageView ivActiveScene, @NonNull ImageView ivDeviceProperty,
      @NonNull ImageView ivDeviceSensor, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvActiveScene, @NonNull TextView tvAddAutoExampleDeviceSensor,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceProperty,
      @NonNull TextView tvDeviceSensor, @NonNull TextView tvExampleDeviceProperty) {
    this.rootView = rootView;
    this.cardViewProperty = cardViewProperty;
    this.cardViewTime = cardViewTime;
    this.cardviewSensor = cardviewSensor;
    this.guidelineCondition = guidelineCondition;
    this.guidelineDeviceProperty = guidelineDeviceProperty;
    this.guidelineDeviceSensor = guidelineDeviceSensor;
    this.ivActiveScene = ivActiveScene;
    this.ivDeviceProperty = ivDeviceProperty;
    this.ivDeviceSensor = ivDeviceSensor;
    this.toolbar = toolbar;
    this.tvActiveScene = tvActiveScene;
    this.tvAddAutoExampleDeviceSensor = tvAddAutoExampleDeviceSensor;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceProperty = tvDeviceProperty;
    this.tvDeviceSensor = tvDeviceSensor;
    this.tvExampleDeviceProperty = tvExampleDeviceProperty;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDevicesAutoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root receives no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDevicesAutoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; attaching is a separate addView step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_devices_auto_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDevicesAutoManagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    // Each step sets id before its lookup, so when the block is left early id still holds the
    // failed lookup; for example, if everything before tv_device_name is found but tv_device_name
    // is not, id equals R.id.tv_device_name when the throw runs.
    missingId: {
      id = R.id.cardView_property;
      CardView cardViewProperty = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProperty == null) {
        break missingId;
      }

      id = R.id.cardView_time;
      CardView cardViewTime = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTime == null) {
        break missingId;
      }

      id = R.id.cardview_sensor;
      CardView cardviewSensor = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSensor == null) {
        break missingId;
      }

      id = R.id.guideline_condition;
      Guideline guidelineCondition = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCondition == null) {
        break missingId;
      }

      id = R.id.guideline_device_property;
      Guideline guidelineDeviceProperty = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDeviceProperty == null) {
        break missingId;
      }

      id = R.id.guideline_device_sensor;
      Guideline guidelineDeviceSensor = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDeviceSensor == null) {
        break missingId;
      }

      id = R.id.iv_active_scene;
      ImageView ivActiveScene = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveScene == null) {
        break missingId;
      }

      id = R.id.iv_device_property;
      ImageView ivDeviceProperty = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceProperty == null) {
        break missingId;
      }

      id = R.id.iv_device_sensor;
      ImageView ivDeviceSensor = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSensor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_active_scene;
      TextView tvActiveScene = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveScene == null) {
        break missingId;
      }

      id = R.id.tv_add_auto_example_device_sensor;
      TextView tvAddAutoExampleDeviceSensor = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAutoExampleDeviceSensor == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_property;
      TextView tvDeviceProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceProperty == null) {
        break missingId;
      }

      id = R.id.tv_device_sensor;
      TextView tvDeviceSensor = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSensor == null) {
        break missingId;
      }

      id = R.id.tv_example_device_property;
      TextView tvExampleDeviceProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleDeviceProperty == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast then requires the layout root to
      // be a LinearLayout, otherwise ClassCastException.
      return new FragmentChooseDevicesAutoManagerBinding((LinearLayout) rootView, cardViewProperty,
          cardViewTime, cardviewSensor, guidelineCondition, guidelineDeviceProperty,
          guidelineDeviceSensor, ivActiveScene, ivDeviceProperty, ivDeviceSensor, toolbar,
          tvActiveScene, tvAddAutoExampleDeviceSensor, tvDeviceName, tvDeviceProperty, tvDeviceSensor,
          tvExampleDeviceProperty);
    }
    // getResourceName yields "package:id/entry", so the thrown message is "Missing required view
    // with ID: " followed by that name, for example ending in ":id/tv_example_device_property".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
