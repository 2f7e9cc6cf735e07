/*
 * Binds the help and feedback screen: five row containers, four arrow icons, a toolbar and six
 * separators, all required. inflate creates the tree from the fragment_help_and_feedback layout
 * and passes the root to bind. bind looks up sixteen IDs in order and stops at the first that is
 * missing, reporting its resource name in a NullPointerException. Field names differ from the
 * layout IDs, so the mapping in bind is the place to check when either side changes.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentHelpAndFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from cl_instruction. The other four row containers come from IDs with a ctl_ prefix, so
   * the prefixes are not uniform.
   */
  @NonNull
  public final ConstraintLayout instructionLayout;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout hotlineLayout;

  @NonNull
  public final ConstraintLayout questionLayout;

  @NonNull
  public final ConstraintLayout updateFwSupportLayout;

  /**
   * The icon fields bind only iv_next_1, iv_next_2, iv_next_3 and iv_next_6. Other views in the
   * layout are not required by this class and have no field.
   */
  @NonNull
  public final AppCompatImageView nextIcon1;

  @NonNull
  public final AppCompatImageView nextIcon2;

  @NonNull
  public final AppCompatImageView nextIcon3;

  @NonNull
  public final AppCompatImageView nextIcon6;

  @NonNull
  public final CustomToolbar topToolbar;

  /**
   * The separators are typed as plain View, so the layout may use any View subclass for
   * view_separate_1 to view_separate_6 without a cast failure.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  /**
   * Argument order follows the field order, and bind passes values in exactly this order; swapping
   * two parameters of the same type would compile but bind the wrong views.
   */
  public FragmentHelpAndFeedbackBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout instructionLayout, @NonNull ConstraintLayout feedbackLayout,
      @NonNull ConstraintLayout hotlineLayout, @NonNull ConstraintLayout questionLayout,
      @NonNull ConstraintLayout updateFwSupportLayout, @NonNull AppCompatImageView nextIcon1,
      @NonNull AppCompatImageView nextIcon2, @NonNull AppCompatImageView nextIcon3,
      @NonNull AppCompatImageView nextIcon6, @NonNull CustomToolbar topToolbar,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull View separator5, @NonNull View separator6) {
    this.rootLayout = rootLayout;
    this.instructionLayout = instructionLayout;
    this.feedbackLayout = feedbackLayout;
    this.hotlineLayout = hotlineLayout;
    this.questionLayout = questionLayout;
    this.updateFwSupportLayout = updateFwSupportLayout;
    this.nextIcon1 = nextIcon1;
    this.nextIcon2 = nextIcon2;
    this.nextIcon3 = nextIcon3;
    this.nextIcon6 = nextIcon6;
    this.topToolbar = topToolbar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_and_feedback, parent, false);
    // Attaching needs a non-null parent; with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndFeedbackBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that the error path after the block can name the view
    // that failed.
    int id;
    missingId: {
      id = R.id.cl_instruction;
      ConstraintLayout instructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionLayout == null) {
        break missingId;
      }

      id = R.id.ctl_feedback;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.ctl_hotline;
      ConstraintLayout hotlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotlineLayout == null) {
        break missingId;
      }

      id = R.id.ctl_question;
      ConstraintLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.ctl_update_fw_support;
      ConstraintLayout updateFwSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateFwSupportLayout == null) {
        break missingId;
      }

      // Numbers in the ID and the field match (iv_next_1 to nextIcon1, and so on), including the
      // jump from 3 to 6.
      id = R.id.iv_next_1;
      AppCompatImageView nextIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_next_2;
      AppCompatImageView nextIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_next_3;
      AppCompatImageView nextIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_next_6;
      AppCompatImageView nextIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon6 == null) {
        break missingId;
      }

      // Bound from top_toolbar. The cast to CustomToolbar means the layout must use that class for
      // this ID.
      id = R.id.top_toolbar;
      CustomToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.view_separate_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.view_separate_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.view_separate_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.view_separate_4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.view_separate_5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.view_separate_6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups have succeeded; the root must also be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHelpAndFeedbackBinding((ConstraintLayout) rootView, instructionLayout,
          feedbackLayout, hotlineLayout, questionLayout, updateFwSupportLayout, nextIcon1,
          nextIcon2, nextIcon3, nextIcon6, topToolbar, separator1, separator2, separator3,
          separator4, separator5, separator6);
    }
    // Reports only the first missing ID in lookup order; for example, if ctl_hotline and
    // view_separate_6 are both absent, the message names ctl_hotline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
