/*
 * Binds the home camera detail screen: its header with back and settings icons, the camera and
 * room names, a tab bar, a navigation host container, a bottom bar and a nested playback-action
 * layout. inflate builds the tree and passes the root to bind. bind resolves each ID in turn and
 * wraps the included layout in its own binding class. It returns a binding only when every lookup
 * succeeds, and otherwise throws NullPointerException naming the first missing ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import vn.briveren.ONEHome.R;

public final class FragmentHomeCameraDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView bottomNav;

  /**
   * Holds the same object as rootLayout, because bind takes it from the root itself rather than by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView liveViewBackIcon;

  @NonNull
  public final AppCompatImageView liveViewSettingIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * A nested binding for the included playback-action layout rather than a single view, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutPlaybackActionBinding playbackActionBinding;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TabLayout detailTabs;

  @NonNull
  public final AppCompatTextView cameraNameText;

  /**
   * Typed as plain TextView, unlike the two AppCompatTextView fields, and bound from the
   * camel-case ID tvFunction.
   */
  @NonNull
  public final TextView functionText;

  @NonNull
  public final AppCompatTextView roomNameText;

  public FragmentHomeCameraDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView bottomNav, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView liveViewBackIcon,
      @NonNull AppCompatImageView liveViewSettingIcon, @NonNull ConstraintLayout headerLayout,
      @NonNull LayoutPlaybackActionBinding playbackActionBinding,
      @NonNull FragmentContainerView navHostFragment, @NonNull TabLayout detailTabs,
      @NonNull AppCompatTextView cameraNameText, @NonNull TextView functionText,
      @NonNull AppCompatTextView roomNameText) {
    this.rootLayout = rootLayout;
    this.bottomNav = bottomNav;
    this.container = container;
    this.liveViewBackIcon = liveViewBackIcon;
    this.liveViewSettingIcon = liveViewSettingIcon;
    this.headerLayout = headerLayout;
    this.playbackActionBinding = playbackActionBinding;
    this.navHostFragment = navHostFragment;
    this.detailTabs = detailTabs;
    this.cameraNameText = cameraNameText;
    this.functionText = functionText;
    this.roomNameText = roomNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeCameraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_camera_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCameraDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav;
      MaterialCardView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // No lookup is done here; the root is cast directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this step, after only bottom_nav has
      // been checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_camera_live_view_back;
      AppCompatImageView liveViewBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveViewBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_camera_live_view_setting;
      AppCompatImageView liveViewSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveViewSettingIcon == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_playback_action;
      // The include is first found as a plain View, so any view type passes the null check before
      // the nested bind runs.
      View layoutPlaybackAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaybackAction == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, later IDs such as
      // tab_detail_camera are never checked.
      LayoutPlaybackActionBinding playbackActionBinding = LayoutPlaybackActionBinding.bind(layoutPlaybackAction);

      // The navigation host is bound as a FragmentContainerView; this class only holds the
      // reference and does not touch fragments.
      id = R.id.nav_host_fragment_home_camera;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tab_detail_camera;
      TabLayout detailTabs = ViewBindings.findChildViewById(rootView, id);
      if (detailTabs == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      AppCompatTextView cameraNameText = ViewBindings.findChildViewById(rootView, id);
      if (cameraNameText == null) {
        break missingId;
      }

      id = R.id.tvFunction;
      TextView functionText = ViewBindings.findChildViewById(rootView, id);
      if (functionText == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView roomNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      // The root is passed twice, first as rootLayout and again as the container found earlier, so
      // both fields refer to one view.
      return new FragmentHomeCameraDetailBinding((ConstraintLayout) rootView, bottomNav, container,
          liveViewBackIcon, liveViewSettingIcon, headerLayout, playbackActionBinding, navHostFragment,
          detailTabs, cameraNameText, functionText, roomNameText);
    }
    // Converts the saved ID to a package:type/entry name, such as
    // vn.briveren.ONEHome:id/tvFunction when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
