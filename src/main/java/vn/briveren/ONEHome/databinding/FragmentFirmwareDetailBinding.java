/*
 * Turns the firmware detail layout into typed view references for a screen whose root is a
 * ConstraintLayout. inflate creates the view tree and hands its root to bind. bind resolves
 * sixteen child ids in a fixed order and passes them with the root to the constructor, so
 * instances from the static methods carry no null fields. A missing child ends the lookup at once
 * with a NullPointerException naming that id, instead of returning a binding with gaps.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentFirmwareDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn, but bind requires it like any
   * other child, so taking it out of the layout also makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The field type follows the view class in the layout, a CardView, and not its name.
   */
  @NonNull
  public final CardView lnFirmwareInfo;

  @NonNull
  public final LinearLayout lnGlide;

  @NonNull
  public final NestedScrollView nsvContentContainer;

  @NonNull
  public final RelativeLayout rltFirmwareInfo;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvFirmwareVersionName;

  @NonNull
  public final TextView tvFirmwareVersionNameTitle;

  @NonNull
  public final TextView tvFirmwareVersionReleaseDescription;

  @NonNull
  public final TextView tvFirmwareVersionReleaseTime;

  @NonNull
  public final TextView tvFirmwareVersionReleaseTimeTitle;

  @NonNull
  public final TextView tvFirmwareVersionSize;

  @NonNull
  public final TextView tvFirmwareVersionSizeTitle;

  @NonNull
  public final TextView tvHeaderVersion;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Assigns the seventeen arguments without checks. Only bind guarantees that they are non-null
   * and come from one tree, so code that calls this directly takes on that duty.
   */
  public FragmentFirmwareDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guideline,
      @NonNull CardView lnFirmwareInfo, @NonNull LinearLayout lnGlide,
      @NonNull NestedScrollView nsvContentContainer, @NonNull RelativeLayout rltFirmwareInfo,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvFirmwareVersionName,
      @NonNull TextView tvFirmwareVersionNameTitle,
      @NonNull TextView tvFirmwareVersionReleaseDescription,
      @NonNull TextView tvFirmwareVersionReleaseTime,
      @NonNull TextView tvFirmwareVersionReleaseTimeTitle,
      @NonNull TextView tvFirmwareVersionSize, @NonNull TextView tvFirmwareVersionSizeTitle,
      @NonNull TextView tvHeaderVersion, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.guideline = guideline;
    this.lnFirmwareInfo = lnFirmwareInfo;
    this.lnGlide = lnGlide;
    this.nsvContentContainer = nsvContentContainer;
    this.rltFirmwareInfo = rltFirmwareInfo;
    this.toolbar = toolbar;
    this.tvFirmwareVersionName = tvFirmwareVersionName;
    this.tvFirmwareVersionNameTitle = tvFirmwareVersionNameTitle;
    this.tvFirmwareVersionReleaseDescription = tvFirmwareVersionReleaseDescription;
    this.tvFirmwareVersionReleaseTime = tvFirmwareVersionReleaseTime;
    this.tvFirmwareVersionReleaseTimeTitle = tvFirmwareVersionReleaseTimeTitle;
    this.tvFirmwareVersionSize = tvFirmwareVersionSize;
    this.tvFirmwareVersionSizeTitle = tvFirmwareVersionSizeTitle;
    this.tvHeaderVersion = tvHeaderVersion;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmwareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root is created without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmwareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only shapes the layout parameters.
    // Real attachment depends on attachToParent, and that path needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_firmware_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attachment has already happened, so if bind throws, the root stays inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFirmwareDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break out of the labeled block, it still
    // identifies the view that failed.
    int id;
    // The labeled block lets each null check jump straight to the error path without nesting
    // sixteen if statements. Falling out of the block only happens through a break.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById inspects the root's descendants, not the root itself. If the inflated
      // root were not a ViewGroup, this first lookup would already give null and report
      // cl_content.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ln_firmware_info;
      CardView lnFirmwareInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnFirmwareInfo == null) {
        break missingId;
      }

      id = R.id.ln_glide;
      LinearLayout lnGlide = ViewBindings.findChildViewById(rootView, id);
      if (lnGlide == null) {
        break missingId;
      }

      id = R.id.nsv_content_container;
      NestedScrollView nsvContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContentContainer == null) {
        break missingId;
      }

      id = R.id.rlt_firmware_info;
      RelativeLayout rltFirmwareInfo = ViewBindings.findChildViewById(rootView, id);
      if (rltFirmwareInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic result is assigned to CustomToolbar. A plain toolbar or other class under this
      // id would raise ClassCastException rather than the missing-view error.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_name;
      TextView tvFirmwareVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionName == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_name_title;
      TextView tvFirmwareVersionNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_release_description;
      TextView tvFirmwareVersionReleaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionReleaseDescription == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_release_time;
      TextView tvFirmwareVersionReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_release_time_title;
      TextView tvFirmwareVersionReleaseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionReleaseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_size;
      TextView tvFirmwareVersionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionSize == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_size_title;
      TextView tvFirmwareVersionSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_version;
      TextView tvHeaderVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. The cast to ConstraintLayout
      // throws ClassCastException if the layout's root is a different class, even though every
      // child was found.
      return new FragmentFirmwareDetailBinding((ConstraintLayout) rootView, clContent, guideline,
          lnFirmwareInfo, lnGlide, nsvContentContainer, rltFirmwareInfo, toolbar,
          tvFirmwareVersionName, tvFirmwareVersionNameTitle, tvFirmwareVersionReleaseDescription,
          tvFirmwareVersionReleaseTime, tvFirmwareVersionReleaseTimeTitle, tvFirmwareVersionSize,
          tvFirmwareVersionSizeTitle, tvHeaderVersion, tvVersionName);
    }
    // getResourceName turns the integer id into its full resource name (package, type and entry).
    // For example, a missing tv_version_name is reported by that name only after all fifteen
    // earlier lookups succeeded, because lookup order is fixed and stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
