/*
 * Binds the activity_notification layout to typed fields. Its ConstraintLayout root holds an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a RecyclerView, a FrameLayout, a
 * CustomBottomSelectedBar and several image and text views. The inflate overloads build the layout
 * detached and pass its root to bind. bind looks up seventeen views by ID beneath the root and
 * throws on the first one missing; only after every lookup succeeds does it cast the root and
 * construct the binding. No view here is optional, so a binding returned by bind has every field
 * non-null.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomBottomSelectedBar;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes it the very view that was inflated.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnActionEdit;

  @NonNull
  public final AppCompatImageView btnActionNotification;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final CardView cardFrameLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarMain;

  /**
   * Typed CoordinatorLayout and bound from the ID constraintLayout_main.
   */
  @NonNull
  public final CoordinatorLayout constraintLayoutMain;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A Guideline only positions other views in a ConstraintLayout, yet it is required here, so a
   * layout without guideline00 fails bind.
   */
  @NonNull
  public final Guideline guideline00;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final RelativeLayout rlBottomGroupView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomBottomSelectedBar toolbarBottomSelected;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  public ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnActionEdit,
      @NonNull AppCompatImageView btnActionNotification, @NonNull AppCompatImageView btnBack,
      @NonNull CardView cardFrameLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarMain,
      @NonNull CoordinatorLayout constraintLayoutMain, @NonNull FrameLayout frameContainer,
      @NonNull Guideline guideline00, @NonNull AppCompatImageView ivBackground,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerMain,
      @NonNull RelativeLayout rlBottomGroupView, @NonNull Toolbar toolbar,
      @NonNull CustomBottomSelectedBar toolbarBottomSelected, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnActionEdit = btnActionEdit;
    this.btnActionNotification = btnActionNotification;
    this.btnBack = btnBack;
    this.cardFrameLayout = cardFrameLayout;
    this.collapsingToolbarMain = collapsingToolbarMain;
    this.constraintLayoutMain = constraintLayoutMain;
    this.frameContainer = frameContainer;
    this.guideline00 = guideline00;
    this.ivBackground = ivBackground;
    this.mainLayout = mainLayout;
    this.recyclerMain = recyclerMain;
    this.rlBottomGroupView = rlBottomGroupView;
    this.toolbar = toolbar;
    this.toolbarBottomSelected = toolbarBottomSelected;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. addView below
    // attaches it when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first writes its ID to id, so a break leaves id naming the view that
    // came back null. The order below decides which ID is reported when several are missing; with
    // btn_back and tv_title both absent, btn_back is named.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_action_edit;
      AppCompatImageView btnActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnActionEdit == null) {
        break missingId;
      }

      id = R.id.btn_action_notification;
      AppCompatImageView btnActionNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnActionNotification == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_frame_layout;
      CardView cardFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFrameLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar_main;
      CollapsingToolbarLayout collapsingToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarMain == null) {
        break missingId;
      }

      id = R.id.constraintLayout_main;
      CoordinatorLayout constraintLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.guideline00;
      Guideline guideline00 = ViewBindings.findChildViewById(rootView, id);
      if (guideline00 == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycler_main;
      RecyclerView recyclerMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMain == null) {
        break missingId;
      }

      id = R.id.rl_bottom_group_view;
      RelativeLayout rlBottomGroupView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomGroupView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar resolves to a plain androidx Toolbar here, while other bindings in this
      // package read the same ID as other classes. The lookup is generic, so a mismatched view
      // type throws ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_selected;
      CustomBottomSelectedBar toolbarBottomSelected = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomSelected == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all seventeen checks, so a wrong root type throws
      // ClassCastException only when every child was found.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, appBarLayout,
          btnActionEdit, btnActionNotification, btnBack, cardFrameLayout, collapsingToolbarMain,
          constraintLayoutMain, frameContainer, guideline00, ivBackground, mainLayout, recyclerMain,
          rlBottomGroupView, toolbar, toolbarBottomSelected, tvCancel, tvTitle);
    }
    // getResourceName turns the int id into package:id/entry form, e.g. package:id/guideline00 if
    // the guideline is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
