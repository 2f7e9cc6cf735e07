/*
 * Gives typed access to the views of the fragment_tv_template layout under a ConstraintLayout
 * root: fifteen OHIRRemoteButton keys, an inner ConstraintLayout, three LinearLayouts, a
 * NestedScrollView, an OHIRRemoteView and two TextViews. A caller either uses inflate or calls
 * bind on an existing tree. inflate creates the tree without attaching it, adds it to a parent
 * only on request, then passes it to bind. bind resolves twenty-three required IDs in a fixed
 * order and throws a NullPointerException naming the first one that is absent. The resulting
 * object holds only final references into that one tree.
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

/**
 * Each view field is a reference found once by bind. The class keeps no other state and does no
 * work after construction, so reading a field is only a field access.
 */
public final class FragmentTvTemplateBinding implements ViewBinding {
  /**
   * Root of the layout, taken from the view passed to bind and returned by getRoot; clContainer is
   * a separate ConstraintLayout found below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
  public final TextView txtChannel;

  @NonNull
  public final TextView txtVol;

  /**
   * Assigns the twenty-four arguments as given. Nothing here checks them, so only bind and inflate
   * guarantee that the views exist.
   */
  public FragmentTvTemplateBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull NestedScrollView scrollView, @NonNull TextView txtChannel,
      @NonNull TextView txtVol) {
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
    this.txtChannel = txtChannel;
    this.txtVol = txtVol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching happens only through the explicit addView
    // below; parent here only serves to create matching layout params. Calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tv_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails while inflating
    // rather than later when a field is read.
    return bind(root);
  }

  @NonNull
  public static FragmentTvTemplateBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can read the ID that failed.
    int id;
    // Any null lookup breaks out of this block and lands on the throw; only a full run reaches the
    // return. IDs are checked in the listed order: a tree lacking both btn_home and txt_vol
    // reports btn_home and never looks up txt_vol.
    missingId: {
      id = R.id.btn_back;
      // The search covers the root's children and every view below them, so views nested at any
      // depth are still found directly from the root; null means no descendant has this ID.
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

      id = R.id.cl_container;
      // The search never matches the root itself, so this ID must sit on a descendant even though
      // it has the same type as the root.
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
      // The variable's type drives the generic lookup, so a view with this ID that is not an
      // OHIRRemoteView causes a ClassCastException instead of the missing-view error.
      OHIRRemoteView rmvControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rmvControlPanel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_channel;
      TextView txtChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txt_vol;
      // Last check; if it fails, id is R.id.txt_vol when the message is built.
      TextView txtVol = ViewBindings.findChildViewById(rootView, id);
      if (txtVol == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups return non-null. The cast makes a root that is
      // not a ConstraintLayout fail with a ClassCastException.
      return new FragmentTvTemplateBinding((ConstraintLayout) rootView, btnBack, btnChannelDown,
          btnChannelUp, btnHome, btnMenu, btnNaviCenter, btnNaviDown, btnNaviLeft, btnNaviRight,
          btnNaviUp, btnNumber, btnOther, btnPower, btnVolumeDown, btnVolumeUp, clContainer,
          listNavigation, lnListBtnChannel, lnListBtnVolume, rmvControlPanel, scrollView, txtChannel,
          txtVol);
    }
    // getResourceName gives the readable name of the ID, in the package:type/entry form, for use
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which matches its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
