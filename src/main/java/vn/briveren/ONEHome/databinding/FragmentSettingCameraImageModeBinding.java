/*
 * Binds the image-mode settings layout to typed fields. inflate loads the layout and passes its
 * root to bind. bind looks up each required child by id in a fixed order and builds one immutable
 * holder from the results. The root must be a LinearLayoutCompat, and all eighteen child views
 * must exist, or bind throws instead of returning a partial binding. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CameraImageSliderView;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

/**
 * Every field is final and set once by the constructor, so a binding never changes after bind
 * returns; a different root view needs a new binding.
 */
public final class FragmentSettingCameraImageModeBinding implements ViewBinding {
  /**
   * The layout's own top view, not a child lookup; bind gets it by casting the view it was given.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CameraImageSliderView cisBrightness;

  @NonNull
  public final CameraImageSliderView cisContrast;

  @NonNull
  public final CameraImageSliderView cisSharpness;

  @NonNull
  public final CardView cvDisplayConfiguration;

  @NonNull
  public final ItemCameraSetting2 icsAntiFlicker;

  @NonNull
  public final ItemCameraSetting2 icsBacklight;

  @NonNull
  public final ItemCameraSetting2 icsBasicIndicator;

  @NonNull
  public final ItemCameraSetting2 icsFlip;

  @NonNull
  public final ItemCameraSetting2 icsNightMode;

  @NonNull
  public final ItemCameraSetting2 icsNightModeAdvance;

  @NonNull
  public final ItemCameraSetting2 icsWatermark;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llDisplayConfiguration;

  @NonNull
  public final LinearLayoutCompat llSettingImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SettingCameraToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as a plain View, so it exposes only View methods; any widget-specific call needs a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores the given views without checking them. bind checks each one for null before calling
   * this, so calling the constructor directly skips that check.
   */
  public FragmentSettingCameraImageModeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CameraImageSliderView cisBrightness, @NonNull CameraImageSliderView cisContrast,
      @NonNull CameraImageSliderView cisSharpness, @NonNull CardView cvDisplayConfiguration,
      @NonNull ItemCameraSetting2 icsAntiFlicker, @NonNull ItemCameraSetting2 icsBacklight,
      @NonNull ItemCameraSetting2 icsBasicIndicator, @NonNull ItemCameraSetting2 icsFlip,
      @NonNull ItemCameraSetting2 icsNightMode, @NonNull ItemCameraSetting2 icsNightModeAdvance,
      @NonNull ItemCameraSetting2 icsWatermark, @NonNull LinearLayoutCompat llContainer,
      @NonNull LinearLayoutCompat llDisplayConfiguration,
      @NonNull LinearLayoutCompat llSettingImage, @NonNull NestedScrollView nestedScrollView,
      @NonNull SettingCameraToolbar toolBar, @NonNull AppCompatTextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.cisBrightness = cisBrightness;
    this.cisContrast = cisContrast;
    this.cisSharpness = cisSharpness;
    this.cvDisplayConfiguration = cvDisplayConfiguration;
    this.icsAntiFlicker = icsAntiFlicker;
    this.icsBacklight = icsBacklight;
    this.icsBasicIndicator = icsBasicIndicator;
    this.icsFlip = icsFlip;
    this.icsNightMode = icsNightMode;
    this.icsNightModeAdvance = icsNightModeAdvance;
    this.icsWatermark = icsWatermark;
    this.llContainer = llContainer;
    this.llDisplayConfiguration = llDisplayConfiguration;
    this.llSettingImage = llSettingImage;
    this.nestedScrollView = nestedScrollView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Returns the same root stored at construction, typed as LinearLayoutCompat rather than View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentSettingCameraImageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentSettingCameraImageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false builds the root's layout parameters for
    // that parent type. The view stays detached until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_setting_camera_image_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws after the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works for any root built from this layout, whether it was inflated here or elsewhere. The root
   * itself must be a LinearLayoutCompat, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingCameraImageModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // remaining lookups. Only a run in which all eighteen views are found reaches the return.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.cis_brightness;
      CameraImageSliderView cisBrightness = ViewBindings.findChildViewById(rootView, id);
      if (cisBrightness == null) {
        break missingId;
      }

      id = R.id.cis_contrast;
      CameraImageSliderView cisContrast = ViewBindings.findChildViewById(rootView, id);
      if (cisContrast == null) {
        break missingId;
      }

      id = R.id.cis_sharpness;
      CameraImageSliderView cisSharpness = ViewBindings.findChildViewById(rootView, id);
      if (cisSharpness == null) {
        break missingId;
      }

      id = R.id.cv_display_configuration;
      CardView cvDisplayConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (cvDisplayConfiguration == null) {
        break missingId;
      }

      id = R.id.ics_anti_flicker;
      ItemCameraSetting2 icsAntiFlicker = ViewBindings.findChildViewById(rootView, id);
      if (icsAntiFlicker == null) {
        break missingId;
      }

      id = R.id.ics_backlight;
      ItemCameraSetting2 icsBacklight = ViewBindings.findChildViewById(rootView, id);
      if (icsBacklight == null) {
        break missingId;
      }

      id = R.id.ics_basic_indicator;
      ItemCameraSetting2 icsBasicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (icsBasicIndicator == null) {
        break missingId;
      }

      id = R.id.ics_flip;
      ItemCameraSetting2 icsFlip = ViewBindings.findChildViewById(rootView, id);
      if (icsFlip == null) {
        break missingId;
      }

      id = R.id.ics_night_mode;
      ItemCameraSetting2 icsNightMode = ViewBindings.findChildViewById(rootView, id);
      if (icsNightMode == null) {
        break missingId;
      }

      id = R.id.ics_night_mode_advance;
      ItemCameraSetting2 icsNightModeAdvance = ViewBindings.findChildViewById(rootView, id);
      if (icsNightModeAdvance == null) {
        break missingId;
      }

      id = R.id.ics_watermark;
      ItemCameraSetting2 icsWatermark = ViewBindings.findChildViewById(rootView, id);
      if (icsWatermark == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_display_configuration;
      LinearLayoutCompat llDisplayConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayConfiguration == null) {
        break missingId;
      }

      id = R.id.ll_setting_image;
      LinearLayoutCompat llSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (llSettingImage == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; the id named view resolves to R.id.view, and the result is kept
      // as a plain View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentSettingCameraImageModeBinding((LinearLayoutCompat) rootView, cisBrightness,
          cisContrast, cisSharpness, cvDisplayConfiguration, icsAntiFlicker, icsBacklight,
          icsBasicIndicator, icsFlip, icsNightMode, icsNightModeAdvance, icsWatermark, llContainer,
          llDisplayConfiguration, llSettingImage, nestedScrollView, toolBar, tvTitle, view);
    }
    // Example: if brightness and contrast are found but cis_sharpness is not, id still holds
    // R.id.cis_sharpness here. getResourceName then gives its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
