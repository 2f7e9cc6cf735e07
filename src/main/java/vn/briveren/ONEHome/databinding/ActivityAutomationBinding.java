/*
 * Binds the activity_automation layout's root, a pull-to-refresh list and a toolbar to typed final
 * fields. Either inflate overload builds the tree and passes its root to bind. bind finds the two
 * children by id and returns the binding, or throws naming the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class ActivityAutomationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView rvListAutomation;

  @NonNull
  public final CustomToolbar tbAutomation;

  public ActivityAutomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PullToRefreshRecyclerView rvListAutomation, @NonNull CustomToolbar tbAutomation) {
    this.rootView = rootView;
    this.rvListAutomation = rvListAutomation;
    this.tbAutomation = tbAutomation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater takes layout parameters from it but does not attach the view.
    // Attachment happens below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_list_automation;
      PullToRefreshRecyclerView rvListAutomation = ViewBindings.findChildViewById(rootView, id);
      if (rvListAutomation == null) {
        break missingId;
      }

      id = R.id.tb_automation;
      CustomToolbar tbAutomation = ViewBindings.findChildViewById(rootView, id);
      if (tbAutomation == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAutomationBinding((ConstraintLayout) rootView, rvListAutomation,
          tbAutomation);
    }
    // If the list and toolbar are both absent, rv_list_automation is named, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
