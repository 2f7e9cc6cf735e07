/*
 * Gives typed access to the activity_order_survey layout: a CustomToolbar and a WebView under a
 * ConstraintLayout root. Callers either inflate through one of the inflate methods or hand an
 * already inflated root to bind. bind finds the toolbar first and the WebView second, so when both
 * are absent the error names top_toolbar_new.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityOrderSurveyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar topToolbarNew;

  @NonNull
  public final WebView wvOrderSurvey;

  public ActivityOrderSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar topToolbarNew, @NonNull WebView wvOrderSurvey) {
    this.rootView = rootView;
    this.topToolbarNew = topToolbarNew;
    this.wvOrderSurvey = wvOrderSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that bind always receives the layout root.
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.top_toolbar_new;
      CustomToolbar topToolbarNew = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarNew == null) {
        break missingId;
      }

      id = R.id.wv_order_survey;
      WebView wvOrderSurvey = ViewBindings.findChildViewById(rootView, id);
      if (wvOrderSurvey == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException for any other root view.
      return new ActivityOrderSurveyBinding((ConstraintLayout) rootView, topToolbarNew,
          wvOrderSurvey);
    }
    // For example, this gives "vn.briveren.ONEHome:id/wv_order_survey" when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
