/*
 * Maps the dialog_goto_settings layout onto four TextView fields under a CardView root. inflate
 * inflates the layout and delegates to bind, which searches for description, go-to-setting,
 * not-now and title in that order and throws a NullPointerException naming the first one missing.
 * Otherwise the constructor stores all five views.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

/**
 * Binds dialog_goto_settings: title, description and the "not now" / "go to settings" buttons of
 * DialogGotoSetting.
 */
public final class DialogGotoSettingsBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot, which returns this same CardView each time.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoToSetting;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvTitle;

  private DialogGotoSettingsBinding(@NonNull CardView rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvGoToSetting, @NonNull TextView tvNotNow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvGoToSetting = tvGoToSetting;
    this.tvNotNow = tvNotNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGotoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGotoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attachment, if asked, is done by the next lines,
    // which need a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goto_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGotoSettingsBinding bind(@NonNull View rootView) {
    int id;
    // With the order above, a layout missing both tv_not_now and tv_title reports tv_not_now,
    // since the block exits at the first null.
    missingId: {
      id = R.id.tv_description;
      // Typed as TextView, so any TextView subclass carrying this ID passes the lookup.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_go_to_setting;
      TextView tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSetting == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new DialogGotoSettingsBinding((CardView) rootView, tvDescription, tvGoToSetting,
          tvNotNow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
