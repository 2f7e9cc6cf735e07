/*
 * Keeps references to the views of a curtain timer action panel: a card, an inner
 * ConstraintLayout, a SeekBar for the open percentage and three text views. bind finds them from
 * an inflated ConstraintLayout root in a fixed order. It returns a holder only when all six are
 * present, and otherwise throws with the name of the first missing ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCurtainTimerDetailActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLightSetting;

  @NonNull
  public final ConstraintLayout rlLightManualOption;

  @NonNull
  public final SeekBar seekBarOpenPercentage;

  @NonNull
  public final TextView tvCurtainOpenLabel;

  @NonNull
  public final TextView tvCurtainOpenPercentage;

  @NonNull
  public final TextView tvLightSetting;

  /**
   * Assigns the references without checks; bind is the path that confirms each view exists before
   * calling this.
   */
  public LayoutCurtainTimerDetailActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLightSetting, @NonNull ConstraintLayout rlLightManualOption,
      @NonNull SeekBar seekBarOpenPercentage, @NonNull TextView tvCurtainOpenLabel,
      @NonNull TextView tvCurtainOpenPercentage, @NonNull TextView tvLightSetting) {
    this.rootView = rootView;
    this.cvLightSetting = cvLightSetting;
    this.rlLightManualOption = rlLightManualOption;
    this.seekBarOpenPercentage = seekBarOpenPercentage;
    this.tvCurtainOpenLabel = tvCurtainOpenLabel;
    this.tvCurtainOpenPercentage = tvCurtainOpenPercentage;
    this.tvLightSetting = tvLightSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainTimerDetailActionBinding bind(@NonNull View rootView) {
    // Holds the most recent ID tried, which becomes the reported ID if that lookup returns null.
    int id;
    missingId: {
      // Lookups start with the card. For example, with cv_light_setting present but
      // rl_light_manual_option absent, the second check breaks and the message names
      // rl_light_manual_option.
      id = R.id.cv_light_setting;
      CardView cvLightSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvLightSetting == null) {
        break missingId;
      }

      id = R.id.rl_light_manual_option;
      ConstraintLayout rlLightManualOption = ViewBindings.findChildViewById(rootView, id);
      if (rlLightManualOption == null) {
        break missingId;
      }

      id = R.id.seek_bar_open_percentage;
      SeekBar seekBarOpenPercentage = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpenPercentage == null) {
        break missingId;
      }

      id = R.id.tv_curtain_open_label;
      TextView tvCurtainOpenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtainOpenLabel == null) {
        break missingId;
      }

      id = R.id.tv_curtain_open_percentage;
      TextView tvCurtainOpenPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtainOpenPercentage == null) {
        break missingId;
      }

      id = R.id.tv_light_setting;
      TextView tvLightSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSetting == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children were found, so a wrong
      // root type shows up as ClassCastException rather than as the missing-view message.
      return new LayoutCurtainTimerDetailActionBinding((ConstraintLayout) rootView, cvLightSetting,
          rlLightManualOption, seekBarOpenPercentage, tvCurtainOpenLabel, tvCurtainOpenPercentage,
          tvLightSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
