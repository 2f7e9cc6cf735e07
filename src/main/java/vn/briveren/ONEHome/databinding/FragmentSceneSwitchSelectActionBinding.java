/*
 * Binds the fragment_scene_switch_select_action layout, which holds two parallel groups of views,
 * one under press_once ids and one under press_twice ids: a container, an icon, a selection image,
 * a label and a warning text each, plus a shared CustomToolbar. The inflate overloads inflate the
 * layout detached, attach it by hand when asked and call bind. bind looks up eleven children by id
 * in declaration order. It returns a binding holding them with the root cast to ConstraintLayout,
 * or throws a NullPointerException naming the first id it fails to find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentSceneSwitchSelectActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields come in Once/Twice pairs found under matching ids, and bind checks each pair's Once id
   * before its Twice id.
   */
  @NonNull
  public final ConstraintLayout clPressOnce;

  @NonNull
  public final ConstraintLayout clPressTwice;

  @NonNull
  public final AppCompatImageView ivPressOnce;

  @NonNull
  public final AppCompatImageView ivPressTwice;

  @NonNull
  public final AppCompatImageView ivSelectPressOnce;

  @NonNull
  public final AppCompatImageView ivSelectPressTwice;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPressOnce;

  @NonNull
  public final AppCompatTextView tvPressTwice;

  @NonNull
  public final AppCompatTextView tvWarningPressOnce;

  @NonNull
  public final AppCompatTextView tvWarningPressTwice;

  /**
   * Assigns the twelve arguments without checks; several parameters share a type, so swapped
   * AppCompatImageView or AppCompatTextView arguments would still compile and bind the wrong
   * views.
   */
  public FragmentSceneSwitchSelectActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPressOnce, @NonNull ConstraintLayout clPressTwice,
      @NonNull AppCompatImageView ivPressOnce, @NonNull AppCompatImageView ivPressTwice,
      @NonNull AppCompatImageView ivSelectPressOnce,
      @NonNull AppCompatImageView ivSelectPressTwice, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvPressOnce, @NonNull AppCompatTextView tvPressTwice,
      @NonNull AppCompatTextView tvWarningPressOnce,
      @NonNull AppCompatTextView tvWarningPressTwice) {
    this.rootView = rootView;
    this.clPressOnce = clPressOnce;
    this.clPressTwice = clPressTwice;
    this.ivPressOnce = ivPressOnce;
    this.ivPressTwice = ivPressTwice;
    this.ivSelectPressOnce = ivSelectPressOnce;
    this.ivSelectPressTwice = ivSelectPressTwice;
    this.toolbar = toolbar;
    this.tvPressOnce = tvPressOnce;
    this.tvPressTwice = tvPressTwice;
    this.tvWarningPressOnce = tvWarningPressOnce;
    this.tvWarningPressTwice = tvWarningPressTwice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneSwitchSelectActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneSwitchSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view so bind can search it;
    // attaching to a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_scene_switch_select_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneSwitchSelectActionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Example: with cl_press_once through iv_select_press_twice present and toolbar absent, id
    // equals R.id.toolbar on exit and the four tv_ ids after it are never checked.
    missingId: {
      id = R.id.cl_press_once;
      ConstraintLayout clPressOnce = ViewBindings.findChildViewById(rootView, id);
      if (clPressOnce == null) {
        break missingId;
      }

      id = R.id.cl_press_twice;
      ConstraintLayout clPressTwice = ViewBindings.findChildViewById(rootView, id);
      if (clPressTwice == null) {
        break missingId;
      }

      id = R.id.iv_press_once;
      AppCompatImageView ivPressOnce = ViewBindings.findChildViewById(rootView, id);
      if (ivPressOnce == null) {
        break missingId;
      }

      id = R.id.iv_press_twice;
      AppCompatImageView ivPressTwice = ViewBindings.findChildViewById(rootView, id);
      if (ivPressTwice == null) {
        break missingId;
      }

      id = R.id.iv_select_press_once;
      AppCompatImageView ivSelectPressOnce = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPressOnce == null) {
        break missingId;
      }

      id = R.id.iv_select_press_twice;
      AppCompatImageView ivSelectPressTwice = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPressTwice == null) {
        break missingId;
      }

      // FragmentSceneActiveBinding uses the same R.id.toolbar id, but each bind searches only
      // below its own root.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_press_once;
      AppCompatTextView tvPressOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvPressOnce == null) {
        break missingId;
      }

      id = R.id.tv_press_twice;
      AppCompatTextView tvPressTwice = ViewBindings.findChildViewById(rootView, id);
      if (tvPressTwice == null) {
        break missingId;
      }

      id = R.id.tv_warning_press_once;
      AppCompatTextView tvWarningPressOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPressOnce == null) {
        break missingId;
      }

      id = R.id.tv_warning_press_twice;
      AppCompatTextView tvWarningPressTwice = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPressTwice == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the arguments follow constructor order, and
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSceneSwitchSelectActionBinding((ConstraintLayout) rootView, clPressOnce,
          clPressTwice, ivPressOnce, ivPressTwice, ivSelectPressOnce, ivSelectPressTwice, toolbar,
          tvPressOnce, tvPressTwice, tvWarningPressOnce, tvWarningPressTwice);
    }
    // The message carries the resource name, not the number, so in the example above it ends in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
