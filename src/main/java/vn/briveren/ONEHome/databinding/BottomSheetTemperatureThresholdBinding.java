/*
 * Holds typed references to thirty-four child views of one layout resource and to its
 * LinearLayoutCompat root, so callers can work with the sheet's text fields, range slider and
 * switches without repeated lookups. Callers either use one of the two inflate overloads, which
 * create the layout and pass its root to bind, or call bind on a root inflated elsewhere. bind
 * checks each required id in a fixed order and either returns a binding with every view filled in
 * or throws, naming the first absent id. The root is stored twice, as rootView and rootLayout, and
 * no field changes after construction.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomSwitchText;

public final class BottomSheetTemperatureThresholdBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns; bind passes this same cast view for rootLayout
   * too.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Each child field is a non-null view found by id under the root; bind reads nothing from these
   * views and sets no text, value or listener on them.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMaxTemperatureHumidity;

  @NonNull
  public final ConstraintLayout clMinTemperatureHumidity;

  @NonNull
  public final ConstraintLayout clSeekThreshold;

  @NonNull
  public final ConstraintLayout clSettingTemperatureHumidity;

  @NonNull
  public final ConstraintLayout clTemperatureHumidityMax;

  @NonNull
  public final ConstraintLayout clTemperatureHumidityMin;

  @NonNull
  public final ConstraintLayout clThresholdSetting;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View crossLine;

  @NonNull
  public final AppCompatEditText edtMaxTemperatureHumidity;

  @NonNull
  public final AppCompatEditText edtMinTemperatureHumidity;

  /**
   * Unlike the other children, this field is not found by id: bind casts the root itself, so
   * rootLayout and rootView are one object in every instance made by bind.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final SwitchCompat swOnOffTemperatureHumidity;

  @NonNull
  public final CustomSwitchText swUnit;

  @NonNull
  public final AppCompatTextView tvGuideContent;

  @NonNull
  public final AppCompatTextView tvGuideTitle;

  @NonNull
  public final AppCompatTextView tvMaxTemperatureHumidity;

  @NonNull
  public final AppCompatTextView tvMinTemperatureHumidity;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSwitchTitle;

  @NonNull
  public final AppCompatTextView tvTemperatureHumidityMax;

  @NonNull
  public final AppCompatTextView tvTemperatureHumidityMin;

  @NonNull
  public final AppCompatTextView tvTemperatureUnit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnitTemperatureMax;

  @NonNull
  public final AppCompatTextView tvUnitTemperatureMin;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewOver;

  @NonNull
  public final View viewUnder;

  /**
   * Stores all thirty-six references as given, without checking them; only bind guarantees they
   * come from one layout and that rootLayout is the same object as rootView.
   */
  public BottomSheetTemperatureThresholdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout clGuide,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMaxTemperatureHumidity,
      @NonNull ConstraintLayout clMinTemperatureHumidity,
      @NonNull ConstraintLayout clSeekThreshold,
      @NonNull ConstraintLayout clSettingTemperatureHumidity,
      @NonNull ConstraintLayout clTemperatureHumidityMax,
      @NonNull ConstraintLayout clTemperatureHumidityMin,
      @NonNull ConstraintLayout clThresholdSetting, @NonNull ConstraintLayout clUnit,
      @NonNull LinearLayoutCompat container, @NonNull View crossLine,
      @NonNull AppCompatEditText edtMaxTemperatureHumidity,
      @NonNull AppCompatEditText edtMinTemperatureHumidity,
      @NonNull LinearLayoutCompat rootLayout, @NonNull RangeSlider rangeSlider,
      @NonNull SwitchCompat swOnOffTemperatureHumidity, @NonNull CustomSwitchText swUnit,
      @NonNull AppCompatTextView tvGuideContent, @NonNull AppCompatTextView tvGuideTitle,
      @NonNull AppCompatTextView tvMaxTemperatureHumidity,
      @NonNull AppCompatTextView tvMinTemperatureHumidity, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSwitchTitle,
      @NonNull AppCompatTextView tvTemperatureHumidityMax,
      @NonNull AppCompatTextView tvTemperatureHumidityMin,
      @NonNull AppCompatTextView tvTemperatureUnit, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUnitTemperatureMax,
      @NonNull AppCompatTextView tvUnitTemperatureMin, @NonNull View viewBottom,
      @NonNull View viewHorizontal, @NonNull View viewOver, @NonNull View viewUnder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clGuide = clGuide;
    this.clHeader = clHeader;
    this.clMaxTemperatureHumidity = clMaxTemperatureHumidity;
    this.clMinTemperatureHumidity = clMinTemperatureHumidity;
    this.clSeekThreshold = clSeekThreshold;
    this.clSettingTemperatureHumidity = clSettingTemperatureHumidity;
    this.clTemperatureHumidityMax = clTemperatureHumidityMax;
    this.clTemperatureHumidityMin = clTemperatureHumidityMin;
    this.clThresholdSetting = clThresholdSetting;
    this.clUnit = clUnit;
    this.container = container;
    this.crossLine = crossLine;
    this.edtMaxTemperatureHumidity = edtMaxTemperatureHumidity;
    this.edtMinTemperatureHumidity = edtMinTemperatureHumidity;
    this.rootLayout = rootLayout;
    this.rangeSlider = rangeSlider;
    this.swOnOffTemperatureHumidity = swOnOffTemperatureHumidity;
    this.swUnit = swUnit;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
    this.tvMaxTemperatureHumidity = tvMaxTemperatureHumidity;
    this.tvMinTemperatureHumidity = tvMinTemperatureHumidity;
    this.tvSave = tvSave;
    this.tvSwitchTitle = tvSwitchTitle;
    this.tvTemperatureHumidityMax = tvTemperatureHumidityMax;
    this.tvTemperatureHumidityMin = tvTemperatureHumidityMin;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTitle = tvTitle;
    this.tvUnitTemperatureMax = tvUnitTemperatureMax;
    this.tvUnitTemperatureMin = tvUnitTemperatureMin;
    this.viewBottom = viewBottom;
    this.viewHorizontal = viewHorizontal;
    this.viewOver = viewOver;
    this.viewUnder = viewUnder;
  }

  /**
   * The return type is narrowed to LinearLayoutCompat, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must place getRoot() into a
   * container itself.
   */
  @NonNull
  public static BottomSheetTemperatureThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the layout, adds it to parent if asked, then binds it; if a required view is missing,
   * this throws after the root has already been added to parent.
   */
  @NonNull
  public static BottomSheetTemperatureThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the attach argument returns the layout root, which bind casts to
    // LinearLayoutCompat, rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_temperature_threshold, parent, false);
    // parent must be non-null here, because addView is called on it directly; the one-argument
    // overload never passes true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only that each required id exists somewhere under the root with a compatible type, not
   * where it sits, so any descendant with a matching id satisfies its lookup.
   */
  @NonNull
  public static BottomSheetTemperatureThresholdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked example: if both btn_close and tv_title are absent, the very first lookup breaks with
    // id set to R.id.btn_close, so the message names btn_close and tv_title is never checked.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById returns null when no descendant of rootView carries the id, and the null
      // check turns that into a break; every lookup below is handled the same way.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_max_temperature_humidity;
      ConstraintLayout clMaxTemperatureHumidity = ViewBindings.findChildViewById(rootView, id);
      if (clMaxTemperatureHumidity == null) {
        break missingId;
      }

      id = R.id.cl_min_temperature_humidity;
      ConstraintLayout clMinTemperatureHumidity = ViewBindings.findChildViewById(rootView, id);
      if (clMinTemperatureHumidity == null) {
        break missingId;
      }

      id = R.id.cl_seek_threshold;
      ConstraintLayout clSeekThreshold = ViewBindings.findChildViewById(rootView, id);
      if (clSeekThreshold == null) {
        break missingId;
      }

      id = R.id.cl_setting_temperature_humidity;
      ConstraintLayout clSettingTemperatureHumidity = ViewBindings.findChildViewById(rootView, id);
      if (clSettingTemperatureHumidity == null) {
        break missingId;
      }

      id = R.id.cl_temperature_humidity_max;
      ConstraintLayout clTemperatureHumidityMax = ViewBindings.findChildViewById(rootView, id);
      if (clTemperatureHumidityMax == null) {
        break missingId;
      }

      id = R.id.cl_temperature_humidity_min;
      ConstraintLayout clTemperatureHumidityMin = ViewBindings.findChildViewById(rootView, id);
      if (clTemperatureHumidityMin == null) {
        break missingId;
      }

      id = R.id.cl_threshold_setting;
      ConstraintLayout clThresholdSetting = ViewBindings.findChildViewById(rootView, id);
      if (clThresholdSetting == null) {
        break missingId;
      }

      id = R.id.cl_unit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cross_line;
      View crossLine = ViewBindings.findChildViewById(rootView, id);
      if (crossLine == null) {
        break missingId;
      }

      id = R.id.edt_max_temperature_humidity;
      // A missing edit text breaks out here, before the root cast below runs, so such a layout is
      // reported as a missing id even if its root has the wrong type.
      AppCompatEditText edtMaxTemperatureHumidity = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxTemperatureHumidity == null) {
        break missingId;
      }

      id = R.id.edt_min_temperature_humidity;
      AppCompatEditText edtMinTemperatureHumidity = ViewBindings.findChildViewById(rootView, id);
      if (edtMinTemperatureHumidity == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so there is no missing-id case for it; the cast
      // throws ClassCastException when the root is not a LinearLayoutCompat, before range_slider
      // and every later id are checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.range_slider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.sw_on_off_temperature_humidity;
      SwitchCompat swOnOffTemperatureHumidity = ViewBindings.findChildViewById(rootView, id);
      if (swOnOffTemperatureHumidity == null) {
        break missingId;
      }

      id = R.id.sw_unit;
      // The declared type of the variable fixes the cast applied to findChildViewById's generic
      // result, so a view under sw_unit that is not a CustomSwitchText fails here with
      // ClassCastException instead of a break.
      CustomSwitchText swUnit = ViewBindings.findChildViewById(rootView, id);
      if (swUnit == null) {
        break missingId;
      }

      id = R.id.tv_guide_content;
      AppCompatTextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      AppCompatTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_temperature_humidity;
      AppCompatTextView tvMaxTemperatureHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemperatureHumidity == null) {
        break missingId;
      }

      id = R.id.tv_min_temperature_humidity;
      AppCompatTextView tvMinTemperatureHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemperatureHumidity == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_switch_title;
      AppCompatTextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tv_temperature_humidity_max;
      AppCompatTextView tvTemperatureHumidityMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureHumidityMax == null) {
        break missingId;
      }

      id = R.id.tv_temperature_humidity_min;
      AppCompatTextView tvTemperatureHumidityMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureHumidityMin == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      AppCompatTextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_temperature_max;
      AppCompatTextView tvUnitTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTemperatureMax == null) {
        break missingId;
      }

      id = R.id.tv_unit_temperature_min;
      AppCompatTextView tvUnitTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTemperatureMin == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.view_over;
      View viewOver = ViewBindings.findChildViewById(rootView, id);
      if (viewOver == null) {
        break missingId;
      }

      id = R.id.view_under;
      // This is the last required lookup, so a missing view_under is reported only when every
      // earlier id was found.
      View viewUnder = ViewBindings.findChildViewById(rootView, id);
      if (viewUnder == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups succeed; rootView is cast again here, and
      // rootLayout, cast earlier, is the same object.
      return new BottomSheetTemperatureThresholdBinding((LinearLayoutCompat) rootView, btnClose,
          clGuide, clHeader, clMaxTemperatureHumidity, clMinTemperatureHumidity, clSeekThreshold,
          clSettingTemperatureHumidity, clTemperatureHumidityMax, clTemperatureHumidityMin,
          clThresholdSetting, clUnit, container, crossLine, edtMaxTemperatureHumidity,
          edtMinTemperatureHumidity, rootLayout, rangeSlider, swOnOffTemperatureHumidity, swUnit,
          tvGuideContent, tvGuideTitle, tvMaxTemperatureHumidity, tvMinTemperatureHumidity, tvSave,
          tvSwitchTitle, tvTemperatureHumidityMax, tvTemperatureHumidityMin, tvTemperatureUnit,
          tvTitle, tvUnitTemperatureMax, tvUnitTemperatureMin, viewBottom, viewHorizontal, viewOver,
          viewUnder);
    }
    // Converts the numeric id kept from the break into its resource name for the message, so a
    // missing view surfaces as a NullPointerException here rather than as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
