/*
 * Binds the fragment_question_answer layout, whose root holds a CustomToolbar and a WebView, to a
 * holder with final typed fields. inflate creates the tree and calls bind; bind looks up both ids,
 * toolbar first, and throws a NullPointerException naming the first one missing, so a returned
 * instance has both views set.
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

public final class FragmentQuestionAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar topToolbarNew;

  @NonNull
  public final WebView wvQuestion;

  public FragmentQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar topToolbarNew, @NonNull WebView wvQuestion) {
    this.rootView = rootView;
    this.topToolbarNew = topToolbarNew;
    this.wvQuestion = wvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done afterwards with
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both views are absent, the toolbar's id is the one reported, because it is looked up
    // first.
    missingId: {
      id = R.id.top_toolbar_new;
      CustomToolbar topToolbarNew = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarNew == null) {
        break missingId;
      }

      id = R.id.wv_question;
      WebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestion == null) {
        break missingId;
      }

      return new FragmentQuestionAnswerBinding((ConstraintLayout) rootView, topToolbarNew,
          wvQuestion);
    }
    // Turns the integer id into its "package:id/name" resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
