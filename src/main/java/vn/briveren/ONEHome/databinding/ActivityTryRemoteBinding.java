/*
 * Connects the views of the activity_try_remote layout to typed final fields, so callers can reach
 * them without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated tree straight to bind. bind
 * looks up each required child by its resource ID in a fixed order. Once all are found, it hands
 * them with the root to the constructor. The first ID that cannot be found ends the lookup with a
 * NullPointerException naming that ID, and getRoot later returns the root the binding was built
 * from.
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
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

/**
 * Holds one reference per required view of the layout; every field is final and assigned only in
 * the constructor, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityTryRemoteBinding implements ViewBinding {

  /**
   * Top view of the layout; bind obtains it by casting the view it is given, so that view must be
   * a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The btn fields are filled by bind from the btn_ IDs spelled with the same words, for example
   * btnNaviCenter from R.id.btn_navi_center; most are OHIRRemoteButton, while btnConfirm,
   * btnOption and btnOtherTemplate are plain AppCompatButton.
   */
  @NonNull
  public final OHIRRemoteButton btnBack;

  @NonNull
  public final OHIRRemoteButton btnChannelDown;

  @NonNull
  public final OHIRRemoteButton btnChannelUp;

  @NonNull
  public final AppCompatButton btnConfirm;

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
  public final AppCompatButton btnOption;

  @NonNull
  public final OHIRRemoteButton btnOther;

  @NonNull
  public final AppCompatButton btnOtherTemplate;

  @NonNull
  public final OHIRRemoteButton btnPower;

  @NonNull
  public final OHIRRemoteButton btnVolumeDown;

  @NonNull
  public final OHIRRemoteButton btnVolumeUp;

  /**
   * The container and list views below are looked up exactly like the buttons, so the layout must
   * define each of these IDs or bind throws.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout listNavigation;

  @NonNull
  public final LinearLayout lnBottomBtns;

  @NonNull
  public final LinearLayout lnListBtnChannel;

  @NonNull
  public final LinearLayout lnListBtnVolume;

  /**
   * Typed as OHIRRemoteView, so the view under R.id.rmv_control_panel must be of that class as
   * well as present.
   */
  @NonNull
  public final OHIRRemoteView rmvControlPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolbar;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final AppCompatTextView txtPrivateLibName;

  /**
   * Typed as LinearLayout rather than a text view, so bind requires the view under
   * R.id.txt_remote_list to be one.
   */
  @NonNull
  public final LinearLayout txtRemoteList;

  @NonNull
  public final AppCompatTextView txtTemplateIndex;

  @NonNull
  public final AppCompatTextView txtTemplateName;

  @NonNull
  public final TextView txtVol;

  public ActivityTryRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull OHIRRemoteButton btnBack, @NonNull OHIRRemoteButton btnChannelDown,
      @NonNull OHIRRemoteButton btnChannelUp, @NonNull AppCompatButton btnConfirm,
      @NonNull OHIRRemoteButton btnHome, @NonNull OHIRRemoteButton btnMenu,
      @NonNull OHIRRemoteButton btnNaviCenter, @NonNull OHIRRemoteButton btnNaviDown,
      @NonNull OHIRRemoteButton btnNaviLeft, @NonNull OHIRRemoteButton btnNaviRight,
      @NonNull OHIRRemoteButton btnNaviUp, @NonNull OHIRRemoteButton btnNumber,
      @NonNull AppCompatButton btnOption, @NonNull OHIRRemoteButton btnOther,
      @NonNull AppCompatButton btnOtherTemplate, @NonNull OHIRRemoteButton btnPower,
      @NonNull OHIRRemoteButton btnVolumeDown, @NonNull OHIRRemoteButton btnVolumeUp,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout listNavigation,
      @NonNull LinearLayout lnBottomBtns, @NonNull LinearLayout lnListBtnChannel,
      @NonNull LinearLayout lnListBtnVolume, @NonNull OHIRRemoteView rmvControlPanel,
      @NonNull NestedScrollView scrollView, @NonNull CustomToolbarIconWithSmallTitle toolbar,
      @NonNull TextView txtChannel, @NonNull TextView txtContent,
      @NonNull AppCompatTextView txtPrivateLibName, @NonNull LinearLayout txtRemoteList,
      @NonNull AppCompatTextView txtTemplateIndex, @NonNull AppCompatTextView txtTemplateName,
      @NonNull TextView txtVol) {
    // Each parameter goes to the field of the same name; the parameter order here must match the
    // order in which bind passes its arguments.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChannelDown = btnChannelDown;
    this.btnChannelUp = btnChannelUp;
    this.btnConfirm = btnConfirm;
    this.btnHome = btnHome;
    this.btnMenu = btnMenu;
    this.btnNaviCenter = btnNaviCenter;
    this.btnNaviDown = btnNaviDown;
    this.btnNaviLeft = btnNaviLeft;
    this.btnNaviRight = btnNaviRight;
    this.btnNaviUp = btnNaviUp;
    this.btnNumber = btnNumber;
    this.btnOption = btnOption;
    this.btnOther = btnOther;
    this.btnOtherTemplate = btnOtherTemplate;
    this.btnPower = btnPower;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.clContainer = clContainer;
    this.listNavigation = listNavigation;
    this.lnBottomBtns = lnBottomBtns;
    this.lnListBtnChannel = lnListBtnChannel;
    this.lnListBtnVolume = lnListBtnVolume;
    this.rmvControlPanel = rmvControlPanel;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtChannel = txtChannel;
    this.txtContent = txtContent;
    this.txtPrivateLibName = txtPrivateLibName;
    this.txtRemoteList = txtRemoteList;
    this.txtTemplateIndex = txtTemplateIndex;
    this.txtTemplateName = txtTemplateName;
    this.txtVol = txtVol;
  }

  /**
   * Returns the same ConstraintLayout given at construction, as the ViewBinding interface
   * requires; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the returned root has no
   * parent and the caller must add it somewhere or set it as content.
   */
  @NonNull
  public static ActivityTryRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTryRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent, when given, only for layout
    // parameters and attaching is done below as a separate step.
    View root = inflater.inflate(R.layout.activity_try_remote, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly;
    // the root is added before bind runs, so a bind failure happens after the view is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookups and their failure behaviour are the same however
    // the binding is created.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView through ViewBindings.findChildViewById, which returns
   * null for an ID it cannot find, and builds the binding only when all lookups succeed.
   */
  @NonNull
  public static ActivityTryRemoteBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every failed check breaks out of this block and skips the return; the block is only left
    // normally by returning the finished binding.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if btn_back is found
      // but btn_channel_down is not, id is left at R.id.btn_channel_down and the later views are
      // never searched.
      id = R.id.btn_back;
      // The generic result is cast to the declared type on assignment, so a view under this ID of
      // another class fails with a ClassCastException here rather than with the missing-ID error.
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

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.btn_option;
      AppCompatButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btn_other;
      OHIRRemoteButton btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_other_template;
      AppCompatButton btnOtherTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherTemplate == null) {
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
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.list_navigation;
      LinearLayout listNavigation = ViewBindings.findChildViewById(rootView, id);
      if (listNavigation == null) {
        break missingId;
      }

      id = R.id.ln_bottom_btns;
      LinearLayout lnBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomBtns == null) {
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

      // Same pattern for the custom remote panel; an absent rmv_control_panel stops the lookup
      // here with id set to it.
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

      // The toolbar is searched like any other child; the root itself is not matched by this
      // lookup, only its descendants.
      id = R.id.toolbar;
      CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_channel;
      TextView txtChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_private_lib_name;
      AppCompatTextView txtPrivateLibName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateLibName == null) {
        break missingId;
      }

      id = R.id.txt_remote_list;
      LinearLayout txtRemoteList = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoteList == null) {
        break missingId;
      }

      id = R.id.txt_template_index;
      AppCompatTextView txtTemplateIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateIndex == null) {
        break missingId;
      }

      id = R.id.txt_template_name;
      AppCompatTextView txtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateName == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call below only when txt_vol is found as
      // well.
      id = R.id.txt_vol;
      TextView txtVol = ViewBindings.findChildViewById(rootView, id);
      if (txtVol == null) {
        break missingId;
      }

      // The cast succeeds only if the view passed to bind is a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though every child was found. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityTryRemoteBinding((ConstraintLayout) rootView, btnBack, btnChannelDown,
          btnChannelUp, btnConfirm, btnHome, btnMenu, btnNaviCenter, btnNaviDown, btnNaviLeft,
          btnNaviRight, btnNaviUp, btnNumber, btnOption, btnOther, btnOtherTemplate, btnPower,
          btnVolumeDown, btnVolumeUp, clContainer, listNavigation, lnBottomBtns, lnListBtnChannel,
          lnListBtnVolume, rmvControlPanel, scrollView, toolbar, txtChannel, txtContent,
          txtPrivateLibName, txtRemoteList, txtTemplateIndex, txtTemplateName, txtVol);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form, for example a name ending in id/btn_channel_down, so the message
    // names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is the only signal bind gives for a missing view; it is not caught
    // here, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
