/*
 * Binds the IR command chooser layout: three LinearLayout containers, a toolbar, and three
 * included remote layouts. The includes are wrapped in their own binding classes rather than
 * exposed as bare views. bind resolves the plain children first. Then, for each include, it finds
 * the root view by id and hands it to that binding's bind, so the nested bindings are fully built
 * when this one is returned. Either inflate method ends in bind, and a missing child throws a
 * NullPointerException naming its id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivityChooseCommandIrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout airConditionTemplate;

  @NonNull
  public final LinearLayout fanTemplate;

  @NonNull
  public final LinearLayout tvSmartboxTemplate;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolbar;

  /**
   * These three fields are nested bindings, not views. Their views are reached through each
   * binding's own fields and getRoot.
   */
  @NonNull
  public final LayoutAirConditionTemplateBinding airConditionRemote;

  @NonNull
  public final LayoutFanTemplateBinding fanRemote;

  @NonNull
  public final FragmentTvTemplateBinding tvSmartboxRemote;

  public ActivityChooseCommandIrBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout airConditionTemplate, @NonNull LinearLayout fanTemplate,
      @NonNull LinearLayout tvSmartboxTemplate, @NonNull CustomToolbarIconWithSmallTitle toolbar,
      @NonNull LayoutAirConditionTemplateBinding airConditionRemote,
      @NonNull LayoutFanTemplateBinding fanRemote,
      @NonNull FragmentTvTemplateBinding tvSmartboxRemote) {
    this.rootLayout = rootLayout;
    this.airConditionTemplate = airConditionTemplate;
    this.fanTemplate = fanTemplate;
    this.tvSmartboxTemplate = tvSmartboxTemplate;
    this.toolbar = toolbar;
    this.airConditionRemote = airConditionRemote;
    this.fanRemote = fanRemote;
    this.tvSmartboxRemote = tvSmartboxRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChooseCommandIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCommandIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_choose_command_ir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCommandIrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_air_condition_template;
      LinearLayout airConditionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (airConditionTemplate == null) {
        break missingId;
      }

      id = R.id.cl_fan_template;
      LinearLayout fanTemplate = ViewBindings.findChildViewById(rootView, id);
      if (fanTemplate == null) {
        break missingId;
      }

      id = R.id.cl_tv_smartbox_template;
      LinearLayout tvSmartboxTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartboxTemplate == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The include's id is checked for presence here. Once the view is found, the nested bind
      // looks up that layout's own children and throws its own NullPointerException, naming a
      // child id, if one is missing.
      id = R.id.v_air_condition_remote;
      View viewAirConditionRemote = ViewBindings.findChildViewById(rootView, id);
      if (viewAirConditionRemote == null) {
        break missingId;
      }
      LayoutAirConditionTemplateBinding airConditionRemote = LayoutAirConditionTemplateBinding.bind(viewAirConditionRemote);

      id = R.id.v_fan_remote;
      View viewFanRemote = ViewBindings.findChildViewById(rootView, id);
      if (viewFanRemote == null) {
        break missingId;
      }
      LayoutFanTemplateBinding fanRemote = LayoutFanTemplateBinding.bind(viewFanRemote);

      id = R.id.v_tv_smartbox_remote;
      View viewTvSmartboxRemote = ViewBindings.findChildViewById(rootView, id);
      if (viewTvSmartboxRemote == null) {
        break missingId;
      }
      FragmentTvTemplateBinding tvSmartboxRemote = FragmentTvTemplateBinding.bind(viewTvSmartboxRemote);

      // Requires the root to be a ConstraintLayout; otherwise the cast fails with a
      // ClassCastException.
      return new ActivityChooseCommandIrBinding((ConstraintLayout) rootView, airConditionTemplate,
          fanTemplate, tvSmartboxTemplate, toolbar, airConditionRemote, fanRemote, tvSmartboxRemote);
    }
    // id is set before every lookup, including the include lookups, so after a break it names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
