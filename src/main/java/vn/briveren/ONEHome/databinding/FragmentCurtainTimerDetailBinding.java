/*
 * Binds the curtain timer detail screen's view tree into typed fields: a toolbar, a scroll view, a
 * delete text view, and three nested bindings for the action, name and timer sections. Callers can
 * inflate, which builds the tree from the layout and then delegates to bind. They can also call
 * bind on a root that already exists. bind resolves each required view by ID in a fixed order and
 * throws on the first one that is absent. Once built, the object only hands out the same final
 * references.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentCurtainTimerDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  /**
   * Holds a child binding rather than a view, so the views of the included section are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutCurtainTimerDetailActionBinding layoutTimerAction;

  @NonNull
  public final LayoutCurtainTimerDetailNameBinding layoutTimerName;

  @NonNull
  public final LayoutCurtainTimerDetailTimerBinding layoutTimerTimer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDelete;

  /**
   * Stores the references without validating them, so building an instance directly skips the ID
   * checks that bind performs.
   */
  public FragmentCurtainTimerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull LayoutCurtainTimerDetailActionBinding layoutTimerAction,
      @NonNull LayoutCurtainTimerDetailNameBinding layoutTimerName,
      @NonNull LayoutCurtainTimerDetailTimerBinding layoutTimerTimer, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.layoutTimerAction = layoutTimerAction;
    this.layoutTimerName = layoutTimerName;
    this.layoutTimerTimer = layoutTimerTimer;
    this.scrollView = scrollView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurtainTimerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurtainTimerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters suited to that container, but never lets
    // the inflater attach it. Attachment is done below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_curtain_timer_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurtainTimerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up before checking it, so a break leaves id
    // holding exactly the view that was absent, and the code after the block reports it.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.layout_timer_action;
      View layoutTimerAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerAction == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then handed to its own bind. That call
      // checks the section's views and can throw its own missing-view error before the remaining
      // IDs here are checked.
      LayoutCurtainTimerDetailActionBinding binding_layoutTimerAction = LayoutCurtainTimerDetailActionBinding.bind(layoutTimerAction);

      id = R.id.layout_timer_name;
      View layoutTimerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerName == null) {
        break missingId;
      }
      LayoutCurtainTimerDetailNameBinding binding_layoutTimerName = LayoutCurtainTimerDetailNameBinding.bind(layoutTimerName);

      id = R.id.layout_timer_timer;
      View layoutTimerTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimerTimer == null) {
        break missingId;
      }
      LayoutCurtainTimerDetailTimerBinding binding_layoutTimerTimer = LayoutCurtainTimerDetailTimerBinding.bind(layoutTimerTimer);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even after every lookup succeeded.
      return new FragmentCurtainTimerDetailBinding((ConstraintLayout) rootView, customToolbar,
          binding_layoutTimerAction, binding_layoutTimerName, binding_layoutTimerTimer, scrollView,
          tvDelete);
    }
    // Reached only through break. It turns the numeric ID into its resource name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
