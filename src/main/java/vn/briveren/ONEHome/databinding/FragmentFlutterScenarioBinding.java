/*
 * Turns the scenario screen layout, rooted in a FrameLayout, into typed view references. inflate
 * creates the views and calls bind. bind finds eight required children by id and passes them with
 * the root to the constructor. Every object from the static methods therefore has all fields set,
 * and a missing child stops the process with a NullPointerException naming the first absent id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentFlutterScenarioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnDrawer;

  @NonNull
  public final AppCompatImageView buttonActionSecond;

  @NonNull
  public final CardView cardFrameLayout;

  @NonNull
  public final FrameLayout flutterContainer;

  @NonNull
  public final AppCompatImageView imgMqttState;

  @NonNull
  public final ConstraintLayout scenarioSplash;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  public FragmentFlutterScenarioBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnDrawer, @NonNull AppCompatImageView buttonActionSecond,
      @NonNull CardView cardFrameLayout, @NonNull FrameLayout flutterContainer,
      @NonNull AppCompatImageView imgMqttState, @NonNull ConstraintLayout scenarioSplash,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDrawer = btnDrawer;
    this.buttonActionSecond = buttonActionSecond;
    this.cardFrameLayout = cardFrameLayout;
    this.flutterContainer = flutterContainer;
    this.imgMqttState = imgMqttState;
    this.scenarioSplash = scenarioSplash;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlutterScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlutterScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a null parent with attachToParent true leads to a
    // NullPointerException in addView below.
    View root = inflater.inflate(R.layout.fragment_flutter_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlutterScenarioBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.btn_drawer;
      AppCompatImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.button_action_second;
      AppCompatImageView buttonActionSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionSecond == null) {
        break missingId;
      }

      id = R.id.card_frame_layout;
      CardView cardFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFrameLayout == null) {
        break missingId;
      }

      id = R.id.flutter_container;
      FrameLayout flutterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flutterContainer == null) {
        break missingId;
      }

      id = R.id.img_mqtt_state;
      AppCompatImageView imgMqttState = ViewBindings.findChildViewById(rootView, id);
      if (imgMqttState == null) {
        break missingId;
      }

      id = R.id.scenario_splash;
      ConstraintLayout scenarioSplash = ViewBindings.findChildViewById(rootView, id);
      if (scenarioSplash == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This field is the AppCompat Toolbar, so a view of another toolbar class under R.id.toolbar
      // fails the generic assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all eight children were found. The cast requires the inflated root to be a
      // FrameLayout.
      return new FragmentFlutterScenarioBinding((FrameLayout) rootView, btnDrawer,
          buttonActionSecond, cardFrameLayout, flutterContainer, imgMqttState, scenarioSplash,
          toolbar, tvTitle);
    }
    // Example: if flutter_container is missing, the earlier three lookups have succeeded, id holds
    // R.id.flutter_container, and the message carries that full resource name. The remaining
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
