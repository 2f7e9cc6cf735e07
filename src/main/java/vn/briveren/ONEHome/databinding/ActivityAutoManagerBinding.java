/*
 * Binds the views of the activity_auto_manager layout: a card container, a pull-to-refresh list, a
 * bottom selection bar and a toolbar, plus the root again under a second name. The inflate
 * overloads build the tree and call bind. bind looks up four children by id and builds the
 * binding, or throws naming the first absent id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomBottomSelectedBar;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class ActivityAutoManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final PullToRefreshRecyclerView rvRules;

  /**
   * rootLayout is the same object as rootView; bind takes it from the root itself rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomBottomSelectedBar toolbarBottomSelected;

  @NonNull
  public final CustomToolbar ttToolbar;

  public ActivityAutoManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContainer, @NonNull PullToRefreshRecyclerView rvRules,
      @NonNull ConstraintLayout rootLayout,
      @NonNull CustomBottomSelectedBar toolbarBottomSelected, @NonNull CustomToolbar ttToolbar) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.rvRules = rvRules;
    this.rootLayout = rootLayout;
    this.toolbarBottomSelected = toolbarBottomSelected;
    this.ttToolbar = ttToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that rootLayout also holds.
    return rootView;
  }

  @NonNull
  public static ActivityAutoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_auto_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.card_view_container;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_rules;
      PullToRefreshRecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      // This step has no lookup and cannot reach the error path. Its cast runs before the last two
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException even when
      // those children are absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar_bottom_selected;
      CustomBottomSelectedBar toolbarBottomSelected = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomSelected == null) {
        break missingId;
      }

      id = R.id.tt_toolbar;
      CustomToolbar ttToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ttToolbar == null) {
        break missingId;
      }

      return new ActivityAutoManagerBinding((ConstraintLayout) rootView, cardViewContainer, rvRules,
          rootLayout, toolbarBottomSelected, ttToolbar);
    }
    // If both bars are absent, the message names toolbar_bottom_selected, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
