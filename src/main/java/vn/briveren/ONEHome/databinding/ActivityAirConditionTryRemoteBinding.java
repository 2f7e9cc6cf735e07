/*
 * Ties the views of the activity_air_condition_try_remote layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by id, wraps the nested air-condition template view in its
 * own binding, and passes everything to the constructor. A caller that already holds the tree may
 * call bind directly. If any required child is absent, bind throws before an object exists, so a
 * binding made by bind holds every view.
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
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityAirConditionTryRemoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the template's binding class rather than as a View; bind builds it from the child
   * found under air_condition_remote.
   */
  @NonNull
  public final LayoutAirConditionTemplateBinding airConditionRemote;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnOtherTemplate;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout lnBottomBtns;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToolbar toolBar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final AppCompatTextView txtRemoteName;

  public ActivityAirConditionTryRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAirConditionTemplateBinding airConditionRemote,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnOtherTemplate,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout lnBottomBtns,
      @NonNull NestedScrollView scrollView, @NonNull CustomToolbar toolBar,
      @NonNull TextView txtContent, @NonNull AppCompatTextView txtRemoteName) {
    this.rootView = rootView;
    this.airConditionRemote = airConditionRemote;
    this.btnConfirm = btnConfirm;
    this.btnOtherTemplate = btnOtherTemplate;
    this.clContainer = clContainer;
    this.lnBottomBtns = lnBottomBtns;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.txtContent = txtContent;
    this.txtRemoteName = txtRemoteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirConditionTryRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirConditionTryRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters and the
    // view is added by hand below; bind runs in both cases. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_air_condition_try_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirConditionTryRemoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.air_condition_remote;
      // This first lookup asks only for a View, and the template view is bound right after it is
      // found, before the next lookup runs.
      View airConditionRemote = ViewBindings.findChildViewById(rootView, id);
      if (airConditionRemote == null) {
        break missingId;
      }
      LayoutAirConditionTemplateBinding binding_airConditionRemote = LayoutAirConditionTemplateBinding.bind(airConditionRemote);

      id = R.id.btn_confirm;
      // A child found with this id but of another class fails at the assignment with
      // ClassCastException, not with the NullPointerException below.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.tool_bar;
      CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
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

      // The root is cast to ConstraintLayout here, so a root of any other class throws
      // ClassCastException even after every child was found.
      return new ActivityAirConditionTryRemoteBinding((ConstraintLayout) rootView,
          binding_airConditionRemote, btnConfirm, btnOtherTemplate, clContainer, lnBottomBtns,
          scrollView, toolBar, txtContent, txtRemoteName);
    }
    // The name has the package:type/entry form, for example "Missing required view with ID:
    // vn.briveren.ONEHome:id/btn_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree lacking both scroll_view and tool_bar reports scroll_view, since that id is
    // checked first and the jump skips the rest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
