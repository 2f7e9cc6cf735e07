/*
 * Holds typed references to the views of the fragment_update_firmware layout so callers can reach
 * them without repeated id lookups. Callers get an instance from inflate, which builds the layout
 * from resources and hands its root to bind, or from bind directly on a view that is already
 * inflated. bind resolves every child by id and throws a NullPointerException naming the first one
 * it cannot find. It calls the constructor only after all lookups succeed, so every field of a
 * returned binding refers to a real view. The binding keeps no state beyond these final
 * references, and each instance is tied to the one view tree it was built from.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CircleProgressBar;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Every field is final and set once in the constructor, so a binding never follows a newly
 * inflated tree; a new tree needs a new bind call.
 */
public final class FragmentUpdateFirmwareBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot; all the child fields below are found by
   * searching beneath this view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardAutoUpdate;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final CircleProgressBar downloadProgressBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final NestedScrollView firmwareDetailScroll;

  @NonNull
  public final RelativeLayout downloadingProgressLayout;

  @NonNull
  public final SwitchCompat autoUpgradeSwitch;

  @NonNull
  public final CustomToolbar updateToolbar;

  @NonNull
  public final AppCompatTextView autoUpdateText;

  @NonNull
  public final TextView checkingUpdateText;

  @NonNull
  public final AppCompatTextView dateVersionText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView autoUpdateDescriptionText;

  @NonNull
  public final AppCompatTextView infoVersionText;

  @NonNull
  public final AppCompatTextView releaseTimeLabel;

  @NonNull
  public final AppCompatTextView sizeLabel;

  @NonNull
  public final AppCompatTextView versionNameLabel;

  @NonNull
  public final AppCompatTextView nameVersionText;

  @NonNull
  public final AppCompatTextView fileSizeText;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View stopDownloadDivider;

  public FragmentUpdateFirmwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull CardView cardAutoUpdate,
      @NonNull ConstraintLayout loadingLayout, @NonNull CircleProgressBar downloadProgressBar,
      @NonNull LottieAnimationView loadingAnimation, @NonNull NestedScrollView firmwareDetailScroll,
      @NonNull RelativeLayout downloadingProgressLayout,
      @NonNull SwitchCompat autoUpgradeSwitch, @NonNull CustomToolbar updateToolbar,
      @NonNull AppCompatTextView autoUpdateText, @NonNull TextView checkingUpdateText,
      @NonNull AppCompatTextView dateVersionText, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView autoUpdateDescriptionText, @NonNull AppCompatTextView infoVersionText,
      @NonNull AppCompatTextView releaseTimeLabel, @NonNull AppCompatTextView sizeLabel,
      @NonNull AppCompatTextView versionNameLabel, @NonNull AppCompatTextView nameVersionText,
      @NonNull AppCompatTextView fileSizeText, @NonNull TextView upgradeText,
      @NonNull AppCompatTextView versionText, @NonNull View stopDownloadDivider) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cardAutoUpdate = cardAutoUpdate;
    this.loadingLayout = loadingLayout;
    this.downloadProgressBar = downloadProgressBar;
    this.loadingAnimation = loadingAnimation;
    this.firmwareDetailScroll = firmwareDetailScroll;
    this.downloadingProgressLayout = downloadingProgressLayout;
    this.autoUpgradeSwitch = autoUpgradeSwitch;
    this.updateToolbar = updateToolbar;
    this.autoUpdateText = autoUpdateText;
    this.checkingUpdateText = checkingUpdateText;
    this.dateVersionText = dateVersionText;
    this.descriptionText = descriptionText;
    this.autoUpdateDescriptionText = autoUpdateDescriptionText;
    this.infoVersionText = infoVersionText;
    this.releaseTimeLabel = releaseTimeLabel;
    this.sizeLabel = sizeLabel;
    this.versionNameLabel = versionNameLabel;
    this.nameVersionText = nameVersionText;
    this.fileSizeText = fileSizeText;
    this.upgradeText = upgradeText;
    this.versionText = versionText;
    this.stopDownloadDivider = stopDownloadDivider;
  }

  /**
   * Returns the same ConstraintLayout instance on every call, namely the view that was passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached to any hierarchy and gets no layout params
    // from a parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, even when attachToParent is true. The
    // parent is still used to build the root's layout params, and attaching is done separately
    // with addView, so that this call returns the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_update_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateFirmwareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, skipping
    // the remaining lookups; reaching the return statement inside means every lookup succeeded.
    missingId: {
      // id is reassigned before each lookup, so when a break happens it holds the id of the view
      // that was not found; the order of these lookups decides which id is reported when several
      // views are absent.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardview_auto_update;
      CardView cardAutoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cardAutoUpdate == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.cpb_Downloading;
      CircleProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.nsv_firmware_detail;
      NestedScrollView firmwareDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (firmwareDetailScroll == null) {
        break missingId;
      }

      id = R.id.rl_downloading_progress;
      RelativeLayout downloadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgressLayout == null) {
        break missingId;
      }

      id = R.id.switch_auto_upgrade_firmware;
      SwitchCompat autoUpgradeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoUpgradeSwitch == null) {
        break missingId;
      }

      id = R.id.tool_bar_update_firmware;
      CustomToolbar updateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateToolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto_update;
      AppCompatTextView autoUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_checking_update;
      TextView checkingUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (checkingUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_date_version;
      AppCompatTextView dateVersionText = ViewBindings.findChildViewById(rootView, id);
      if (dateVersionText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_description_auto_update;
      AppCompatTextView autoUpdateDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_info_version;
      AppCompatTextView infoVersionText = ViewBindings.findChildViewById(rootView, id);
      if (infoVersionText == null) {
        break missingId;
      }

      id = R.id.tv_lbl_release_time;
      AppCompatTextView releaseTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (releaseTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_lbl_size;
      AppCompatTextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_lbl_version_name;
      AppCompatTextView versionNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_version;
      AppCompatTextView nameVersionText = ViewBindings.findChildViewById(rootView, id);
      if (nameVersionText == null) {
        break missingId;
      }

      id = R.id.tv_size_file;
      AppCompatTextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.v_stop_download;
      View stopDownloadDivider = ViewBindings.findChildViewById(rootView, id);
      if (stopDownloadDivider == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a missing child is reported first; a
      // root that is not a ConstraintLayout surfaces here as a ClassCastException.
      return new FragmentUpdateFirmwareBinding((ConstraintLayout) rootView, cardView2,
          cardAutoUpdate, loadingLayout, downloadProgressBar, loadingAnimation,
          firmwareDetailScroll, downloadingProgressLayout, autoUpgradeSwitch, updateToolbar,
          autoUpdateText, checkingUpdateText, dateVersionText, descriptionText,
          autoUpdateDescriptionText, infoVersionText, releaseTimeLabel, sizeLabel, versionNameLabel,
          nameVersionText, fileSizeText, upgradeText, versionText, stopDownloadDivider);
    }
    // Example: if the cl_loading child is absent, the check on it breaks out of the block, id
    // still equals R.id.cl_loading, and getResourceName turns it into the package:id/cl_loading
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
