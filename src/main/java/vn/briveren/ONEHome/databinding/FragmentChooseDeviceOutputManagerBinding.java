/*
 * Inflates or wraps the fragment_choose_device_output_manager layout, whose root is a
 * LinearLayout, and exposes thirteen child views as typed fields: three cards, three guidelines,
 * three images, a toolbar and three text views. Both inflate overloads funnel into bind, which
 * looks each view up in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Every field is required, so a returned binding has no null fields and callers need
 * no null checks. Field names are the layout ids camel-cased, for example cardView_active_scene
 * becomes cardViewActiveScene.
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

public final class FragmentChooseDeviceOutputManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardViewActiveScene;

  @NonNull
  public final CardView cardViewDevices;

  /**
   * The id behind this field is spelled cardview_notification_app with a lower-case v, unlike the
   * other two cards; the R.id reference in bind must match that spelling exactly.
   */
  @NonNull
  public final CardView cardviewNotificationApp;

  /**
   * Guidelines are invisible layout anchors, yet bind still treats all three as required, so
   * removing one from the layout makes bind throw.
   */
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
  public final TextView tvDeviceProperty;

  @NonNull
  public final TextView tvDeviceSensor;

  /**
   * Stores references only, with no null or type checks; instances built directly skip the
   * guarantees bind provides.
   */
  public FragmentChooseDeviceOutputManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewActiveScene, @NonNull CardView cardViewDevices,
      @NonNull CardView cardviewNotificationApp, @NonNull Guideline guidelineCondition,
      @NonNull Guideline guidelineDeviceProperty, @NonNull Guideline guidelineDeviceSensor,
      @NonNull ImageView ivActiveScene, @NonNull ImageView ivDeviceProperty,
      @NonNull ImageView ivDeviceSensor, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvActiveScene, @NonNull TextView tvDeviceProperty,
      @NonNull TextView tvDeviceSensor) {
    this.rootView = rootView;
    this.cardViewActiveScene = cardViewActiveScene;
    this.cardViewDevices = cardViewDevices;
    this.cardviewNotificationApp = cardviewNotificationApp;
    this.guidelineCondition = guidelineCondition;
    this.guidelineDeviceProperty = guidelineDeviceProperty;
    this.guidelineDeviceSensor = guidelineDeviceSensor;
    this.ivActiveScene = ivActiveScene;
    this.ivDeviceProperty = ivDeviceProperty;
    this.ivDeviceSensor = ivDeviceSensor;
    this.toolbar = toolbar;
    this.tvActiveScene = tvActiveScene;
    this.tvDeviceProperty = tvDeviceProperty;
    this.tvDeviceSensor = tvDeviceSensor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDeviceOutputManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDeviceOutputManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps one path: parent still
    // supplies layout params, and attaching happens only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_choose_device_output_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDeviceOutputManagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    // Lookup order decides which view the error names: if both toolbar and tv_active_scene were
    // missing, the message names toolbar, since it is checked first and the block is left at once.
    missingId: {
      id = R.id.cardView_active_scene;
      CardView cardViewActiveScene = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActiveScene == null) {
        break missingId;
      }

      id = R.id.cardView_devices;
      CardView cardViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDevices == null) {
        break missingId;
      }

      id = R.id.cardview_notification_app;
      CardView cardviewNotificationApp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewNotificationApp == null) {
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

      // Reached only after all thirteen lookups succeed; the cast then requires the root to be a
      // LinearLayout, otherwise ClassCastException.
      return new FragmentChooseDeviceOutputManagerBinding((LinearLayout) rootView,
          cardViewActiveScene, cardViewDevices, cardviewNotificationApp, guidelineCondition,
          guidelineDeviceProperty, guidelineDeviceSensor, ivActiveScene, ivDeviceProperty,
          ivDeviceSensor, toolbar, tvActiveScene, tvDeviceProperty, tvDeviceSensor);
    }
    // Resolves the id of the failed lookup to its resource name, such as
    // "<package>:id/iv_device_sensor", so the message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
