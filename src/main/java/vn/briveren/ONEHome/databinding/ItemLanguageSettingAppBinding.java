/*
 * Binds one row of the item_language_setting_app layout: a radio button, a language label and a
 * separator inside a ConstraintLayout root. inflate creates the tree and hands its root to bind,
 * which checks the three children in order. container is the root itself rather than a looked-up
 * child, so it and rootView hold the same view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemLanguageSettingAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatRadioButton radioLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final View viewSeparate2;

  public ItemLanguageSettingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatRadioButton radioLanguage,
      @NonNull TextView tvLanguage, @NonNull View viewSeparate2) {
    this.rootView = rootView;
    this.container = container;
    this.radioLanguage = radioLanguage;
    this.tvLanguage = tvLanguage;
    this.viewSeparate2 = viewSeparate2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language_setting_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSettingAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the labelled block but before any break, so a root of another type
      // throws ClassCastException before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.radio_language;
      AppCompatRadioButton radioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this ID passes the check.
      id = R.id.view_separate_2;
      View viewSeparate2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate2 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as container.
      return new ItemLanguageSettingAppBinding((ConstraintLayout) rootView, container, radioLanguage,
          tvLanguage, viewSeparate2);
    }
    // The reported ID is whichever of radio_language, tv_language or view_separate_2 was set last
    // before the break, which is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
