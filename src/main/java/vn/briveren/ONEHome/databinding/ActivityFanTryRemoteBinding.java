/*
 * Binds the screen for trying a fan remote template. It has confirm, option and other-template
 * buttons in a bottom row, a scroll view, a small-title toolbar, a content text, a remote name and
 * an included fan template. inflate creates the layout and passes its root to bind. bind resolves
 * ten ids one after another and wraps the include in the same LayoutFanTemplateBinding type that
 * the remote control screen uses. It returns the populated object, or throws naming the first id
 * that is missing.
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
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivityFanTryRemoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three buttons are resolved separately by btn_confirm, btn_option and btn_other_template.
   * Each one must be present, even though they share the row held in lnBottomBtns.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnOption;

  @NonNull
  public final AppCompatButton btnOtherTemplate;

  /**
   * This is resolved by cl_container as a child and is a separate object from rootView, unlike
   * screens where the root doubles as the container.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout lnBottomBtns;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolbar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final AppCompatTextView txtRemoteName;

  /**
   * This field is a nested binding for the included fan template. It has the same type as the one
   * on the remote control screen, so code that drives a LayoutFanTemplateBinding can work on
   * either screen.
   */
  @NonNull
  public final LayoutFanTemplateBinding vFanRemote;

  public ActivityFanTryRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnOption,
      @NonNull AppCompatButton btnOtherTemplate, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout lnBottomBtns, @NonNull NestedScrollView scrollView,
      @NonNull CustomToolbarIconWithSmallTitle toolbar, @NonNull TextView txtContent,
      @NonNull AppCompatTextView txtRemoteName, @NonNull LayoutFanTemplateBinding vFanRemote) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnOption = btnOption;
    this.btnOtherTemplate = btnOtherTemplate;
    this.clContainer = clContainer;
    this.lnBottomBtns = lnBottomBtns;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtContent = txtContent;
    this.txtRemoteName = txtRemoteName;
    this.vFanRemote = vFanRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanTryRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanTryRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params without attaching it. The
    // explicit addView below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fan_try_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanTryRemoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookup order is btn_confirm, btn_option, btn_other_template, cl_container,
    // ln_bottom_btns, scroll_view, toolbar, txt_content, txt_remote_name, v_fan_remote. The first
    // null stops the sequence.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_option;
      AppCompatButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btn_other_template;
      AppCompatButton btnOtherTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherTemplate == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ln_bottom_btns;
      LinearLayout lnBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomBtns == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_remote_name;
      AppCompatTextView txtRemoteName = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoteName == null) {
        break missingId;
      }

      id = R.id.v_fan_remote;
      // The include is found as a plain View by its include-site id and is then bound to the
      // template's binding class.
      View vFanRemote = ViewBindings.findChildViewById(rootView, id);
      if (vFanRemote == null) {
        break missingId;
      }
      LayoutFanTemplateBinding binding_vFanRemote = LayoutFanTemplateBinding.bind(vFanRemote);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFanTryRemoteBinding((ConstraintLayout) rootView, btnConfirm, btnOption,
          btnOtherTemplate, clContainer, lnBottomBtns, scrollView, toolbar, txtContent, txtRemoteName,
          binding_vFanRemote);
    }
    // For example, with scroll_view and txt_content both missing, id still holds scroll_view, and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
