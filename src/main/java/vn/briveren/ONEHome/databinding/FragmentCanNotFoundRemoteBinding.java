/*
 * Binds the fragment_can_not_found_remote layout to a holder with one final field per view. The
 * layout is a LinearLayout root holding a title, a description, two divider views and a set of
 * buttons, several with their own container views. inflate creates the tree and hands it to bind.
 * bind resolves all seventeen child ids one after another. It either constructs the binding with
 * every field non-null or stops at the first missing id and throws NullPointerException naming it.
 * Fields are assigned once in the constructor and never change afterward.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentCanNotFoundRemoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandContainer;

  @NonNull
  public final AppCompatButton brandRemoteButton;

  @NonNull
  public final AppCompatButton brandRemoteLibButton;

  @NonNull
  public final LinearLayout brandRemoteLibContainer;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final AppCompatButton feedbackButton;

  @NonNull
  public final AppCompatButton homePageButton;

  @NonNull
  public final AppCompatButton learnManualButton;

  @NonNull
  public final LinearLayout learnManualContainer;

  @NonNull
  public final AppCompatButton quickSearchButton;

  @NonNull
  public final LinearLayout quickSearchContainer;

  @NonNull
  public final AppCompatButton tryAgainButton;

  /**
   * tryAgainContainer is a CardView, unlike the other containers, which are all LinearLayouts.
   */
  @NonNull
  public final CardView tryAgainContainer;

  /**
   * div1 and div2 are held as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each reference as given without checking it; bind is the path that guarantees every
   * argument is non-null, so direct callers must supply real views themselves.
   */
  public FragmentCanNotFoundRemoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandContainer, @NonNull AppCompatButton brandRemoteButton,
      @NonNull AppCompatButton brandRemoteLibButton,
      @NonNull LinearLayout brandRemoteLibContainer, @NonNull LinearLayout feedbackContainer,
      @NonNull AppCompatButton feedbackButton, @NonNull AppCompatButton homePageButton,
      @NonNull AppCompatButton learnManualButton, @NonNull LinearLayout learnManualContainer,
      @NonNull AppCompatButton quickSearchButton, @NonNull LinearLayout quickSearchContainer,
      @NonNull AppCompatButton tryAgainButton, @NonNull CardView tryAgainContainer,
      @NonNull View div1, @NonNull View div2, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.brandContainer = brandContainer;
    this.brandRemoteButton = brandRemoteButton;
    this.brandRemoteLibButton = brandRemoteLibButton;
    this.brandRemoteLibContainer = brandRemoteLibContainer;
    this.feedbackContainer = feedbackContainer;
    this.feedbackButton = feedbackButton;
    this.homePageButton = homePageButton;
    this.learnManualButton = learnManualButton;
    this.learnManualContainer = learnManualContainer;
    this.quickSearchButton = quickSearchButton;
    this.quickSearchContainer = quickSearchContainer;
    this.tryAgainButton = tryAgainButton;
    this.tryAgainContainer = tryAgainContainer;
    this.div1 = div1;
    this.div2 = div2;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanNotFoundRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and then added to parent when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_can_not_found_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanNotFoundRemoteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null one decides the error. Example: if
      // btn_feedback and tv_title are both absent, the five lookups before btn_feedback succeed.
      // id then holds R.id.btn_feedback at the break, and the message ends with the resource name
      // for id/btn_feedback; tv_title is never reached.
      id = R.id.btn_brand_container;
      LinearLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      id = R.id.btn_brand_remote;
      AppCompatButton brandRemoteButton = ViewBindings.findChildViewById(rootView, id);
      if (brandRemoteButton == null) {
        break missingId;
      }

      id = R.id.btn_brand_remote_lib;
      AppCompatButton brandRemoteLibButton = ViewBindings.findChildViewById(rootView, id);
      if (brandRemoteLibButton == null) {
        break missingId;
      }

      id = R.id.btn_brand_remote_lib_container;
      LinearLayout brandRemoteLibContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandRemoteLibContainer == null) {
        break missingId;
      }

      // R.id.btn_feedBack_container is spelled with a capital B, so the layout's id attribute must
      // use that exact casing for this constant to exist.
      id = R.id.btn_feedBack_container;
      LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      AppCompatButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.btn_home_page;
      AppCompatButton homePageButton = ViewBindings.findChildViewById(rootView, id);
      if (homePageButton == null) {
        break missingId;
      }

      id = R.id.btn_learn_manual;
      AppCompatButton learnManualButton = ViewBindings.findChildViewById(rootView, id);
      if (learnManualButton == null) {
        break missingId;
      }

      id = R.id.btn_learn_manual_container;
      LinearLayout learnManualContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnManualContainer == null) {
        break missingId;
      }

      id = R.id.btn_quick_search;
      AppCompatButton quickSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchButton == null) {
        break missingId;
      }

      id = R.id.btn_quick_search_container;
      LinearLayout quickSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchContainer == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.btn_try_again_container;
      CardView tryAgainContainer = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainContainer == null) {
        break missingId;
      }

      // Divider views are resolved like any other child: a layout without div_1 or div_2 makes
      // bind throw just as a missing button would.
      id = R.id.div_1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div_2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout. Many
      // arguments share a type, so a mis-ordered argument would still compile while filling the
      // wrong field.
      return new FragmentCanNotFoundRemoteBinding((LinearLayout) rootView, brandContainer,
          brandRemoteButton, brandRemoteLibButton, brandRemoteLibContainer, feedbackContainer,
          feedbackButton, homePageButton, learnManualButton, learnManualContainer,
          quickSearchButton, quickSearchContainer, tryAgainButton, tryAgainContainer, div1, div2,
          tvDescription, tvTitle);
    }
    // Reached only through a break, so id always holds the constant of the view that was not
    // found; getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
