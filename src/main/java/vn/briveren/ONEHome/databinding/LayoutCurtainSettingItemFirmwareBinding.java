/*
 * Holds references to a CardView root and ten child views of a card that shows firmware and MAC
 * details and has an update button, so callers reach them without repeated lookups. The static
 * bind method takes an already inflated root and looks up each child by resource ID in a fixed
 * order. It builds the holder only when every child is found. The first missing view ends the
 * search with an exception that names its ID. The root must be a CardView, because it is cast
 * without a check when the holder is built.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCurtainSettingItemFirmwareBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnFirmwareUpdate;

  @NonNull
  public final AppCompatImageView icStatusFirmware;

  @NonNull
  public final AppCompatImageView ivSeeMoreFirmware;

  @NonNull
  public final LinearLayoutCompat llFirmware;

  /**
   * Child found under the ID root_view; it is a separate ConstraintLayout inside the card, not the
   * CardView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  @NonNull
  public final AppCompatTextView tvFirmware;

  @NonNull
  public final AppCompatTextView tvFirmwareTitle;

  @NonNull
  public final AppCompatTextView tvMac;

  @NonNull
  public final AppCompatTextView tvMacTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Stores each reference as given and does no lookup or null check itself; the non-null
   * annotations are the only guard when a caller other than bind builds one.
   */
  public LayoutCurtainSettingItemFirmwareBinding(@NonNull CardView rootView,
      @NonNull Button btnFirmwareUpdate, @NonNull AppCompatImageView icStatusFirmware,
      @NonNull AppCompatImageView ivSeeMoreFirmware, @NonNull LinearLayoutCompat llFirmware,
      @NonNull ConstraintLayout rootView1, @NonNull AppCompatTextView tvFirmware,
      @NonNull AppCompatTextView tvFirmwareTitle, @NonNull AppCompatTextView tvMac,
      @NonNull AppCompatTextView tvMacTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnFirmwareUpdate = btnFirmwareUpdate;
    this.icStatusFirmware = icStatusFirmware;
    this.ivSeeMoreFirmware = ivSeeMoreFirmware;
    this.llFirmware = llFirmware;
    this.rootView1 = rootView1;
    this.tvFirmware = tvFirmware;
    this.tvFirmwareTitle = tvFirmwareTitle;
    this.tvMac = tvMac;
    this.tvMacTitle = tvMacTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainSettingItemFirmwareBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that after a break the exception can name the view that
    // was absent.
    int id;
    // Any failed lookup breaks out of this labeled block, and only a complete set of views reaches
    // the return inside it. Checks run top to bottom, so if both tv_mac and tv_mac_title are
    // absent the message names tv_mac.
    missingId: {
      id = R.id.btn_firmware_update;
      Button btnFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.ic_status_firmware;
      AppCompatImageView icStatusFirmware = ViewBindings.findChildViewById(rootView, id);
      if (icStatusFirmware == null) {
        break missingId;
      }

      id = R.id.iv_see_more_firmware;
      AppCompatImageView ivSeeMoreFirmware = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeMoreFirmware == null) {
        break missingId;
      }

      id = R.id.ll_firmware;
      LinearLayoutCompat llFirmware = ViewBindings.findChildViewById(rootView, id);
      if (llFirmware == null) {
        break missingId;
      }

      id = R.id.root_view;
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_firmware;
      AppCompatTextView tvFirmware = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmware == null) {
        break missingId;
      }

      id = R.id.tv_firmware_title;
      AppCompatTextView tvFirmwareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareTitle == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      AppCompatTextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_mac_title;
      AppCompatTextView tvMacTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMacTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, and that happens only
      // after all ten children were found.
      return new LayoutCurtainSettingItemFirmwareBinding((CardView) rootView, btnFirmwareUpdate,
          icStatusFirmware, ivSeeMoreFirmware, llFirmware, rootView1, tvFirmware, tvFirmwareTitle,
          tvMac, tvMacTitle, viewDivider);
    }
    // Turns the numeric ID into its full resource name for the message, in the package:id/entry
    // form, such as one ending in id/btn_firmware_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
