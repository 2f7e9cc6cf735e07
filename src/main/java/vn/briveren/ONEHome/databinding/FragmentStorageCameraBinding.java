/*
 * Binds the fragment_storage_camera layout, whose children are mostly optional. bind looks up
 * thirty child views by ID: a few are checked, and the first absent one aborts with a
 * NullPointerException naming it, while the rest are stored as found, possibly null. inflate
 * builds the tree and hands its root to bind, and the constructor takes the views in the same
 * order bind passes them. Callers must null-check every @Nullable field before use.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentStorageCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final CardView cardView3;

  @Nullable
  public final CardView cardViewPositionStorage;

  @Nullable
  public final CardView cardViewSdCard;

  @Nullable
  public final ConstraintLayout ctlSdCard;

  @Nullable
  public final CardView cvFormatCloudStorage;

  @Nullable
  public final Guideline guideline10;

  @Nullable
  public final View line1;

  @Nullable
  public final View line2;

  @Nullable
  public final RadioButton rbResolutionFhd;

  @Nullable
  public final RadioButton rbResolutionSd;

  /**
   * One of the views bind insists on; a binding built by bind always has it.
   */
  @NonNull
  public final RadioButton rdCloud;

  @NonNull
  public final RadioButton rdSdCard;

  /**
   * Null whenever the layout lacks this group; unlike rdCloud and rdSdCard, radio groups are not
   * checked in bind.
   */
  @Nullable
  public final RadioGroup rgSelectPosition;

  @Nullable
  public final RadioGroup rgSelectResolution;

  @Nullable
  public final TextView textView4;

  @Nullable
  public final TextView textView7;

  @Nullable
  public final TextView textView8;

  @Nullable
  public final TextView textView9;

  /**
   * Also required by bind, and checked after the two radio buttons.
   */
  @NonNull
  public final CustomToolbar toolBarStorageCamera;

  @Nullable
  public final AppCompatTextView tvCloudSetting;

  @Nullable
  public final TextView tvCondition3;

  @Nullable
  public final AppCompatTextView tvFormatCloudStorage;

  /**
   * The last required lookup; it is checked after the toolbar, so it is reported missing only when
   * the other three are present.
   */
  @NonNull
  public final AppCompatTextView tvFormatSdCard;

  @Nullable
  public final AppCompatTextView tvMemUsedSdCard;

  @Nullable
  public final AppCompatTextView tvModeSdCard;

  @Nullable
  public final TextView tvNoSdCard;

  @Nullable
  public final AppCompatTextView tvSettingCam;

  @Nullable
  public final AppCompatTextView tvStoragePosition;

  @Nullable
  public final AppCompatTextView tvStorageValue;

  @Nullable
  public final View view2;

  /**
   * Takes all thirty-one views by position; adding or removing a view means changing this
   * signature, the field list and the call at the end of bind together, keeping the same order.
   */
  public FragmentStorageCameraBinding(@NonNull ConstraintLayout rootView,
      @Nullable CardView cardView3, @Nullable CardView cardViewPositionStorage,
      @Nullable CardView cardViewSdCard, @Nullable ConstraintLayout ctlSdCard,
      @Nullable CardView cvFormatCloudStorage, @Nullable Guideline guideline10,
      @Nullable View line1, @Nullable View line2, @Nullable RadioButton rbResolutionFhd,
      @Nullable RadioButton rbResolutionSd, @NonNull RadioButton rdCloud,
      @NonNull RadioButton rdSdCard, @Nullable RadioGroup rgSelectPosition,
      @Nullable RadioGroup rgSelectResolution, @Nullable TextView textView4,
      @Nullable TextView textView7, @Nullable TextView textView8, @Nullable TextView textView9,
      @NonNull CustomToolbar toolBarStorageCamera, @Nullable AppCompatTextView tvCloudSetting,
      @Nullable TextView tvCondition3, @Nullable AppCompatTextView tvFormatCloudStorage,
      @NonNull AppCompatTextView tvFormatSdCard, @Nullable AppCompatTextView tvMemUsedSdCard,
      @Nullable AppCompatTextView tvModeSdCard, @Nullable TextView tvNoSdCard,
      @Nullable AppCompatTextView tvSettingCam, @Nullable AppCompatTextView tvStoragePosition,
      @Nullable AppCompatTextView tvStorageValue, @Nullable View view2) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cardViewPositionStorage = cardViewPositionStorage;
    this.cardViewSdCard = cardViewSdCard;
    this.ctlSdCard = ctlSdCard;
    this.cvFormatCloudStorage = cvFormatCloudStorage;
    this.guideline10 = guideline10;
    this.line1 = line1;
    this.line2 = line2;
    this.rbResolutionFhd = rbResolutionFhd;
    this.rbResolutionSd = rbResolutionSd;
    this.rdCloud = rdCloud;
    this.rdSdCard = rdSdCard;
    this.rgSelectPosition = rgSelectPosition;
    this.rgSelectResolution = rgSelectResolution;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolBarStorageCamera = toolBarStorageCamera;
    this.tvCloudSetting = tvCloudSetting;
    this.tvCondition3 = tvCondition3;
    this.tvFormatCloudStorage = tvFormatCloudStorage;
    this.tvFormatSdCard = tvFormatSdCard;
    this.tvMemUsedSdCard = tvMemUsedSdCard;
    this.tvModeSdCard = tvModeSdCard;
    this.tvNoSdCard = tvNoSdCard;
    this.tvSettingCam = tvSettingCam;
    this.tvStoragePosition = tvStoragePosition;
    this.tvStorageValue = tvStorageValue;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a
    // supplied parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_storage_camera, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere, as long as its root is a ConstraintLayout and it
   * holds the four required IDs.
   */
  @NonNull
  public static FragmentStorageCameraBinding bind(@NonNull View rootView) {
    // Only rd_cloud, rd_sd_card, tool_bar_storage_camera and tv_format_sd_card are required;
    // the other views may be absent in some layout variants.
    int id;
    missingId: {
      // Optional lookups pass the ID inline instead of assigning id, so id keeps pointing at the
      // last required view checked and the error message never names an optional one.
      CardView cardView3 = ViewBindings.findChildViewById(rootView, R.id.cardView3);

      CardView cardViewPositionStorage = ViewBindings.findChildViewById(rootView,
          R.id.card_view_position_storage);

      CardView cardViewSdCard = ViewBindings.findChildViewById(rootView, R.id.card_view_sd_card);

      ConstraintLayout ctlSdCard = ViewBindings.findChildViewById(rootView, R.id.ctl_sd_card);

      CardView cvFormatCloudStorage = ViewBindings.findChildViewById(rootView,
          R.id.cv_format_cloud_storage);

      Guideline guideline10 = ViewBindings.findChildViewById(rootView, R.id.guideline10);

      View line1 = ViewBindings.findChildViewById(rootView, R.id.line_1);

      View line2 = ViewBindings.findChildViewById(rootView, R.id.line_2);

      RadioButton rbResolutionFhd = ViewBindings.findChildViewById(rootView,
          R.id.rb_resolution_fhd);

      RadioButton rbResolutionSd = ViewBindings.findChildViewById(rootView, R.id.rb_resolution_sd);

      // Required lookups set id before searching; a null result breaks out of the block with id
      // still naming this view.
      id = R.id.rd_cloud;
      RadioButton rdCloud = ViewBindings.findChildViewById(rootView, id);
      if (rdCloud == null) {
        break missingId;
      }

      // Example: with rd_cloud present and rd_sd_card absent, the break leaves id at
      // R.id.rd_sd_card and the message ends with that entry's resource name.
      id = R.id.rd_sd_card;
      RadioButton rdSdCard = ViewBindings.findChildViewById(rootView, id);
      if (rdSdCard == null) {
        break missingId;
      }

      RadioGroup rgSelectPosition = ViewBindings.findChildViewById(rootView,
          R.id.rg_select_position);

      RadioGroup rgSelectResolution = ViewBindings.findChildViewById(rootView,
          R.id.rg_select_resolution);

      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);

      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);

      TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.textView8);

      TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.textView9);

      // Because lookups run in declaration order, a missing toolbar is reported only if both radio
      // buttons were found.
      id = R.id.tool_bar_storage_camera;
      CustomToolbar toolBarStorageCamera = ViewBindings.findChildViewById(rootView, id);
      if (toolBarStorageCamera == null) {
        break missingId;
      }

      AppCompatTextView tvCloudSetting = ViewBindings.findChildViewById(rootView,
          R.id.tv_cloud_setting);

      TextView tvCondition3 = ViewBindings.findChildViewById(rootView, R.id.tv_condition_3);

      AppCompatTextView tvFormatCloudStorage = ViewBindings.findChildViewById(rootView,
          R.id.tv_format_cloud_storage);

      // Checked last among the required views; when several are missing, the one earliest in this
      // sequence is the one reported.
      id = R.id.tv_format_sd_card;
      AppCompatTextView tvFormatSdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatSdCard == null) {
        break missingId;
      }

      AppCompatTextView tvMemUsedSdCard = ViewBindings.findChildViewById(rootView,
          R.id.tv_mem_used_sd_card);

      AppCompatTextView tvModeSdCard = ViewBindings.findChildViewById(rootView,
          R.id.tv_mode_sd_card);

      TextView tvNoSdCard = ViewBindings.findChildViewById(rootView, R.id.tv_no_sd_card);

      AppCompatTextView tvSettingCam = ViewBindings.findChildViewById(rootView,
          R.id.tv_setting_cam);

      AppCompatTextView tvStoragePosition = ViewBindings.findChildViewById(rootView,
          R.id.tv_storage_position);

      AppCompatTextView tvStorageValue = ViewBindings.findChildViewById(rootView,
          R.id.tv_storage_value);

      // These optional lookups run only once all four required views are found, since any earlier
      // break skips them.
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentStorageCameraBinding((ConstraintLayout) rootView, cardView3,
          cardViewPositionStorage, cardViewSdCard, ctlSdCard, cvFormatCloudStorage, guideline10,
          line1, line2, rbResolutionFhd, rbResolutionSd, rdCloud, rdSdCard, rgSelectPosition,
          rgSelectResolution, textView4, textView7, textView8, textView9, toolBarStorageCamera,
          tvCloudSetting, tvCondition3, tvFormatCloudStorage, tvFormatSdCard, tvMemUsedSdCard,
          tvModeSdCard, tvNoSdCard, tvSettingCam, tvStoragePosition, tvStorageValue, view2);
    }
    // Reached only through a break; getResourceName turns id into its "package:type/entry" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
