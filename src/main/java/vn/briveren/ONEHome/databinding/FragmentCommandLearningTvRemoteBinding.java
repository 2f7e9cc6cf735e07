/*
 * Holds typed references to the views of the fragment_command_learning_tv_remote layout, so
 * callers can reach them without repeated ID lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind fetches each of the 29 child views by ID, then passes them
 * with the root to the constructor. If any ID has no matching view, bind throws a
 * NullPointerException that names it, so an instance made by bind never holds a null view. All
 * fields are final and set only in the constructor, so one binding always points at one inflated
 * tree.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteView;

/**
 * Implements ViewBinding, so code that handles any binding can reach this layout's top view
 * through getRoot.
 */
public final class FragmentCommandLearningTvRemoteBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is the top of the layout, not one of the
   * looked-up children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every view field below, this is filled from the matching R.id lookup in bind. The name is
   * the ID with underscores removed and the next letter capitalised; for example, btn_navi_center
   * becomes btnNaviCenter.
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

  /**
   * The only button field typed AppCompatButton rather than OHIRRemoteButton, so code that treats
   * every btn field as an OHIRRemoteButton must handle this one separately.
   */
  @NonNull
  public final AppCompatButton btnSuccess;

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

  /**
   * Declared as OHIRRemoteView, so bind throws ClassCastException if the layout gives
   * rmv_control_panel to a view of another class.
   */
  @NonNull
  public final OHIRRemoteView rmvControlPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvManualTitle;

  @NonNull
  public final AppCompatTextView tvModifyNote;

  @NonNull
  public final AppCompatTextView tvModifyTitle;

  @NonNull
  public final AppCompatTextView tvOption;

  /**
   * Declared as a plain TextView, so any TextView subclass that the layout places under
   * txt_channel is accepted.
   */
  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtVol;

  @NonNull
  public final LinearLayout vcTitle;

  public FragmentCommandLearningTvRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull OHIRRemoteButton btnBack, @NonNull OHIRRemoteButton btnChannelDown,
      @NonNull OHIRRemoteButton btnChannelUp, @NonNull OHIRRemoteButton btnHome,
      @NonNull OHIRRemoteButton btnMenu, @NonNull OHIRRemoteButton btnNaviCenter,
      @NonNull OHIRRemoteButton btnNaviDown, @NonNull OHIRRemoteButton btnNaviLeft,
      @NonNull OHIRRemoteButton btnNaviRight, @NonNull OHIRRemoteButton btnNaviUp,
      @NonNull OHIRRemoteButton btnNumber, @NonNull OHIRRemoteButton btnOther,
      @NonNull OHIRRemoteButton btnPower, @NonNull AppCompatButton btnSuccess,
      @NonNull OHIRRemoteButton btnVolumeDown, @NonNull OHIRRemoteButton btnVolumeUp,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout listNavigation,
      @NonNull LinearLayout lnListBtnChannel, @NonNull LinearLayout lnListBtnVolume,
      @NonNull OHIRRemoteView rmvControlPanel, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvManualTitle, @NonNull AppCompatTextView tvModifyNote,
      @NonNull AppCompatTextView tvModifyTitle, @NonNull AppCompatTextView tvOption,
      @NonNull TextView txtChannel, @NonNull TextView txtVol, @NonNull LinearLayout vcTitle) {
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
    this.btnSuccess = btnSuccess;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.clContainer = clContainer;
    this.listNavigation = listNavigation;
    this.lnListBtnChannel = lnListBtnChannel;
    this.lnListBtnVolume = lnListBtnVolume;
    this.rmvControlPanel = rmvControlPanel;
    this.scrollView = scrollView;
    this.tvManualTitle = tvManualTitle;
    this.tvModifyNote = tvModifyNote;
    this.tvModifyTitle = tvModifyTitle;
    this.tvOption = tvOption;
    this.txtChannel = txtChannel;
    this.txtVol = txtVol;
    this.vcTitle = vcTitle;
  }

  /**
   * Returns the same ConstraintLayout each time, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommandLearningTvRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent; it is not attached to anything
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentCommandLearningTvRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false lets the inflater build the root's layout params from
    // the parent. Adding the root to the parent is left to the step below.
    View root = inflater.inflate(R.layout.fragment_command_learning_tv_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the root has
    // already joined parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds every ID below as a descendant; otherwise a
   * lookup or the final cast throws.
   */
  @NonNull
  public static FragmentCommandLearningTvRemoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // In this labelled block, each failed lookup breaks out past the return. id keeps the ID just
    // tried, and the code after the block reports it.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches rootView's children and their descendants and returns null when
      // none has the ID. Assigning the result to the declared type throws ClassCastException if
      // the match is of an incompatible class.
      OHIRRemoteButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_channel_down;
      // Example: if btn_back is found but btn_channel_down is not, id holds R.id.btn_channel_down
      // at the break, and no later lookup runs.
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

      id = R.id.btn_success;
      // Unlike the surrounding buttons, this one is cast to AppCompatButton, so the layout's
      // btn_success view must be that class or a subclass of it.
      AppCompatButton btnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess == null) {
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

      id = R.id.tv_manual_title;
      AppCompatTextView tvManualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManualTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify_note;
      AppCompatTextView tvModifyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyNote == null) {
        break missingId;
      }

      id = R.id.tv_modify_title;
      AppCompatTextView tvModifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_option;
      AppCompatTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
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

      id = R.id.vc_title;
      LinearLayout vcTitle = ViewBindings.findChildViewById(rootView, id);
      if (vcTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. None of the lookups checks that the
      // root itself is a ConstraintLayout; only this cast does.
      return new FragmentCommandLearningTvRemoteBinding((ConstraintLayout) rootView, btnBack,
          btnChannelDown, btnChannelUp, btnHome, btnMenu, btnNaviCenter, btnNaviDown, btnNaviLeft,
          btnNaviRight, btnNaviUp, btnNumber, btnOther, btnPower, btnSuccess, btnVolumeDown,
          btnVolumeUp, clContainer, listNavigation, lnListBtnChannel, lnListBtnVolume,
          rmvControlPanel, scrollView, tvManualTitle, tvModifyNote, tvModifyTitle, tvOption,
          txtChannel, txtVol, vcTitle);
    }
    // getResourceName turns the integer ID into package:type/entry form, e.g.
    // <package>:id/btn_channel_down, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view crash at bind time rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
