/*
 * Connects the views of the activity_tv_remote_control layout to typed, final fields so callers
 * can reach them without repeated lookups. Control runs one way: either inflate overload builds
 * the view tree from the layout resource and hands its root to bind. bind resolves every id under
 * that root and passes the results to the constructor. All 24 child views are required, and bind
 * builds no instance unless each one is found. An instance holds nothing beyond the references set
 * once in the constructor.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteView;
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivityTvRemoteControlBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to ConstraintLayout, so the layout's top
   * element has to be one, or the cast fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the fifteen OHIRRemoteButton fields below is non-null once bind returns. Their ids are
   * looked up in the order they are declared here, and that order decides which one a failure
   * message names.
   */
  @NonNull
  public final OHIRRemoteButton btnBack;

  @NonNull
  public final OHIRRemoteButton btnChannelDown;

  @NonNull
  public final OHIRRemoteButton btnChannelUp;

  @NonNull
  public final OHIRRemoteButton btnHome;

  @NonNull
  public final OHIRRemoteButton btnMenu;

  @NonNull
  public final OHIRRemoteButton btnNaviCenter;

  @NonNull
  public final OHIRRemoteButton btnNaviDown;

  @NonNull
  public final OHIRRemoteButton btnNaviLeft;

  @NonNull
  public final OHIRRemoteButton btnNaviRight;

  @NonNull
  public final OHIRRemoteButton btnNaviUp;

  @NonNull
  public final OHIRRemoteButton btnNumber;

  @NonNull
  public final OHIRRemoteButton btnOther;

  @NonNull
  public final OHIRRemoteButton btnPower;

  @NonNull
  public final OHIRRemoteButton btnVolumeDown;

  @NonNull
  public final OHIRRemoteButton btnVolumeUp;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout listNavigation;

  @NonNull
  public final LinearLayout lnListBtnChannel;

  @NonNull
  public final LinearLayout lnListBtnVolume;

  @NonNull
  public final OHIRRemoteView rmvControlPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolBar;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtVol;

  public ActivityTvRemoteControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull OHIRRemoteButton btnBack, @NonNull OHIRRemoteButton btnChannelDown,
      @NonNull OHIRRemoteButton btnChannelUp, @NonNull OHIRRemoteButton btnHome,
      @NonNull OHIRRemoteButton btnMenu, @NonNull OHIRRemoteButton btnNaviCenter,
      @NonNull OHIRRemoteButton btnNaviDown, @NonNull OHIRRemoteButton btnNaviLeft,
      @NonNull OHIRRemoteButton btnNaviRight, @NonNull OHIRRemoteButton btnNaviUp,
      @NonNull OHIRRemoteButton btnNumber, @NonNull OHIRRemoteButton btnOther,
      @NonNull OHIRRemoteButton btnPower, @NonNull OHIRRemoteButton btnVolumeDown,
      @NonNull OHIRRemoteButton btnVolumeUp, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout listNavigation, @NonNull LinearLayout lnListBtnChannel,
      @NonNull LinearLayout lnListBtnVolume, @NonNull OHIRRemoteView rmvControlPanel,
      @NonNull NestedScrollView scrollView, @NonNull CustomToolbarIconWithSmallTitle toolBar,
      @NonNull TextView txtChannel, @NonNull TextView txtVol) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChannelDown = btnChannelDown;
    this.btnChannelUp = btnChannelUp;
    this.btnHome = btnHome;
    this.btnMenu = btnMenu;
    this.btnNaviCenter = btnNaviCenter;
    this.btnNaviDown = btnNaviDown;
    this.btnNaviLeft = btnNaviLeft;
    this.btnNaviRight = btnNaviRight;
    this.btnNaviUp = btnNaviUp;
    this.btnNumber = btnNumber;
    this.btnOther = btnOther;
    this.btnPower = btnPower;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.clContainer = clContainer;
    this.listNavigation = listNavigation;
    this.lnListBtnChannel = lnListBtnChannel;
    this.lnListBtnVolume = lnListBtnVolume;
    this.rmvControlPanel = rmvControlPanel;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.txtChannel = txtChannel;
    this.txtVol = txtVol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance held since construction; no new view is created on any call.
    return rootView;
  }

  @NonNull
  public static ActivityTvRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build LayoutParams from, so the root's layout_
    // attributes are not turned into parameters at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given. The parent is still used to
    // build LayoutParams for root, and attaching is done by hand on the next lines, so root, not
    // parent, is what inflate returns and bind receives.
    View root = inflater.inflate(R.layout.activity_tv_remote_control, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvRemoteControlBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Each lookup first stores its id, then breaks out of this block on a null result. The block
    // only ends through its return, so the code after it runs only for a missing view. Example: if
    // btn_home is absent, btn_back and both channel buttons succeed, id is left at R.id.btn_home,
    // and the lookups after it never run.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches under rootView, and its generic result is assigned to
      // OHIRRemoteButton. A view with this id but of another class therefore fails with
      // ClassCastException rather than counting as missing.
      OHIRRemoteButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_channel_down;
      OHIRRemoteButton btnChannelDown = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelDown == null) {
        break missingId;
      }

      id = R.id.btn_channel_up;
      OHIRRemoteButton btnChannelUp = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelUp == null) {
        break missingId;
      }

      id = R.id.btn_home;
      OHIRRemoteButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      OHIRRemoteButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_navi_center;
      OHIRRemoteButton btnNaviCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviCenter == null) {
        break missingId;
      }

      id = R.id.btn_navi_down;
      OHIRRemoteButton btnNaviDown = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviDown == null) {
        break missingId;
      }

      id = R.id.btn_navi_left;
      OHIRRemoteButton btnNaviLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviLeft == null) {
        break missingId;
      }

      id = R.id.btn_navi_right;
      OHIRRemoteButton btnNaviRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviRight == null) {
        break missingId;
      }

      id = R.id.btn_navi_up;
      OHIRRemoteButton btnNaviUp = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviUp == null) {
        break missingId;
      }

      id = R.id.btn_number;
      OHIRRemoteButton btnNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber == null) {
        break missingId;
      }

      id = R.id.btn_other;
      OHIRRemoteButton btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_power;
      OHIRRemoteButton btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_volume_down;
      OHIRRemoteButton btnVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeDown == null) {
        break missingId;
      }

      id = R.id.btn_volume_up;
      OHIRRemoteButton btnVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeUp == null) {
        break missingId;
      }

      // Containers and text views use the same check as the buttons; none of the lookups in this
      // method is optional.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.list_navigation;
      LinearLayout listNavigation = ViewBindings.findChildViewById(rootView, id);
      if (listNavigation == null) {
        break missingId;
      }

      id = R.id.ln_list_btn_channel;
      LinearLayout lnListBtnChannel = ViewBindings.findChildViewById(rootView, id);
      if (lnListBtnChannel == null) {
        break missingId;
      }

      id = R.id.ln_list_btn_volume;
      LinearLayout lnListBtnVolume = ViewBindings.findChildViewById(rootView, id);
      if (lnListBtnVolume == null) {
        break missingId;
      }

      id = R.id.rmv_control_panel;
      OHIRRemoteView rmvControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rmvControlPanel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomToolbarIconWithSmallTitle toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txt_channel;
      TextView txtChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txt_vol;
      TextView txtVol = ViewBindings.findChildViewById(rootView, id);
      if (txtVol == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView is not checked before
      // this point, so a root of the wrong type fails here even after all children were found.
      return new ActivityTvRemoteControlBinding((ConstraintLayout) rootView, btnBack,
          btnChannelDown, btnChannelUp, btnHome, btnMenu, btnNaviCenter, btnNaviDown, btnNaviLeft,
          btnNaviRight, btnNaviUp, btnNumber, btnOther, btnPower, btnVolumeDown, btnVolumeUp,
          clContainer, listNavigation, lnListBtnChannel, lnListBtnVolume, rmvControlPanel,
          scrollView, toolBar, txtChannel, txtVol);
    }
    // Yields the full "package:type/entry" name, e.g. vn.briveren.ONEHome:id/btn_back. The lookup
    // order decides what is reported: with btn_back and txt_vol both absent, only btn_back is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    // Despite its type, this exception signals a layout that lacks a required id, and no binding
    // is returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
